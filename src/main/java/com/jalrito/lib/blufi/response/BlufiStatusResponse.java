package com.jalrito.lib.blufi.response;

/**
 * The Wi-Fi status a device reports after a connection attempt; a station status of 0 means joined.
 */
public final class BlufiStatusResponse {

    private int staConnectionStatus = -1;

    public int getStaConnectionStatus() {
        return staConnectionStatus;
    }

    public void setStaConnectionStatus(int staConnectionStatus) {
        this.staConnectionStatus = staConnectionStatus;
    }

    @Override
    public String toString() {
        return "{\"staConnectionStatus\":" + staConnectionStatus + "}";
    }
}
