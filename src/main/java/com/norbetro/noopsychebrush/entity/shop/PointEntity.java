/*
 * Two public int point totals, with no behavior or checks.
 */
package com.norbetro.noopsychebrush.entity.shop;

public class PointEntity
{
    // 历史积分
    public int HistoryPoint;

    // 当前积分
    public int Point;
}
