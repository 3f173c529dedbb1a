/*
 * Holds one resource category record, covering its type, name, description, images, an int state,
 * an int VIP value and three counters, and moves it between Android components as a Parcelable.
 * Setters on the empty constructor fill it. writeToParcel then flattens id, seven strings and five
 * ints in a fixed sequence, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads that same sequence. Nothing in the parcel names the fields, so both
 * methods must change together whenever a field is added, removed or moved.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 树洞资源实体类
 */
public class TreeHoleResource implements Parcelable {
    /**
     * resourceCategoryType : 类型名
     * resourceCategoryTypeName : 类型名中文表示
     * resourceCategoryTypeImage : 类型图标
     * resourceCategoryId : 资源分类id
     * resourceCategoryName : 资源分类名称
     * resourceCategoryDesc : 资源分类描述
     * resourceCategoryImage : 资源分类图片
     * resourceCategoryState : 状态
     * resourceCategoryVip : 是否需要VIP资格
     * resourceCategoryPlayCount : 次数
     * resourceCategoryFavCount : 收藏数量
     * resourceCategoryCommentCount : 评论数量
     */

    private Integer id;
    /**
     * Written second, right after id. Its position in writeToParcel and in the Parcel constructor
     * must stay the same.
     */
    private String resourceCategoryType;
    private String resourceCategoryTypeName;
    private String resourceCategoryTypeImage;
    private String resourceCategoryId;
    private String resourceCategoryName;
    private String resourceCategoryDesc;
    private String resourceCategoryImage;
    /**
     * From here on the fields are primitive ints. They default to 0, and the parcel restores 0
     * rather than null when nothing was set.
     */
    private int resourceCategoryState;
    private int resourceCategoryVip;
    private int resourceCategoryPlayCount;
    private int resourceCategoryFavCount;
    private int resourceCategoryCommentCount;

    /**
     * Returns null until setId runs or a non-null parceled id is read back, because id is a boxed
     * Integer.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getResourceCategoryType() {
        return resourceCategoryType;
    }

    public void setResourceCategoryType(String resourceCategoryType) {
        this.resourceCategoryType = resourceCategoryType;
    }

    public String getResourceCategoryTypeName() {
        return resourceCategoryTypeName;
    }

    public void setResourceCategoryTypeName(String resourceCategoryTypeName) {
        this.resourceCategoryTypeName = resourceCategoryTypeName;
    }

    public String getResourceCategoryTypeImage() {
        return resourceCategoryTypeImage;
    }

    public void setResourceCategoryTypeImage(String resourceCategoryTypeImage) {
        this.resourceCategoryTypeImage = resourceCategoryTypeImage;
    }

    public String getResourceCategoryId() {
        return resourceCategoryId;
    }

    public void setResourceCategoryId(String resourceCategoryId) {
        this.resourceCategoryId = resourceCategoryId;
    }

    public String getResourceCategoryName() {
        return resourceCategoryName;
    }

    public void setResourceCategoryName(String resourceCategoryName) {
        this.resourceCategoryName = resourceCategoryName;
    }

    public String getResourceCategoryDesc() {
        return resourceCategoryDesc;
    }

    public void setResourceCategoryDesc(String resourceCategoryDesc) {
        this.resourceCategoryDesc = resourceCategoryDesc;
    }

    public String getResourceCategoryImage() {
        return resourceCategoryImage;
    }

    public void setResourceCategoryImage(String resourceCategoryImage) {
        this.resourceCategoryImage = resourceCategoryImage;
    }

    public int getResourceCategoryState() {
        return resourceCategoryState;
    }

    public void setResourceCategoryState(int resourceCategoryState) {
        this.resourceCategoryState = resourceCategoryState;
    }

    public int getResourceCategoryVip() {
        return resourceCategoryVip;
    }

    public void setResourceCategoryVip(int resourceCategoryVip) {
        this.resourceCategoryVip = resourceCategoryVip;
    }

    public int getResourceCategoryPlayCount() {
        return resourceCategoryPlayCount;
    }

    public void setResourceCategoryPlayCount(int resourceCategoryPlayCount) {
        this.resourceCategoryPlayCount = resourceCategoryPlayCount;
    }

    public int getResourceCategoryFavCount() {
        return resourceCategoryFavCount;
    }

    public void setResourceCategoryFavCount(int resourceCategoryFavCount) {
        this.resourceCategoryFavCount = resourceCategoryFavCount;
    }

    public int getResourceCategoryCommentCount() {
        return resourceCategoryCommentCount;
    }

    public void setResourceCategoryCommentCount(int resourceCategoryCommentCount) {
        this.resourceCategoryCommentCount = resourceCategoryCommentCount;
    }

    /**
     * Creates an empty record with a null id, null strings and zero ints, to be filled through the
     * setters.
     */
    public TreeHoleResource() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before the value, so a null id can be written and later read
        // back as null; writeInt could not represent null.
        dest.writeValue(this.id);
        dest.writeString(this.resourceCategoryType);
        dest.writeString(this.resourceCategoryTypeName);
        dest.writeString(this.resourceCategoryTypeImage);
        dest.writeString(this.resourceCategoryId);
        dest.writeString(this.resourceCategoryName);
        dest.writeString(this.resourceCategoryDesc);
        dest.writeString(this.resourceCategoryImage);
        // The ints follow all seven strings. State is written before the VIP value, then the play,
        // favourite and comment counts, which matches the read order.
        dest.writeInt(this.resourceCategoryState);
        dest.writeInt(this.resourceCategoryVip);
        dest.writeInt(this.resourceCategoryPlayCount);
        dest.writeInt(this.resourceCategoryFavCount);
        dest.writeInt(this.resourceCategoryCommentCount);
    }

    protected TreeHoleResource(Parcel in) {
        // readValue returns Object, so the result is cast. Because of the tag written earlier, it
        // yields either null or an Integer.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resourceCategoryType = in.readString();
        this.resourceCategoryTypeName = in.readString();
        this.resourceCategoryTypeImage = in.readString();
        this.resourceCategoryId = in.readString();
        this.resourceCategoryName = in.readString();
        this.resourceCategoryDesc = in.readString();
        this.resourceCategoryImage = in.readString();
        // A mismatch in this block would not throw. An int would simply land in the wrong field;
        // for example, the play count could be read into the VIP field.
        this.resourceCategoryState = in.readInt();
        this.resourceCategoryVip = in.readInt();
        this.resourceCategoryPlayCount = in.readInt();
        this.resourceCategoryFavCount = in.readInt();
        this.resourceCategoryCommentCount = in.readInt();
    }

    public static final Creator<TreeHoleResource> CREATOR = new Creator<TreeHoleResource>() {
        @Override
        public TreeHoleResource createFromParcel(Parcel source) {
            // This is the framework entry point for rebuilding one instance from a parcel.
            return new TreeHoleResource(source);
        }

        @Override
        public TreeHoleResource[] newArray(int size) {
            // Only allocates the array, so each slot starts null.
            return new TreeHoleResource[size];
        }
    };
}
