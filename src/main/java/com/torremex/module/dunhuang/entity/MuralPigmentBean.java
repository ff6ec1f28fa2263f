/*
 * A serializable record of a picture number and two pipe-separated strings that the mural
 * fragments parse and rewrite. Being Serializable lets a list of these be stored in a Bundle.
 */
package com.torremex.module.dunhuang.entity;

import java.io.Serializable;

public class MuralPigmentBean implements Serializable {

    public String picNo;
    public String needColor;
    public String usedColor;

    public MuralPigmentBean(String picNo, String needColor, String usedColor) {
        this.picNo = picNo;
        this.needColor = needColor;
        this.usedColor = usedColor;
    }

    /**
     * Fragments read the first pipe-separated part as an integer, the highest page, for example 5
     * from 5|...
     */
    public String getNeedColor() {
        return needColor;
    }

    public String getPicNo() {
        return picNo;
    }

    public String getUsedColor() {
        return usedColor;
    }

    public void setNeedColor(String needColor) {
        this.needColor = needColor;
    }

    public void setPicNo(String picNo) {
        this.picNo = picNo;
    }

    /**
     * The mural fragments' loadPage writes a five-part value here, for example 3|3|3|3|3.
     */
    public void setUsedColor(String usedColor) {
        this.usedColor = usedColor;
    }
}
