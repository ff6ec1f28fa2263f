/*
 * Row form of one washing step, tied to its scheme by Wash_Id and Wash_Num. copyData fills every
 * field except _Id, taking the link values from its arguments and the rest from a WashStepInfo.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import com.norbetro.noopsychebrush.entity.publicc.WashStepInfo;

public class WashStepEntity {

    /**
     * Spelled with a capital I, so its accessors are get_Id and set_Id rather than the get_id used
     * by the sibling entities.
     */
    public int _Id;
    public String Wash_Id;
    public int Wash_Num;
    public int Num;
    public int Time;
    public int Gears;
    public String Title;
    public String SubTitle;


    /**
     * Reads WashStepInfo's fields directly rather than through getters, so those fields must stay
     * accessible from this package. A null washStepInfo throws NullPointerException.
     */
    public void copyData(String washId,int washNum, WashStepInfo washStepInfo) {
        this.Wash_Id = washId;
        this.Wash_Num = washNum;
        this.Num = washStepInfo.Num;
        this.Time = washStepInfo.Time;
        this.Gears = washStepInfo.Gears;
        this.Title = washStepInfo.Title;
        this.SubTitle = washStepInfo.SubTitle;

    }
    public int get_Id() {
        return _Id;
    }

    public void set_Id(int _Id) {
        this._Id = _Id;
    }

    public String getWash_Id() {
        return Wash_Id;
    }

    public void setWash_Id(String wash_Id) {
        Wash_Id = wash_Id;
    }

    public int getWash_Num() {
        return Wash_Num;
    }

    public void setWash_Num(int wash_Num) {
        Wash_Num = wash_Num;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        Num = num;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public int getGears() {
        return Gears;
    }

    public void setGears(int gears) {
        Gears = gears;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }
}
