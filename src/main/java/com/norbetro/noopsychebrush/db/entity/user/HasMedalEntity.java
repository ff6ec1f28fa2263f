/*
 * Every field is public and also has a getter and setter, so values can be read or written either
 * directly or through the methods. There is no constructor, so String fields start null and int
 * fields start at 0.
 */
package com.norbetro.noopsychebrush.db.entity.user;

public class HasMedalEntity {

    /**
     * No initializer, so it is null until assigned directly or through setChildId.
     */
    public String ChildId;

    //记录id
    public String Id;

    //勋章Id
    public String MedalId;

    //勋章种类
    public String MedalCategory;

    //获得时间记录
    public String GetTime;
    //有效时间记录（前端传递什么就保存什么，不做处理）
    public String IsContinueGet;
    //兑换过的勋章是否展示提示，0：展示，1：不展示
    public int IsConvert;
    //兑换过的勋章兑换时间
    public String ConvertTime;
    //勋章兑换次数
    public int MedalCount;
    //勋章需要兑换消耗的积分
    public int Points;

    public String getChildId() {
        return ChildId;
    }

    public String getConvertTime() {
        return ConvertTime;
    }

    public String getGetTime() {
        return GetTime;
    }

    public String getId() {
        return Id;
    }

    public String getIsContinueGet() {
        return IsContinueGet;
    }

    /**
     * Returns the raw int with no check. A new instance holds 0, which the field comment reads as
     * "show the prompt" until something sets it to 1.
     */
    public int getIsConvert() {
        return IsConvert;
    }

    public String getMedalCategory() {
        return MedalCategory;
    }

    public int getMedalCount() {
        return MedalCount;
    }

    public String getMedalId() {
        return MedalId;
    }

    public int getPoints() {
        return Points;
    }

    public void setChildId(String childId) {
        ChildId = childId;
    }

    public void setConvertTime(String convertTime) {
        ConvertTime = convertTime;
    }

    public void setGetTime(String getTime) {
        GetTime = getTime;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsContinueGet(String isContinueGet) {
        IsContinueGet = isContinueGet;
    }

    public void setIsConvert(int isConvert) {
        IsConvert = isConvert;
    }

    public void setMedalCategory(String medalCategory) {
        MedalCategory = medalCategory;
    }

    /**
     * Any int is accepted, including negatives; the count is stored, not incremented here.
     */
    public void setMedalCount(int medalCount) {
        MedalCount = medalCount;
    }

    public void setMedalId(String medalId) {
        MedalId = medalId;
    }

    /**
     * Overwrites the points value; no arithmetic against an existing total happens in this class.
     */
    public void setPoints(int points) {
        Points = points;
    }
}
