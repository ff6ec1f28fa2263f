/*
 * Click and action hooks for the login screens: phone, code, password and WeChat login, code
 * requests, password setup, account linking and navigation.
 */
package com.norbetro.noopsychebrush.listener;

import android.view.View;
import android.widget.Button;

/**
 * 点击监听
 */
public interface OnLoginListener {

    /**
     * The View-taking methods receive the clicked view; the others take the entered phone number,
     * code or password as strings.
     */
    void toCodeLogin(View view,String phoneNum);

    /**
     *
     * @param button 需要操作的按钮
     */
    void toGetAuthCode(Button button,String phoneNumTxt, int showTip ,boolean showProgress);

    void toVerification(String phoneNumTxt, String authCode,int showTip);

    void toSettingPassword(String phoneNumTxt, String authCode, String password ,int showTip);

    void toWeChatLogin(View view);

    void toForgetPassword(View view);

    void toPhoneLogin(View view);

    void toLoginByPhoneNum(String phoneNumTxt, String pwdTxt, boolean showProgress);

    void toLoginByAuthCode(String phoneNumTxt, String authCode, boolean showProgress);

    void toRelevanceWeChat();

    void toRelevancePhone(String phoneNum, String authCode);

    void startTimeCountUtil(Button button);

    String getPhoneNum();

    void toRegisterAgreementPage(View v);

    String getWeiXinTip();
}
