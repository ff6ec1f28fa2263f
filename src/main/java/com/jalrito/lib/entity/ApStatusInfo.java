/*
 * Holds the state of an AP link: its name, the raw BSSID bytes, and the IP, subnet mask and
 * gateway addresses as strings. Getters and setters read and write the fields directly with no
 * checks. toString prints the BSSID as hex through ConverterUtils.
 */
package com.jalrito.lib.entity;

import com.jalrito.lib.utils.ConverterUtils;

/**
 * @description AP状态信息
 */
public class ApStatusInfo {
    private String ssid;
    /**
     * Kept by reference, so changes the caller makes to the array show through getBssid.
     */
    private byte[] bssid;
    /**
     * The three addresses are plain strings with no format check; null or malformed text is kept
     * as given.
     */
    private String ipAddress;
    private String maskAddress;
    private String gateWayAddress;

    /**
     * Leaves every field null until the setters run.
     */
    public ApStatusInfo() {
    }

    /**
     * The arguments follow the order of the field declarations.
     */
    public ApStatusInfo(String ssid, byte[] bssid, String ipAddress, String maskAddress, String gateWayAddress) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.ipAddress = ipAddress;
        this.maskAddress = maskAddress;
        this.gateWayAddress = gateWayAddress;
    }

    /**
     * 获取SSID
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * 设置SSID
     */
    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * 获取BSSID（路由器MAC地址）
     */
    public byte[] getBssid() {
        return bssid;
    }

    /**
     * 设置BSSID
     */
    public void setBssid(byte[] bssid) {
        this.bssid = bssid;
    }

    /**
     * 获取IP地址
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * 设置IP地址
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * 获取子网掩码
     */
    public String getMaskAddress() {
        return maskAddress;
    }

    /**
     * 设置子网掩码
     */
    public void setMaskAddress(String maskAddress) {
        this.maskAddress = maskAddress;
    }

    /**
     * 获取网关地址
     */
    public String getGateWayAddress() {
        return gateWayAddress;
    }

    /**
     * 设置网关地址
     */
    public void setGateWayAddress(String gateWayAddress) {
        this.gateWayAddress = gateWayAddress;
    }

    @Override
    public String toString() {
        // The three addresses are printed in quotes, so an empty string is easy to tell apart from
        // null.
        return "ApStatusInfo{" +
                "ssid='" + ssid + '\'' +
                ", bssid=" + ConverterUtils.bytesToHexString(bssid) +
                ", ipAddress='" + ipAddress + '\'' +
                ", maskAddress='" + maskAddress + '\'' +
                ", gateWayAddress='" + gateWayAddress + '\'' +
                '}';
    }
}
