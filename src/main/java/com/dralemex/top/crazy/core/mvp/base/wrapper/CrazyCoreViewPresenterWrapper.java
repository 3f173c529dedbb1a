package com.dralemex.top.crazy.core.mvp.base.wrapper;

import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;

/**
 * Presenter type of the layout wrappers.
 */
public class CrazyCoreViewPresenterWrapper extends CrazyCorePresenter {
}
