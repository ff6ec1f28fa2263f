package com.jalrito.lib.device

/**
 * How a test transfer is split into packets: in one piece, in sub-packets with a size header,
 * or in sub-packets without one.
 */
enum class TestType {
    SUBPACKAGE_NONE,
    SUBPACKAGE,
    SUBPACKAGE_NO_SIZE
}
