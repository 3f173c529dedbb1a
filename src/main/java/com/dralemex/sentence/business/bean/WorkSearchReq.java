/*
 * Bundles search criteria (author id, kind, dynasty, page number, page size and keyword) into one
 * Parcelable object. Callers fill it through the author-id constructor or the setters.
 * writeToParcel writes the six strings in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkSearchReq implements Parcelable {
    private String authorId;
    private String kind;
    private String dynasty;
    /**
     * The paging values are kept as strings, so no numeric range is checked here; any text, or
     * null, is stored and parceled as given.
     */
    private String pageNo;
    private String pageSize;
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Sets only authorId; every other criterion stays null until its setter runs.
     */
    public WorkSearchReq(String authorId) {
        this.authorId = authorId;
    }

    public WorkSearchReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.authorId);
        dest.writeString(this.kind);
        dest.writeString(this.dynasty);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
        dest.writeString(this.keyword);
    }

    protected WorkSearchReq(Parcel in) {
        // The order must match writeToParcel exactly. Since all six values are strings, a mismatch
        // would swap criteria without raising any error.
        this.authorId = in.readString();
        this.kind = in.readString();
        this.dynasty = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
        this.keyword = in.readString();
    }

    public static final Creator<WorkSearchReq> CREATOR = new Creator<WorkSearchReq>() {
        @Override
        public WorkSearchReq createFromParcel(Parcel source) {
            return new WorkSearchReq(source);
        }

        @Override
        public WorkSearchReq[] newArray(int size) {
            return new WorkSearchReq[size];
        }
    };
}
