/*
 * Stores one step of a scheme as a row, linked to its parent by pid and pnum. copyData fills every
 * field except _id, taking the step values from a StepInfo and the two link values from its
 * arguments. The usual order is to create an empty instance, call copyData with the parent's
 * values, then store it. _id keeps its default of zero unless set_id is called.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import com.norbetro.noopsychebrush.entity.publicc.StepInfo;

public class StepInfoEntity {
    /**
     * Row identifier. copyData never touches it, so it stays 0 on a freshly filled instance.
     */
    private int _id;
    private String pid;
    private int pnum;
    private String Num;
    private int Time;
    private int Gears;
    private String VoiceName;
    private String Title;
    private int ImgLabel;
    private String ToothArea;

    /**
     * pid and pnum come from the arguments because they are not read from stepInfo here. A null
     * stepInfo throws NullPointerException at the first getter call. Each call overwrites all nine
     * copied fields rather than merging with earlier values.
     */
    public void copyData(String pid, int pnum, StepInfo stepInfo) {
        this.pid = pid;
        this.pnum = pnum;
        this.Num = stepInfo.getNum();
        this.Time = stepInfo.getTime();
        this.Gears = stepInfo.getGears();
        this.VoiceName = stepInfo.getVoiceName();
        this.Title = stepInfo.getTitle();
        this.ImgLabel = stepInfo.getImgLabel();
        this.ToothArea = stepInfo.getToothArea();
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPnum() {
        return pnum;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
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

    public String getVoiceName() {
        return VoiceName;
    }

    public void setVoiceName(String voiceName) {
        VoiceName = voiceName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getImgLabel() {
        return ImgLabel;
    }

    public void setImgLabel(int imgLabel) {
        ImgLabel = imgLabel;
    }

    public String getToothArea() {
        return ToothArea;
    }

    public void setToothArea(String toothArea) {
        ToothArea = toothArea;
    }
}
