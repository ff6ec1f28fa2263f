/*
 * Holds the data of one scheme: a set of descriptive scalar fields plus a list of WashStepInfo
 * steps. Every field is public and also has a plain getter and setter, so callers can read or
 * write it either way with the same effect. No method validates or derives anything, and values
 * stay exactly as assigned.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.util.List;

public class WashSchemeInfo {
    public int Num;
    public String Id;
    public String Title;
    public String ForUser;
    public String Sex;
    public String Age;
    public String Device;
    /**
     * Kept apart from SetpList; nothing in this class keeps it equal to the list's size, so
     * setting one leaves the other unchanged.
     */
    public int StepLen;
    public int LifeCount;
    public String LifeName;
    public int IsTuiJian;
    public String Summary;
    public int Type;
    public int Water;
    public int Times;

    /**
     * Stays null until assigned, because this class creates no default list.
     */
    public List<WashStepInfo> SetpList;

    public String getAge() {
        return Age;
    }

    public String getDevice() {
        return Device;
    }

    public String getForUser() {
        return ForUser;
    }

    public String getId() {
        return Id;
    }

    public int getIsTuiJian() {
        return IsTuiJian;
    }

    public int getLifeCount() {
        return LifeCount;
    }

    public String getLifeName() {
        return LifeName;
    }

    public int getNum() {
        return Num;
    }

    /**
     * Returns the stored list object itself, so changes made through it are seen by this scheme
     * and by any other holder of the same list.
     */
    public List<WashStepInfo> getSetpList() {
        return SetpList;
    }

    public String getSex() {
        return Sex;
    }

    public int getStepLen() {
        return StepLen;
    }

    public String getSummary() {
        return Summary;
    }

    public int getTimes() {
        return Times;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public int getWater() {
        return Water;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public void setForUser(String forUser) {
        ForUser = forUser;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsTuiJian(int isTuiJian) {
        IsTuiJian = isTuiJian;
    }

    public void setLifeCount(int lifeCount) {
        LifeCount = lifeCount;
    }

    public void setLifeName(String lifeName) {
        LifeName = lifeName;
    }

    public void setNum(int num) {
        Num = num;
    }

    /**
     * Stores the caller's list by reference and does not update StepLen.
     */
    public void setSetpList(List<WashStepInfo> setpList) {
        SetpList = setpList;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public void setStepLen(int stepLen) {
        StepLen = stepLen;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public void setTimes(int times) {
        Times = times;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setWater(int water) {
        Water = water;
    }
}
