/*
 * Describes one banner entry by a kind id, a long kind id, a name and an int resource id, and
 * carries it between Android components as a Parcelable. Either constructor or the setters fill
 * it. writeToParcel and the Parcel constructor exchange the four fields by position, and CREATOR
 * connects the read side to the framework.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SentenceBanner implements Parcelable {
    private String kindId;  //类型id
    private String kindLongId;  //种类id
    private String kindName;  //种类名称
    private int resId;  //图片id
    public SentenceBanner() {
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getKindId() {
        return kindId;
    }

    public void setKindId(String kindId) {
        this.kindId = kindId;
    }

    public String getKindLongId() {
        return kindLongId;
    }

    public void setKindLongId(String kindLongId) {
        this.kindLongId = kindLongId;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public SentenceBanner(String kindId, String kindLongId, String kindName, int resId) {
        this.kindId = kindId;
        this.kindLongId = kindLongId;
        this.kindName = kindName;
        this.resId = resId;
    }

    /**
     * Leaves resId at its default of 0, which is then written to and read from the parcel like any
     * other value.
     */
    public SentenceBanner(String kindId, String kindLongId, String kindName) {
        this.kindId = kindId;
        this.kindLongId = kindLongId;
        this.kindName = kindName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes kindId, kindLongId, kindName and resId in that order. The Parcel constructor must read
     * them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kindId);
        dest.writeString(this.kindLongId);
        dest.writeString(this.kindName);
        // resId is a primitive int, so it goes through writeInt and can never be null, unlike the
        // three strings written before it.
        dest.writeInt(this.resId);
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SentenceBanner(Parcel in) {
        this.kindId = in.readString();
        this.kindLongId = in.readString();
        this.kindName = in.readString();
        this.resId = in.readInt();
    }

    public static final Creator<SentenceBanner> CREATOR = new Creator<SentenceBanner>() {
        @Override
        public SentenceBanner createFromParcel(Parcel source) {
            // Hands the parcel to the protected constructor, which reads the fields in write
            // order.
            return new SentenceBanner(source);
        }

        @Override
        public SentenceBanner[] newArray(int size) {
            return new SentenceBanner[size];
        }
    };
}
