/*
 * Integer sex codes, 1 and 2, that UserInfoSexDialog passes to its listener.
 */
package com.dralemex.sentence.business.bean._emun;

public interface TUserSex {
    int MAN = 1;//> 男
    int WOMAN = 2;//> 女
}
