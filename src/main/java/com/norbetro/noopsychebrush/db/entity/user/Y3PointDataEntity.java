/*
 * Holds a Point value with its Mac, Date, TimeZone and Flag. Mac, Point, Flag and _id are public
 * and also have accessors, while Date and TimeZone are reachable only through methods.
 */
package com.norbetro.noopsychebrush.db.entity.user;

public class Y3PointDataEntity {

    public int _id;
    public String Mac;
    private String Date;
    /**
     * An int here, unlike the String TimeZone in WoneRecordEntity; it starts at 0.
     */
    private int TimeZone;
    public int Point;
    public String Flag;

    public String getDate() {
        return Date;
    }

    public String getFlag() {
        return Flag;
    }

    public String getMac() {
        return Mac;
    }

    public int getPoint() {
        return Point;
    }

    public int getTimeZone() {
        return TimeZone;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }

    public void setMac(String mac) {
        Mac = mac;
    }

    public void setPoint(int point) {
        Point = point;
    }

    public void setTimeZone(int timeZone) {
        TimeZone = timeZone;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
