/*
 * Handles the logout broadcast. When the action matches and the stored login state is 2, it resets
 * the login state and clears the request cache, BLE links, session and user database. It then
 * closes the open activities and shows the logout screen in a new task.
 */
package com.norbetro.noopsychebrush.service;

import ac.c_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyrivo.baselibrary.BaseApplication;
import com.jalrito.lib.JalriToManager;
import com.norbetro.noopsychebrush.activity.login.LogoutActivity;
import com.norbetro.noopsychebrush.db.UserDatabase;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;
import com.norbetro.noopsychebrush.utils.cache.RequestStatusCatch;

import events.LogoutEvent;

import common.SessionCleaner;

/**
 * 账号退出的广播
 */

public class LogoutReceiver extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		LoginInfoConfig loginInfoConfig = LoginInfoConfig.getInstance();
		RequestStatusCatch requestStatusCatch = RequestStatusCatch.getInstance();
		int mLoginState = loginInfoConfig.getLoginState();

		// 账号退出
		if (TextUtils.equals(action, "torremex_receiver_action_logout") && mLoginState == 2) {
			requestStatusCatch.cleanCatch(); //清空服务器请求缓存
			String deviceName = intent.getStringExtra("msg");
			loginInfoConfig.setLoginState(1);
			loginInfoConfig.clearLoginInfo();
			JalriToManager.getInstance().disConnectDevices();//断开所有BLE连接
			SessionCleaner.clear();
			UserDatabase.destroyInstance();
			c_2.b().g(new LogoutEvent());
			((BaseApplication) context.getApplicationContext()).finishAllActivities();
			Intent newIntent = new Intent(context, LogoutActivity.class);
			// A receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed to
			// start an activity from here.
			newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			newIntent.putExtra("msg", deviceName);
			context.startActivity(newIntent);
		}

	}
}
