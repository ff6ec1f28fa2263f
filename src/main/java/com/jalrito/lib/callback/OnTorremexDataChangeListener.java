package com.jalrito.lib.callback;

/**
 * ClassName:OnTorremexDataChangeListener
 */
public interface OnTorremexDataChangeListener {

    /**
     * 电池电量变化
     *
     * @param address        地址
     * @param i_batteryLevel 电池电量
     */
    void onBatteryChange(String address, int i_batteryLevel);

    /**
     * 充电状态变化
     *
     * @param address 地址
     * @param i_type  充电状态
     */
    void onChargingStateChange(String address, int i_type);

    /**
     * Status, scheme and error changes carry an int code, while gesture and running data arrive as
     * strings.
     */
    void onStatusChange(String address, int i_type);

    void onSchemeChange(String address, int i_type);

    void onErrorInfo(String address, int i_type);

    void onGestureChanged(String address, String data);

    void onRunningData(String address, String data);

}
