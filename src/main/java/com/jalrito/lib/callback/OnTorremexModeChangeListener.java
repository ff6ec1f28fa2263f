package com.jalrito.lib.callback;

/**
 * This is keyed by a type string, not by a device address.
 */
public interface OnTorremexModeChangeListener {

    /**
     * 变化对应下标的方案列表
     *
     * @param i_type
     * @param data
     */
    void onModeChange(String i_type, int data);
}
