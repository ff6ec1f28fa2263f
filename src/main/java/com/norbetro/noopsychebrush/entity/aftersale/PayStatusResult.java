package com.norbetro.noopsychebrush.entity.aftersale;

/**
 * 检查支付状态
 */
public class PayStatusResult {
    //支付状态
    public int OrderStatus;

    //订单编号
    public String OrderId;
}
