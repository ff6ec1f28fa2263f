/*
 * Holds a Context plus device entity, user ID, device ID and firmware version, which all start
 * unset.
 */
package com.norbetro.noopsychebrush.model;

import android.content.Context;

import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

public class OtaModel {
    public Context context;
    public DeviceInfoEntity deviceInfo;
    public String userId;
    public String deviceId;
    public String firmwareVersion;

    public OtaModel(Context context) {
        this.context = context;
    }
}
