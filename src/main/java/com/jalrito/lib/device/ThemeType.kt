package com.jalrito.lib.device

/**
 * Screen theme kinds; value is the type byte of the 023A theme command.
 */
enum class ThemeType(val value: Int) {
    CUSTOM(1),
    WEATHER(2),
    SMART(3)
}
