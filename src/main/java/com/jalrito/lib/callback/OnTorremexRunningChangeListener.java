/*
 * Declares one callback delivering an address and an integer value.
 */
package com.jalrito.lib.callback;

public interface OnTorremexRunningChangeListener {

    /**
     * 工作状态变化
     */
    void onChange(String address, int data);
}
