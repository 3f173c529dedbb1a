/*
 * Loads one page of sentences for a category from the local database on a cached-pool thread and
 * passes the list, or an error, to the sentence fragment. A counter tags each load so that replies
 * to older requests are ignored.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.sentence.business.bean.SentenceListReq;
import com.dralemex.sentence.business.page.ui.tab.poem.TabSentenceFragment;
import com.dralemex.sentence.db.DBManager;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;
import com.dralemex.top.crazy.core.mvp.utils.ThreadUtils;

import java.util.List;

public class TabSentencePresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<TabSentenceFragment> {
    /**
     * Counts the loads this presenter has started; each load keeps the value it set, and its
     * callbacks act only while that value still matches this field.
     */
    private int lastRequest;

    public void loadResourceSentenceList(SentenceListReq req) {
        // Only the reply to the latest request reaches the view: a refresh or a category change
        // replaces a load that is still running.
        final int request = ++lastRequest;
        ThreadUtils.getCachedPool().execute(new ThreadUtils.Task<List<ResourceSentence>>() {
            @Override
            public List<ResourceSentence> doInBackground() throws Throwable {
                return DBManager.getInstance().queryResourceSentence(req.getResourceCategoryId(), req.getCurrentPage());
            }

            @Override
            public void onSuccess(List<ResourceSentence> result) {
                // For example, a first call sets lastRequest to 1 and a second call sets it to 2;
                // when the first reply arrives, 1 differs from 2, so it is dropped and only the
                // second reply reaches the view.
                if (getView() == null || request != lastRequest) {
                    return;
                }
                getView().OnResourceSentenceListResponseSuccess(result);
            }

            @Override
            public void onCancel() {
                if (getView() == null || request != lastRequest) {
                    return;
                }
                getView().onResourceSentenceListResponseError();
            }

            @Override
            public void onFail(Throwable t) {
                if (getView() == null || request != lastRequest) {
                    return;
                }
                getView().onResourceSentenceListResponseError();
            }
        });
    }
}
