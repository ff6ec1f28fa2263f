/*
 * Starts and stops a scan; nothing more is declared here.
 */
package com.jalrito.lib.api;

public interface ScannerApi {
    void startScanning();
    void stopScanning();
}
