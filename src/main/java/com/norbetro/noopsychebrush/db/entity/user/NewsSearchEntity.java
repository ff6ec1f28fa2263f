/*
 * Holds one search text and its add time, both starting as empty strings; the public _id has no
 * accessor methods.
 */
package com.norbetro.noopsychebrush.db.entity.user;

public class NewsSearchEntity {

    public int _id;
    private String Text = "";
    private String AddTime = "";

    public String getAddTime() {
        return AddTime;
    }

    public String getText() {
        return Text;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setText(String text) {
        Text = text;
    }

}
