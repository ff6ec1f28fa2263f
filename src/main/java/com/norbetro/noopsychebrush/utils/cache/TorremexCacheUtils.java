/*
 * Keeps a boolean Bluetooth-acceleration switch per page in the TorremexCache store, behind a
 * lazily created singleton. Each key is built from BLE_ACCELERATE_KEY, an underscore and the page
 * name.
 */
package com.norbetro.noopsychebrush.utils.cache;

import e4.AddAfterSalePresenter;

public class TorremexCacheUtils {

    /**
     * 各个界面记录是否加速蓝牙开关
     */
    public static final String BLE_ACCELERATE_KEY = "accelerate_ble";
    private static final String FILE_NAME = "TorremexCache";

    private AddAfterSalePresenter helper;
    private volatile static TorremexCacheUtils instance;

    private TorremexCacheUtils() {
        helper = new AddAfterSalePresenter(FILE_NAME);
    }

    public static TorremexCacheUtils getInstance() {
        if (instance == null) {
            synchronized (TorremexCacheUtils.class) {
                if (instance == null) {
                    instance = new TorremexCacheUtils();
                }
            }
        }
        return instance;
    }

    /** 是否加速蓝牙开关*/
    public boolean getBluetoothAcceleration(String page){
        // For page "home" the key is "accelerate_ble_home"; a null page is appended as the text
        // "null", giving "accelerate_ble_null". Pages never put fall back to false.
        StringBuilder key = new StringBuilder();
        key.append(BLE_ACCELERATE_KEY);
        key.append("_");
        key.append(page);
        return (boolean) helper.get(key.toString(), false);
    }

    /** 是否加速蓝牙开关*/
    public void putBluetoothAcceleration(String page, boolean bluetoothAcceleration){
        // Builds the key the same way as the getter; if the two differ, a value written here is
        // not the one read back.
        StringBuilder key = new StringBuilder();
        key.append(BLE_ACCELERATE_KEY);
        key.append("_");
        key.append(page);
        helper.put(key.toString(),bluetoothAcceleration);
    }

}
