/*
 * Holds the signed-in user's profile, WeChat link fields and point totals as typed values in one
 * key-value store opened under FILE_NAME, reached through the process-wide instance from
 * getInstance. putUserInfo copies a login response into the store and clearLoginInfo blanks most
 * of those keys. Each getter and setter reads or writes one key, and each getter passes a fallback
 * value to helper.get. Getters cast the returned Object to their own type, so a key written with a
 * different type makes that getter's cast throw ClassCastException.
 */
package com.norbetro.noopsychebrush.utils.cache;

import com.norbetro.noopsychebrush.entity.login.LoginRequestData;

import e4.AddAfterSalePresenter;

/**
 * 用户信息
 */

public class LoginInfoConfig {

    /**
     * The three point keys are written only by their setters and reset to 0 by clearLoginInfo;
     * putUserInfo leaves them untouched.
     */
    private static final String HISTORY_POINT = "HistoryPoint";//"登陆时的历史积分"
    private static final String USER_POINT = "UserPoint";//"当前积分"
    private static final String USER_ADD_POINT = "UserAddPoint";//"本次积分"

    private static final String UserId = "UserId";
    private static final String WxTip = "WxTip";
    private static final String Repeat = "Repeat";
    private static final String NickName = "NickName";
    private static final String DesUserId = "DesUserId";
    private static final String DesUserInfo = "DesUserInfo";
    private static final String Mobile = "Mobile";
    private static final String Email = "Email";
    private static final String Avatar = "Avatar";
    private static final String IsOpenWxRelPage = "IsOpenWxRelPage";
    private static final String UnionId = "UnionId";
    private static final String OpenAppId = "OpenAppId";

    /**
     * DeviceToken, USER_PERMISSION, LoginState and LoginType are written only by their own
     * setters; neither putUserInfo nor clearLoginInfo touches them, so they keep their values
     * through a clear.
     */
    private static final String DeviceToken = "DeviceToken";
    private static final String USER_PERMISSION = "UserPermission";
    private static final String LoginWxUserId = "LoginWxUserId";//"微信openid"
    private static final String LoginState = "LoginState";
    private static final String LoginType = "LoginType";
    private static final String FILE_NAME = "LoginInfo";

    /**
     * Key-value helper bound to FILE_NAME in the constructor; every accessor in this class goes
     * through it, so all keys share one store.
     */
    private AddAfterSalePresenter helper;
    /**
     * volatile so that a thread reading instance outside the lock sees either null or a fully
     * constructed object, which the double-checked locking in getInstance relies on.
     */
    private volatile static LoginInfoConfig instance;

    private LoginInfoConfig() {
        helper = new AddAfterSalePresenter(FILE_NAME);
    }

    public static LoginInfoConfig getInstance() {
        // The unlocked check lets every call after the first return without synchronizing; the
        // second check inside the lock stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (LoginInfoConfig.class) {
                if (instance == null) {
                    instance = new LoginInfoConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Overwrites the profile, WeChat and point keys with blank values rather than removing them;
     * IsOpenWxRelPage gets 1, the same value its getter falls back to. Mobile is not reset here,
     * so getLoginMoblie still returns the last stored number afterwards.
     */
    public void clearLoginInfo() {
        helper.put(UserId, "");
        helper.put(Repeat, "");
        helper.put(NickName, "");
        helper.put(Avatar, "");
        helper.put(DesUserId, "");
        helper.put(DesUserInfo, "");
        helper.put(Email, "");
        helper.put(UnionId, "");
        helper.put(OpenAppId, "");
        helper.put(IsOpenWxRelPage, 1);
        helper.put(WxTip, "");
        helper.put(USER_POINT, 0);
        helper.put(HISTORY_POINT, 0);
        helper.put(LoginWxUserId, "");
        helper.put(USER_ADD_POINT, 0);
    }

    /**
     * A null argument returns without writing anything. Otherwise twelve fields are copied across
     * as they are, including Mobile, which clearLoginInfo does not reset.
     */
    public void putUserInfo(LoginRequestData loginRequestData) {
        if (loginRequestData == null) {
            return;
        }

        helper.put(UserId, loginRequestData.UserId);
        helper.put(Repeat, loginRequestData.Repeat);
        helper.put(NickName, loginRequestData.NickName);
        helper.put(DesUserId, loginRequestData.DesUserId);
        helper.put(DesUserInfo, loginRequestData.DesUserInfo);
        helper.put(Avatar, loginRequestData.Avatar);
        helper.put(Email, loginRequestData.Email);
        helper.put(Mobile, loginRequestData.Mobile);
        helper.put(UnionId, loginRequestData.WxUnionId);//"微信unionid"
        helper.put(OpenAppId, loginRequestData.OpenAppId);//"微信openappid"
        // getLoginIsOpenWxRelPage casts this key to int, so IsWxRel must be stored as an Integer
        // or that getter throws ClassCastException.
        helper.put(IsOpenWxRelPage, loginRequestData.IsWxRel);//"是否再次弹出微信关联界面（0：不弹出，1：弹出）"
        helper.put(WxTip, loginRequestData.WxTip);

    }

    public String getDesUserId() {
        return (String) helper.get(DesUserId, "");
    }

    public String getDesUserInfo() {
        return (String) helper.get(DesUserInfo, "");
    }

    public String getDeviceToken() {
        return (String) helper.get(DeviceToken, "");
    }

    public int getHistoryPoint() {
        return (int) helper.get(HISTORY_POINT, 0);
    }

    public String getLoginAvatar() {
        return (String) helper.get(Avatar, "");
    }

    public String getLoginEmail() {
        return (String) helper.get(Email, "");
    }

    /**
     * Falls back to 1 rather than 0, so a user with no stored value reads the same as one whose
     * flag was reset by clearLoginInfo.
     */
    public int getLoginIsOpenWxRelPage() {
        return (int) helper.get(IsOpenWxRelPage, 1);
    }

    public String getLoginMoblie() {
        return (String) helper.get(Mobile, "");
    }

    public String getLoginNickName() {
        return (String) helper.get(NickName, "");
    }

    public String getLoginOpenAppId() {
        return (String) helper.get(OpenAppId, "");
    }

    public String getLoginRepeat() {
        return (String) helper.get(Repeat, "");
    }

    public int getLoginState() {
        return (int) helper.get(LoginState, 0);
    }

    public String getLoginType() {
            return (String) helper.get(LoginType, "");
    }

    public String getLoginUnionid() {
        return (String) helper.get(UnionId, "");
    }

    public String getLoginUserId() {
        return (String) helper.get(UserId, "");
    }

    public String getLoginWxTip() {
        return (String) helper.get(WxTip, "");
    }

    public String getLoginWxUserId() {
            return (String) helper.get(LoginWxUserId, "");
    }

    public int getUserAddPoint() {
        return (int) helper.get(USER_ADD_POINT, 0);
    }

    public boolean getUserPermission() {
        return (boolean) helper.get(USER_PERMISSION, false);
    }

    public int getUserPoint() {
        return (int) helper.get(USER_POINT, 0);
    }

    public void setDesUserId(String desUserId) {
        helper.put(DesUserId, desUserId);
    }

    public void setDesUserInfo(String desUserInfo) {
        helper.put(DesUserInfo, desUserInfo);
    }

    public void setDeviceToken(String deviceToken) {
        helper.put(DeviceToken, deviceToken);
    }

    public void setHistoryPoint(int historypoint) {
        helper.put(HISTORY_POINT, historypoint);
    }

    public void setLoginAvatar(String loginAvatar) {
        helper.put(Avatar, loginAvatar);
    }

    public void setLoginEmail(String loginEmail) {
        helper.put(Email, loginEmail);
    }

    public void setLoginIsOpenWxRelPage(int loginIsOpenWxRelPage) {
        helper.put(IsOpenWxRelPage, loginIsOpenWxRelPage);
    }

    public void setLoginMoblie(String loginMoblie) {
        helper.put(Mobile, loginMoblie);
    }

    public void setLoginNickName(String loginNickName) {
        helper.put(NickName, loginNickName);
    }

    public void setLoginOpenAppId(String loginOpenAppId) {
        helper.put(OpenAppId, loginOpenAppId);
    }

    public void setLoginRepeat(String loginRepeat) {
        helper.put(Repeat, loginRepeat);
    }

    public void setLoginState(int loginState) {
        helper.put(LoginState, loginState);
    }

    public void setLoginType(String loginType) {
            helper.put(LoginType, loginType);
    }

    public void setLoginUnionid(String loginUnionid) {
        helper.put(UnionId, loginUnionid);
    }

    public void setLoginUserId(String loginUserId) {
        helper.put(UserId, loginUserId);
    }

    public void setLoginWxTip(String loginWxTip) {
        helper.put(WxTip, loginWxTip);
    }

    public void setLoginWxUserId(String loginWxUserId) {
            helper.put(LoginWxUserId, loginWxUserId);
    }

    public void setUserAddPoint(int userAddPoint) {
        helper.put(USER_ADD_POINT, userAddPoint);
    }

    public void setUserPermission(boolean userPermission) {
        helper.put(USER_PERMISSION, userPermission);
    }

    public void setUserPoint(int userPoint) {
        helper.put(USER_POINT, userPoint);
    }
}
