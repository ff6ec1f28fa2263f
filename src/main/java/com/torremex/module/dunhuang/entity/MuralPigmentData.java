/*
 * Pairs a list of MuralPigmentBean entries with a colour string, both held in public fields with
 * getters and setters.
 */
package com.torremex.module.dunhuang.entity;

import java.util.ArrayList;
import java.util.List;

public class MuralPigmentData {

    public String myColor;
    public ArrayList<MuralPigmentBean> picture;

    public MuralPigmentData(ArrayList<MuralPigmentBean> picture, String myColor) {
        this.picture = picture;
        this.myColor = myColor;
    }

    public String getMyColor() {
        return myColor;
    }

    /**
     * Returns the stored list itself, so changes made through the result also change this object.
     */
    public List<MuralPigmentBean> getPicture() {
        return picture;
    }

    public void setMyColor(String myColor) {
        this.myColor = myColor;
    }

    public void setPicture(ArrayList<MuralPigmentBean> picture) {
        this.picture = picture;
    }
}
