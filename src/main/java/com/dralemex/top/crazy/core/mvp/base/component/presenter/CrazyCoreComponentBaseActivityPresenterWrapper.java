/*
 * Presenter base that keeps a weak link back to its view. bind makes the presenter through
 * CrazyCorePresenter.create and attaches the view; getView then yields that view until unbind is
 * called or the view is garbage collected.
 */
package com.dralemex.top.crazy.core.mvp.base.component.presenter;

import com.dralemex.top.crazy.core.mvp.base.presenter.CrazyCorePresenter;

import java.lang.ref.WeakReference;

/**
 * Presenter of an activity or fragment. The view is held weakly and dropped by unbind, so getView
 * returns null once the view is destroyed.
 */
public class CrazyCoreComponentBaseActivityPresenterWrapper<V> extends CrazyCorePresenter {
    /**
     * Weak, so a presenter that outlives its view does not keep the view in memory.
     */
    private WeakReference<V> viewRef;

    /**
     * Creates the presenter named by the view's @RequiresPresenter and binds the view to it.
     * Returns null when the view's class has no such annotation.
     */
    @SuppressWarnings("unchecked")
    public static <P extends CrazyCoreComponentBaseActivityPresenterWrapper> P bind(Object view) {
        // create throws IllegalStateException when the named presenter class cannot be
        // instantiated.
        CrazyCoreComponentBaseActivityPresenterWrapper presenter = CrazyCorePresenter.create(view);
        if (presenter != null) {
            presenter.viewRef = new WeakReference<>(view);
        }
        // Unchecked cast: P comes from the caller's assignment target, and a mismatch fails there
        // with ClassCastException.
        return (P) presenter;
    }

    public void unbind() {
        viewRef = null;
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
