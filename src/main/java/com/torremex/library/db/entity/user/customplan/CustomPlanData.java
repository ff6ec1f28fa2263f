/*
 * Serializable holder for one custom plan record. It has plain String and int fields plus a list
 * of StepData steps. Each field has a getter and setter that store or return the value unchanged,
 * with no validation, copying or defaults.
 */
package com.torremex.library.db.entity.user.customplan;

import java.io.Serializable;
import java.util.List;

public class CustomPlanData implements Serializable {
    private String addTime;

    /**
     * The list reference is kept and returned as given, so changes a caller makes to that list
     * also change this plan's steps. It stays null until setStep is called.
     */
    private List<StepData> step;

    private String id;

    /**
     * The int fields read as 0 until set, so a stored 0 cannot be told apart from a value that was
     * never assigned.
     */
    private int icon;
    private String title;
    private int toastType;
    private int num;
    private int status;

    /**
     * Both scheme-clearing values are opaque Strings here: nothing in this class parses them or
     * relates one to the other.
     */
    private String schemeClearingVal;
    private String schemeClearingFlag;

    public String getAddTime() {
        return addTime;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getSchemeClearingFlag() {
        return schemeClearingFlag;
    }

    public String getSchemeClearingVal() {
        return schemeClearingVal;
    }

    public int getStatus() {
        return status;
    }

    public List<StepData> getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public int getToastType() {
        return toastType;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSchemeClearingFlag(String schemeClearingFlag) {
        this.schemeClearingFlag = schemeClearingFlag;
    }

    public void setSchemeClearingVal(String schemeClearingVal) {
        this.schemeClearingVal = schemeClearingVal;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStep(List<StepData> step) {
        this.step = step;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToastType(int toastType) {
        this.toastType = toastType;
    }
}
