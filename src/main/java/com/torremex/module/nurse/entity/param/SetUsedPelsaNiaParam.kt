/*
 * Bundles device and scheme identifiers as parameters.
 */
package com.torremex.module.nurse.entity.param

/**
 * Every field is a nullable String defaulting to null.
 */
data class SetUsedPelsaNiaParam(
    var deviceId: String? = null,
    var deviceMac: String? = null,
    var deviceType: String? = null,
    var schemeId: String? = null,
    var weeklyNum: String? = null,
    var modArea: String? = null,
    var schemeGoalId: String? = null
)
