/*
 * Serializable holder for one record, with a getter and setter for each field and no logic between
 * them. It carries three identifiers: the String Id, the String LocalId and the public int _id,
 * which also has get_id and set_id. Time is kept in several independent fields (Timer, B_DateTime,
 * Date, Week, TimeZone, TimeZoneIndex), and setting one never updates another. Strings start null
 * and ints start at 0.
 */
package com.norbetro.noopsychebrush.db.entity.user;

import java.io.Serializable;

public class WoneRecordEntity implements Serializable {

    /**
     * Id and LocalId are stored separately, and setting one leaves the other unchanged.
     */
    private String Id;
    private String ChildId;
    private String LocalId;
    private String Timer;

    /**
     * Kept as a String next to Date; the class does not derive either from the other.
     */
    private String B_DateTime;
    private String Date;
    /**
     * Raw int with no range check; a new instance holds 0.
     */
    private int Amorpm;
    /**
     * Named in lower case, so its accessors are getIsOnload and setIsOnload, and the setter needs
     * this.
     */
    private int isOnload;

    private String water;
    private String type;
    /**
     * number and moshi are plain ints with no validation; both start at 0.
     */
    private int number;
    private int moshi;
    /**
     * TimeZone is text and TimeZoneIndex is an int, and both are set independently, so a caller
     * must keep them consistent itself.
     */
    private String TimeZone;
    private int TimeZoneIndex;
    //方案的Id
    private String SchemeId;

    //对应方案title
    private String SchemeTitle;

    /**
     * Starts at 0 and accepts any int through setWeek.
     */
    private int Week;

    public int getAmorpm() {
        return Amorpm;
    }

    public String getB_DateTime() {
        return B_DateTime;
    }

    public String getChildId() {
        return ChildId;
    }

    public String getDate() {
        return Date;
    }

    public String getId() {
        return Id;
    }

    public int getIsOnload() {
        return isOnload;
    }

    public String getLocalId() {
        return LocalId;
    }

    public int getMoshi() {
        return moshi;
    }

    public int getNumber() {
        return number;
    }

    public String getSchemeId() {
        return SchemeId;
    }

    public String getSchemeTitle() {
        return SchemeTitle;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public int getTimeZoneIndex() {
        return TimeZoneIndex;
    }

    public String getTimer() {
        return Timer;
    }

    public String getType() {
        return type;
    }

    public String getWater() {
        return water;
    }

    public int getWeek() {
        return Week;
    }

    public void setAmorpm(int amorpm) {
        Amorpm = amorpm;
    }

    public void setB_DateTime(String b_DateTime) {
        B_DateTime = b_DateTime;
    }

    public void setChildId(String childId) {
        ChildId = childId;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setIsOnload(int isOnload) {
        this.isOnload = isOnload;
    }

    public void setLocalId(String localId) {
        LocalId = localId;
    }

    public void setMoshi(int moshi) {
        this.moshi = moshi;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setSchemeId(String schemeId) {
        SchemeId = schemeId;
    }

    public void setSchemeTitle(String schemeTitle) {
        SchemeTitle = schemeTitle;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public void setTimeZoneIndex(int timeZoneIndex) {
        TimeZoneIndex = timeZoneIndex;
    }

    public void setTimer(String timer) {
        Timer = timer;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public void setWeek(int week) {
        Week = week;
    }

    /**
     * Public, and also reachable through get_id and set_id; it starts at 0.
     */
    public int _id;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
