/*
 * Resource ids of the flashlight drawables and their selector.
 */
package com.torremex.library.zxing;

public final class R$drawable {
    public static int camera_scan_flashlight_off = 2131230892;
    public static int camera_scan_flashlight_on = 2131230893;
    public static int camera_scan_flashlight_selector = 2131230894;

    private R$drawable() {
    }
}
