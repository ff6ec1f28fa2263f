package com.jalrito.lib.callback;

/**
 * ClassName:OnTorremexProgress2Listener
 */
public interface OnTorremexProgress2Listener extends OnTorremexCommandListener {

    /**
     * 进度
     *
     * @param i_type    连接地址
     * @param index
     * @param progress  进度
     */
    void onProgress(String i_type, int index, float progress);
}
