/*
 * Stores shop settings in one key-value store named FILE_NAME behind a lazily created singleton.
 * It holds the server time and the local-to-server timestamp difference. For both the home page
 * file and the shop goods file it holds a remote path, a version number and a local path. Each
 * getter reads one key with a typed fallback and each put method writes one key, with no checks or
 * derived values between them.
 */
package com.norbetro.noopsychebrush.utils.cache;

import e4.AddAfterSalePresenter;

/**
 * 商城配置
 */

public class ShopProfile {

    private static final String TIME_DIFFERENCE = "TimeDifference";//"本地与服务器的时间戳差"
    private static final String SERVICE_TIME = "ServiceTime";//"服务器时间"

    private static final String HOME_FILE_PATH = "HomeFilePath";//"商城首页文件路径"
    private static final String HOME_FILE_VERSION = "HomeFileVersion";
    private static final String HOME_LOCAL_PATH = "HomeLocalPath";

    private static final String SHOP_FILE_PATH = "ShopFilePath";//"商城商品文件路径"
    private static final String SHOP_FILE_VERSION = "ShopFileVersion";//商城商品文件版本号
    private static final String SHOP_LOCAL_PATH = "ShopLocalPath";

    private static final String SHOP_TOAST_STATE = "ShopToastState";

    private volatile static ShopProfile instance;
    /**
     * Unlike the key names this is an instance field, but the private constructor runs only from
     * getInstance, so the store name is fixed for the singleton.
     */
    private final String FILE_NAME = "Torremex_Shop";
    private AddAfterSalePresenter helper;

    private ShopProfile() {
        helper = new AddAfterSalePresenter(FILE_NAME);
    }

    public static ShopProfile getInstance() {
        if (instance == null) {
            synchronized (ShopProfile.class) {
                if (instance == null) {
                    instance = new ShopProfile();
                }
            }
        }
        return instance;
    }

    public String getHomeFilePath() {
        return (String) helper.get(HOME_FILE_PATH, "");
    }

    /**
     * The cast needs an Integer under this key; putHomeFileVersion takes an int, which is boxed to
     * Integer and matches the cast.
     */
    public int getHomeFileVersion() {
        return (int) helper.get(HOME_FILE_VERSION, 0);
    }

    public String getHomeLocalPath() {
        return (String) helper.get(HOME_LOCAL_PATH, "");
    }

    /**
     * Server time is kept as a String, separate from the long in TIME_DIFFERENCE; neither is
     * computed from the other in this class.
     */
    public String getServiceTime() {
        return (String) helper.get(SERVICE_TIME, "");
    }

    public String getShopFilePath() {
        return (String) helper.get(SHOP_FILE_PATH, "");
    }

    public int getShopFileVersion() {
        return (int) helper.get(SHOP_FILE_VERSION, 0);
    }

    public String getShopLocalPath() {
        return (String) helper.get(SHOP_LOCAL_PATH, "");
    }

    public String getShopToastState() {
        return (String) helper.get(SHOP_TOAST_STATE, "");
    }

    /**
     * The fallback is written as 0L so that, when helper.get hands it back, it is a Long the
     * (long) cast can unbox; an Integer 0 would make the cast throw ClassCastException.
     */
    public long getTimeDifference() {
        return (long) helper.get(TIME_DIFFERENCE, 0L);
    }

    public void putHomeFilePath(String homeFilePath) {
        helper.put(HOME_FILE_PATH, homeFilePath);
    }

    public void putHomeFileVersion(int homeFileVersion) {
        helper.put(HOME_FILE_VERSION, homeFileVersion);
    }

    public void putHomeLocalPath(String homeLocalPath) {
        helper.put(HOME_LOCAL_PATH, homeLocalPath);
    }

    public void putServiceTime(String serviceTime) {
        helper.put(SERVICE_TIME, serviceTime);
    }

    public void putShopFilePath(String shopFilePath) {
        helper.put(SHOP_FILE_PATH, shopFilePath);
    }

    public void putShopFileVersion(int shopFileVersion) {
        helper.put(SHOP_FILE_VERSION, shopFileVersion);
    }

    public void putShopLocalPath(String shopLocalPath) {
        helper.put(SHOP_LOCAL_PATH, shopLocalPath);
    }

    public void putShopToastState(String shopToastState) {
        helper.put(SHOP_TOAST_STATE, shopToastState);
    }

    /**
     * Takes a long so the stored value is a Long, matching the cast in getTimeDifference.
     */
    public void putTimeDifference(long timeDifference) {
        helper.put(TIME_DIFFERENCE, timeDifference);
    }

}
