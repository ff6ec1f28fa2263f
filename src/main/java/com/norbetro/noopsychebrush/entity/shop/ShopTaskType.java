package com.norbetro.noopsychebrush.entity.shop;

/**
 * 任务
 * <p>
 * title : 题目
 * subtitle：子标题
 * btnText : 按钮显示
 * fromsource : 数据来源
 */

public class ShopTaskType extends BaseShopType {

    public String title;
    public String subtitle;
    public String showTitle;
    public String btnText;

    public String fromsource;
    /**
     * Held as raw text; nothing here parses it.
     */
    public String jsonstring;
}
