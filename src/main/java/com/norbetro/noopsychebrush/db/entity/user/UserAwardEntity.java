/*
 * Serializable holder for one award or coupon record, with a getter and setter for each private
 * field and no logic. The public _id has no accessor methods, so it is read and written directly.
 * Every String field starts null and every int field starts at 0.
 */
package com.norbetro.noopsychebrush.db.entity.user;

import java.io.Serializable;

public class UserAwardEntity implements Serializable{

    /**
     * An int record number, kept separate from the public _id; neither is derived from the other.
     */
    private int RecordId;
    //折扣券代码
    private String Coupon;
    /**
     * Starts at 0 and is changed only through setHasCount; nothing here counts anything.
     */
    private int HasCount;
    //跳转链接
    private String LinkUrl;
    //兑换积分消耗
    private int SPNeedCount;
    /**
     * Raw int with no defined values in this class; any int is accepted.
     */
    private int Status;
    //礼券名称
    private String AwardName;
    private int GiftId;
    /**
     * Kept as a String; nothing here parses or compares it with the current time, so its format is
     * whatever the caller stores.
     */
    private String ExpireTime;
    //创建时间
    private String CreateDate;
    /**
     * Raw int, unchecked, like Status and GiftId.
     */
    private int PrizeType;
    private String AwardPic;

    /**
     * Public with no getter or setter; it starts at 0.
     */
    public int _id;

    public String getAwardName() {
        return AwardName;
    }

    public String getAwardPic() {
        return AwardPic;
    }

    public String getCoupon() {
        return Coupon;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public int getGiftId() {
        return GiftId;
    }

    public int getHasCount() {
        return HasCount;
    }

    public String getLinkUrl() {
        return LinkUrl;
    }

    public int getPrizeType() {
        return PrizeType;
    }

    public int getRecordId() {
        return RecordId;
    }

    public int getSPNeedCount() {
        return SPNeedCount;
    }

    public int getStatus() {
        return Status;
    }

    public void setAwardName(String awardName) {
        AwardName = awardName;
    }

    public void setAwardPic(String awardPic) {
        AwardPic = awardPic;
    }

    public void setCoupon(String coupon) {
        Coupon = coupon;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public void setExpireTime(String expireTime) {
        ExpireTime = expireTime;
    }

    public void setGiftId(int giftId) {
        GiftId = giftId;
    }

    public void setHasCount(int hasCount) {
        HasCount = hasCount;
    }

    public void setLinkUrl(String linkUrl) {
        LinkUrl = linkUrl;
    }

    public void setPrizeType(int prizeType) {
        PrizeType = prizeType;
    }

    public void setRecordId(int recordId) {
        RecordId = recordId;
    }

    public void setSPNeedCount(int SPNeedCount) {
        this.SPNeedCount = SPNeedCount;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
