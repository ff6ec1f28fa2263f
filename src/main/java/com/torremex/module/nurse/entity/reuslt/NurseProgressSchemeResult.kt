/*
 * Pairs a current progress scheme with done schemes.
 */
package com.torremex.module.nurse.entity.reuslt

import com.torremex.library.db.entity.nurse.NurseDoneSchemeEntity
import com.torremex.library.db.entity.nurse.NurseProgressSchemeEntity

/**
 * Both default to null, not to an empty list.
 */
data class NurseProgressSchemeResult(
    var currentScheme: NurseProgressSchemeEntity? = null,
    var complateScheme: List<NurseDoneSchemeEntity>? = null
)
