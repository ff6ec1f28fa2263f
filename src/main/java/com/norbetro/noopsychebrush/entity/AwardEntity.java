/*
 * Bean holding an award's image string and its name, with a plain getter and setter for each of
 * the two private fields.
 */
package com.norbetro.noopsychebrush.entity;

public class AwardEntity {

    private String AwardImg;
    private String AwardName;

    public String getAwardImg() {
        return AwardImg;
    }

    public String getAwardName() {
        return AwardName;
    }

    public void setAwardImg(String awardImg) {
        AwardImg = awardImg;
    }

    public void setAwardName(String awardName) {
        AwardName = awardName;
    }
}
