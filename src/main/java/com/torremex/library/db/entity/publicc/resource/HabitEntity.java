/*
 * Serializable entry with an ID, Title, two image strings, a SortId and a separate _id.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;

public class HabitEntity implements Serializable {



    /**
     * ID and _id are independent ints; setting one leaves the other unchanged.
     */
    public int ID;

    public String Title;

    public String ImgUrl;

    public String SelectImg;

    public int getSortId() {
        return SortId;
    }

    public void setSortId(int sortId) {
        SortId = sortId;
    }

    /**
     * SortId is an int, so ordering on it is numeric.
     */
    public int SortId;

    public int _id;

    public int getID() {
        return ID;
    }

    /**
     * The parameter shadows the field, so this.ID is needed to assign it.
     */
    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getSelectImg() {
        return SelectImg;
    }

    public void setSelectImg(String selectImg) {
        SelectImg = selectImg;
    }
}
