/*
 * Holds the resource id of the toast background drawable as a static int.
 */
package com.torremex.library.toast;

public final class R$drawable {
    public static int drawable_toast_background = 2131231017;

    private R$drawable() {
    }
}
