/*
 * Holds one brushing plan, filled either field by field through the setters or in one pass by
 * copyProject from a BrushInfo. copyProject converts as it copies: the device type gains pipe
 * delimiters, and the two scheme clearing values are parsed from strings to ints. Every field is
 * public, so direct writes also bypass these conversions.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import com.norbetro.noopsychebrush.entity.publicc.BrushInfo;

import java.io.Serializable;

/**
 * Serializable lets a plan be written with Java object serialization. All its fields are Strings
 * or ints, which serialization handles directly.
 */
public class BrushPlanEntity implements Serializable {
    public String Age;
    public String DataPageTip;
    public int DetialIsOpen;
    public String DetialLink;
    /**
     * After copyProject this holds the source type wrapped in pipes, such as "|T3|". setDeviceType
     * stores its argument exactly as given, so the two paths can leave different forms.
     */
    public String DeviceType;
    public String ForUsers;
    public String ID;
    public int InverterCycle;
    public int InverterGear;
    public int IsAppShow;
    public int IsInverter;
    public int IsTuijian;
    public int IsZhiTuijian;
    public String MouthType;
    public int Num;
    /**
     * Held as an int here although BrushInfo supplies it as a string; copyProject does the parse,
     * and so does SchemeClearingVal below.
     */
    public int SchemeClearingFlag;
    public int SchemeClearingVal;
    public String Sex;
    public int StepLen;
    public String Suggest;
    public String Summary;
    public int Times;
    public String Tip;
    public String Title;
    public int ToastType;
    public String ToothColor;
    public String ToothType;
    /**
     * The only field copyProject leaves unchanged, so copying into an existing plan keeps its _id.
     */
    public int _id;

    /**
     * Overwrites every field except _id with values from brushInfo, in the order written. A null
     * brushInfo throws NullPointerException on the first read, before any field changes.
     */
    public void copyProject(BrushInfo brushInfo) {
        this.ID = brushInfo.getId();
        this.Num = brushInfo.getNum();
        this.Title = brushInfo.getTitle();
        this.InverterCycle = brushInfo.getInverterCycle();
        this.InverterGear = brushInfo.getInverterGear();
        this.MouthType = brushInfo.getMouthType();
        this.ToothType = brushInfo.getToothType();
        this.Times = brushInfo.getTimes();
        this.Summary = brushInfo.getSummary();
        this.Tip = brushInfo.getTip();
        this.Suggest = brushInfo.getSuggest();
        this.Age = brushInfo.getAge();
        this.Sex = brushInfo.getSex();
        this.ToothColor = brushInfo.getToothColor();
        this.IsInverter = brushInfo.getIsInverter();
        this.StepLen = brushInfo.getStepLen();
        this.IsTuijian = brushInfo.getIsTuijian();
        this.ToastType = brushInfo.getToastType();
        this.DetialLink = brushInfo.getDetialLink();
        this.DetialIsOpen = brushInfo.getDetialIsOpen();
        // Example: a device type "T3" becomes "|T3|". A null one becomes "|null|", because
        // StringBuilder appends null as the text "null". With the pipes, a substring search for
        // "|T3|" matches only the whole value T3 and not T30.
        StringBuilder deviceType = new StringBuilder();
        deviceType.append("|").append(brushInfo.getDeviceType()).append("|");
        this.DeviceType = deviceType.toString();
        this.IsZhiTuijian = brushInfo.getIsZhiTuijian();
        this.ForUsers = brushInfo.getForUsers();
        this.DataPageTip = brushInfo.getDataPageTip();
        // parseInt turns "2" into 2 but throws NumberFormatException for null, "" or "2.0". The
        // fields above are already assigned by then, so a failure leaves the plan partly updated.
        // In that case this field, SchemeClearingFlag and IsAppShow keep their old values.
        this.SchemeClearingVal = Integer.parseInt(brushInfo.getSchemeClearingVal());
        // Parsed the same way. If only this parse fails, just this field and IsAppShow keep their
        // old values.
        this.SchemeClearingFlag = Integer.parseInt(brushInfo.getSchemeClearingFlag());
        this.IsAppShow = brushInfo.getIsAppShow();

    }

    public String getAge() {
        return this.Age;
    }

    public String getDataPageTip() {
        return this.DataPageTip;
    }

    public int getDetialIsOpen() {
        return this.DetialIsOpen;
    }

    public String getDetialLink() {
        return this.DetialLink;
    }

    public String getDeviceType() {
        return this.DeviceType;
    }

    public String getForUsers() {
        return this.ForUsers;
    }

    public String getID() {
        return this.ID;
    }

    public int getInverterCycle() {
        return this.InverterCycle;
    }

    public int getInverterGear() {
        return this.InverterGear;
    }

    public int getIsInverter() {
        return this.IsInverter;
    }

    public int getIsTuijian() {
        return this.IsTuijian;
    }

    public int getIsZhiTuijian() {
        return this.IsZhiTuijian;
    }

    public String getMouthType() {
        return this.MouthType;
    }

    public int getNum() {
        return this.Num;
    }

    public int getSchemeClearingFlag() {
        return this.SchemeClearingFlag;
    }

    public int getSchemeClearingVal() {
        return this.SchemeClearingVal;
    }

    public String getSex() {
        return this.Sex;
    }

    public int getStepLen() {
        return this.StepLen;
    }

    public String getSuggest() {
        return this.Suggest;
    }

    public String getSummary() {
        return this.Summary;
    }

    public int getTimes() {
        return this.Times;
    }

    public String getTip() {
        return this.Tip;
    }

    public String getTitle() {
        return this.Title;
    }

    public int getToastType() {
        return this.ToastType;
    }

    public String getToothColor() {
        return this.ToothColor;
    }

    public String getToothType() {
        return this.ToothType;
    }

    public void setAge(String age) {
        this.Age = age;
    }

    public void setDataPageTip(String dataPageTip) {
        this.DataPageTip = dataPageTip;
    }

    public void setDetialIsOpen(int detialIsOpen) {
        this.DetialIsOpen = detialIsOpen;
    }

    public void setDetialLink(String detialLink) {
        this.DetialLink = detialLink;
    }

    public void setDeviceType(String deviceType) {
        this.DeviceType = deviceType;
    }

    public void setForUsers(String forUsers) {
        this.ForUsers = forUsers;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public void setInverterCycle(int inverterCycle) {
        this.InverterCycle = inverterCycle;
    }

    public void setInverterGear(int inverterGear) {
        this.InverterGear = inverterGear;
    }

    public void setIsInverter(int isInverter) {
        this.IsInverter = isInverter;
    }

    public void setIsTuijian(int isTuijian) {
        this.IsTuijian = isTuijian;
    }

    public void setIsZhiTuijian(int isZhiTuijian) {
        this.IsZhiTuijian = isZhiTuijian;
    }

    public void setMouthType(String mouthType) {
        this.MouthType = mouthType;
    }

    public void setNum(int num) {
        this.Num = num;
    }

    public void setSchemeClearingFlag(int schemeClearingFlag) {
        this.SchemeClearingFlag = schemeClearingFlag;
    }

    public void setSchemeClearingVal(int schemeClearingVal) {
        this.SchemeClearingVal = schemeClearingVal;
    }

    public void setSex(String sex) {
        this.Sex = sex;
    }

    public void setStepLen(int stepLen) {
        this.StepLen = stepLen;
    }

    public void setSuggest(String suggest) {
        this.Suggest = suggest;
    }

    public void setSummary(String summary) {
        this.Summary = summary;
    }

    public void setTimes(int times) {
        this.Times = times;
    }

    public void setTip(String tip) {
        this.Tip = tip;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public void setToastType(int toastType) {
        this.ToastType = toastType;
    }

    public void setToothColor(String toothColor) {
        this.ToothColor = toothColor;
    }

    public void setToothType(String toothType) {
        this.ToothType = toothType;
    }
}
