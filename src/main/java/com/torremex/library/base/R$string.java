/*
 * Holds the integer resource ID of this library's base_app_name string.
 */
package com.torremex.library.base;

public final class R$string {
    public static int base_app_name = 2131886141;

    private R$string() {
    }
}
