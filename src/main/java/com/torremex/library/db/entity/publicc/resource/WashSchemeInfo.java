/*
 * Describes one wash scheme: its name, total duration, targeting strings, counts and its list of
 * WashStepInfo steps. Each of the sixteen fields is public and also has a getter and setter that
 * only read or assign it, so direct access and accessors have the same effect. The counts StepLen
 * and LifeCount and the total Times are stored as given and never recomputed from SetpList or
 * LifeName.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.util.List;

public class WashSchemeInfo {


    public String Id;
    //名称
    public String Title;
    //总时间(单位秒)
    public int Times;
    /**
     * Type and Num are plain ints with no range checks, so any value is accepted and both start at
     * 0.
     */
    public int Type;
    public int Num;

    /**
     * Sex and Age are kept as Strings, so a reader that needs a number must parse them and handle
     * null.
     */
    public String Sex;
    public String Age;
    public String Device;   //设备型号

    //适用人群
    public String ForUser;
    //推荐
    public int IsTuiJian;
    //介绍
    public String Summary;
    //关联的牙齿类型的个数
    public int LifeCount;
    //关联的牙齿类型的名称
    public String LifeName;
    //关联的方案步骤的个数
    public int StepLen;
    //用水量
    public int Water;
    //步骤集合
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

    /**
     * Returns the stored count, which nothing here derives from LifeName or keeps in step with it.
     */
    public int getLifeCount() {
        return LifeCount;
    }

    public String getLifeName() {
        return LifeName;
    }

    public int getNum() {
        return Num;
    }

    public List<WashStepInfo> getSetpList() {
        return SetpList;
    }

    public String getSex() {
        return Sex;
    }

    /**
     * Returns the count as it was set, not the size of SetpList; the two agree only if the caller
     * sets both.
     */
    public int getStepLen() {
        return StepLen;
    }

    public String getSummary() {
        return Summary;
    }

    /**
     * Returns the stored total, which is not summed from each step's Time: steps of 30 and 60 give
     * 90 here only after setTimes(90).
     */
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
     * Stores the given list reference without copying it and without updating StepLen.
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
