/*
 * Mutable holder for one record: nullable strings, integer fields defaulting to 0, and two
 * read-only fields fixed at construction.
 */
package com.torremex.library.db.entity.record

/**
 * This is not a data class, so equality is by identity; pressureDistribution has no default, so
 * every caller must pass it, even as null.
 */
class BrushRecordInfo(
        var id: String? = null,
        /**
         * 对应app数据库中的ID
         */
        var appLocalId: String? = null,
        var date: String? = null,
        var schemeId: String? = null,
        var schemeType: Int = 0,
        var amorpm: Int = 0,
        var score: Int = 0,
        var point: Int = 0,
        var isValid: Int = 0,
        var pressure: Int = 0,
        var gesture: Int = 0,
        var timeLong: Int = 0,
        var clean: Int = 0,
        var speckle: Int = 0,
        var typeName: String? = null,
        var time12: String? = null,
        var pressure12: String? = null,
        var pressureRatio: String? = null,
        var pelsaNiaNum: Int = 0,
        var pelsaNiaTimeLong: Int = 0,

        val overPullNum: Int = 0,
        val pressureDistribution: String?
)
