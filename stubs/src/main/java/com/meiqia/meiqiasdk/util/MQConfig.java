package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

/**
 * Stand-in for the Meiqia customer-chat SDK (not served by any registry). The customer-chat
 * service can't be reached from here, so set-up always ends in onFailure.
 */
public final class MQConfig {
    public static final int ERROR_SERVICE_UNAVAILABLE = -1;

    private MQConfig() {
    }

    public static void init(Context context, String appKey, OnInitCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SERVICE_UNAVAILABLE, "customer chat service not available");
        }
    }
}
