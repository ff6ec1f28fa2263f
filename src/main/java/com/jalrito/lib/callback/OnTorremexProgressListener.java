package com.jalrito.lib.callback;

/**
 * ClassName:OnTorremexProgressListener
 */
public interface OnTorremexProgressListener extends OnTorremexCommandListener {

    /**
     * 进度
     *
     * @param i_type
     * @param progress
     */
    void onProgress(String i_type, float progress);
}
