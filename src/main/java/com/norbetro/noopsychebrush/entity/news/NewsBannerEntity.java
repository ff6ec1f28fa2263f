/*
 * Holds one banner item: image URL, title, link URL and link id.
 */
package com.norbetro.noopsychebrush.entity.news;

/**
 * Desc：广告促销实体类
 */

public class NewsBannerEntity {

    public String ImageUrl;
    public String Title;
    public String LinkUrl;
    public int LinkId;
}
