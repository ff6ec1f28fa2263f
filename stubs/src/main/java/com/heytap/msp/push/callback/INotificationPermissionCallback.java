package com.heytap.msp.push.callback;

/** Stand-in for the HeyTap push SDK's notification-permission callback (not served). */
public interface INotificationPermissionCallback {
    void onSuccess();

    void onFail(int code, String reason);
}
