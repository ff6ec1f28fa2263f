package com.norbetro.noopsychebrush.entity.aftersale;

/**
 * 下单返回信息
 */
public class UnifiedOrderResult {
    //随机字符串
    public String NonceStr;

    //预支付交易会话标识
    public String PrepayId;

    //签名
    public String Sign;

    //时间戳
    public String TimeStamp;

    //支付金额
    public String Total;

    //订单号
    public String OrderId;
}
