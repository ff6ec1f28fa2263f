/*
 * Declares callbacks keyed by device address: a boolean query on a device name, connection
 * completion with device info and a first-connection flag, state changes, errors, integer updates
 * for several kinds of status, and string updates for gesture, running and area data.
 */
package com.jalrito.lib.callback;

import com.jalrito.lib.device.ConnectionState;
import com.jalrito.lib.entity.ConnectedDeviceInfo;

import app.exception.BleException;

public interface OnTorremexChangeCallback {
    /**
     * Unlike the other methods, this one takes a device name instead of an address and returns a
     * boolean.
     */
    boolean onCheckConnection(String deviceName);

    public void onCompleteConnection(String address, ConnectedDeviceInfo spDevice, boolean firstConnection);

    public void onStateChange(String address, ConnectionState connectionState);

    public void error(String address, BleException err);

    void onBatteryChange(String address, int i_batteryLevel);

    void onK3ModeChange(String address, int i_type);

    void onSchemeChange(String address, int i_type);

    void onStatusChange(String address, int i_type);

    void onChargingStateChange(String address, int i_type);

    void onRunningState(String address, int i_type);

    void onUpgradeComplete(String address, boolean success);

    void onErrorInfo(String address, int i_type);

    void onGestureChanged(String address, String data);

    void onRunningData(String address, String data);

    void onK3AreasGuide(String address, String data);
}
