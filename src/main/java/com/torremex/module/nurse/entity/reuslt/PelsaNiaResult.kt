/*
 * Wraps scheme entities with a version number.
 */
package com.torremex.module.nurse.entity.reuslt

import com.torremex.library.db.entity.nurse.PelsaNiaEntity

/**
 * version defaults to 0, the rest to null.
 */
data class PelsaNiaResult(
    var version: Int = 0,
    var stickyNotesUrl: String? = null,
    var scheme: List<PelsaNiaEntity>? = null
)
