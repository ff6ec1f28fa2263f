/*
 * A Total count plus the banner LinkList and the NewsInfoEntity Data list.
 */
package com.norbetro.noopsychebrush.entity.news;

import java.util.List;

/**
 * Desc：新闻列表分页对象
 */

public class ShoppingNewsData {

    public int  Total;
    public List<NewsBannerEntity> LinkList;
    public List<NewsInfoEntity> Data ;
}
