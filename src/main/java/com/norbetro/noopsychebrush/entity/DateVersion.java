/*
 * Holds ten integer version numbers, each with a getter and setter, and renders some of them into
 * a pipe-separated string.
 */
package com.norbetro.noopsychebrush.entity;

public class DateVersion {
    public int habitortype;//是否养成模式
    public int brushProject;//刷牙方案版本号
    public int brushProject_w1;//刷牙方案版本号
    public int medals;//勋章
    public int childLed;//LED模式
    public int childMusic;//儿童刷牙音乐
    public int petGrade;//宠物等级
    public int boxGrade;//宠物盒等级
    public int customModeGears;//自定义模式档位
    public int popAdv;//弹窗广告

    public int getHabitortype() {
        return habitortype;
    }

    public void setHabitortype(int habitortype) {
        this.habitortype = habitortype;
    }

    public int getBrushProject() {
        return brushProject;
    }

    public void setBrushProject(int brushProject) {
        this.brushProject = brushProject;
    }

    public int getBrushProject_w1() {
        return brushProject_w1;
    }

    public void setBrushProject_w1(int brushProject_w1) {
        this.brushProject_w1 = brushProject_w1;
    }

    public int getMedals() {
        return medals;
    }

    public void setMedals(int medals) {
        this.medals = medals;
    }

    public int getChildLed() {
        return childLed;
    }

    public void setChildLed(int childLed) {
        this.childLed = childLed;
    }

    public int getChildMusic() {
        return childMusic;
    }

    public void setChildMusic(int childMusic) {
        this.childMusic = childMusic;
    }

    public int getPetGrade() {
        return petGrade;
    }

    public void setPetGrade(int petGrade) {
        this.petGrade = petGrade;
    }

    public int getBoxGrade() {
        return boxGrade;
    }

    public void setBoxGrade(int boxGrade) {
        this.boxGrade = boxGrade;
    }

    public int getCustomModeGears() {
        return customModeGears;
    }

    public void setCustomModeGears(int customModeGears) {
        this.customModeGears = customModeGears;
    }

    public int getPopAdv() {
        return popAdv;
    }

    public void setPopAdv(int popAdv) {
        this.popAdv = popAdv;
    }

    @Override
    public String toString() {
        // Builds fifteen pipe-separated slots in a fixed order. Only slots 2, 7, 8, 9, 10 and 11,
        // counting from 1, carry habitortype, childMusic, childLed, popAdv, petGrade and boxGrade;
        // every other slot is the literal 0. brushProject, brushProject_w1, medals and
        // customModeGears never appear in the output. For example, habitortype 1, childMusic 2,
        // childLed 3, popAdv 4, petGrade 5 and boxGrade 6 give 0|1|0|0|0|0|2|3|4|5|6|0|0|0|0.
        // childMusic comes before childLed, the reverse of the field order, so moving any slot
        // changes the output.
        return 0 + "|" + habitortype + "|" + 0  + "|" + 0  + "|" + 0  + "|" + 0  + "|" + childMusic + "|" + childLed + "|" + popAdv  + "|" +
                petGrade + "|" + boxGrade + "|" + 0 + "|" + 0 + "|" + 0 + "|" + 0;
    }
}
