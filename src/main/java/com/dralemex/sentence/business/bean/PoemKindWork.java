/*
 * Holds one poem record tied to a kind as flat string fields, and lets Android pass it between
 * components through a Parcel. It carries the same poem fields as PoemWork, in the same relative
 * order, plus three kind identifiers placed right after id. Callers fill it through the
 * no-argument constructor and the setters, and the receiving side rebuilds it through CREATOR,
 * which calls the Parcel constructor. writeToParcel and that constructor share one layout, which
 * is just the field order, so both must change together.
 */
package com.dralemex.sentence.business.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A plain mutable holder: no field is validated, defaulted or derived, so any of the 29 strings
 * may be null or empty, and consumers must check before use.
 */
public class PoemKindWork implements Parcelable{
    /**
     * Identifier of this row itself, kept apart from the kind and work identifiers below; it is
     * the first string in the parcel layout.
     */
    private String id;
    /**
     * This and the next two fields are the only ones PoemWork lacks; they take parcel positions
     * two to four.
     */
    private String poemKindId;
    /**
     * Each identifier here comes as a plain and a Long variant, both held as String, so this class
     * does no numeric parsing or range check on them.
     */
    private String poemKindWorkId;
    private String poemKindWorkLongId;
    private String poemWorkId;
    private String poemWorkLongId;
    private String poemWorkAuthorId;
    private String poemWorkAuthorLongId;
    private String poemWorkAuthorName;
    /**
     * Every text field from the author name onward has a companion with the Traditional suffix;
     * the two are stored independently and nothing here keeps them in step.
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
     * Two separate strings describe the work's kind; setting one never updates the other.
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
    private String poemWorkBaiduWiki;

    /**
     * The getters and setters below are direct field access with no checks, so a getter returns
     * whatever the last setter stored, or null if no setter ran.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoemKindId() {
        return poemKindId;
    }

    public void setPoemKindId(String poemKindId) {
        this.poemKindId = poemKindId;
    }

    public String getPoemKindWorkId() {
        return poemKindWorkId;
    }

    public void setPoemKindWorkId(String poemKindWorkId) {
        this.poemKindWorkId = poemKindWorkId;
    }

    public String getPoemKindWorkLongId() {
        return poemKindWorkLongId;
    }

    public void setPoemKindWorkLongId(String poemKindWorkLongId) {
        this.poemKindWorkLongId = poemKindWorkLongId;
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
     * Returns 0 because the object holds only strings and puts no file descriptors into the
     * parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 29 fields as strings in declaration order and does not consult flags. writeString
     * accepts null, so fields that were never set travel as null rather than causing a failure.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries no field names, only positions: id is read back first because it is
        // written first. For example, swapping the next two writes would make the receiving side
        // put the value of poemKindId into poemKindWorkId, with no error raised.
        dest.writeString(this.id);
        dest.writeString(this.poemKindId);
        dest.writeString(this.poemKindWorkId);
        dest.writeString(this.poemKindWorkLongId);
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
        // Last write; a field added to the class must be written and read at the same position
        // here and in the Parcel constructor.
        dest.writeString(this.poemWorkBaiduWiki);
    }

    /**
     * Used by callers that build an instance by hand; every field starts as null.
     */
    public PoemKindWork() {
    }

    /**
     * Protected, so outside code goes through CREATOR. It reads the strings back in exactly the
     * order writeToParcel wrote them, 29 reads for 29 writes. A mismatch in count or order does
     * not throw here; it shifts every later field by one position.
     */
    protected PoemKindWork(Parcel in) {
        this.id = in.readString();
        this.poemKindId = in.readString();
        this.poemKindWorkId = in.readString();
        this.poemKindWorkLongId = in.readString();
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
     * Android finds this field by the exact name CREATOR when unmarshalling, so it must stay
     * public, static and final under that name.
     */
    public static final Parcelable.Creator<PoemKindWork> CREATOR = new Parcelable.Creator<PoemKindWork>() {
        @Override
        public PoemKindWork createFromParcel(Parcel source) {
            // Hands the parcel straight to the Parcel constructor; each call yields a new instance
            // that is separate from the sender's object.
            return new PoemKindWork(source);
        }

        // Returns an array of nulls of the requested size, which the framework fills when it
        // unmarshals arrays of this type.
        @Override
        public PoemKindWork[] newArray(int size) {
            return new PoemKindWork[size];
        }
    };
}
