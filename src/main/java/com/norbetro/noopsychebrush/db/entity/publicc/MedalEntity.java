/*
 * Holds one medal together with the id and title of the type it belongs to. It is built either
 * empty or from a MedalDataInfo plus those two type values. The filling constructor reads
 * MedalDataInfo's public fields directly rather than through methods.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import com.norbetro.noopsychebrush.entity.publicc.MedalDataInfo;

public class MedalEntity {
    public String TypeId;
    public String TypeTitle;
    public String MedalId;
    public String MedalTitle;
    public int StyleNum;
    public String IconHave;
    public String IconNot;
    /**
     * A float, so any value copied in keeps only float precision.
     */
    public float Water;
    public String MedalSig;
    /**
     * SortNum is a string. Sorted as text, "10" comes before "9", so numeric order needs parsing.
     */
    public String SortNum;
    /**
     * Neither constructor sets this; it stays 0 until set_id runs.
     */
    public int _id;

    public MedalEntity() {
    }

    /**
     * Copies each medal value from medalDataInfo, taking Id into MedalId and Title into
     * MedalTitle. The two type values come from the arguments. A null medalDataInfo throws
     * NullPointerException.
     */
    public MedalEntity(MedalDataInfo medalDataInfo, String typeId, String typeTitle) {
        TypeId = typeId;
        TypeTitle = typeTitle;
        this.MedalId = medalDataInfo.Id;
        MedalTitle = medalDataInfo.Title;
        StyleNum = medalDataInfo.StyleNum;
        IconHave = medalDataInfo.IconHave;
        IconNot = medalDataInfo.IconNot;
        Water = medalDataInfo.Water;
        MedalSig = medalDataInfo.MedalSig;
        SortNum = medalDataInfo.SortNum;
    }

    public String getIconHave() {
        return IconHave;
    }

    public String getIconNot() {
        return IconNot;
    }

    public String getMedalId() {
        return MedalId;
    }

    public String getMedalSig() {
        return MedalSig;
    }

    public String getMedalTitle() {
        return MedalTitle;
    }

    public String getSortNum() {
        return SortNum;
    }

    public int getStyleNum() {
        return StyleNum;
    }

    public String getTypeId() {
        return TypeId;
    }

    public String getTypeTitle() {
        return TypeTitle;
    }

    public float getWater() {
        return Water;
    }

    public int get_id() {
        return _id;
    }

    public void setIconHave(String iconHave) {
        IconHave = iconHave;
    }

    public void setIconNot(String iconNot) {
        IconNot = iconNot;
    }

    public void setMedalId(String medalId) {
        MedalId = medalId;
    }

    public void setMedalSig(String medalSig) {
        MedalSig = medalSig;
    }

    public void setMedalTitle(String medalTitle) {
        MedalTitle = medalTitle;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public void setStyleNum(int styleNum) {
        StyleNum = styleNum;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    public void setTypeTitle(String typeTitle) {
        TypeTitle = typeTitle;
    }

    public void setWater(float water) {
        Water = water;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
