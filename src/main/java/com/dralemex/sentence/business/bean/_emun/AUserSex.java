/*
 * Limits annotated ints to TUserSex.MAN (1) or WOMAN (2); lint checks it at source only.
 */
package com.dralemex.sentence.business.bean._emun;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        TUserSex.MAN,//> 男
        TUserSex.WOMAN//> 女
})
public @interface AUserSex {

}
