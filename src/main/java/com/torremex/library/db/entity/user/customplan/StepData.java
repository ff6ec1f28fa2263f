/*
 * Serializable bean for one step of a custom plan, the element type of CustomPlanData's step list.
 * Every field has a getter and setter that pass the value straight through.
 */
package com.torremex.library.db.entity.user.customplan;

import java.io.Serializable;

public class StepData implements Serializable {
    /**
     * customId is an int while parentId and id are Strings, so any matching between a step and its
     * plan needs a type conversion done by the caller.
     */
    private int customId;
    private int gears;
    private int lengthTime;
    private String parentId;
    /**
     * sortId is only carried as data: nothing here orders steps by it, so any ordering is left to
     * the code that reads the list.
     */
    private int sortId;
    private String title;
    private String id;

    public int getCustomId() {
        return customId;
    }

    public int getGears() {
        return gears;
    }

    public String getId() {
        return id;
    }

    public int getLengthTime() {
        return lengthTime;
    }

    public String getParentId() {
        return parentId;
    }

    public int getSortId() {
        return sortId;
    }

    public String getTitle() {
        return title;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    public void setGears(int gears) {
        this.gears = gears;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLengthTime(int lengthTime) {
        this.lengthTime = lengthTime;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
