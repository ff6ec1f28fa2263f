/*
 * Holds one page of articles together with the total page count.
 */
package com.torremex.module.find.entity;

import java.util.List;

/**
 * description：商城资讯实体类
 */
public class ShoppingNewsData {
    public int pageTotal; //当前分类下总页数
    public List<NewsInfoEntity> articleList; //当前页资讯集合
}
