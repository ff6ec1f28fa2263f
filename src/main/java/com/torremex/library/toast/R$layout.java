/*
 * Holds the resource id of the base_toast layout as a static int.
 */
package com.torremex.library.toast;

public final class R$layout {
    public static int base_toast = 2131492953;

    private R$layout() {
    }
}
