/*
 * Keeps app-wide flags in one AddAfterSalePresenter store named "AppStatus", reached through a
 * lazily created singleton. Each getter reads a fixed key with a default and casts the result, so
 * the stored value must have the type that getter expects.
 */
package com.norbetro.noopsychebrush.utils.cache;

import common.AddAfterSalePresenter;

/**
 * APP状态
 */

public class AppStatusCatch {

	private AddAfterSalePresenter helper;

	private static final String APP_STATUS = "AppStatus";

	//APP新版本是否提示
	private static final String APP_NEW_VERSION_REMIND_STATE = "app_new_version_remind_state";
	//已经同意了隐私协议
	private static final String APP_AGREE_PRIVACY_AGREEMENT_STATUS = "app_agree_privacy_agreement";
	//注册协议同意状态
	private static final String APP_REGISTER_AGREEMENT_STATE = "app_register_agreement_state";
	//App推送状态
	private static final String APP_U_PUSH_STATUS = "app_u_push_status";
	private static final String GUIDE_PUBLIC_REQUEST_STATUS = "guide_public_request_status";
	//APP推送的链接地址
	private static final String APP_PUSH_URL = "app_push_url";

	/**
	 * volatile lets the double-checked lock in getInstance publish a fully built instance to other
	 * threads.
	 */
	private static volatile AppStatusCatch instance;

	private AppStatusCatch() {
		helper = new AddAfterSalePresenter(APP_STATUS);
	}


	public static AppStatusCatch getInstance() {
		if (instance == null) {
			synchronized (AppStatusCatch.class) {
				if (instance == null) {
					instance = new AppStatusCatch();
				}
			}
		}
		return instance;
	}

	public boolean isRemindNewVersion(){
		// The 0L default keeps the value a Long, so the cast works before any timestamp has been
		// saved.
		long time = (long) helper.get(APP_NEW_VERSION_REMIND_STATE, 0L);
		// True when more than 7,200,000 ms (two hours) have passed since
		// setAppNewVersionRemindState ran; with nothing saved the time is 0, so it returns true.
		return System.currentTimeMillis() - time > 2 * 3600 * 1000;
	}

	public boolean getAPP_AGREE_PRIVACY_AGREEMENT_STATUS() {
		return (boolean) helper.get(APP_AGREE_PRIVACY_AGREEMENT_STATUS, false);
	}

	/**
	 * 获取APP推送的链接地址
	 */
	public String getAppPushUrl() {
		return (String) helper.get(APP_PUSH_URL, "");
	}

	public int getAppU_PushStatus() {
		// Returns -1 until a push status has been stored.
		return (int) helper.get(APP_U_PUSH_STATUS, -1);
	}

	public boolean getGuidePublicRequestStatus() {
		return (boolean) helper.get(GUIDE_PUBLIC_REQUEST_STATUS, false);
	}

	public boolean isAppRegisterAgreementState() {
		return (boolean) helper.get(APP_REGISTER_AGREEMENT_STATE, false);
	}


	public void putAPP_AGREE_PRIVACY_AGREEMENT_STATUS(boolean mAppAgreePrivacyAgreementStatus) {
		helper.put(APP_AGREE_PRIVACY_AGREEMENT_STATUS, mAppAgreePrivacyAgreementStatus);
	}

	/**
	 * 保存APP推送的链接地址
	 */
	public void setAppPushUrl(String appPushUrl) {
		helper.put(APP_PUSH_URL, appPushUrl);
	}


	public void putAppU_PushStatus(int appUPushStatus) {
		helper.put(APP_U_PUSH_STATUS, appUPushStatus);
	}


	public void putGuidePublicRequestStatus(boolean guidePublicRequestStatus) {
		helper.put(GUIDE_PUBLIC_REQUEST_STATUS, guidePublicRequestStatus);
	}

	public void setAppNewVersionRemindState(){
		// Stores the current time, which makes isRemindNewVersion return false for the next two
		// hours.
		helper.put(APP_NEW_VERSION_REMIND_STATE, System.currentTimeMillis());
	}


}
