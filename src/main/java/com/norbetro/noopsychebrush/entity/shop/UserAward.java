/*
 * Award record fields plus a conversion to the stored UserAwardEntity form.
 */
package com.norbetro.noopsychebrush.entity.shop;

import com.norbetro.noopsychebrush.db.entity.user.UserAwardEntity;

public class UserAward {

    // 礼品唯一id
    public int GiftId;

    // 礼品图片链接
    public String AwardPic;

    // 礼品名称
    public String AwardName;

    // 礼品状态
    public int Status;

    // 奖品类型跳转类型
    public int PrizeType;

    // 记录id
    public int RecordId;

    // 跳转链接
    public String LinkUrl;

    // 需要积分
    public int SPNeedCount;

    // 数量
    public int HasCount;

    // 到期时间
    public String ExpireTime;


    // 创建时间
    public String CreateDate;

    // 优惠券
    public Coupon Coupon;

    /**
     * Builds a fresh UserAwardEntity by copying each field one to one, except Coupon, which
     * becomes its toString text, or an empty string when it is null, because the entity keeps it
     * as a String. A field added here is not carried over unless a matching set call is added.
     */
    public UserAwardEntity getUserAwardEntity() {
        UserAwardEntity userAwardEntity = new UserAwardEntity();
        userAwardEntity.setCreateDate(CreateDate);
        userAwardEntity.setGiftId(GiftId);
        userAwardEntity.setStatus(Status);
        userAwardEntity.setRecordId(RecordId);
        userAwardEntity.setPrizeType(PrizeType);
        userAwardEntity.setHasCount(HasCount);
        userAwardEntity.setSPNeedCount(SPNeedCount);
        userAwardEntity.setAwardName(AwardName);
        userAwardEntity.setExpireTime(ExpireTime);
        userAwardEntity.setLinkUrl(LinkUrl);
        userAwardEntity.setAwardPic(AwardPic);
        userAwardEntity.setCoupon(Coupon == null ? "" : Coupon.toString());
        return userAwardEntity;
    }
}
