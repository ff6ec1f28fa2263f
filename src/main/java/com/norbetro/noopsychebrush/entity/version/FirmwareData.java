/*
 * Pairs a device's MAC and type strings with its current and new firmware versions, all as public
 * fields.
 */
package com.norbetro.noopsychebrush.entity.version;

import java.io.Serializable;

public class FirmwareData implements Serializable {
    public String DeviceMac;
    public String DeviceType;
    public FirmwareVersion CurrentHardWare;
    public FirmwareVersion NewHardWare;
}
