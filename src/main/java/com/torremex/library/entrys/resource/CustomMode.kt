/*
 * Mutable mode record whose fields default to zero or empty strings, with a nullable grade list.
 */
package com.torremex.library.entrys.resource

data class CustomMode(
    var id: Int = 0,
    var title: String = "",
    var modelUrl: String = "",
    var isShow: Int = 0,
    var callName: Int = 0,
    var value: List<CustomGrade>? = null
)
