/*
 * Resource id of the tips_scan_qr_code string.
 */
package com.torremex.library.zxing;

public final class R$string {
    public static int tips_scan_qr_code = 2131887525;

    private R$string() {
    }
}
