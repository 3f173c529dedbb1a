/*
 * Carries one media resource between Android components as a Parcelable, holding its ids,
 * category, name, description, two link strings, image, a state value, a VIP value and three
 * counters. The empty constructor and the setters build an instance. writeToParcel flattens the
 * fields in a fixed order, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads them back in that same order. The parcel records positions only, not
 * field names, so adding, removing or reordering a field must change both methods together, or
 * every later value lands in the wrong field.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 资源媒体实体类
 */
public class ResourceMedia implements Parcelable {

    /**
     * resourceCategory : 所属分类
     * resourceId : 资源Id
     * resourceState : 状态
     * resourceCategoryId : 资源分类id
     * resourceName : 资源名称
     * resourceDesc : 资源描述
     * resourceImage : 资源小图
     * resourceVip : 是否需要VIP资格
     * resourcePlayCount : 播放次数
     * resourceFavCount : 收藏数量
     * resourceCommentCount : 评论数量
     */

    private Integer id;
    private String resourceCategory;
    private String resourceId;
    /**
     * This and the fields below it are primitive ints, unlike the boxed id, so they read 0 when
     * never set and cannot carry null through a parcel.
     */
    private int resourceState;
    private String resourceCategoryId;
    private String resourceName;
    private String resourceDesc;
    private String resourceUrl;
    private String resourceSrc;
    private String resourceImage;
    private int resourceVip;
    private int resourcePlayCount;
    private int resourceFavCount;
    private int resourceCommentCount;

    /**
     * May return null, because id is a boxed Integer with no default and the parcel round trip
     * keeps a null id.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getResourceCategory() {
        return resourceCategory;
    }

    public void setResourceCategory(String resourceCategory) {
        this.resourceCategory = resourceCategory;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceState() {
        return resourceState;
    }

    public void setResourceState(int resourceState) {
        this.resourceState = resourceState;
    }

    public String getResourceCategoryId() {
        return resourceCategoryId;
    }

    public void setResourceCategoryId(String resourceCategoryId) {
        this.resourceCategoryId = resourceCategoryId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceDesc() {
        return resourceDesc;
    }

    public void setResourceDesc(String resourceDesc) {
        this.resourceDesc = resourceDesc;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceSrc() {
        return resourceSrc;
    }

    public void setResourceSrc(String resourceSrc) {
        this.resourceSrc = resourceSrc;
    }

    public String getResourceImage() {
        return resourceImage;
    }

    public void setResourceImage(String resourceImage) {
        this.resourceImage = resourceImage;
    }

    public int getResourceVip() {
        return resourceVip;
    }

    public void setResourceVip(int resourceVip) {
        this.resourceVip = resourceVip;
    }

    public int getResourcePlayCount() {
        return resourcePlayCount;
    }

    public void setResourcePlayCount(int resourcePlayCount) {
        this.resourcePlayCount = resourcePlayCount;
    }

    public int getResourceFavCount() {
        return resourceFavCount;
    }

    public void setResourceFavCount(int resourceFavCount) {
        this.resourceFavCount = resourceFavCount;
    }

    public int getResourceCommentCount() {
        return resourceCommentCount;
    }

    public void setResourceCommentCount(int resourceCommentCount) {
        this.resourceCommentCount = resourceCommentCount;
    }

    /**
     * Leaves every String and the id null and every int 0 until the setters run; writeToParcel
     * also accepts that state.
     */
    public ResourceMedia() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the parcel needs no special contents
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt so that a null id survives: it writes a type tag
        // before the value, and readValue in the Parcel constructor turns that back into null or
        // an Integer.
        dest.writeValue(this.id);
        // writeString accepts null and readString returns it as null, so unset text fields round
        // trip unchanged.
        dest.writeString(this.resourceCategory);
        dest.writeString(this.resourceId);
        dest.writeInt(this.resourceState);
        dest.writeString(this.resourceCategoryId);
        dest.writeString(this.resourceName);
        dest.writeString(this.resourceDesc);
        dest.writeString(this.resourceUrl);
        dest.writeString(this.resourceSrc);
        dest.writeString(this.resourceImage);
        dest.writeInt(this.resourceVip);
        dest.writeInt(this.resourcePlayCount);
        dest.writeInt(this.resourceFavCount);
        dest.writeInt(this.resourceCommentCount);
    }

    protected ResourceMedia(Parcel in) {
        // Must take the values in exactly the writeToParcel order: id first through readValue,
        // then the eight strings, then the five ints. The cast is needed because readValue returns
        // Object.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resourceCategory = in.readString();
        this.resourceId = in.readString();
        this.resourceState = in.readInt();
        this.resourceCategoryId = in.readString();
        this.resourceName = in.readString();
        this.resourceDesc = in.readString();
        this.resourceUrl = in.readString();
        this.resourceSrc = in.readString();
        this.resourceImage = in.readString();
        this.resourceVip = in.readInt();
        this.resourcePlayCount = in.readInt();
        this.resourceFavCount = in.readInt();
        this.resourceCommentCount = in.readInt();
    }

    public static final Creator<ResourceMedia> CREATOR = new Creator<ResourceMedia>() {
        @Override
        public ResourceMedia createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields in write
            // order.
            return new ResourceMedia(source);
        }

        @Override
        public ResourceMedia[] newArray(int size) {
            // Only allocates the array, so every slot starts null.
            return new ResourceMedia[size];
        }
    };
}
