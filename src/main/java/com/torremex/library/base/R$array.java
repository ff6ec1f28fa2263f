/*
 * Holds the integer resource ID of this library's base_voice_num array.
 */
package com.torremex.library.base;

public final class R$array {
    public static int base_voice_num = 2130903040;

    private R$array() {
    }
}
