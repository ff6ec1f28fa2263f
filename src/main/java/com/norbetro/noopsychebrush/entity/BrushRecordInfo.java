/*
 * Bean for one brushing record, with private fields and a getter and setter for each.
 * BrushRecordData.getBrushInfo reads it field by field to build a BrushRecordEntity. Id is the
 * only field that method does not copy, because it stamps the caller's id on every row instead.
 */
package com.norbetro.noopsychebrush.entity;

public class BrushRecordInfo {

    private String Id;
    private int SchemeType;
    /**
     * Date and time in one string. getBrushInfo takes its first 10 characters as the date and the
     * space-stripped remainder as the time, so this value must not be null or shorter than 10
     * characters.
     */
    private String Date;
    private String SchemeId;
    private int Amorpm;
    private int Score;
    private int Point;
    private int IsValid;
    private int Pressure;
    private int Gesture;
    private int TimeLong;
    private int Clean;
    private int Speckle;
    /**
     * getBrushInfo copies this into the entity's type field; the entity has no type-name field.
     */
    private String TypeName;

    public String getId() {
        return Id;
    }

    public int getSchemeType() {
        return SchemeType;
    }

    public String getDate() {
        return Date;
    }

    public String getSchemeId() {
        return SchemeId;
    }

    public int getAmorpm() {
        return Amorpm;
    }

    public int getScore() {
        return Score;
    }

    public int getPoint() {
        return Point;
    }

    public int getIsValid() {
        return IsValid;
    }

    public int getPressure() {
        return Pressure;
    }

    public int getGesture() {
        return Gesture;
    }

    public int getTimeLong() {
        return TimeLong;
    }

    public int getClean() {
        return Clean;
    }

    public int getSpeckle() {
        return Speckle;
    }

    public String getTypeName() {
        return TypeName;
    }

    /**
     * Time12 and Pressure12 are held here as strings and copied unchanged into the entity's
     * gesture array and power array fields. PressureRatio is copied under its own name.
     */
    private String Time12;
    private String Pressure12;
    private String PressureRatio;

    public String getTime12() {
        return Time12;
    }

    public String getPressure12() {
        return Pressure12;
    }

    public String getPressureRatio() {
        return PressureRatio;
    }

    /**
     * Copied into the entity's local id, which stays apart from the shared id that getBrushInfo
     * stamps on every row.
     */
    private String AppLocalId;

    public String getAppLocalId() {
        return AppLocalId;
    }

    public void setAmorpm(int amorpm) {
        Amorpm = amorpm;
    }

    public void setAppLocalId(String appLocalId) {
        AppLocalId = appLocalId;
    }

    public void setClean(int clean) {
        Clean = clean;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setGesture(int gesture) {
        Gesture = gesture;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsValid(int isValid) {
        IsValid = isValid;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public void setPressure(int pressure) {
        Pressure = pressure;
    }

    public void setPressure12(String pressure12) {
        Pressure12 = pressure12;
    }

    public void setPressureRatio(String pressureRatio) {
        PressureRatio = pressureRatio;
    }

    public void setSchemeId(String schemeId) {
        SchemeId = schemeId;
    }

    public void setSchemeType(int schemeType) {
        SchemeType = schemeType;
    }

    public void setScore(int score) {
        Score = score;
    }

    public void setSpeckle(int speckle) {
        Speckle = speckle;
    }

    public void setTime12(String time12) {
        Time12 = time12;
    }

    public void setTimeLong(int timeLong) {
        TimeLong = timeLong;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }
}
