/*
 * Serializable description of one brushing scheme. It holds text such as Title, Tip and Summary,
 * attributes like Age, Sex, DeviceType and ToothType, integer flags and inverter settings, and the
 * ordered StepInfo list. Every accessor only reads or writes its field, with no checks or
 * defaults, so nulls and zeros pass through unchanged. Some fields are public and some private,
 * and many are declared after their accessors, which Java allows. BrushPlanData.Program holds a
 * list of these.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;
import java.util.List;

public class BrushInfo implements Serializable {

    public String  Title;
    public String  Tip;
    public int Times;

    /**
     * StepLen is stored separately from StepList, and nothing here keeps it equal to StepList's
     * size; setting one leaves the other as it was.
     */
    public int StepLen;//刷牙步骤长度
    /**
     * Ordered StepInfo entries; getStepList hands out this same list, so edits made through it
     * change this object.
     */
    public List<StepInfo> StepList;
    public String  ToothType;

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public String getSuggest() {
        return Suggest;
    }

    public void setSuggest(String suggest) {
        Suggest = suggest;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public int getTimes() {
        return Times;
    }

    public void setTimes(int times) {
        Times = times;
    }

    public List<StepInfo> getStepList() {
        return StepList;
    }

    public void setStepList(List<StepInfo> stepList) {
        StepList = stepList;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getToothType() {
        return ToothType;
    }

    public void setToothType(String toothType) {
        ToothType = toothType;
    }

    public String getMouthType() {
        return MouthType;
    }

    public void setMouthType(String mouthType) {
        MouthType = mouthType;
    }

    public String getToothColor() {
        return ToothColor;
    }

    public void setToothColor(String toothColor) {
        ToothColor = toothColor;
    }

    public String getDataPageTip() {
        return DataPageTip;
    }

    public void setDataPageTip(String dataPageTip) {
        DataPageTip = dataPageTip;
    }

    public String getForUsers() {
        return ForUsers;
    }

    public void setForUsers(String forUsers) {
        ForUsers = forUsers;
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

    /**
     * Age and the string attributes below are free text with no validation; the getters return
     * exactly what was stored, null included.
     */
    public  String Age ; /// 年龄段
    /**
     * DeviceType is private and reachable only through its accessors, unlike Age, Suggest and Sex
     * beside it; default Java serialization still includes it because it is neither static nor
     * transient.
     */
    private   String DeviceType ;
    public  String Suggest ;
    public  String Sex;

    public String MouthType;
    public String ToothColor;
    private String DataPageTip;

    private String ForUsers ;


    /**
     * SchemeClearingFlag and SchemeClearingVal are both held as Strings, not as ints like the
     * other flags in this class.
     */
    private String SchemeClearingFlag ;
    private String SchemeClearingVal ;
    /**
     * Id is a String, while Num near the end is an int; they are separate fields and neither is
     * derived from the other.
     */
    public String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public   String Summary;
    public String getDetialLink() {
        return DetialLink;
    }

    public void setDetialLink(String detialLink) {
        DetialLink = detialLink;
    }

    public int getDetialIsOpen() {
        return DetialIsOpen;
    }

    public void setDetialIsOpen(int detialIsOpen) {
        DetialIsOpen = detialIsOpen;
    }

    /**
     * DetialLink and DetialIsOpen pair a link string with an int flag, and no check here ties one
     * to the other.
     */
    private   String DetialLink ;
    private   int DetialIsOpen ;

    public int getIsAppShow() {
        return IsAppShow;
    }

    /**
     * From here on the setter parameters share the field names, so this. is required; without it
     * the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setIsAppShow(int IsAppShow) {
        this.IsAppShow = IsAppShow;
    }

    public int getIsInverter() {
        return IsInverter;
    }

    public void setIsInverter(int IsInverter) {
        this.IsInverter = IsInverter;
    }

    public int getInverterCycle() {
        return InverterCycle;
    }

    public void setInverterCycle(int InverterCycle) {
        this.InverterCycle = InverterCycle;
    }

    public int getInverterGear() {
        return InverterGear;
    }

    public void setInverterGear(int InverterGear) {
        this.InverterGear = InverterGear;
    }

    /**
     * IsAppShow is private while the three inverter ints after it are public; all four are 0 until
     * set.
     */
    private   int IsAppShow ;
    public   int IsInverter ;
    public   int InverterCycle ;
    /**
     * InverterCycle and InverterGear are plain ints with no range kept here, and they are readable
     * whatever IsInverter holds.
     */
    public   int InverterGear ;

    public int getIsTuijian() {
        return IsTuijian;
    }

    public void setIsTuijian(int IsTuijian) {
        this.IsTuijian = IsTuijian;
    }

    public int getToastType() {
        return ToastType;
    }

    public void setToastType(int ToastType) {
        this.ToastType = ToastType;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public int getIsZhiTuijian() {
        return IsZhiTuijian;
    }

        public void setIsZhiTuijian(int IsZhiTuijian) {
            this.IsZhiTuijian = IsZhiTuijian;
        }

    public int getStepLen() {
        return StepLen;
    }

    public void setStepLen(int StepLen) {
        this.StepLen = StepLen;
    }

    /**
     * IsTuijian and IsZhiTuijian are separate ints; nothing here makes one depend on the other.
     */
    public     int IsTuijian ;
    public     int ToastType ;
    public int Num ;// 方案ID
    private     int IsZhiTuijian ;

}
