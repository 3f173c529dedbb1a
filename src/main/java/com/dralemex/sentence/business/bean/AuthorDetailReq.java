/*
 * A Parcelable request holding an author id and an optional author name. It can be passed between
 * Android components: writeToParcel and the Parcel constructor move both strings in the same fixed
 * order, and CREATOR rebuilds instances from that stream.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorDetailReq implements Parcelable {

    private String authorId;
    private String authorName;

    /**
     * Sets only the id. The name stays null until setAuthorName is called.
     */
    public AuthorDetailReq(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name, and the Parcel constructor must read them back in
        // that order.
        dest.writeString(this.authorId);
        dest.writeString(this.authorName);
    }

    /**
     * Leaves both fields null. Parcel strings carry null through unchanged.
     */
    public AuthorDetailReq() {
    }

    protected AuthorDetailReq(Parcel in) {
        this.authorId = in.readString();
        this.authorName = in.readString();
    }

    public static final Parcelable.Creator<AuthorDetailReq> CREATOR = new Parcelable.Creator<AuthorDetailReq>() {
        @Override
        public AuthorDetailReq createFromParcel(Parcel source) {
            return new AuthorDetailReq(source);
        }

        @Override
        public AuthorDetailReq[] newArray(int size) {
            return new AuthorDetailReq[size];
        }
    };
}
