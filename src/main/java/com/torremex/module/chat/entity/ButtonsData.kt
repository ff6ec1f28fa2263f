package com.torremex.module.chat.entity

/**
 * Every field has a default, so ButtonsData() builds an empty button of type 0.
 */
data class ButtonsData(
    var buttonText: String? = null,
    var buttonUrl: String? = null,
    var type: Int = 0
) {
    // JSON form; null text fields are written as empty strings
    override fun toString(): String {
        return "{\"buttonText\":\"${buttonText ?: ""}\",\"buttonUrl\":\"${buttonUrl ?: ""}\",\"type\":${type}}"
    }
}
