/*
 * Base for plain objects that need a lifecycle and may receive EventBus events. The constructor
 * registers the given instance only when registering is possible and needed, then calls
 * onConstructorCalled. onDestroy unregisters only what this object itself registered, and onResume
 * and onPause are empty hooks.
 */
package com.dralemex.top.crazy.core.mvp.base.object;

import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Plain object with a lifecycle. The instance given to the constructor is registered on EventBus
 * when it has an @Subscribe method and is not registered yet; this object unregisters it again in
 * onDestroy.
 */
public abstract class AbsCrazyCoreBaseObject<T extends CrazyCorePresenter> {
    /**
     * Null unless this object made the registration, which tells onDestroy whether it has anything
     * to undo.
     */
    private Object eventBusSubscriber;

    public AbsCrazyCoreBaseObject(Object justPassInstanceToRegisterOnEventBus) {
        // If the instance is already registered, the field stays null, so onDestroy leaves that
        // registration to whoever made it.
        if (justPassInstanceToRegisterOnEventBus != null && hasSubscribeMethod(justPassInstanceToRegisterOnEventBus)
                && !EventBus.getDefault().isRegistered(justPassInstanceToRegisterOnEventBus)) {
            eventBusSubscriber = justPassInstanceToRegisterOnEventBus;
            EventBus.getDefault().register(eventBusSubscriber);
        }
        // Runs inside the base constructor, before subclass field initializers have assigned their
        // values.
        onConstructorCalled();
    }

    // EventBus throws for a subscriber without any @Subscribe method.
    private static boolean hasSubscribeMethod(Object object) {
        // getMethods lists only public methods, including inherited ones.
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    protected abstract void onConstructorCalled();

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (eventBusSubscriber != null) {
            EventBus.getDefault().unregister(eventBusSubscriber);
            // Cleared so that a second onDestroy does nothing.
            eventBusSubscriber = null;
        }
    }
}
