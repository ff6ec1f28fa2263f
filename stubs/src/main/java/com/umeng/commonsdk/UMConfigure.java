package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics configuration (the served com.umeng.umsdk:common AAR ships
 * bytecode that the JVM refuses to verify, so it can't run here). It keeps what the app sets:
 * the policy grant, and whether init ran with a key and channel once the grant was given.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean policyGranted;
    private static boolean initialized;
    private static String appKey;
    private static String channel;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
        policyGranted = granted;
    }

    /** Like the SDK, init does nothing before the privacy policy is granted. */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        if (!policyGranted) {
            return;
        }
        appKey = key;
        channel = channelName;
        initialized = true;
    }
}
