/*
 * Remembers one device ID per account in a store named "LoginDevice_" followed by the account.
 * getInstance keeps one instance for the last account passed and rebuilds it when the account
 * changes, so reads and writes go to that account's store.
 */
package com.norbetro.noopsychebrush.utils.cache;

import android.text.TextUtils;

import e4.AddAfterSalePresenter;

public class LoginDeviceCache {
    private AddAfterSalePresenter helper;

    private static volatile String userId;
    private LoginDeviceCache() {
        // CacheInfo is an instance field whose initializer runs before this constructor body, so
        // it is already set here.
        helper = new AddAfterSalePresenter(CacheInfo+ "_" + userId);
    }

    private static volatile LoginDeviceCache instance;

    public static synchronized LoginDeviceCache getInstance(String account) {
        // TextUtils.equals counts two nulls as equal; any other change of account drops the cached
        // instance.
        if (!TextUtils.equals(userId, account)) {
            userId = "";
            instance = null;
        }

        userId = account;

        if (instance == null) {
            synchronized (LoginDeviceCache.class) {
                if (instance == null) {
                    instance = new LoginDeviceCache();
                }
            }
        }
        return instance;
    }

    public void clearLoginInfo() {
        // Writes an empty string instead of removing the key, so getLoginDevice then returns "",
        // as it does for an account that never stored a device.
        helper.put(LoginInfo,"");
    }
    public void setLoginDevice(String device) {
        helper.put(LoginInfo,device);
    }
    public String getLoginDevice() {
        return (String) helper.get(LoginInfo,"");
    }
    private final String CacheInfo = "LoginDevice";
    private final String LoginInfo = "deviceId";

}
