/*
 * Plain holder with a getter and setter for each field and no logic. All String fields start null.
 * The record has three separate identifiers: the String Id, the String LocalId, and the int _id.
 */
package com.norbetro.noopsychebrush.db.entity.user;

/**
 * 刷牙记录，用于上传失败之后
 */

public class ErrorBrushRecordEntity {

    //刷牙记录的Id
    private String Id;
    //智能牙刷的蓝牙Mac地址
    private String DeviceMac;
    //智能牙刷的内部型号
    private String DeviceType;
    //刷牙设备的Id
    private String DeviceId;
    //刷牙记录，JSONArray字符串
    private String Records;
    //刷牙记录时间表示
    private String Timer;
    //刷牙日期
    private String Date;

    //本地Id，用于上传失败之后，再上传成功，更新本地数据
    private String LocalId;

    public String getDate() {
        return Date;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getDeviceMac() {
        return DeviceMac;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getId() {
        return Id;
    }

    public String getLocalId() {
        return LocalId;
    }

    public String getRecords() {
        return Records;
    }

    public String getTimer() {
        return Timer;
    }

    /**
     * Public and also exposed through get_id and set_id, so it can be changed either way. It
     * starts at 0 and has no tie to the String Id.
     */
    public int _id;

    public int get_id() {
        return _id;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDeviceMac(String deviceMac) {
        DeviceMac = deviceMac;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLocalId(String localId) {
        LocalId = localId;
    }

    /**
     * Stores the string unchanged; nothing here checks that it parses as a JSON array.
     */
    public void setRecords(String records) {
        Records = records;
    }

    public void setTimer(String timer) {
        Timer = timer;
    }

    public void set_id(int _id) {
        this._id = _id;
    }


}
