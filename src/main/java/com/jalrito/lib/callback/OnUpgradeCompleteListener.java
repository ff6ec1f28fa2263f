package com.jalrito.lib.callback;

/**
 * 升级完成的回调
 */
public interface OnUpgradeCompleteListener {
    /**
     * 升级任务完成
     *
     * @param message 信息
     * @param success true成功，false失败
     */
    void onComplete(String message, boolean success);
}
