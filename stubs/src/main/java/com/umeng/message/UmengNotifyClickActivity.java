package com.umeng.message;

import android.app.Activity;
import android.os.Bundle;
import com.umeng.message.entity.UMessage;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Umeng UPush's activity that a vendor push channel opens on a click: the message
 * JSON comes in the intent extra "body" and is handed to onMessage.
 */
public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String body = getIntent().getStringExtra("body");
        if (body != null) {
            try {
                onMessage(new UMessage(new JSONObject(body)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void onMessage(UMessage message) {
    }
}
