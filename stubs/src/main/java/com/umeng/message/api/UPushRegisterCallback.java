package com.umeng.message.api;

/** Stand-in for Umeng UPush's register callback (the served push 6.0.1 has an older API). */
public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String description);
}
