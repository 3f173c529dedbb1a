/*
 * Root presenter class holding the reflective factory that the presenter wrapper and the view
 * helper use to make presenters.
 */
package com.dralemex.top.crazy.core.mvp.base.presenter;

/**
 * Root of every presenter. create reads @RequiresPresenter off a view's class and makes the named
 * presenter.
 */
public class CrazyCorePresenter {

    /**
     * Returns null when the view's class has no @RequiresPresenter.
     */
    @SuppressWarnings("unchecked")
    public static <P extends CrazyCorePresenter> P create(Object view) {
        // Reads the annotation from the view's runtime class; a null view fails with
        // NullPointerException.
        RequiresPresenter requires = view.getClass().getAnnotation(RequiresPresenter.class);
        if (requires == null) {
            return null;
        }
        try {
            // Needs an accessible no-argument constructor; InstantiationException and
            // IllegalAccessException become an IllegalStateException naming the presenter class.
            return (P) requires.value().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("cannot create presenter " + requires.value().getName(), e);
        }
    }
}
