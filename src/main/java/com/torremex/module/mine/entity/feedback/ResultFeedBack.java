/*
 * Holds one message string; getMsg and setMsg read and write the single Title field.
 */
package com.torremex.module.mine.entity.feedback;

public class ResultFeedBack {

    private String Title;

    public String getMsg() {
        return Title;
    }

    public void setMsg(String msg) {
        Title = msg;
    }
}
