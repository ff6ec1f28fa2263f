/*
 * Pairs an integer point, default 0, with a nullable nurseDay string.
 */
package com.torremex.library.db.entity.record

data class PointBean(
        var point: Int = 0,
        var nurseDay: String? = null)
