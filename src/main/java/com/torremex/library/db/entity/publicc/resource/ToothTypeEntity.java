/*
 * Describes one tooth type with public fields that also have getter and setter pairs, so callers
 * can read or write either way with the same effect.
 */
package com.torremex.library.db.entity.publicc.resource;

import java.io.Serializable;

public class ToothTypeEntity implements Serializable {

    /**
     * _id has no getter or setter and is a separate field from ID, so it can only be reached
     * directly.
     */
    public int _id;

    //牙齿类型id
    public int ID;
    //牙齿类型图片URL
    public String ImgUrl;
    public String SelectImg;
    public int SortId;
    public String Title;

    public int getID() {
        return ID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getSelectImg() {
        return SelectImg;
    }

    public int getSortId() {
        return SortId;
    }

    public String getTitle() {
        return Title;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setSelectImg(String selectImg) {
        SelectImg = selectImg;
    }

    public void setSortId(int sortId) {
        SortId = sortId;
    }

    public void setTitle(String title) {
        Title = title;
    }

}
