/*
 * Declares a lint-checked string annotation kept only in source, not in compiled classes.
 */
package com.dralemex.sentence.business.bean._emun;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({})
public @interface APage {

}
