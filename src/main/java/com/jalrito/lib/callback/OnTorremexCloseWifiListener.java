package com.jalrito.lib.callback;

/**
 * ClassName:OnTorremexCloseWifiListener
 */
public interface OnTorremexCloseWifiListener extends OnTorremexAbsListener {

    /**
     * 操作成功
     *
     * @param i_type 操作类型
     */
    public void onSuccess(String i_type);
}
