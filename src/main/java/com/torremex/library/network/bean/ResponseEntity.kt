package com.torremex.library.network.bean

data class ResponseEntity<T>(
    val state: Boolean,
    val code: Int,
    val msg: String,
    val data: T? = null
) {
    /**
     * Success is decided by the state flag alone; code is not consulted.
     */
    val isSuccess: Boolean
        get() = state
}
