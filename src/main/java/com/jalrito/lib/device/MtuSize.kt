package com.jalrito.lib.device

/**
 * ATT MTU sizes the library asks for after a connection; a write carries value - 3 bytes.
 */
enum class MtuSize(val value: Int) {
    DEFAULT(23),
    MAXIMUM(123)
}
