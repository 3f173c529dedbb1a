/*
 * A concrete presenter host with no view that adds nothing to AbsCrazyCoreBaseObject. The
 * no-argument constructor passes null and the other passes its argument straight to the base.
 */
package com.dralemex.top.crazy.core.mvp.base.wrapper;

import com.dralemex.top.crazy.core.mvp.base.object.AbsCrazyCoreBaseObject;
import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;

public class CrazyCoreObjectCoreWrapper<T extends CrazyCorePresenter> extends AbsCrazyCoreBaseObject<T> {

    public CrazyCoreObjectCoreWrapper() {
        this(null);
    }

    public CrazyCoreObjectCoreWrapper(Object justPassInstanceToRegisterOnEventBus) {
        super(justPassInstanceToRegisterOnEventBus);
    }

    /**
     * Left empty so the class can be used as it stands; subclasses override it to run their own
     * setup.
     */
    @Override
    protected void onConstructorCalled() {
    }
}
