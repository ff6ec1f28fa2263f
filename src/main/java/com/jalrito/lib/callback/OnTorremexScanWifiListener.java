package com.jalrito.lib.callback;

import com.jalrito.lib.blufi.response.BlufiScanResult;

import java.util.List;

/**
 * ClassName:OnTorremexScanWifiListener
 */
public interface OnTorremexScanWifiListener extends OnTorremexAbsListener {

    /**
     * 扫描wifi完成
     *
     * @param i_type      设备
     * @param results wifi信息列表
     */
    void onEndScan(String i_type, List<BlufiScanResult> results);
}
