package com.jalrito.lib.callback;

import com.jalrito.lib.blufi.response.BlufiStatusResponse;

/**
 * ClassName:OnTorremexWifiInfoListener
 */
public interface OnTorremexWifiInfoListener extends OnTorremexAbsListener {

    /**
     * 连接
     *
     * @param i_type 连接地址
     * @param blufiStatusResponse
     */
    void onConnectedInfo(String i_type, BlufiStatusResponse blufiStatusResponse);
}
