/*
 * Holds one custom plan as a serializable bean. Its scalar fields describe the plan, and Step
 * holds an ordered list of StepData entries. Every field is reached through plain getters and
 * setters that do no validation or copying. Default Java serialization keys fields by their
 * declared names, so renaming a capitalised field changes the serialized form.
 */
package com.norbetro.noopsychebrush.entity.customplan;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, every field value must be serializable too, so the list set
 * into Step must be a serializable List implementation holding StepData.
 */
public class CustomPlanData implements Serializable {

    /**
     * Numeric fields stay 0 and string fields stay null until their setters run.
     */
    private String Id;
    private int Num;
    private String Title;
    private int Icon;
    private String SchemeClearingFlag;
    private String SchemeClearingVal;
    private int Status;
    private int ToastType;
    private String AddTime;

    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * both sides share one list. It stays null until setStep is called.
     */
    private List<StepData> Step;

    public String getAddTime() {
        return AddTime;
    }

    public int getIcon() {
        return Icon;
    }

    public String getId() {
        return Id;
    }

    public int getNum() {
        return Num;
    }

    public String getSchemeClearingFlag() {
        return SchemeClearingFlag;
    }

    public String getSchemeClearingVal() {
        return SchemeClearingVal;
    }

    public int getStatus() {
        return Status;
    }

    public List<StepData> getStep() {
        return Step;
    }

    public String getTitle() {
        return Title;
    }

    public int getToastType() {
        return ToastType;
    }



    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setNum(int num) {
        Num = num;
    }

    public void setSchemeClearingFlag(String schemeClearingFlag) {
        SchemeClearingFlag = schemeClearingFlag;
    }

    public void setSchemeClearingVal(String schemeClearingVal) {
        SchemeClearingVal = schemeClearingVal;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStep(List<StepData> step) {
        Step = step;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToastType(int toastType) {
        ToastType = toastType;
    }
}
