/*
 * Describes one recommended app. Every field is set only by the constructor and there are no
 * setters, so an instance never changes after it is created.
 */
package com.dralemex.sentence.business.bean;

/**
 * 推荐应用。url holds the app's package name, which GooglePlayUtils opens on Google Play; resId is
 * its icon drawable.
 */
public class RecommendApps {
    private String title;
    private String desc;
    private String url;
    private int resId;

    /**
     * No argument is checked; a null title, desc or url is stored as given.
     */
    public RecommendApps(String title, String desc, String url, int resId) {
        this.title = title;
        this.desc = desc;
        this.url = url;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }
}
