/*
 * One record keyed by integer localId, carrying brushDays and flag strings.
 */
package com.torremex.library.entrys.device

data class RetListBean(
    var localId: Int,
    var brushDays: String?,
    var flag: String?


)
