/*
 * Holds one sentence resource, with its ids, name, text content and image reference, and passes it
 * between Android components as a Parcelable. Instances come from the six-argument constructor,
 * from the empty constructor plus setters, or from CREATOR, which calls the protected Parcel
 * constructor. writeToParcel and that constructor must list the six fields in the same order,
 * because the parcel stores values by position only.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResourceSentence implements Parcelable {
    private Integer id;
    private String resourceSentenceId;
    private String resourceCategoryId;
    private String resourceSentenceName;
    private String resourceSentenceContent;
    private String resourceSentenceImg;

    /**
     * Stores each argument as given, with no checks, so any of them may be null.
     */
    public ResourceSentence(Integer id, String resourceSentenceId, String resourceCategoryId, String resourceSentenceName, String resourceSentenceContent, String resourceSentenceImg) {
        this.id = id;
        this.resourceSentenceId = resourceSentenceId;
        this.resourceCategoryId = resourceCategoryId;
        this.resourceSentenceName = resourceSentenceName;
        this.resourceSentenceContent = resourceSentenceContent;
        this.resourceSentenceImg = resourceSentenceImg;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getResourceSentenceId() {
        return resourceSentenceId;
    }

    public void setResourceSentenceId(String resourceSentenceId) {
        this.resourceSentenceId = resourceSentenceId;
    }

    public String getResourceCategoryId() {
        return resourceCategoryId;
    }

    public void setResourceCategoryId(String resourceCategoryId) {
        this.resourceCategoryId = resourceCategoryId;
    }

    public String getResourceSentenceName() {
        return resourceSentenceName;
    }

    public void setResourceSentenceName(String resourceSentenceName) {
        this.resourceSentenceName = resourceSentenceName;
    }

    public String getResourceSentenceContent() {
        return resourceSentenceContent;
    }

    public void setResourceSentenceContent(String resourceSentenceContent) {
        this.resourceSentenceContent = resourceSentenceContent;
    }

    public String getResourceSentenceImg() {
        return resourceSentenceImg;
    }

    public void setResourceSentenceImg(String resourceSentenceImg) {
        this.resourceSentenceImg = resourceSentenceImg;
    }

    /**
     * Leaves every field null, including id, which writeValue can still parcel.
     */
    public ResourceSentence() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes through writeValue so that a null Integer is tagged and restored as null; the
        // five strings follow in declaration order.
        dest.writeValue(this.id);
        dest.writeString(this.resourceSentenceId);
        dest.writeString(this.resourceCategoryId);
        dest.writeString(this.resourceSentenceName);
        dest.writeString(this.resourceSentenceContent);
        dest.writeString(this.resourceSentenceImg);
    }

    protected ResourceSentence(Parcel in) {
        // Reads id first and then the strings in the order they were written. Swapping two
        // readString calls would not fail; it would silently exchange their values.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resourceSentenceId = in.readString();
        this.resourceCategoryId = in.readString();
        this.resourceSentenceName = in.readString();
        this.resourceSentenceContent = in.readString();
        this.resourceSentenceImg = in.readString();
    }

    public static final Creator<ResourceSentence> CREATOR = new Creator<ResourceSentence>() {
        @Override
        public ResourceSentence createFromParcel(Parcel source) {
            // Rebuilds an instance from the parcel through the protected constructor.
            return new ResourceSentence(source);
        }

        @Override
        public ResourceSentence[] newArray(int size) {
            return new ResourceSentence[size];
        }
    };
}
