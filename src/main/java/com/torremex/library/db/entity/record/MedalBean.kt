/*
 * Carries four nullable strings and an isMedals flag that defaults to false.
 */
package com.torremex.library.db.entity.record

data class MedalBean(
        var medalName: String? = null,
        var nurseDay: String? = null,
        var url: String? = null,
        var pelsaNiaName: String? = null,
        var isMedals: Boolean = false)
