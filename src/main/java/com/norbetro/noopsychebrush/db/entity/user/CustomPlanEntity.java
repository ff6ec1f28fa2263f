/*
 * Serializable row form of a user-defined plan. copyData fills it from a CustomPlanData, takes the
 * duration from the caller, and parses the two scheme clearing values from text into ints. _id and
 * ChildId are not set by copyData and must be set through the field or setChildId.
 */
package com.norbetro.noopsychebrush.db.entity.user;

import com.norbetro.noopsychebrush.entity.customplan.CustomPlanData;

import java.io.Serializable;

public class CustomPlanEntity implements Serializable {

    public int _id;
    public String Id;
    public String AddTime;
    /**
     * Has no getter or setter, so it is read and written only through the public field, as is _id.
     */
    public int TimeLong;
    public int Icon;
    public String Title;
    public int Status;
    public int ToastType;
    public int Num;
    public int SchemeClearingVal;
    public int SchemeClearingFlag;
    public String ChildId;

    /**
     * timeLong comes from the argument, not from customPlanInfo. Integer.parseInt throws
     * NumberFormatException for null, empty or non-numeric text such as 1.5. When it throws, the
     * earlier fields are already overwritten. For example, if only the flag text is bad,
     * SchemeClearingVal has been updated but SchemeClearingFlag keeps its old value.
     */
    public void copyData(CustomPlanData customPlanInfo, int timeLong) {
        this.Id = customPlanInfo.getId();
        this.AddTime = customPlanInfo.getAddTime();
        this.TimeLong = timeLong;
        this.Icon = customPlanInfo.getIcon();
        this.Title = customPlanInfo.getTitle();
        this.Status = customPlanInfo.getStatus();
        this.ToastType = customPlanInfo.getToastType();
        this.Num = customPlanInfo.getNum();
        this.SchemeClearingVal = Integer.parseInt(customPlanInfo.getSchemeClearingVal());
        this.SchemeClearingFlag = Integer.parseInt(customPlanInfo.getSchemeClearingFlag());
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }


    public int getIcon() {
        return Icon;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getToastType() {
        return ToastType;
    }

    public void setToastType(int toastType) {
        ToastType = toastType;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getSchemeClearingVal() {
        return SchemeClearingVal;
    }

    public void setSchemeClearingVal(int schemeClearingVal) {
        SchemeClearingVal = schemeClearingVal;
    }

    public int getSchemeClearingFlag() {
        return SchemeClearingFlag;
    }

    public void setSchemeClearingFlag(int schemeClearingFlag) {
        SchemeClearingFlag = schemeClearingFlag;
    }

    public String getChildId() {
        return ChildId;
    }

    public void setChildId(String childId) {
        ChildId = childId;
    }

}
