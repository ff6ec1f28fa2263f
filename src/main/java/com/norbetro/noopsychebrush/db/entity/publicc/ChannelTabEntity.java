/*
 * Holds one channel tab as a call name and a title plus an _id, each with a plain getter and
 * setter.
 */
package com.norbetro.noopsychebrush.db.entity.publicc;

public class ChannelTabEntity {
    public String CallName;          //调用名称
    public String Title;                //标题
    /**
     * Starts at 0 until set_id runs.
     */
    public int _id;

    public String getCallName() {
        return CallName;
    }

    public void setCallName(String callName) {
        CallName = callName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
