/*
 * Names the presenter class for a view or screen, kept at runtime and allowed only on types, so
 * the bases can read it by reflection.
 */
package com.dralemex.top.crazy.core.mvp.base.presenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the presenter of a screen or view. The bases read it at runtime and create the presenter
 * through its no-arg constructor; a class without it has no presenter.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RequiresPresenter {
    Class<? extends CrazyCorePresenter> value();
}
