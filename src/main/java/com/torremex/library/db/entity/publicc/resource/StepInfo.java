/*
 * Holds the data of one step as a Serializable bean whose seven private fields are each read and
 * written only through their own getter and setter, with no checks or derived values.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;

public class StepInfo implements Serializable {

    /**
     * No field has an initializer, so the int fields start at 0 and the String fields at null
     * until their setters run.
     */
    private int Gears;
    private int ImgLabel;
    /**
     * Num is a String here, while WashStepInfo keeps Num as an int, so copying a value between the
     * two needs a conversion.
     */
    private String Num;
    private int Time;
    private String Title;
    private String ToothArea;
    private String VoiceName;

    public int getGears() {
        return Gears;
    }

    public int getImgLabel() {
        return ImgLabel;
    }

    public String getNum() {
        return Num;
    }

    public int getTime() {
        return Time;
    }

    public String getTitle() {
        return Title;
    }

    public String getToothArea() {
        return ToothArea;
    }

    public String getVoiceName() {
        return VoiceName;
    }

    public void setGears(int gears) {
        Gears = gears;
    }

    public void setImgLabel(int imgLabel) {
        ImgLabel = imgLabel;
    }

    public void setNum(String num) {
        Num = num;
    }

    public void setTime(int time) {
        Time = time;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setToothArea(String toothArea) {
        ToothArea = toothArea;
    }

    public void setVoiceName(String voiceName) {
        VoiceName = voiceName;
    }

}
