package com.torremex.module.nurse.entity.reuslt

/**
 * Body of the scheme calls that answer with a single text (mark used, finish, alarm, weekly).
 * Its callers post [text] on as the event's value.
 */
data class CommonTextResult(
    var text: String? = null
)
