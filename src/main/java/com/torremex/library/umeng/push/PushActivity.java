/*
 * Handles a tap on an Umeng push notification by reading a link out of the raw message, storing it
 * in the app's key-value cache under "app_push_url", then opening the "/module_main/Start" route
 * and closing itself. If parsing fails, nothing is stored, but the route is still opened and the
 * activity still finishes.
 */
package com.torremex.library.umeng.push;

import android.os.Bundle;
import android.text.TextUtils;

import app.store.AppStatusCache;
import com.alibaba.android.arouter.launcher.ARouter;

import com.norbetro.noopsychebrush.R;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此activity用于解析友盟push payload
 */
public class PushActivity extends UmengNotifyClickActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mi_push);
    }

    @Override
    public final void onMessage(UMessage message) {
        super.onMessage(message);
        try {
            String rawJson = message.getRaw().toString();
            JSONObject payload = new JSONObject(rawJson);
            String customValue = payload.getString("custom");

            // "custom" holds JSON text, so it is parsed a second time to reach "url"; a missing
            // "custom" or "url" key throws JSONException and goes to the catch.
            String value = new JSONObject(customValue).getString("url");
            // An empty url is not stored, so any link saved by an earlier push stays in the cache.
            if (!TextUtils.isEmpty(value)) {
                // 保存推送链接
                AppStatusCache.getInstance().kv.putString("app_push_url", value);
            }

            // 跳转启动页
            ARouter.getInstance().build("/module_main/Start").navigation();
            finish();

        } catch (JSONException e) {
            e.printStackTrace();

            // 跳转启动页
            ARouter.getInstance().build("/module_main/Start").navigation();
            finish();
        }
    }


}
