package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A Parcelable group of poem kinds: a display name, a list of PoemKindDetail entries and an
 * integer type passed to the three-argument constructor. writeToParcel writes the name and the
 * detail list. The list is stored as a typed list, so each entry is written and rebuilt through
 * PoemKindDetail's own Parcelable methods.
 */
public class PoemKind implements Parcelable {

    private String kindName;

    private List<PoemKindDetail> list;

    private int type;

    /**
     * The type argument is the first parameter but is assigned last. The assignment order makes no
     * difference here.
     */
    public PoemKind(int type, String kindName, List<PoemKindDetail> list) {
        this.kindName = kindName;
        this.list = list;
        this.type = type;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public List<PoemKindDetail> getList() {
        return list;
    }

    public void setList(List<PoemKindDetail> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.kindName);
        // writeTypedList writes a length of -1 for a null list. createTypedArrayList then returns
        // null, so a null list reads back as null, not as an empty list.
        dest.writeTypedList(this.list);
    }

    public PoemKind() {
    }

    protected PoemKind(Parcel in) {
        this.kindName = in.readString();
        // PoemKindDetail.CREATOR rebuilds each list entry in the order it was written.
        this.list = in.createTypedArrayList(PoemKindDetail.CREATOR);
    }

    public static final Parcelable.Creator<PoemKind> CREATOR = new Parcelable.Creator<PoemKind>() {
        @Override
        public PoemKind createFromParcel(Parcel source) {
            return new PoemKind(source);
        }

        @Override
        public PoemKind[] newArray(int size) {
            return new PoemKind[size];
        }
    };
}
