package com.torremex.library.network.bean

/** Read-only in T, so an answer of X also stands where an answer of X? is expected. */
data class ResponseEntity<out T>(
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
