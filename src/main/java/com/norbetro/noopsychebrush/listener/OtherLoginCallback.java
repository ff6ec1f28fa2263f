package com.norbetro.noopsychebrush.listener;

/**
 * Description:第三方功能的回调接口
 */

public interface OtherLoginCallback {

    void onErr(String errMsg);

    /**
     * @param type 登录方式
     * @param openid 第三方关联Id
     * @param nickName 第三方昵称
     * @param headPic 第三方头像
     * @param unionid 微信unionid
     */
    void onSuccess(int type, String openid, String nickName, String headPic, String unionid);

    /**
     * Cancellation is separate from onErr and carries no message.
     */
    void onCancel();
}
