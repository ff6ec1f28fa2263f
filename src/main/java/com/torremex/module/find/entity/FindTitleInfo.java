/*
 * Mutable pair of strings, a call name and a title, set through either the constructor or the
 * setters; the no-argument constructor leaves both null.
 */
package com.torremex.module.find.entity;

public class FindTitleInfo {
    private String CallName;
    private String Title;



    public String getCallName() {
        return CallName;
    }

    public String getTitle() {
        return Title;
    }

    public void setCallName(String callName) {
        CallName = callName;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public FindTitleInfo() {

    }

    public FindTitleInfo(String callName, String title) {
        CallName = callName;
        Title = title;
    }
}
