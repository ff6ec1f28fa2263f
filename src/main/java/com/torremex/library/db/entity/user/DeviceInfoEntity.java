/*
 * Holds one device's identity, model, display, profile, shop, OTA and usage fields as a
 * Serializable bean whose private fields are reached only through getters and setters that read or
 * assign them. A fresh instance returns "" from most String getters and 0 from numeric ones. The
 * exceptions are atProcType, otaProcType, UsedWater and UsedOral, which start null, and imgRatio,
 * which starts at 1. No setter checks, trims or normalizes its input, so null or any number is
 * stored exactly as given and replaces the default.
 */
package com.torremex.library.db.entity.user;

import java.io.Serializable;

/**
 * Every field is a String, int or float, so default Java serialization covers all of them.
 */
public class DeviceInfoEntity implements Serializable {

    /**
     * id has no initializer and so starts at 0; it is an int kept separately from the String
     * fields cId and pId.
     */
    private int id;
    //客户id
    private String cId = "";
    //产品id
    private String pId = "";
    //mac-设备唯一id
    private String deviceMac = "";
    //设备唯一SN
    private String deviceSN = "";

    //设备型号(对内显示型号)
    private String deviceInnerModel = "";
    //设备型号（对外显示型号）
    private String deviceShowModel = "";
    //设备类型
    private String deviceType = "";
    //设备组名
    private String deviceGroup = "";
    //设备用户类型
    private int deviceUserType = 0;
    //设备名称
    private String deviceTitle = "";
    //设备周期
    private String devicePeriod = "";
    //设备颜色
    private String deviceColor = "";
    //设备默认图片1
    private String deviceImg1 = "";
    //设备默认图片2
    private String deviceImg2 = "";
    //设备图片3
    private String deviceImgV3 = "";
    //图片长宽比
    private float imgRatio = 1;
    //第一次绑定的时间
    private String firstBindTime = "";
    //设备在APP显示名字
    private String deviceName = "";
    //生日
    private String birthday = "";
    //性别
    private int sex = 0;

    //常用漱口杯
    private String mouthType = "";
    //常用牙齿类型
    private String toothType = "";
    //牙刷颜色
    private int toothColor = 0;

    /**
     * hasUserInfo is an int rather than a boolean and its setter accepts any int, so readers
     * should not assume only 0 and 1 can appear.
     */
    private int hasUserInfo = 0;

    /**
     * projectType starts at 0 and its paired projectId starts as ""; the two are set independently
     * and nothing here keeps them consistent.
     */
    private int projectType = 0;//设备升级选项

    private String projectId = "";//设备升级选项： 项目接口标识

    /**
     * Both shop fields keep a leading capital, unlike most fields, but their accessors are still
     * named getShopLinkUrl, setShopLinkUrl, getShopStoreId and setShopStoreId.
     */
    private String ShopLinkUrl = "";  //电商链接地址
    private String ShopStoreId = "";  //有赞商店Id

    /**
     * These two have no initializer, so unlike most Strings here they read as null until set, and
     * setting one never updates the other.
     */
    private String atProcType; //OTA升级原始编码
    private String otaProcType; //OTA升级编码

    /**
     * CleanDate is an int that starts at 0, while UsedWater and UsedOral are Strings that start
     * null, so arithmetic on those two needs parsing and a null check.
     */
    private int CleanDate;   //已使用次数
    private String UsedWater;  //累计用水量
    private String UsedOral;   //累计使用天数

    /**
     * firstUse has no initializer, so it is 0 until setFirstUse runs, and any int is accepted.
     */
    private int firstUse;

    public String getAtProcType() {
        return atProcType;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * Under JavaBeans naming, getCId and setCId describe a property spelled "CId" and getPId and
     * setPId one spelled "PId", because the first two letters are capitals, so tools that map by
     * property name see those spellings.
     */
    public String getCId() {
        return cId;
    }

    public int getCleanDate() {
        return CleanDate;
    }

    public String getDeviceColor() {
        return deviceColor;
    }

    public String getDeviceGroup() {
        return deviceGroup;
    }

    public String getDeviceImg1() {
        return deviceImg1;
    }

    public String getDeviceImg2() {
        return deviceImg2;
    }

    public String getDeviceImgV3() {
        return deviceImgV3;
    }

    public String getDeviceInnerModel() {
        return deviceInnerModel;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevicePeriod() {
        return devicePeriod;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public String getDeviceShowModel() {
        return deviceShowModel;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getDeviceUserType() {
        return deviceUserType;
    }

    public String getFirstBindTime() {
        return firstBindTime;
    }

    public int getFirstUse() {
        return firstUse;
    }

    public int getHasUserInfo() {
        return hasUserInfo;
    }

    public int getId() {
        return id;
    }

    public float getImgRatio() {
        return imgRatio;
    }

    public String getMouthType() {
        return mouthType;
    }

    public String getOtaProcType() {
        return otaProcType;
    }

    public String getPId() {
        return pId;
    }

    public String getProjectId() {
        return projectId;
    }

    public int getProjectType() {
        return projectType;
    }

    public int getSex() {
        return sex;
    }

    public String getShopLinkUrl() {
        return ShopLinkUrl;
    }

    public String getShopStoreId() {
        return ShopStoreId;
    }

    public int getToothColor() {
        return toothColor;
    }

    public String getToothType() {
        return toothType;
    }

    public String getUsedOral() {
        return UsedOral;
    }

    public String getUsedWater() {
        return UsedWater;
    }

    public void setAtProcType(String atProcType) {
        this.atProcType = atProcType;
    }

    /**
     * birthday is stored as a free-form String, and no date format is checked here.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }

    public void setCleanDate(int cleanDate) {
        CleanDate = cleanDate;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
    }

    public void setDeviceGroup(String deviceGroup) {
        this.deviceGroup = deviceGroup;
    }

    public void setDeviceImg1(String deviceImg1) {
        this.deviceImg1 = deviceImg1;
    }

    public void setDeviceImg2(String deviceImg2) {
        this.deviceImg2 = deviceImg2;
    }

    public void setDeviceImgV3(String deviceImgV3) {
        this.deviceImgV3 = deviceImgV3;
    }

    public void setDeviceInnerModel(String deviceInnerModel) {
        this.deviceInnerModel = deviceInnerModel;
    }

    /**
     * The MAC is stored as given, so two spellings of one address that differ in case or
     * separators compare unequal as Strings.
     */
    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePeriod(String devicePeriod) {
        this.devicePeriod = devicePeriod;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public void setDeviceShowModel(String deviceShowModel) {
        this.deviceShowModel = deviceShowModel;
    }

    public void setDeviceTitle(String deviceTitle) {
        this.deviceTitle = deviceTitle;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceUserType(int deviceUserType) {
        this.deviceUserType = deviceUserType;
    }

    public void setFirstBindTime(String firstBindTime) {
        this.firstBindTime = firstBindTime;
    }

    public void setFirstUse(int firstUse) {
        this.firstUse = firstUse;
    }

    public void setHasUserInfo(int hasUserInfo) {
        this.hasUserInfo = hasUserInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts any float, including 0, negative values or NaN, and replaces the default of 1 with
     * it.
     */
    public void setImgRatio(float imgRatio) {
        this.imgRatio = imgRatio;
    }

    public void setMouthType(String mouthType) {
        this.mouthType = mouthType;
    }

    public void setOtaProcType(String otaProcType) {
        this.otaProcType = otaProcType;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    /**
     * Any int is stored as the sex value, and the default is 0.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShopLinkUrl(String shopLinkUrl) {
        ShopLinkUrl = shopLinkUrl;
    }

    public void setShopStoreId(String shopStoreId) {
        ShopStoreId = shopStoreId;
    }

    public void setToothColor(int toothColor) {
        this.toothColor = toothColor;
    }

    public void setToothType(String toothType) {
        this.toothType = toothType;
    }

    /**
     * The value is stored as given, so passing null leaves getUsedOral returning null.
     */
    public void setUsedOral(String usedOral) {
        UsedOral = usedOral;
    }

    /**
     * The value is stored as given, so passing null leaves getUsedWater returning null.
     */
    public void setUsedWater(String usedWater) {
        UsedWater = usedWater;
    }
}
