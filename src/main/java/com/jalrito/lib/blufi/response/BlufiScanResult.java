/*
 * A mutable holder filled through its setters; toString writes the name and signal strength as a
 * small JSON object, with the name placed between quotes as given.
 */
package com.jalrito.lib.blufi.response;

/**
 * One access point from a device's Wi-Fi scan.
 */
public final class BlufiScanResult {

    private String ssid;
    private int rssi;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public String toString() {
        return "{\"ssid\":\"" + ssid + "\", \"rssi\":" + rssi + "}";
    }
}
