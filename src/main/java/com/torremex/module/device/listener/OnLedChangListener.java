/*
 * Single callback reporting a position, snap index and colour string for a change.
 */
package com.torremex.module.device.listener;

public interface OnLedChangListener {
    void onChangLed(int position, int snapIndex, String color);
}
