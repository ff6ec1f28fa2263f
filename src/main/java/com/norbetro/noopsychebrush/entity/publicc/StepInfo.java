/*
 * Serializable step of a BrushInfo scheme's StepList, holding a Title, ToothArea, VoiceName, Time,
 * Num, gear strength and image label. All fields are private and reached only through plain
 * accessors that store and return values unchanged.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;

public class StepInfo implements Serializable {

    private  String Title;
    private  String ToothArea;
    private  String VoiceName; // 语音播报名称

    /**
     * Time is an int with no unit or range kept here; a step left unset reads 0.
     */
    private  int Time ;

    /**
     * Num is a String here, unlike the int Num in BrushInfo.
     */
    private  String Num;
    private  int Gears;// 当前步骤强度
    private  int ImgLabel;// 图片显示ID

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getToothArea() {
        return ToothArea;
    }

    public void setToothArea(String toothArea) {
        ToothArea = toothArea;
    }

    public String getVoiceName() {
        return VoiceName;
    }

    public void setVoiceName(String voiceName) {
        VoiceName = voiceName;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public int getGears() {
        return Gears;
    }

    /**
     * this. is needed because the parameter shares the field's name; without it the field would
     * never change.
     */
    public void setGears(int Gears) {
        this.Gears = Gears;
    }

    public int getImgLabel() {
        return ImgLabel;
    }

    public void setImgLabel(int ImgLabel) {
        this.ImgLabel = ImgLabel;
    }

}
