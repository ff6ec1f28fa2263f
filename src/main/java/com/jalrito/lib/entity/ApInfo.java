/*
 * Holds one access point's scan data: name, raw BSSID bytes, an authentication mode code and a
 * signal strength, plus two separate connection-status integers and a connected flag. The
 * five-argument constructor puts its last argument into the public ApConnectStatus field, so
 * connectStatus keeps its default of -1 until setConnectStatus is called. getAuthModeName turns
 * the stored mode code into a short label through the AUTH_MODE constants. toString prints the
 * BSSID as hex through ConverterUtils.
 */
package com.jalrito.lib.entity;

import com.jalrito.lib.utils.ConverterUtils;

/**
 * @description AP热点信息
 */
public class ApInfo {
    private String ssid;
    private byte[] bssid;
    private int authMode;
    private int rssi;
    /**
     * Starts at -1, and neither constructor changes it; only setConnectStatus does.
     */
    private int connectStatus = -1;
    private boolean isConnected;
    /**
     * A separate value from connectStatus; the five-argument constructor fills this one, and it is
     * also reachable through getApConnectStatus and setApConnectStatus.
     */
    public int ApConnectStatus;

    // 认证模式常量
    public static final int AUTH_MODE_OPEN = 0;        // 开放网络
    public static final int AUTH_MODE_WEP = 1;         // WEP加密
    public static final int AUTH_MODE_WPA_PSK = 2;     // WPA-PSK
    public static final int AUTH_MODE_WPA2_PSK = 3;    // WPA2-PSK
    public static final int AUTH_MODE_WPA_WPA2_PSK = 4;// WPA/WPA2-PSK
    public static final int AUTH_MODE_WPA2_ENTERPRISE_PSK = 5;// WPA2-Enterprise

    public ApInfo() {
    }

    public ApInfo(String ssid, byte[] bssid, int authMode, int rssi,int connectStatus) {
        this.ssid = ssid;
        // The caller's array is kept by reference, so later changes to it show through getBssid
        // and toString.
        this.bssid = bssid;
        this.authMode = authMode;
        this.rssi = rssi;
        // The connectStatus parameter lands here, not in the private connectStatus field.
        this.ApConnectStatus=connectStatus;
    }

    /**
     * 获取SSID（热点名称）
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
     * 获取认证模式
     */
    public int getAuthMode() {
        return authMode;
    }

    /**
     * 设置认证模式
     */
    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }

    /**
     * 获取信号强度
     */
    public int getRssi() {
        return rssi;
    }

    /**
     * 设置信号强度
     */
    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * 获取连接状态
     */
    public int getConnectStatus() {
        return connectStatus;
    }

    /**
     * 设置连接状态
     */
    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }

    /**
     * 是否已连接
     */
    public boolean isConnected() {
        return isConnected;
    }

    /**
     * 设置连接状态标记
     */
    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    /**
     * 获取认证模式名称
     * @return 认证模式字符串描述
     */
    public String getAuthModeName() {
        return getAuthModeDescription(authMode);
    }

    /**
     * 根据认证模式代码返回描述
     *
     * @param authMode 认证模式代码
     * @return 认证模式描述
     */
    private String getAuthModeDescription(int authMode) {
        // Maps the six codes 0 to 5 to labels; for example a mode of 4 gives "WPA/WPA2".
        switch (authMode) {
            case AUTH_MODE_OPEN:
                return "OPEN";
            case AUTH_MODE_WEP:
                return "WEP";
            case AUTH_MODE_WPA_PSK:
                return "WPA";
            case AUTH_MODE_WPA2_PSK:
                return "WPA2";
            case AUTH_MODE_WPA_WPA2_PSK:
                return "WPA/WPA2";
            case AUTH_MODE_WPA2_ENTERPRISE_PSK:
                return "WPA2-Enterprise";
            default:
                // Any code outside 0 to 5, such as -1 or 6, gives an empty label and no error.
                return "";
        }
    }

    @Override
    public String toString() {
        // Both status values appear in the output, so a maintainer can tell the constructor-set
        // value from the setter-set one.
        return "ApInfo{" +
                "ssid='" + ssid + '\'' +
                ", bssid=" + ConverterUtils.bytesToHexString(bssid) +
                ", authMode=" + authMode +
                ", rssi=" + rssi +
                ", connectStatus=" + connectStatus +
                ", isConnected=" + isConnected +
                ", ApConnectStatus=" + ApConnectStatus+
                '}';
    }

    public int getApConnectStatus() {
        return ApConnectStatus;
    }

    public void setApConnectStatus(int apConnectStatus) {
        ApConnectStatus = apConnectStatus;
    }
}
