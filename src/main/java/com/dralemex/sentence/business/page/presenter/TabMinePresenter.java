/*
 * Presenter bound to the more-tab fragment; it declares no members of its own.
 */
package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.page.ui.tab.more.TabMoreFragment;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;

public class TabMinePresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<TabMoreFragment> {

}
