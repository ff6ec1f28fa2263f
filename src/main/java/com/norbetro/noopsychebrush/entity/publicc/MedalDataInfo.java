/*
 * One medal entry within a MedalData category, holding an Id, a Title, two icon links, a
 * description, a sort key, a style number and a water value. The accessors only read and write
 * these public fields, so direct access and accessor calls change the same state.
 */
package com.norbetro.noopsychebrush.entity.publicc;

public class MedalDataInfo  {

    public String  Id ; // 勋章ID
    public String Title; // 勋章标题
    public String IconHave ;// 勋章已经添加图片链接
    public String IconNot ;// 勋章没有添加图片链接
    public String MedalSig ; // 勋章描述
    /**
     * SortNum is a String, so a plain text comparison would put "10" before "9"; this class
     * applies no ordering itself.
     */
    public String SortNum; // 按升序排列
    public int StyleNum; // 勋章样式
    public int Water ; // 水滴值

    public String getIconHave() {
        return IconHave;
    }

    public void setIconHave(String iconHave) {
        IconHave = iconHave;
    }

    public String getIconNot() {
        return IconNot;
    }

    public void setIconNot(String iconNot) {
        IconNot = iconNot;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMedalSig() {
        return MedalSig;
    }

    public void setMedalSig(String medalSig) {
        MedalSig = medalSig;
    }

    public String getSortNum() {
        return SortNum;
    }

    public void setSortNum(String sortNum) {
        SortNum = sortNum;
    }

    public int getStyleNum() {
        return StyleNum;
    }

    public void setStyleNum(int styleNum) {
        StyleNum = styleNum;
    }

    /**
     * Water is an int and reads 0 when never set.
     */
    public int getWater() {
        return Water;
    }

    public void setWater(int water) {
        Water = water;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
