package com.jalrito.lib.callback;

import com.jalrito.lib.blufi.response.BlufiVersionResponse;

/**
 * ClassName:OnTorremexDeviceVersionListener
 */
public interface OnTorremexDeviceVersionListener extends OnTorremexAbsListener {

    /**
     * 获取设备版本回调
     *
     * @param versionResponse    版本
     */
    void onResponseVersion(String i_type, BlufiVersionResponse versionResponse);
}
