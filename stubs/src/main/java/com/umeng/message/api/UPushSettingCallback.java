package com.umeng.message.api;

/** Stand-in for Umeng UPush's enable/disable callback. */
public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String code, String description);
}
