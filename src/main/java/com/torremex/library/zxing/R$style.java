/*
 * Resource id of the CameraScanTheme style.
 */
package com.torremex.library.zxing;

public final class R$style {
    public static int CameraScanTheme = 2131951888;

    private R$style() {
    }
}
