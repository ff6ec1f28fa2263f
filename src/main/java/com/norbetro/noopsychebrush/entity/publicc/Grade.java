/*
 * Serializable option inside a CustomModeData Value list: an IsShow int, an int Value and its
 * Text, with plain accessors that neither validate nor convert.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;

public class Grade implements Serializable {

    public  int  IsShow;
    public  int Value;
    public  String Text;

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public int getValue() {
        return Value;
    }

    public void setValue(int value) {
        Value = value;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

}
