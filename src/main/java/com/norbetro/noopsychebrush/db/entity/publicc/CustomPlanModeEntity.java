/*
 * Holds one mode that a device type offers for custom plans, with its title, show flag and id,
 * plus an _id.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class CustomPlanModeEntity {

    public    String    DeviceType;     //支持自定义的机型
    public    String    Title;
    public    int       IsShow;         //0不显示  1显示
    public    int       Id;              //模式id
    /**
     * The one field without accessors, so it is only read and written directly. It stays 0 until
     * set.
     */
    public    int       _id;              //数据库自动增长字段

    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
