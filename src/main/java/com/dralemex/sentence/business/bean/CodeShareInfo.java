package com.dralemex.sentence.business.bean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable pair of a text string and a Bitmap used together for sharing. writeToParcel writes
 * the string first and then the bitmap as a nested Parcelable. The protected Parcel constructor
 * reads them back in that order, and CREATOR uses it to rebuild an instance.
 */
public class CodeShareInfo implements Parcelable {

    private String content;

    private Bitmap shareBitmap;

    public CodeShareInfo(String content, Bitmap shareBitmap) {
        this.content = content;
        this.shareBitmap = shareBitmap;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        // The caller's flags are passed on to the bitmap's own writeToParcel. A null bitmap is
        // written as a null marker, and reading it back gives null.
        dest.writeParcelable(this.shareBitmap, flags);
    }

    public CodeShareInfo() {
    }

    protected CodeShareInfo(Parcel in) {
        this.content = in.readString();
        // Bitmap's class loader is passed so the nested Parcelable can be found when it is read
        // back.
        this.shareBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    public static final Creator<CodeShareInfo> CREATOR = new Creator<CodeShareInfo>() {
        @Override
        public CodeShareInfo createFromParcel(Parcel source) {
            return new CodeShareInfo(source);
        }

        @Override
        public CodeShareInfo[] newArray(int size) {
            return new CodeShareInfo[size];
        }
    };
}
