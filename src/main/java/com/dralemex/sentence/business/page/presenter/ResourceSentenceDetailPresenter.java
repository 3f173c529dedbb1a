/*
 * Presenter bound to the sentence detail activity; it adds nothing to the base presenter wrapper.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.page.ui.tab.poem.ResourceSentenceDetailActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;

public class ResourceSentenceDetailPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<ResourceSentenceDetailActivity> {
}
