package com.jalrito.lib.callback;

import com.jalrito.lib.device.ConnectionState;
import com.jalrito.lib.entity.ConnectedDeviceInfo;

/**
 * ClassName:OnTorremexConnectionListener
 */
public interface OnTorremexConnectionListener{


    /**
     * 连接状态监听器
     *
     * @param connectionState
     */
    public void onConnectionStateChange(String deviceName,ConnectionState connectionState);


    /**
     * 完全连接
     */
    public void onCompleteConnection(String address, ConnectedDeviceInfo spDevice, boolean firstConnection);


    /**
     * The parameter order differs from OnTorremexAbsListener.onError: the int comes second and the
     * code is a String.
     */
    public void onError(String address,int max,String code);

    /**
     * This has the same shape as onError above, with the int second and a String code.
     */
    public void onTimeout(String address,int max,String code);
}
