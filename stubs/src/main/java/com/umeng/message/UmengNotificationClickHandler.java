package com.umeng.message;

import android.content.Context;
import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng UPush's click handler: handleMessage dispatches a clicked notification by its
 * "after_open" action to the hook that the app overrides.
 */
public class UmengNotificationClickHandler {
    public void handleMessage(Context context, UMessage msg) {
        String afterOpen = msg.getRaw().optString("after_open");
        switch (afterOpen) {
            case "go_url":
                openUrl(context, msg);
                break;
            case "go_activity":
                openActivity(context, msg);
                break;
            case "go_custom":
                dealWithCustomAction(context, msg);
                break;
            default:
                launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {
    }

    public void openActivity(Context context, UMessage msg) {
    }

    public void openUrl(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
