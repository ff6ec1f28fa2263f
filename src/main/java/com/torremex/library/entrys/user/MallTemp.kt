/*
 * Holds six nullable, mutable string values, each defaulting to null, so construction without
 * arguments is allowed.
 */
package com.torremex.library.entrys.user

data class MallTemp(
    var serverTime: String? = null,
    var pointAppInUrl: String? = null,
    var appVid: String? = null,
    var appHomeTopicPath: String? = null,
    var wxAppletVid: String? = null,
    var wxAppletHomeTopicPath: String? = null
)
