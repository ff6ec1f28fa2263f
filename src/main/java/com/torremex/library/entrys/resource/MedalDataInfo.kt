/*
 * Groups an id and a title with a MedalInfo list; all are nullable and null by default.
 */
package com.torremex.library.entrys.resource

data class MedalDataInfo(
        var id: String? = null,
        var title: String? = null,
        var medalList: List<MedalInfo>? = null
)
