/*
 * Row form of one step in a custom plan, linked to its parent by ParentId and CustomId and ordered
 * by SortId. It is filled one of two ways, and the two cover different fields. The eight-argument
 * constructor sets the parent link, length, title, gears, sort key, status and ChildId. CopyData,
 * called on an empty instance, copies from a StepData and adds Pnum and status. Neither path sets
 * _id.
 */
package com.norbetro.noopsychebrush.db.entity.user;

import com.norbetro.noopsychebrush.entity.customplan.StepData;

public class CustomStepEntity {

    /**
     * Never assigned by either constructor or by CopyData, so it stays 0 unless set_id is called.
     */
    private int _id;

    private String Id;
    private String ParentId;
    private int LengthTime;
    private String Title;
    private int Gears;
    private int SortId;

    private int CustomId;
    private int Pnum;
    private int Status;
    private String ChildId;

    /**
     * Sets Id from stepInfo, which the constructor does not, and sets Pnum and Status from p and
     * customPlanStatus. ChildId is left as it was. A null stepInfo throws NullPointerException
     * before any field changes.
     */
    public void CopyData(int p, int customPlanStatus, StepData stepInfo) {
        this.Id = stepInfo.getId();
        this.ParentId = stepInfo.getParentId();
        this.Gears = stepInfo.getGears();
        this.LengthTime = stepInfo.getLengthTime();
        this.SortId = stepInfo.getSortId();
        this.CustomId = stepInfo.getCustomId();
        this.Title = stepInfo.getTitle();
        this.Pnum =p;
        this.Status =customPlanStatus;
    }

    /**
     * Leaves Id null and Pnum 0, so a step built this way has no Id unless setId is called.
     */
    public CustomStepEntity(String parentId, int lengthTime, String title, int gears, int sortId, int customId, int status, String childId) {
        ParentId = parentId;
        LengthTime = lengthTime;
        Title = title;
        Gears = gears;
        SortId = sortId;
        CustomId = customId;
        Status = status;
        ChildId = childId;
    }

    /**
     * Must be declared explicitly, because declaring the constructor above removes Java's implicit
     * default. Callers that fill a step through CopyData or the setters start from here.
     */
    public CustomStepEntity() {
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public int getLengthTime() {
        return LengthTime;
    }

    public void setLengthTime(int lengthTime) {
        LengthTime = lengthTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getGears() {
        return Gears;
    }

    public void setGears(int gears) {
        Gears = gears;
    }

    public int getSortId() {
        return SortId;
    }

    public void setSortId(int sortId) {
        SortId = sortId;
    }

    public int getCustomId() {
        return CustomId;
    }

    public void setCustomId(int customId) {
        CustomId = customId;
    }

    public int getPnum() {
        return Pnum;
    }

    public void setPnum(int pnum) {
        Pnum = pnum;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getChildId() {
        return ChildId;
    }

    public void setChildId(String childId) {
        ChildId = childId;
    }
}
