/*
 * Pairs nullable lists of brush records and family trend entries.
 */
package com.torremex.library.entrys.family

import com.torremex.library.entrys.user.BrushRecordResult

data class FamilyScanTrendTwoResult(
    var brushList: List<BrushRecordResult>? = null,
    var trendList: List<FamilyTrendListResult>? = null,
)
