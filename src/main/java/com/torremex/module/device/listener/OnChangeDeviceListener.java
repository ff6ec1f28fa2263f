/*
 * Callbacks for picking a device, with a show flag, or asking to add one.
 */
package com.torremex.module.device.listener;

import com.torremex.library.db.entity.user.DeviceInfoEntity;

public interface OnChangeDeviceListener {
    void onCheckDeviceClick( DeviceInfoEntity deviceInfo, boolean isShow);

    void toAddDevice();
}
