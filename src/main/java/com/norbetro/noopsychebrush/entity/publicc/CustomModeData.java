/*
 * Serializable mode with an IsShow flag, a Title, an int Id and a list of Grade values;
 * ModeListData.ModeGrade holds a list of these. The accessors are plain reads and writes.
 */
package com.norbetro.noopsychebrush.entity.publicc;

import java.io.Serializable;
import java.util.List;

/**
 * desc：自定义方案模式
 */

public class CustomModeData implements Serializable {

    public  int IsShow ;
    public  String Title;
    public  int Id ;
    public  List<Grade> Value;
    /**
     * Version is the only private field here, so it is read and written only through getVersion
     * and setVersion; the other fields can also be changed directly.
     */
    private int Version;

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public List<Grade> getValue() {
        return Value;
    }

    public void setValue(List<Grade> value) {
        Value = value;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
