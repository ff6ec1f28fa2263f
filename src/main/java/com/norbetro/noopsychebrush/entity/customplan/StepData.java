/*
 * Describes one step of a custom plan as a serializable bean with an id, a parent id, numeric
 * settings and a title, reached through plain accessors.
 */
package com.norbetro.noopsychebrush.entity.customplan;

import java.io.Serializable;

public class StepData implements Serializable {

    private String Id;
    /**
     * ParentId is a String like CustomPlanData.Id, while CustomId is an int, so comparing them
     * needs a conversion.
     */
    private String ParentId;
    private int CustomId;
    private int Gears;
    private String Title;
    /**
     * LengthTime is a plain int with no unit or range check.
     */
    private int LengthTime;
    /**
     * No code in this class orders steps by SortId; a Step list keeps whatever order it was given.
     */
    private int SortId;

    public int getCustomId() {
        return CustomId;
    }

    public int getGears() {
        return Gears;
    }

    public String getId() {
        return Id;
    }

    public int getLengthTime() {
        return LengthTime;
    }

    public String getParentId() {
        return ParentId;
    }

    public int getSortId() {
        return SortId;
    }

    public String getTitle() {
        return Title;
    }

    public void setCustomId(int customId) {
        CustomId = customId;
    }

    public void setGears(int gears) {
        Gears = gears;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setLengthTime(int lengthTime) {
        LengthTime = lengthTime;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public void setSortId(int sortId) {
        SortId = sortId;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
