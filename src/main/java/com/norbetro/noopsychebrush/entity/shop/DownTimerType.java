package com.norbetro.noopsychebrush.entity.shop;

/**
 * 倒计时
 * <p>
 * style :  样式
 * startTime : 开始时间
 * endTime : 结束时间
 */

public class DownTimerType extends BaseShopType {

    public int style;
    /**
     * startTime and endTime are plain strings; nothing here parses or orders them.
     */
    public String startTime;
    public String endTime;

    public String pic;
    public String blackpic;
    public String textColor;
}
