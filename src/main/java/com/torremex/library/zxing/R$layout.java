/*
 * Resource id of the camera_scan layout, which QRCodeScanActivity returns from getLayoutId.
 */
package com.torremex.library.zxing;

public final class R$layout {
    public static int camera_scan = 2131492955;

    private R$layout() {
    }
}
