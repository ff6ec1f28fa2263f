package com.jalrito.lib.device

/**
 * Kind of a result that a device reports back through a NotifyResult.
 */
enum class ReceivedType {
    INFO,
    STATE,
    PROGRESS,
    WIFI,
    ERROR
}
