/*
 * Serializable level entry: an int Value, display Text and an int IsShow, each public with plain
 * accessors.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;

public class Grade implements Serializable {

    public int Value;

    public String Text;

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    /**
     * IsShow sits between the accessors but is an ordinary field, 0 by default.
     */
    public int IsShow;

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
