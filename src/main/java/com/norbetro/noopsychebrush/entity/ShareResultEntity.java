package com.norbetro.noopsychebrush.entity;

/**
 * Unset IsPopMsg reads as 0, the no-popup value.
 */
public class ShareResultEntity {

    public int IsPopMsg;   // 是否弹谢谢弹框  0 不弹  1 弹
    public String PopMsg;  //  弹窗信息：积分*（奖杯*小狮子*+）可分开，也可统一，恭喜获得、您获得、获得、抽到 - 里程碑名称
    public String TaskCall;  //  活动标识
}
