/*
 * Pairs a list of MuralPigmentBean entries with one string of collected colours.
 */
package com.norbetro.noopsychebrush.entity.dunhuang;

import java.util.ArrayList;
import java.util.List;

public class MuralPigmentData {

    public String MyColor; // 已经收集的颜色
    public ArrayList<MuralPigmentBean> Picture;

    public MuralPigmentData(ArrayList<MuralPigmentBean> picture, String color) {
        this.Picture = picture;
        this.MyColor = color;
    }




    public String getMyColor() {
        return MyColor;
    }

    /**
     * Returns the stored ArrayList typed as List. The constructor and setPicture accept only
     * ArrayList, so a value read from here cannot be passed back without a cast or copy.
     */
    public List<MuralPigmentBean> getPicture() {
        return Picture;
    }

    public void setMyColor(String myColor) {
        MyColor = myColor;
    }

    public void setPicture(ArrayList<MuralPigmentBean> picture) {
        Picture = picture;
    }
}
