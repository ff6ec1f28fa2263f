/*
 * Holds a text, two user strings and an integer status as public fields.
 */
package com.norbetro.noopsychebrush.entity;

public class ResultCode {

    public String Text;
    public String DesUserId;
    public String DesUserInfo;
    public int Status;
}
