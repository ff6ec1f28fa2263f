/*
 * Carries three nullable, mutable strings, each left null until assigned.
 */
package com.torremex.library.entrys.user

data class PopUpEntity(
    var image: String? = null,
    var appUrl: String? = null,
    var appletsUrl: String? = null
)
