/*
 * Picks a random sentence from the local database on a cached-pool thread and shows it on the
 * sentence tab fragment, or shows an error state. Each callback first checks that the view still
 * exists, so a reply that arrives after the fragment is gone is dropped.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.page.ui.tab.sentence.TabSentenceFragment;
import com.dralemex.sentence.db.DBManager;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.utils.ThreadUtils;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

public class TabIndexPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<TabSentenceFragment> {
    public void loadFamousWorkData() {
        ThreadUtils.getCachedPool().execute(new ThreadUtils.Task<ResourceSentence>() {
            @Override
            public ResourceSentence doInBackground() throws Throwable {
                // The query gets null rather than a category id.
                return DBManager.getInstance().queryRandomResourceSentence(null);
            }

            @Override
            public void onSuccess(ResourceSentence result) {
                // Here isEmpty on the view works as the null guard; with no view, the result is
                // thrown away.
                if (CrazyCoreUtils.isEmpty(getView())) {
                    return;
                }
                getView().showFamousWorkLoadSuccess(result);
            }

            @Override
            public void onCancel() {
                // Cancel and failure show the same error state, when the fragment is still there.
                if (CrazyCoreUtils.isEmpty(getView())) {
                    return;
                }
                getView().showFamousWorkLoadError();
            }

            @Override
            public void onFail(Throwable t) {
                if (CrazyCoreUtils.isEmpty(getView())) {
                    return;
                }
                getView().showFamousWorkLoadError();
            }
        });
    }
}
