package com.jalrito.lib.device

/**
 * Steps of a connection, in the order a connection passes them.
 */
enum class ConnectionState {
    NONE,
    SEARCH_START,
    CONNECT_START,
    DISCOVER_SERVICES,
    CHANGE_MTU,
    CHECK_EQUIPMENT,
    COMPLETE
}
