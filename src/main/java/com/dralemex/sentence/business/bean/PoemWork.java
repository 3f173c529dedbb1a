/*
 * Holds one poem's text and metadata as flat string fields and makes it transferable through an
 * Android Parcel. Objects are filled field by field through the empty constructor and setters,
 * then flattened by writeToParcel; the receiving side gets a fresh copy from CREATOR, which
 * delegates to the protected Parcel constructor. The write method and that constructor must agree
 * on the order of all 26 strings, because the parcel stores values by position only. PoemKindWork
 * repeats this exact field sequence after its own extra identifiers.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * No invariants are enforced: the fields are independent, may be null, and can be replaced at any
 * time through the setters.
 */
public class PoemWork implements Parcelable{
    /**
     * First value in the parcel layout; distinct from poemWorkId, which is the second.
     */
    private String id;
    /**
     * Work and author identifiers come in plain and Long pairs, both stored as text, so this class
     * never parses them as numbers.
     */
    private String poemWorkId;
    private String poemWorkLongId;
    private String poemWorkAuthorId;
    private String poemWorkAuthorLongId;
    private String poemWorkAuthorName;
    /**
     * Each Traditional field pairs with the plain field declared just before it; filling one never
     * fills the other, so a reader may find one set and its partner null.
     */
    private String poemWorkAuthorNameTraditional;
    private String poemWorkTitleName;
    private String poemWorkTitleTraditional;
    private String poemWorkContentName;
    private String poemWorkContentTraditional;
    private String poemWorkDynasty;
    private String poemWorkDynastyTraditional;
    private String poemWorkIntroduction;
    private String poemWorkIntroductionTraditional;
    /**
     * This class treats poemWorkKind and poemWorkKindCn as two unrelated strings.
     */
    private String poemWorkKind;
    private String poemWorkKindCn;
    private String poemWorkComment;
    private String poemWorkCommentTraditional;
    private String poemWorkTranslation;
    private String poemWorkTranslationTraditional;
    private String poemWorkAnnotation;
    private String poemWorkAnnotationTraditional;
    private String poemWorkAppreciation;
    private String poemWorkAppreciationTraditional;
    /**
     * Last field in both declaration order and parcel order.
     */
    private String poemWorkBaiduWiki;

    /**
     * The accessors below read and write the fields directly; a getter returns the stored
     * reference, and a field that was never set yields null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoemWorkId() {
        return poemWorkId;
    }

    public void setPoemWorkId(String poemWorkId) {
        this.poemWorkId = poemWorkId;
    }

    public String getPoemWorkLongId() {
        return poemWorkLongId;
    }

    public void setPoemWorkLongId(String poemWorkLongId) {
        this.poemWorkLongId = poemWorkLongId;
    }

    public String getPoemWorkAuthorId() {
        return poemWorkAuthorId;
    }

    public void setPoemWorkAuthorId(String poemWorkAuthorId) {
        this.poemWorkAuthorId = poemWorkAuthorId;
    }

    public String getPoemWorkAuthorLongId() {
        return poemWorkAuthorLongId;
    }

    public void setPoemWorkAuthorLongId(String poemWorkAuthorLongId) {
        this.poemWorkAuthorLongId = poemWorkAuthorLongId;
    }

    public String getPoemWorkAuthorName() {
        return poemWorkAuthorName;
    }

    public void setPoemWorkAuthorName(String poemWorkAuthorName) {
        this.poemWorkAuthorName = poemWorkAuthorName;
    }

    public String getPoemWorkAuthorNameTraditional() {
        return poemWorkAuthorNameTraditional;
    }

    public void setPoemWorkAuthorNameTraditional(String poemWorkAuthorNameTraditional) {
        this.poemWorkAuthorNameTraditional = poemWorkAuthorNameTraditional;
    }

    public String getPoemWorkTitleName() {
        return poemWorkTitleName;
    }

    public void setPoemWorkTitleName(String poemWorkTitleName) {
        this.poemWorkTitleName = poemWorkTitleName;
    }

    public String getPoemWorkTitleTraditional() {
        return poemWorkTitleTraditional;
    }

    public void setPoemWorkTitleTraditional(String poemWorkTitleTraditional) {
        this.poemWorkTitleTraditional = poemWorkTitleTraditional;
    }

    public String getPoemWorkContentName() {
        return poemWorkContentName;
    }

    public void setPoemWorkContentName(String poemWorkContentName) {
        this.poemWorkContentName = poemWorkContentName;
    }

    public String getPoemWorkContentTraditional() {
        return poemWorkContentTraditional;
    }

    public void setPoemWorkContentTraditional(String poemWorkContentTraditional) {
        this.poemWorkContentTraditional = poemWorkContentTraditional;
    }

    public String getPoemWorkDynasty() {
        return poemWorkDynasty;
    }

    public void setPoemWorkDynasty(String poemWorkDynasty) {
        this.poemWorkDynasty = poemWorkDynasty;
    }

    public String getPoemWorkDynastyTraditional() {
        return poemWorkDynastyTraditional;
    }

    public void setPoemWorkDynastyTraditional(String poemWorkDynastyTraditional) {
        this.poemWorkDynastyTraditional = poemWorkDynastyTraditional;
    }

    public String getPoemWorkIntroduction() {
        return poemWorkIntroduction;
    }

    public void setPoemWorkIntroduction(String poemWorkIntroduction) {
        this.poemWorkIntroduction = poemWorkIntroduction;
    }

    public String getPoemWorkIntroductionTraditional() {
        return poemWorkIntroductionTraditional;
    }

    public void setPoemWorkIntroductionTraditional(String poemWorkIntroductionTraditional) {
        this.poemWorkIntroductionTraditional = poemWorkIntroductionTraditional;
    }

    public String getPoemWorkKind() {
        return poemWorkKind;
    }

    public void setPoemWorkKind(String poemWorkKind) {
        this.poemWorkKind = poemWorkKind;
    }

    public String getPoemWorkKindCn() {
        return poemWorkKindCn;
    }

    public void setPoemWorkKindCn(String poemWorkKindCn) {
        this.poemWorkKindCn = poemWorkKindCn;
    }

    public String getPoemWorkComment() {
        return poemWorkComment;
    }

    public void setPoemWorkComment(String poemWorkComment) {
        this.poemWorkComment = poemWorkComment;
    }

    public String getPoemWorkCommentTraditional() {
        return poemWorkCommentTraditional;
    }

    public void setPoemWorkCommentTraditional(String poemWorkCommentTraditional) {
        this.poemWorkCommentTraditional = poemWorkCommentTraditional;
    }

    public String getPoemWorkTranslation() {
        return poemWorkTranslation;
    }

    public void setPoemWorkTranslation(String poemWorkTranslation) {
        this.poemWorkTranslation = poemWorkTranslation;
    }

    public String getPoemWorkTranslationTraditional() {
        return poemWorkTranslationTraditional;
    }

    public void setPoemWorkTranslationTraditional(String poemWorkTranslationTraditional) {
        this.poemWorkTranslationTraditional = poemWorkTranslationTraditional;
    }

    public String getPoemWorkAnnotation() {
        return poemWorkAnnotation;
    }

    public void setPoemWorkAnnotation(String poemWorkAnnotation) {
        this.poemWorkAnnotation = poemWorkAnnotation;
    }

    public String getPoemWorkAnnotationTraditional() {
        return poemWorkAnnotationTraditional;
    }

    public void setPoemWorkAnnotationTraditional(String poemWorkAnnotationTraditional) {
        this.poemWorkAnnotationTraditional = poemWorkAnnotationTraditional;
    }

    public String getPoemWorkAppreciation() {
        return poemWorkAppreciation;
    }

    public void setPoemWorkAppreciation(String poemWorkAppreciation) {
        this.poemWorkAppreciation = poemWorkAppreciation;
    }

    public String getPoemWorkAppreciationTraditional() {
        return poemWorkAppreciationTraditional;
    }

    public void setPoemWorkAppreciationTraditional(String poemWorkAppreciationTraditional) {
        this.poemWorkAppreciationTraditional = poemWorkAppreciationTraditional;
    }

    public String getPoemWorkBaiduWiki() {
        return poemWorkBaiduWiki;
    }

    public void setPoemWorkBaiduWiki(String poemWorkBaiduWiki) {
        this.poemWorkBaiduWiki = poemWorkBaiduWiki;
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors, which holds for a
     * class made only of strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serialises every field with writeString in declaration order and ignores flags. A null value
     * is written as a marker that readString turns back into null, so unset fields round-trip
     * unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Position is the only link between writer and reader: the first write pairs with the
        // first read, and the 26th write with the 26th read. Inserting a write here without the
        // same read in the Parcel constructor would put, for example, the old poemWorkId value
        // into poemWorkLongId.
        dest.writeString(this.id);
        dest.writeString(this.poemWorkId);
        dest.writeString(this.poemWorkLongId);
        dest.writeString(this.poemWorkAuthorId);
        dest.writeString(this.poemWorkAuthorLongId);
        dest.writeString(this.poemWorkAuthorName);
        dest.writeString(this.poemWorkAuthorNameTraditional);
        dest.writeString(this.poemWorkTitleName);
        dest.writeString(this.poemWorkTitleTraditional);
        dest.writeString(this.poemWorkContentName);
        dest.writeString(this.poemWorkContentTraditional);
        dest.writeString(this.poemWorkDynasty);
        dest.writeString(this.poemWorkDynastyTraditional);
        dest.writeString(this.poemWorkIntroduction);
        dest.writeString(this.poemWorkIntroductionTraditional);
        dest.writeString(this.poemWorkKind);
        dest.writeString(this.poemWorkKindCn);
        dest.writeString(this.poemWorkComment);
        dest.writeString(this.poemWorkCommentTraditional);
        dest.writeString(this.poemWorkTranslation);
        dest.writeString(this.poemWorkTranslationTraditional);
        dest.writeString(this.poemWorkAnnotation);
        dest.writeString(this.poemWorkAnnotationTraditional);
        dest.writeString(this.poemWorkAppreciation);
        dest.writeString(this.poemWorkAppreciationTraditional);
        dest.writeString(this.poemWorkBaiduWiki);
    }

    /**
     * Starts with all fields null; it has to be declared because declaring the Parcel constructor
     * removes the implicit default one.
     */
    public PoemWork() {
    }

    /**
     * Reads back in write order; only CREATOR or a subclass can call it, since it is protected. It
     * assumes the parcel was produced by this class's writeToParcel and cannot detect a layout
     * written by another type.
     */
    protected PoemWork(Parcel in) {
        this.id = in.readString();
        this.poemWorkId = in.readString();
        this.poemWorkLongId = in.readString();
        this.poemWorkAuthorId = in.readString();
        this.poemWorkAuthorLongId = in.readString();
        this.poemWorkAuthorName = in.readString();
        this.poemWorkAuthorNameTraditional = in.readString();
        this.poemWorkTitleName = in.readString();
        this.poemWorkTitleTraditional = in.readString();
        this.poemWorkContentName = in.readString();
        this.poemWorkContentTraditional = in.readString();
        this.poemWorkDynasty = in.readString();
        this.poemWorkDynastyTraditional = in.readString();
        this.poemWorkIntroduction = in.readString();
        this.poemWorkIntroductionTraditional = in.readString();
        this.poemWorkKind = in.readString();
        this.poemWorkKindCn = in.readString();
        this.poemWorkComment = in.readString();
        this.poemWorkCommentTraditional = in.readString();
        this.poemWorkTranslation = in.readString();
        this.poemWorkTranslationTraditional = in.readString();
        this.poemWorkAnnotation = in.readString();
        this.poemWorkAnnotationTraditional = in.readString();
        this.poemWorkAppreciation = in.readString();
        this.poemWorkAppreciationTraditional = in.readString();
        this.poemWorkBaiduWiki = in.readString();
    }

    /**
     * The framework locates this field by the name CREATOR through reflection; renaming it or
     * making it non-static makes unmarshalling fail at runtime.
     */
    public static final Parcelable.Creator<PoemWork> CREATOR = new Parcelable.Creator<PoemWork>() {
        @Override
        public PoemWork createFromParcel(Parcel source) {
            return new PoemWork(source);
        }

        // Allocates an array of nulls, which the framework fills when unmarshalling arrays of this
        // type.
        @Override
        public PoemWork[] newArray(int size) {
            return new PoemWork[size];
        }
    };
}
