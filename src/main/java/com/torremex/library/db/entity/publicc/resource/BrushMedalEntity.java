/*
 * Serializable record for one medal: category link, two icons, remark, sort order, title and a day
 * count. Fields are public and also have plain accessors, both touching the same state.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;

public class BrushMedalEntity implements Serializable {

    /**
     * _id has no accessor and is changed only by direct assignment.
     */
    public int _id;
    public String CategoryId;
    public String CategoryTitle;
    public String MedalId;
    /**
     * MedalIconYes and MedalIconNot are two separate image strings; this class does not choose
     * between them.
     */
    public String MedalIconYes;
    public String MedalIconNot;
    public String Remark;
    /**
     * SortNum is an int here, so ordering by it is numeric: 9 sorts before 10.
     */
    public int SortNum;
    public String Title;

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryTitle() {
        return CategoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        CategoryTitle = categoryTitle;
    }

    public String getMedalId() {
        return MedalId;
    }

    public void setMedalId(String medalId) {
        MedalId = medalId;
    }

    public String getMedalIconYes() {
        return MedalIconYes;
    }

    public void setMedalIconYes(String medalIconYes) {
        MedalIconYes = medalIconYes;
    }

    public String getMedalIconNot() {
        return MedalIconNot;
    }

    public void setMedalIconNot(String medalIconNot) {
        MedalIconNot = medalIconNot;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getSortNum() {
        return SortNum;
    }

    public void setSortNum(int sortNum) {
        SortNum = sortNum;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    /**
     * dayNum is declared after its accessors, which Java allows, and unlike the other fields
     * starts lowercase.
     */
    public int dayNum;

}
