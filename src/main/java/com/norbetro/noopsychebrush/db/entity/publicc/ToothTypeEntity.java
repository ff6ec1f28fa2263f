/*
 * Plain record for a tooth type, holding a title, two image strings and a sort key as public
 * fields with accessors.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class ToothTypeEntity {

    public int _id;
     /**
      * ID is separate from _id. Only ID has accessors, so _id can be reached only through the
      * public field.
      */
     public int ID;
    public String Title;
    public  String ImgUrl;
    public String SelectImg;
    public int SortId;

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
