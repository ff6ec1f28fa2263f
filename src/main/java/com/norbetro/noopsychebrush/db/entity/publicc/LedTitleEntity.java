/*
 * Holds one light-effect title group: a title, a number, a remark and an _id. It is Serializable
 * so it can be passed as a serialized object.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

import java.io.Serializable;

public class LedTitleEntity implements Serializable {
    public String Title;
    public int Num;
    public String Remark;       //描述信息
    public int _id;

    public LedTitleEntity() {
    }

    /**
     * Sets the three given fields; _id stays 0 until set_id runs.
     */
    public LedTitleEntity(String title, int num, String remark) {
        Title = title;
        Num = num;
        Remark = remark;
    }

    public int getNum() {
        return Num;
    }

    public String getRemark() {
        return Remark;
    }

    public String getTitle() {
        return Title;
    }

    public int get_id() {
        return _id;
    }

    public void setNum(int num) {
        Num = num;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
