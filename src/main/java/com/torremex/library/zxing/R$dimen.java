/*
 * Resource id of the flashlight top-margin dimension.
 */
package com.torremex.library.zxing;

public final class R$dimen {
    public static int camera_scan_flashlight_margin_top = 2131165272;

    private R$dimen() {
    }
}
