/*
 * Holds one successful item: a server id, local id, points, a validity value, a time string and a
 * local guid.
 */
package com.norbetro.noopsychebrush.entity;

public class SuccessInfo {

    public String ServerId;
    public int LocalId;
    public int Point;
    public int IsValid;

    public String NowTime;
    public String LocalGuid;  //Y3 标识

    /**
     * Wraps the string fields in quotes but not the ints, so a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "SuccessInfo{" +
                "ServerId='" + ServerId + '\'' +
                ", LocalId=" + LocalId +
                ", Point=" + Point +
                ", IsValid=" + IsValid +
                ", NowTime='" + NowTime + '\'' +
                ", LocalGuid='" + LocalGuid + '\'' +
                '}';
    }
}
