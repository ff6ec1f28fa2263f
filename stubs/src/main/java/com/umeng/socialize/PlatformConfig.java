/*
 * Only stores the keys and authorities; this package's ShareAction and UMShareAPI never read them.
 */
package com.umeng.socialize;

/** Stand-in for Umeng Share's PlatformConfig (share-core is not served): keeps the platform keys. */
public final class PlatformConfig {
    public static String weixinId;
    public static String weixinSecret;
    public static String weixinFileProvider;
    public static String sinaKey;
    public static String sinaSecret;
    public static String sinaRedirectUrl;
    public static String sinaFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        sinaKey = key;
        sinaSecret = secret;
        sinaRedirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }
}
