/*
 * Holds one habit option with an id, a title, two image values and a sort position, plus an _id.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class HabitEntity {

    public int _id;
    public int      ID;
    public String   Title;
    public String   ImgUrl;
    public String   SelectImg;
    public int      SortId;

    /**
     * Leaves every field at its default: 0 for the ints and null for the strings.
     */
    public HabitEntity() {
    }

    /**
     * Fills every field except _id, which stays 0; no argument is checked. _id has no accessor, so
     * it is reached only through the public field.
     */
    public HabitEntity(int ID, String title, String imgUrl, String selectImg, int sortId) {
        this.ID = ID;
        Title = title;
        ImgUrl = imgUrl;
        SelectImg = selectImg;
        SortId = sortId;
    }

    public int getID() {
        return ID;
    }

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

    public int getSortId() {
        return SortId;
    }

    public void setSortId(int sortId) {
        SortId = sortId;
    }
}
