/*
 * Stores one message string in the field Title, exposed only through getMsg and setMsg.
 */
package com.norbetro.noopsychebrush.entity.feedback;

/**
 * 意见反馈回调
 */
public class ResultFeedBack{

    private String Title;

    public String getMsg() {
        return Title;
    }

    public void setMsg(String msg) {
        this.Title = msg;
    }
}
