/*
 * Wraps a single works id so it can be passed between Android components as a Parcelable.
 * writeToParcel writes that one string, and the Parcel constructor, called from CREATOR, reads it
 * back.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorksDetailReq implements Parcelable {
    private String worksId;

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public WorksDetailReq(String worksId) {
        this.worksId = worksId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an instance built with the empty constructor still parcels
        // and unparcels, with a null id.
        dest.writeString(this.worksId);
    }

    public WorksDetailReq() {
    }

    protected WorksDetailReq(Parcel in) {
        this.worksId = in.readString();
    }

    public static final Creator<WorksDetailReq> CREATOR = new Creator<WorksDetailReq>() {
        @Override
        public WorksDetailReq createFromParcel(Parcel source) {
            return new WorksDetailReq(source);
        }

        @Override
        public WorksDetailReq[] newArray(int size) {
            return new WorksDetailReq[size];
        }
    };
}
