/*
 * Holds one pop-up advertisement record. Every field is public and also has a plain getter and
 * setter, and none of them check their input.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

//ID, 标题Title,广告图ImgUrl,跳转地址LinkUrl,开始时间BeginTime,结束时间EndTime,类型ShowType,按钮文字SunTitle,勾选图标Icon
public class PopAdvEntity {
    public String Id;
    public String Title;
    public String ImgUrl;
    public String LinkUrl;
    /**
     * BeginTime and EndTime are strings, so deciding whether an advert is current means parsing
     * them first.
     */
    public String BeginTime;
    public String EndTime;
    /**
     * ShowType is an int and stays 0 until set.
     */
    public int ShowType;
    public String SunTitle;
    public String Icon;
    /**
     * _id stays 0 until set_id runs.
     */
    public int _id;

    public String getBeginTime() {
        return BeginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getIcon() {
        return Icon;
    }

    public String getId() {
        return Id;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public int getShowType() {
        return ShowType;
    }

    public String getSunTitle() {
        return SunTitle;
    }

    public String getTitle() {
        return Title;
    }

    public int get_id() {
        return _id;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setShowType(int showType) {
        ShowType = showType;
    }

    public void setSunTitle(String sunTitle) {
        SunTitle = sunTitle;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
