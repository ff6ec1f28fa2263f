/*
 * Plain public fields describing a coupon, with toString turning them into one text line;
 * UserAward stores that line when it converts to UserAwardEntity.
 */
package com.norbetro.noopsychebrush.entity.shop;

public class Coupon
{
    public int CouponId;

    public String CouponName;

    public String StartTime;

    public String ClosingTime;

    public String CanUseProducts;

    public int OrderUseLimit;

    public float Price;

    public int SendCount;

    public int NeedPoint;

    public int UserLimitCount;

    public int ObtainWay;

    public int UseWith;

    public int DelayDay;

    public int UserGetCount;

    public boolean IsOpenDelay;

    @Override
    public String toString()
    {
        // Builds a brace-wrapped line of quoted keys joined to their values by '=', quoting only
        // the String values. A null String shows as null inside quotes, so a null CouponName gives
        // "CouponName"="null", while a Price of 5.0 gives "Price"=5.0. The order of the appends
        // here sets the order of the text, and UserAward stores this text, so changing the order
        // changes the stored coupon strings.
        final StringBuilder sb = new StringBuilder("{");
        sb.append("\"CouponId\"=").append(CouponId);
        sb.append(", \"CouponName\"=\"").append(CouponName).append('"');
        sb.append(", \"StartTime\"=\"").append(StartTime).append('"');
        sb.append(", \"ClosingTime\"=\"").append(ClosingTime).append('"');
        sb.append(", \"CanUseProducts\"=\"").append(CanUseProducts).append('"');
        sb.append(", \"OrderUseLimit\"=").append(OrderUseLimit);
        sb.append(", \"Price\"=").append(Price);
        sb.append(", \"SendCount\"=").append(SendCount);
        sb.append(", \"NeedPoint\"=").append(NeedPoint);
        sb.append(", \"UserLimitCount\"=").append(UserLimitCount);
        sb.append(", \"ObtainWay\"=").append(ObtainWay);
        sb.append(", \"UseWith\"=").append(UseWith);
        sb.append(", \"DelayDay\"=").append(DelayDay);
        sb.append(", \"UserGetCount\"=").append(UserGetCount);
        sb.append(", \"IsOpenDelay\"=").append(IsOpenDelay);
        sb.append('}');
        return sb.toString();
    }
}
