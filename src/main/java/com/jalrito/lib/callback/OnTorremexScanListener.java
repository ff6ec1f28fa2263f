package com.jalrito.lib.callback;

import com.jalrito.lib.entity.TorremexBluetoothDevice;

/**
 * ClassName:OnTorremexScanListener
 * 开始搜寻
 */
public interface OnTorremexScanListener {


    /**
     * 开始扫描
     */
    public void onStartScan();

    /**
     * 扫描完成
     */
    public void onEndScan(int count);

    /**
     * 扫描到一个设备
     *
     * @param scanDevice
     */
    public void onFoundDevice(TorremexBluetoothDevice scanDevice);
}
