/*
 * Holds an AI reply's text, labels, buttons and expert data, with clickedOver starting at -1.
 */
package com.torremex.module.chat.entity

import androidx.annotation.Keep

@Keep
data class AiResultData(
    var text: String? = null,
    var labels: MutableList<String>? = null,
    var button: MutableList<ButtonsData>? = null,
    var expert: ExpertData? = null,
    var clickedOver: Int = -1
) {
    // JSON-like form with text, clickedOver and button only
    override fun toString(): String {
        // A null button list prints as [], while a null text prints as "null" inside quotes.
        return "{\"text\":\"$text\",\"clickedOver\":$clickedOver,\"button\":${button?.toString() ?: "[]"}}"
    }
}
