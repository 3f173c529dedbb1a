package com.dralemex.sentence.business.page.presenter;

import com.dralemex.sentence.business.page.ui.tab.MainActivity;
import com.dralemex.top.crazy.core.mvp.base.component.presenter.CrazyCoreComponentBaseActivityPresenterWrapper;

/**
 * Presenter bound to MainActivity. It adds nothing to the base wrapper.
 */
public class MainPresenter extends CrazyCoreComponentBaseActivityPresenterWrapper<MainActivity> {
}
