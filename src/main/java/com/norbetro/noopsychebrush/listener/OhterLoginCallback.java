/*
 * Receives a third-party login result: an error message, account details on success, or
 * cancellation.
 */
package com.norbetro.noopsychebrush.listener;

/**
 * 功能:第三方登录回调
 */

public interface OhterLoginCallback {

    void onErr(String errMsg);

    void onSuccess(int level, String openid, String nickName, String headPic, String unionid);

    void onCancel();
}
