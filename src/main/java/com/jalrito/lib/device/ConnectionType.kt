package com.jalrito.lib.device

/**
 * Connection priority asked for once a device is connected; NONE leaves the system's choice.
 */
enum class ConnectionType {
    NONE,
    LOW_POWER,
    BALANCE,
    LOW_LATENCY
}
