package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable record of one poem kind: ids, a description, a short description, a simple name, a
 * traditional-form name, a works count as text, and an integer resource id. The two convenience
 * constructors fill only some fields, and the rest stay null, or 0 for resId unless given.
 * writeToParcel writes the seven strings in declaration order and then resId. The protected Parcel
 * constructor reads them back in the same order, and CREATOR rebuilds instances from it.
 */
public class PoemKindDetail implements Parcelable {

    private String poemKindId;

    private String poemKindDetailLongId;

    private String poemKindDetailDesc;

    private String poemKindDetailNameSimple;

    private String poemKindDetailCountWorks;

    private String poemKindNameTr;

    private String poemKindDetailShortDesc;

    /**
     * The only numeric field. It is written last with writeInt, after all the strings.
     */
    private int resId;

    public String getPoemKindNameTr() {
        return poemKindNameTr;
    }

    public void setPoemKindNameTr(String poemKindNameTr) {
        this.poemKindNameTr = poemKindNameTr;
    }

    public String getPoemKindDetailShortDesc() {
        return poemKindDetailShortDesc;
    }

    public void setPoemKindDetailShortDesc(String poemKindDetailShortDesc) {
        this.poemKindDetailShortDesc = poemKindDetailShortDesc;
    }

    /**
     * Sets only the long id, the simple name and resId. poemKindId, the descriptions, the works
     * count and the traditional name stay null.
     */
    public PoemKindDetail(String poemKindDetailLongId, String poemKindDetailNameSimple, int resId) {
        this.poemKindDetailLongId = poemKindDetailLongId;
        this.poemKindDetailNameSimple = poemKindDetailNameSimple;
        this.resId = resId;
    }

    /**
     * Like the three-argument constructor but also sets poemKindId and the description. The works
     * count, the traditional name and the short description still stay null.
     */
    public PoemKindDetail(String poemKindId, String poemKindDetailLongId,
                          String poemKindDetailDesc, String poemKindDetailNameSimple, int resId) {
        this.poemKindId = poemKindId;
        this.poemKindDetailLongId = poemKindDetailLongId;
        this.poemKindDetailDesc = poemKindDetailDesc;
        this.poemKindDetailNameSimple = poemKindDetailNameSimple;
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getPoemKindId() {
        return poemKindId;
    }

    public void setPoemKindId(String poemKindId) {
        this.poemKindId = poemKindId;
    }

    public String getPoemKindDetailLongId() {
        return poemKindDetailLongId;
    }

    public void setPoemKindDetailLongId(String poemKindDetailLongId) {
        this.poemKindDetailLongId = poemKindDetailLongId;
    }

    public String getPoemKindDetailDesc() {
        return poemKindDetailDesc;
    }

    public void setPoemKindDetailDesc(String poemKindDetailDesc) {
        this.poemKindDetailDesc = poemKindDetailDesc;
    }

    public String getPoemKindDetailNameSimple() {
        return poemKindDetailNameSimple;
    }

    public void setPoemKindDetailNameSimple(String poemKindDetailNameSimple) {
        this.poemKindDetailNameSimple = poemKindDetailNameSimple;
    }

    public String getPoemKindDetailCountWorks() {
        return poemKindDetailCountWorks;
    }

    public void setPoemKindDetailCountWorks(String poemKindDetailCountWorks) {
        this.poemKindDetailCountWorks = poemKindDetailCountWorks;
    }

    /**
     * Leaves every string null and resId 0.
     */
    public PoemKindDetail() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout: seven strings, then one int. The constructor below
        // reads them in the same sequence. For example, its sixth string read fills poemKindNameTr
        // and its only int read fills resId.
        dest.writeString(this.poemKindId);
        dest.writeString(this.poemKindDetailLongId);
        dest.writeString(this.poemKindDetailDesc);
        dest.writeString(this.poemKindDetailNameSimple);
        dest.writeString(this.poemKindDetailCountWorks);
        dest.writeString(this.poemKindNameTr);
        dest.writeString(this.poemKindDetailShortDesc);
        dest.writeInt(this.resId);
    }

    protected PoemKindDetail(Parcel in) {
        this.poemKindId = in.readString();
        this.poemKindDetailLongId = in.readString();
        this.poemKindDetailDesc = in.readString();
        this.poemKindDetailNameSimple = in.readString();
        this.poemKindDetailCountWorks = in.readString();
        this.poemKindNameTr = in.readString();
        this.poemKindDetailShortDesc = in.readString();
        // readInt must come after all seven readString calls, because resId was written last.
        // Reading it earlier would take bytes belonging to a string.
        this.resId = in.readInt();
    }

    /**
     * Used by PoemKind's createTypedArrayList to rebuild each detail entry, as well as for
     * standalone unparceling.
     */
    public static final Parcelable.Creator<PoemKindDetail> CREATOR = new Parcelable.Creator<PoemKindDetail>() {
        @Override
        public PoemKindDetail createFromParcel(Parcel source) {
            return new PoemKindDetail(source);
        }

        @Override
        public PoemKindDetail[] newArray(int size) {
            return new PoemKindDetail[size];
        }
    };
}
