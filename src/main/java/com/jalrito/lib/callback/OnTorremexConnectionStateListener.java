package com.jalrito.lib.callback;

/**
 * The state arrives as a string plus an int model, not as a ConnectionState.
 */
public interface OnTorremexConnectionStateListener{


    /**
     * 连接状态变化
     *
     * @param i_type 连接地址
     */
    void onStateChange(String i_type, String data, int model);


}
