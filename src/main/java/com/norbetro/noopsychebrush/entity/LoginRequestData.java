/*
 * Serializable pair of a user ID string and a list of child device info entities.
 */
package com.norbetro.noopsychebrush.entity;

import com.torremex.library.db.entity.user.DeviceInfoEntity;

import java.io.Serializable;
import java.util.List;

public class LoginRequestData implements Serializable {
    public String userId;
    public List<DeviceInfoEntity> childDevice;
}
