/*
 * When the broadcast this receiver is registered for arrives, it creates a WeChat API object and
 * registers the app ID with it.
 */
package com.norbetro.noopsychebrush.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信注册
 */

public class AppRegister extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp("YOUR_WECHAT_APP_ID");
	}
}
