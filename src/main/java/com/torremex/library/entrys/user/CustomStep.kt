/*
 * Holds one step of a custom scheme; CustomSchemeData keeps these in its step list.
 */
package com.torremex.library.entrys.user

data class CustomStep(
    var id: String? = null,
    var parentId: String? = null,
    var lengthTime: Int = 0,
    var title: String? = null,
    var gears: Int = 0,
    var customId: Int = 0,
    var sortId: Int = 0,
)
