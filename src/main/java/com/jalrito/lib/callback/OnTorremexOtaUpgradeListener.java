package com.jalrito.lib.callback;

/**
 * Every callback here is keyed by device address, and cancellation is reported separately from
 * errors.
 */
public interface OnTorremexOtaUpgradeListener {


    /**
     * 升级开始
     *
     * @param address
     */
    void onStart(String address);

    /**
     * 升级完成
     *
     * @param address
     */
    void onComplete(String address);


    /**
     * 错误提示
     *
     * @param address
     * @param code
     * @param errorInfo
     */
    void onError(String address, int code, String errorInfo);

    /**
     *
     * @param address
     * @param progress
     */
    void onProgress(String address, float progress);


    /**
     * 主动关闭
     *
     * @param address
     */
    void onCancel(String address);
}
