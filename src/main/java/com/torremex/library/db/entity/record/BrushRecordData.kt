/*
 * Wraps an optional list of BrushRecordResult entries, null by default.
 */
package com.torremex.library.db.entity.record

import com.torremex.library.entrys.user.BrushRecordResult

data class BrushRecordData(var dateArr: List<BrushRecordResult>? = null)
