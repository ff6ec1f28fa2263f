/*
 * Holds one medal's fields: the strings default to null and both Int fields default to zero, so it
 * can be built without arguments.
 */
package com.torremex.library.entrys.resource

data class MedalInfo(
        var id: String? = null,
        var title: String? = null,
        var styleNum: Int = 0,
        var iconHave: String? = null,
        var iconNot: String? = null,
        var medalSig: String? = null,
        var water: Int = 0,
        var sortNum: String? = null
)
