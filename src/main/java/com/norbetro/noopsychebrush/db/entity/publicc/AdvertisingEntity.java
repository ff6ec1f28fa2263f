/*
 * Holds one advertisement as nine string fields: its id, title, two link values, type, three
 * timing values and a local download path. Each field is read and written through a plain getter
 * and setter pair.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class AdvertisingEntity {

    /**
     * All fields start null, and the setters store whatever they receive without checks, so a
     * reader must allow for null in any of them.
     */
    private String    Id;
    private String    Title;
    private String    JumpUrl;
    private String    AdvType;
    private String    AdvLink;
    /**
     * PlayTime, BeginTime and EndTime are plain strings. Comparing or ordering them needs parsing
     * first, because as text "10" sorts before "9".
     */
    private String    PlayTime;
    private String    EndTime;
    private String    BeginTime;
    private String downloadPath;

    public String getAdvLink() {
        return AdvLink;
    }

    public void setAdvLink(String advLink) {
        AdvLink = advLink;
    }

    public String getAdvType() {
        return AdvType;
    }

    public void setAdvType(String advType) {
        AdvType = advType;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getJumpUrl() {
        return JumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        JumpUrl = jumpUrl;
    }

    public String getPlayTime() {
        return PlayTime;
    }

    public void setPlayTime(String playTime) {
        PlayTime = playTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
