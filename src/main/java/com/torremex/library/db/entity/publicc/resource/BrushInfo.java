/*
 * Serializable record for one brushing plan entry: text fields, counts, gear settings and a list
 * of StepInfo steps. Fields mix public and private access; private ones such as DeviceType and
 * DataPageTip can be reached from other classes only through their accessors. Every accessor reads
 * or writes its field directly, with no checks or conversion.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;
import java.util.List;

public class BrushInfo implements Serializable {

    public String Id;
    public String Title;
    /**
     * ToastType is an int code; this class sets no range, so any int, including the default 0, is
     * accepted.
     */
    public int ToastType;
    public String Age;
    public String Sex;
    /**
     * StepLen is stored apart from StepList; nothing here keeps it equal to the list's size, so
     * StepLen 3 with an empty list is possible.
     */
    public int StepLen;
    public String Summary;
    private String DetialLink;
    public String Suggest;
    public String MouthType;
    /**
     * Times and Num are plain ints, 0 until set.
     */
    public int Times;
    public int Num;
    /**
     * Holds StepInfo entries and stays null until setStepList or a direct assignment fills it.
     */
    public List<StepInfo> StepList;
    /**
     * Flags such as IsTuijian, IsInverter and IsAppShow are ints, not booleans, so callers compare
     * them against numbers; this class gives the values no meaning.
     */
    public int IsTuijian;
    private String DeviceType;
    public String ToothType;
    public int IsInverter;
    public int InverterGear;
    public String ToothColor;
    public String Tip;
    private int IsZhiTuijian;
    public int InverterCycle;
    /**
     * Both scheme-clearing values are kept as strings; nothing here parses them into a flag or a
     * number.
     */
    private String SchemeClearingFlag;    //开关
    private String SchemeClearingVal;        //推送的周期
    private String ForUsers;
    private int IsAppShow;
    private int DetialIsOpen;
    private String DataPageTip;

    public int getToastType() {
        return ToastType;
    }

    public void setToastType(int toastType) {
        ToastType = toastType;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getDataPageTip() {
        return DataPageTip;
    }

    public void setDataPageTip(String dataPageTip) {
        DataPageTip = dataPageTip;
    }

    public int getIsAppShow() {
        return IsAppShow;
    }

    public void setIsAppShow(int isAppShow) {
        IsAppShow = isAppShow;
    }

    public int getDetialIsOpen() {
        return DetialIsOpen;
    }

    public void setDetialIsOpen(int detialIsOpen) {
        DetialIsOpen = detialIsOpen;
    }

    public String getForUsers() {
        return ForUsers;
    }

    public void setForUsers(String forUsers) {
        ForUsers = forUsers;
    }

    /**
     * Explicit no-arg constructor; every field keeps its default, null or 0, until set.
     */
    public BrushInfo() {
    }

    public int getIsZhiTuijian() {
        return IsZhiTuijian;
    }

    public void setIsZhiTuijian(int isZhiTuijian) {
        IsZhiTuijian = isZhiTuijian;
    }

    public int getInverterCycle() {
        return InverterCycle;
    }

    public void setInverterCycle(int inverterCycle) {
        InverterCycle = inverterCycle;
    }

    public String getSchemeClearingFlag() {
        return SchemeClearingFlag;
    }

    public void setSchemeClearingFlag(String schemeClearingFlag) {
        SchemeClearingFlag = schemeClearingFlag;
    }

    public String getSchemeClearingVal() {
        return SchemeClearingVal;
    }

    public void setSchemeClearingVal(String schemeClearingVal) {
        SchemeClearingVal = schemeClearingVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public int getStepLen() {
        return StepLen;
    }

    public void setStepLen(int stepLen) {
        StepLen = stepLen;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getDetialLink() {
        return DetialLink;
    }

    public void setDetialLink(String detialLink) {
        DetialLink = detialLink;
    }

    public String getSuggest() {
        return Suggest;
    }

    public void setSuggest(String suggest) {
        Suggest = suggest;
    }

    public String getMouthType() {
        return MouthType;
    }

    public void setMouthType(String mouthType) {
        MouthType = mouthType;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int times) {
        Times = times;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<StepInfo> getStepList() {
        return StepList;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are seen here.
     */
    public void setStepList(List<StepInfo> stepList) {
        StepList = stepList;
    }

    public int getIsTuijian() {
        return IsTuijian;
    }

    public void setIsTuijian(int isTuijian) {
        IsTuijian = isTuijian;
    }

    /**
     * DeviceType is private, so this getter and setDeviceType are the only way other classes reach
     * it.
     */
    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getToothType() {
        return ToothType;
    }

    public void setToothType(String toothType) {
        ToothType = toothType;
    }

    public int getIsInverter() {
        return IsInverter;
    }

    public void setIsInverter(int isInverter) {
        IsInverter = isInverter;
    }

    public int getInverterGear() {
        return InverterGear;
    }

    public void setInverterGear(int inverterGear) {
        InverterGear = inverterGear;
    }

    public String getToothColor() {
        return ToothColor;
    }

    public void setToothColor(String toothColor) {
        ToothColor = toothColor;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }
}
