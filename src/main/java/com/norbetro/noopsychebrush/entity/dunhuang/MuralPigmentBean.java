/*
 * Records, for one picture number, the colour string it needs and the colour string already used,
 * as a serializable bean.
 */
package com.norbetro.noopsychebrush.entity.dunhuang;

import java.io.Serializable;

public class MuralPigmentBean implements Serializable {

    public String PicNo;
    public String NeedColor;
    public String UsedColor;

    /**
     * The third argument is stored into UsedColor. Because the fields are public, they can also be
     * set without the setters, and no value is checked.
     */
    public MuralPigmentBean(String picNo, String needColor, String userColor) {
        this.PicNo = picNo;
        this.NeedColor = needColor;
        this.UsedColor = userColor;
    }


    public String getNeedColor() {
        return NeedColor;
    }

    public String getPicNo() {
        return PicNo;
    }

    public String getUsedColor() {
        return UsedColor;
    }

    public void setNeedColor(String needColor) {
        NeedColor = needColor;
    }

    public void setPicNo(String picNo) {
        PicNo = picNo;
    }

    public void setUsedColor(String usedColor) {
        UsedColor = usedColor;
    }
}
