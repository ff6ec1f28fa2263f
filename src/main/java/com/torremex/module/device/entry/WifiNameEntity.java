/*
 * Single-field holder of a Wi-Fi name string, with no behaviour.
 */
package com.torremex.module.device.entry;

public class WifiNameEntity {

    public String wiFiName;
}
