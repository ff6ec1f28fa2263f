/*
 * Maps four-character OTA type codes to constants, and get() exposes each code.
 */
package com.jalrito.lib.device

import android.text.TextUtils

enum class OtaType(private val value: String) {
    None("0000"),
    Dialog("0001"),
    Cone("0002"),
    Wone("0003"),
    Ralmetro("0004");

    fun get(): String {
        return this.value;
    }

    companion object Factory {
        fun getType(value: String): OtaType {
            for (type in OtaType.entries) {
                if (TextUtils.equals(type.value, value)) {
                    return type;
                }
            }
            // Any string not listed above yields None, the constant for "0000".
            return None;
        }
    }
}
