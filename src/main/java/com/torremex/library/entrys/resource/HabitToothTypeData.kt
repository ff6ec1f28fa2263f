/*
 * Holds an id, a sort order and four strings, each defaulting to zero or empty.
 */
package com.torremex.library.entrys.resource

data class HabitToothTypeData(
    var id: Int = 0,
    var sortId: Int = 0,
    var title: String = "",
    var imgUrl: String = "",
    var selectImg: String = "",
    var schemeFlag: String = ""
)
