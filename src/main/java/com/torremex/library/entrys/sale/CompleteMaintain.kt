/*
 * Mutable title and status pair whose defaults, null and 0, allow construction with no arguments.
 */
package com.torremex.library.entrys.sale

data class CompleteMaintain(
    var title: String? = null,
    var status: Int = 0
)
