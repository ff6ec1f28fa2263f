/*
 * Holds one light-effect entry as public fields, each with a getter and setter. It implements
 * Serializable, so an entry can be passed as a serialized object.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import java.io.Serializable;

public class LedEntity implements Serializable {
    public String LedCode;      //灯效编码
    public String Title;        //名称
    public int Sort;            //排序
    /**
     * FileSize is a string, so any size arithmetic needs parsing first.
     */
    public String FileSize;     //文件大小
    public String FileUrl;      //下载地址
    public String FileExt;      //文件扩展
    /**
     * PNum and MyNum are independent ints in this class; each is stored exactly as given and
     * starts at 0.
     */
    public int PNum;
    public int MyNum;
    public int _id;

    public String getFileExt() {
        return FileExt;
    }

    public String getFileSize() {
        return FileSize;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public String getLedCode() {
        return LedCode;
    }

    public int getMyNum() {
        return MyNum;
    }

    public int getPNum() {
        return PNum;
    }

    public int getSort() {
        return Sort;
    }

    public String getTitle() {
        return Title;
    }

    public int get_id() {
        return _id;
    }

    public void setFileExt(String fileExt) {
        FileExt = fileExt;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public void setLedCode(String ledCode) {
        LedCode = ledCode;
    }

    public void setMyNum(int myNum) {
        MyNum = myNum;
    }

    /**
     * The parameter has the same name as the field, so "this." is required. Without it the
     * assignment would write to the parameter and leave the field unchanged.
     */
    public void setPNum(int PNum) {
        this.PNum = PNum;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
