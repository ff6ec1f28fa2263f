/*
 * Serializable bean of public fields for brush head data: a title, day and use counters, two time
 * strings, a loss value and a popup mode.
 */
package com.norbetro.noopsychebrush.entity;

import java.io.Serializable;

public class BrushHeadEntity implements Serializable {

    public String Title;
    public int Times;
    public int Days;
    public String BeginTime;
    public String NowTime;
    public int Count;
    public int Loss;
    public int IsToast;   //0（每天第一次不弹框，分享，转发都不弹框）
    // 1（每天第一次弹框，分享，转发不弹框）
    // 2（每天第一次弹框，分享、转发弹框）
}
