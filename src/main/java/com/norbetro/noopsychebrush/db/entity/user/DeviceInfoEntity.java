/*
 * Holds one device's profile as a private field with a matching getter and setter for each, and no
 * logic linking them. Because the class implements Serializable, an instance can go through
 * standard Java object serialization, so any field added later must also be a serializable type.
 * Most text fields start as empty strings, so a freshly built instance returns "" for them.
 * UsedWater, UsedOral, MouthType, ToothType, OtaProcType and AtProcType have no initializer and
 * return null until set. All int fields start at 0, and ImgRatio starts at 1.0f.
 */
package com.norbetro.noopsychebrush.db.entity.user;

import java.io.Serializable;

public class DeviceInfoEntity implements Serializable {

    /**
     * No initializer, so it reads 0 until setId is called; nothing else in the class assigns it.
     */
    private int id;
    //允许空
    private String CId = "";
    //所属家庭id
    private String PId = "";
    //MAC
    private String DeviceMac = "";
    //  SN
    private String DeviceSN = "";
    //设备内部型号
    private String DeviceInnerModel = "";
    //设备对外展现型号
    private String DeviceShowModel = "";
    //设备种类
    private String DeviceType = "";
    //蓝牙设备类型
    private String DeviceGroup = "";
    //设备使用方
    private int DeviceUserType = 0;
    //商品标题
    private String DeviceTitle = "";
    //推荐配套周期
    private String DevicePeriod = "";
    //颜色
    private String DeviceColor = "";
    //产品图片url,设备首页用
    private String DeviceImg1 = "";
    //设备购买用
    private String DeviceImg2 = "";

    private String DeviceImgV3 = "";

    /**
     * Starts at 1.0f rather than 0, so a caller that scales an image by it before setImgRatio is
     * called keeps the image's size instead of getting zero.
     */
    private float ImgRatio = 1.0f;
    //已用牙刷使用的水量
    private String UsedWater;
    //已用牙刷使用的时间
    private String UsedOral;
    //工作模式
    private String MouthType;
    //已清洁天数
    private int CleanDate;
    //首次使用时间
    private int firstUse;
    //刷牙头类型
    private String ToothType;
    //刷牙颜色
    private int ToothColor;
    //首次绑定时间
    private String FirstBindTime = "";
    //设备名称
    private String DeviceName = "";
    //生日
    private String Birthday = "";
    //性别
    private int Sex = 0;
    /**
     * Plain int starting at 0; the class accepts any value through setHasUserInfo and defines no
     * meaning for it.
     */
    private int HasUserInfo = 0;
    //Y3C  3D升级记录
    private String OtaProcType;
    //y3c_3d升级步骤
    private String AtProcType;

    //产品类型
    private int ProjectType = 0;

    /**
     * Text kept apart from the int ProjectType; neither field is derived from or checked against
     * the other.
     */
    private String ProjectId = "";

    //商品的购买链接
    private  String ShopLinkUrl = "";

    /**
     * Starts empty like ShopLinkUrl, and the two are stored independently.
     */
    private  String ShopStoreId = "";
    /**
     * Each getter returns its field as stored, with no defaulting, so the six uninitialized String
     * fields can come back null.
     */
    public String getAtProcType() {
        return AtProcType;
    }

    public String getBirthday() {
        return Birthday;
    }

    public String getCId() {
        return CId;
    }

    public int getCleanDate() {
        return CleanDate;
    }

    public String getDeviceColor() {
        return DeviceColor;
    }

    public String getDeviceGroup() {
        return DeviceGroup;
    }

    public String getDeviceImg1() {
        return DeviceImg1;
    }

    public String getDeviceImg2() {
        return DeviceImg2;
    }

    public String getDeviceImgV3() {
        return DeviceImgV3;
    }

    public String getDeviceInnerModel() {
        return DeviceInnerModel;
    }

    public String getDeviceMac() {
        return DeviceMac;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDevicePeriod() {
        return DevicePeriod;
    }

    public String getDeviceSN() {
        return DeviceSN;
    }

    public String getDeviceShowModel() {
        return DeviceShowModel;
    }

    public String getDeviceTitle() {
        return DeviceTitle;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public int getDeviceUserType() {
        return DeviceUserType;
    }

    public String getFirstBindTime() {
        return FirstBindTime;
    }

    public int getFirstUse() {
        return firstUse;
    }

    public int getHasUserInfo() {
        return HasUserInfo;
    }

    public int getId() {
        return id;
    }

    public float getImgRatio() {
        return ImgRatio;
    }

    public String getMouthType() {
        return MouthType;
    }

    public String getOtaProcType() {
        return OtaProcType;
    }

    public String getPId() {
        return PId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public int getProjectType() {
        return ProjectType;
    }

    public int getSex() {
        return Sex;
    }

    public String getShopLinkUrl() {
        return ShopLinkUrl;
    }

    public String getShopStoreId() {
        return ShopStoreId;
    }

    public int getToothColor() {
        return ToothColor;
    }

    public String getToothType() {
        return ToothType;
    }

    public String getUsedOral() {
        return UsedOral;
    }

    public String getUsedWater() {
        return UsedWater;
    }

    /**
     * Each setter stores its argument as given, with no null check or trimming. Passing null
     * replaces an empty-string default, and later getters then return null.
     */
    public void setAtProcType(String atProcType) {
        AtProcType = atProcType;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would only change the parameter.
     */
    public void setCId(String CId) {
        this.CId = CId;
    }

    public void setCleanDate(int cleanDate) {
        CleanDate = cleanDate;
    }

    public void setDeviceColor(String deviceColor) {
        DeviceColor = deviceColor;
    }

    public void setDeviceGroup(String deviceGroup) {
        DeviceGroup = deviceGroup;
    }

    public void setDeviceImg1(String deviceImg1) {
        DeviceImg1 = deviceImg1;
    }

    public void setDeviceImg2(String deviceImg2) {
        DeviceImg2 = deviceImg2;
    }

    public void setDeviceImgV3(String deviceImgV3) {
        DeviceImgV3 = deviceImgV3;
    }

    public void setDeviceInnerModel(String deviceInnerModel) {
        DeviceInnerModel = deviceInnerModel;
    }

    public void setDeviceMac(String deviceMac) {
        DeviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setDevicePeriod(String devicePeriod) {
        DevicePeriod = devicePeriod;
    }

    public void setDeviceSN(String deviceSN) {
        DeviceSN = deviceSN;
    }

    public void setDeviceShowModel(String deviceShowModel) {
        DeviceShowModel = deviceShowModel;
    }

    public void setDeviceTitle(String deviceTitle) {
        DeviceTitle = deviceTitle;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setDeviceUserType(int deviceUserType) {
        DeviceUserType = deviceUserType;
    }

    public void setFirstBindTime(String firstBindTime) {
        FirstBindTime = firstBindTime;
    }

    /**
     * The field is spelled firstUse in lower case, so this. is required here, unlike the
     * capitalised fields assigned directly above.
     */
    public void setFirstUse(int firstUse) {
        this.firstUse = firstUse;
    }

    public void setHasUserInfo(int hasUserInfo) {
        HasUserInfo = hasUserInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgRatio(float imgRatio) {
        ImgRatio = imgRatio;
    }

    public void setMouthType(String mouthType) {
        MouthType = mouthType;
    }

    public void setOtaProcType(String otaProcType) {
        OtaProcType = otaProcType;
    }

    /**
     * Same shadowing as setCId: this. is what makes the value reach the field.
     */
    public void setPId(String PId) {
        this.PId = PId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public void setShopLinkUrl(String shopLinkUrl) {
        ShopLinkUrl = shopLinkUrl;
    }

    public void setShopStoreId(String shopStoreId) {
        ShopStoreId = shopStoreId;
    }

    public void setToothColor(int toothColor) {
        ToothColor = toothColor;
    }

    public void setToothType(String toothType) {
        ToothType = toothType;
    }

    public void setUsedOral(String usedOral) {
        UsedOral = usedOral;
    }

    public void setUsedWater(String usedWater) {
        UsedWater = usedWater;
    }
}
