/*
 * Six private gift fields with matching getters and setters; the setters sit above the fields but
 * work the same. Instances make up the prize list of ShopActionInfo.
 */
package com.norbetro.noopsychebrush.entity.shop;

/**
 * 礼品
 */

public class ShopGiftInfo {

    public void setType(int type) {
        Type = type;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setIcoUrl(String icoUrl) {
        IcoUrl = icoUrl;
    }

    public void setJumpTo(int jumpTo) {
        JumpTo = jumpTo;
    }

    public void setJumpLink(String jumpLink) {
        JumpLink = jumpLink;
    }
    private int Type;
    private String Title;
    private String SubTitle;
    private String IcoUrl;
    /**
     * JumpTo is an int code and JumpLink a separate string, and nothing here checks that they
     * agree.
     */
    private int JumpTo;
    private String JumpLink;

    public int getType() {
        return Type;
    }

    public String getTitle() {
        return Title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getIcoUrl() {
        return IcoUrl;
    }

    public int getJumpTo() {
        return JumpTo;
    }

    public String getJumpLink() {
        return JumpLink;
    }
}
