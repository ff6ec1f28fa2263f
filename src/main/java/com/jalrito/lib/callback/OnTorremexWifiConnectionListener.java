package com.jalrito.lib.callback;

import com.jalrito.lib.blufi.response.BlufiStatusResponse;

/**
 * ClassName:OnTorremexWifiConnectionListener
 */
public interface OnTorremexWifiConnectionListener extends OnTorremexAbsListener {

    /**
     * 设置设备wifi成功
     *
     * @param i_type 连接地址
     */
    public void onSuccess(String i_type);

    /**
     * 获取到设备当前连接wifi状态
     *
     * @param i_type
     * @param blufiStatusResponse 返回app当前网络状态
     */
    public void onConnectedInfo(String i_type, BlufiStatusResponse blufiStatusResponse);
}
