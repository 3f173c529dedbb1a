package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable record of one poetry author. It holds three identifiers, the name and dynasty in
 * simplified and traditional forms, birth and death years, descriptions, a reference string, and
 * per-genre work counts. Every field is a String that is null until it is set. writeToParcel
 * writes all eighteen fields in declaration order, and the protected Parcel constructor reads them
 * back in that order. CREATOR uses that constructor to rebuild instances.
 */
public class PoemAuthor implements Parcelable {

    /**
     * id, poemAuthorId and poemAuthorLongId are three separate strings. Each is set and copied on
     * its own, and nothing in this class keeps them consistent with one another.
     */
    private String id;

    private String poemAuthorId;

    private String poemAuthorLongId;

    private String poemAuthorName;

    /**
     * Each field with the Traditional suffix is a separate string next to its plain counterpart.
     * Neither one is derived from the other here.
     */
    private String poemAuthorNameTraditional;

    private String poemAuthorDynasty;

    private String poemAuthorDynastyTraditional;

    /**
     * Birth and death years are kept as raw text with no parsing or range check, so any string,
     * including an empty one, is accepted.
     */
    private String poemAuthorYearBirth;

    private String poemAuthorYearDeath;

    private String poemAuthorDesc;

    private String poemAuthorDescTraditional;

    private String poemAuthorBaiduWiki;

    /**
     * This and the five genre counts below are strings, so a caller must parse them before doing
     * arithmetic. No check here ties the total to the sum of the genre counts.
     */
    private String poemAuthorCountWorks;

    private String poemAuthorCountShi;

    private String poemAuthorCountCi;

    private String poemAuthorCountQu;

    private String poemAuthorCountFu;

    private String poemAuthorCountWen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoemAuthorId() {
        return poemAuthorId;
    }

    public void setPoemAuthorId(String poemAuthorId) {
        this.poemAuthorId = poemAuthorId;
    }

    public String getPoemAuthorLongId() {
        return poemAuthorLongId;
    }

    public void setPoemAuthorLongId(String poemAuthorLongId) {
        this.poemAuthorLongId = poemAuthorLongId;
    }

    public String getPoemAuthorName() {
        return poemAuthorName;
    }

    public void setPoemAuthorName(String poemAuthorName) {
        this.poemAuthorName = poemAuthorName;
    }

    public String getPoemAuthorNameTraditional() {
        return poemAuthorNameTraditional;
    }

    public void setPoemAuthorNameTraditional(String poemAuthorNameTraditional) {
        this.poemAuthorNameTraditional = poemAuthorNameTraditional;
    }

    public String getPoemAuthorDynasty() {
        return poemAuthorDynasty;
    }

    public void setPoemAuthorDynasty(String poemAuthorDynasty) {
        this.poemAuthorDynasty = poemAuthorDynasty;
    }

    public String getPoemAuthorDynastyTraditional() {
        return poemAuthorDynastyTraditional;
    }

    public void setPoemAuthorDynastyTraditional(String poemAuthorDynastyTraditional) {
        this.poemAuthorDynastyTraditional = poemAuthorDynastyTraditional;
    }

    public String getPoemAuthorYearBirth() {
        return poemAuthorYearBirth;
    }

    public void setPoemAuthorYearBirth(String poemAuthorYearBirth) {
        this.poemAuthorYearBirth = poemAuthorYearBirth;
    }

    public String getPoemAuthorYearDeath() {
        return poemAuthorYearDeath;
    }

    public void setPoemAuthorYearDeath(String poemAuthorYearDeath) {
        this.poemAuthorYearDeath = poemAuthorYearDeath;
    }

    public String getPoemAuthorDesc() {
        return poemAuthorDesc;
    }

    public void setPoemAuthorDesc(String poemAuthorDesc) {
        this.poemAuthorDesc = poemAuthorDesc;
    }

    public String getPoemAuthorDescTraditional() {
        return poemAuthorDescTraditional;
    }

    public void setPoemAuthorDescTraditional(String poemAuthorDescTraditional) {
        this.poemAuthorDescTraditional = poemAuthorDescTraditional;
    }

    public String getPoemAuthorBaiduWiki() {
        return poemAuthorBaiduWiki;
    }

    public void setPoemAuthorBaiduWiki(String poemAuthorBaiduWiki) {
        this.poemAuthorBaiduWiki = poemAuthorBaiduWiki;
    }

    public String getPoemAuthorCountWorks() {
        return poemAuthorCountWorks;
    }

    public void setPoemAuthorCountWorks(String poemAuthorCountWorks) {
        this.poemAuthorCountWorks = poemAuthorCountWorks;
    }

    public String getPoemAuthorCountShi() {
        return poemAuthorCountShi;
    }

    public void setPoemAuthorCountShi(String poemAuthorCountShi) {
        this.poemAuthorCountShi = poemAuthorCountShi;
    }

    public String getPoemAuthorCountCi() {
        return poemAuthorCountCi;
    }

    public void setPoemAuthorCountCi(String poemAuthorCountCi) {
        this.poemAuthorCountCi = poemAuthorCountCi;
    }

    public String getPoemAuthorCountQu() {
        return poemAuthorCountQu;
    }

    public void setPoemAuthorCountQu(String poemAuthorCountQu) {
        this.poemAuthorCountQu = poemAuthorCountQu;
    }

    public String getPoemAuthorCountFu() {
        return poemAuthorCountFu;
    }

    public void setPoemAuthorCountFu(String poemAuthorCountFu) {
        this.poemAuthorCountFu = poemAuthorCountFu;
    }

    public String getPoemAuthorCountWen() {
        return poemAuthorCountWen;
    }

    public void setPoemAuthorCountWen(String poemAuthorCountWen) {
        this.poemAuthorCountWen = poemAuthorCountWen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these eighteen writes is the parcel format. The constructor below reads the
        // same fields in the same sequence. Inserting, dropping or reordering one field on only
        // one side would shift every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.poemAuthorId);
        dest.writeString(this.poemAuthorLongId);
        dest.writeString(this.poemAuthorName);
        dest.writeString(this.poemAuthorNameTraditional);
        dest.writeString(this.poemAuthorDynasty);
        dest.writeString(this.poemAuthorDynastyTraditional);
        dest.writeString(this.poemAuthorYearBirth);
        dest.writeString(this.poemAuthorYearDeath);
        dest.writeString(this.poemAuthorDesc);
        dest.writeString(this.poemAuthorDescTraditional);
        dest.writeString(this.poemAuthorBaiduWiki);
        dest.writeString(this.poemAuthorCountWorks);
        dest.writeString(this.poemAuthorCountShi);
        dest.writeString(this.poemAuthorCountCi);
        dest.writeString(this.poemAuthorCountQu);
        dest.writeString(this.poemAuthorCountFu);
        dest.writeString(this.poemAuthorCountWen);
    }

    /**
     * Creates an empty record with every field null, for callers that fill it through the setters.
     */
    public PoemAuthor() {
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. For example, the thirteenth
     * read is poemAuthorCountWorks, matching the thirteenth write.
     */
    protected PoemAuthor(Parcel in) {
        this.id = in.readString();
        this.poemAuthorId = in.readString();
        this.poemAuthorLongId = in.readString();
        this.poemAuthorName = in.readString();
        this.poemAuthorNameTraditional = in.readString();
        this.poemAuthorDynasty = in.readString();
        this.poemAuthorDynastyTraditional = in.readString();
        this.poemAuthorYearBirth = in.readString();
        this.poemAuthorYearDeath = in.readString();
        this.poemAuthorDesc = in.readString();
        this.poemAuthorDescTraditional = in.readString();
        this.poemAuthorBaiduWiki = in.readString();
        this.poemAuthorCountWorks = in.readString();
        this.poemAuthorCountShi = in.readString();
        this.poemAuthorCountCi = in.readString();
        this.poemAuthorCountQu = in.readString();
        this.poemAuthorCountFu = in.readString();
        this.poemAuthorCountWen = in.readString();
    }

    /**
     * Android uses this static field to rebuild PoemAuthor objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<PoemAuthor> CREATOR = new Parcelable.Creator<PoemAuthor>() {
        @Override
        public PoemAuthor createFromParcel(Parcel source) {
            return new PoemAuthor(source);
        }

        @Override
        public PoemAuthor[] newArray(int size) {
            return new PoemAuthor[size];
        }
    };
}
