/*
 * Resource id of the camera_scan_beep raw resource.
 */
package com.torremex.library.zxing;

public final class R$raw {
    public static int camera_scan_beep = 2131820544;

    private R$raw() {
    }
}
