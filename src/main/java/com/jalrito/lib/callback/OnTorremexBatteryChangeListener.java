/*
 * Declares one callback delivering an address and an integer level.
 */
package com.jalrito.lib.callback;

public interface OnTorremexBatteryChangeListener {
    public void onChange(String address, int i_batteryLevel);
}
