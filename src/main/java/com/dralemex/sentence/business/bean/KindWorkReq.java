package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable request for one kind's works, split into pages. It carries a kind id, a page number
 * and a page size, all kept as strings. Callers fill them through setters after the no-arg
 * constructor. The fields are written to the parcel in declaration order and read back in the same
 * order.
 */
public class KindWorkReq implements Parcelable {

    private String kindId;

    /**
     * Stored as text, not a number, so no range or parsing check is made here. It stays null until
     * it is set.
     */
    private String pageNo;

    private String pageSize;

    public String getKindId() {
        return kindId;
    }

    public void setKindId(String kindId) {
        this.kindId = kindId;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order kindId, pageNo, pageSize is the parcel layout. Adding a field means changing
        // both this method and the Parcel constructor in step.
        dest.writeString(this.kindId);
        dest.writeString(this.pageNo);
        dest.writeString(this.pageSize);
    }

    public KindWorkReq() {
    }

    protected KindWorkReq(Parcel in) {
        this.kindId = in.readString();
        this.pageNo = in.readString();
        this.pageSize = in.readString();
    }

    public static final Parcelable.Creator<KindWorkReq> CREATOR = new Parcelable.Creator<KindWorkReq>() {
        @Override
        public KindWorkReq createFromParcel(Parcel source) {
            return new KindWorkReq(source);
        }

        @Override
        public KindWorkReq[] newArray(int size) {
            return new KindWorkReq[size];
        }
    };
}
