/*
 * Pairs a button's text with its URL; either may be null.
 */
package com.torremex.module.chat.entity

data class ButtonData(var ButText: String?, var ButUrl: String?)
