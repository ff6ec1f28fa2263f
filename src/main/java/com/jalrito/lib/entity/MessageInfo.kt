/*
 * Immutable pair of a state code and a progress value.
 */
package com.jalrito.lib.entity

data class MessageInfo (
    val state :Int,
    val progress: Int
    )
