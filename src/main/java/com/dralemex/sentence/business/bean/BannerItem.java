/*
 * Holds one integer resource id, read and replaced through a getter and a setter.
 */
package com.dralemex.sentence.business.bean;

public class BannerItem {

    private int ResId;

    public BannerItem(int resId) {
        ResId = resId;
    }

    public int getResId() {
        return ResId;
    }

    public void setResId(int resId) {
        ResId = resId;
    }
}
