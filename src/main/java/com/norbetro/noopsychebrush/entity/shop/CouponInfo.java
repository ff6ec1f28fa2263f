package com.norbetro.noopsychebrush.entity.shop;

/**
 * 优惠券
 * <p>
 * CouponName :优惠券名字
 * StartTime: 可使用时间
 * CanUseProducts : 可使用商品
 * Price : 减价格
 * OrderUseLimit : 订单使用额度
 */

public class CouponInfo {

    public String CouponName;
    public String StartTime;
    public String ClosingTime;
    public String CanUseProducts;
    /**
     * Price and OrderUseLimit are float here, while Coupon holds OrderUseLimit as int.
     */
    public float Price;
    public float OrderUseLimit;
}
