/*
 * Serializable mode record: an int Id, a Title, a list of Grade levels in Value, an int IsShow and
 * a Version.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;
import java.util.List;

public class CustomModeData implements Serializable {


    public int Id;

    public String Title;

    public List<Grade> Value;

    public int IsShow;

    /**
     * Version alone is private; the other fields can be read directly or through accessors.
     */
    private int Version;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Returns the stored Grade list, not a copy.
     */
    public List<Grade> getValue() {
        return Value;
    }

    public void setValue(List<Grade> value) {
        Value = value;
    }

    public int getIsShow() {
        return IsShow;
    }

    public void setIsShow(int isShow) {
        IsShow = isShow;
    }

    public int getVersion() {
        return Version;
    }

    public void setVersion(int version) {
        Version = version;
    }
}
