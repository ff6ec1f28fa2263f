/*
 * Runnable that shows its text with showText when built from text alone. The Marker constructor
 * sets kind 1, which shows nothing.
 */
package com.torremex.library.base.mvvm

import app.toast.showText
import app.widget.TextHolder

class TextRunnable private constructor(
    val kind: Int,
    val text: String?
) : Runnable {

    constructor(text: String?) : this(0, text)

    constructor(marker: TextHolder.Marker, text: String?) : this(1, text)

    override fun run() {
        val text = this.text
        when (kind) {
            0 -> {
                // A null text throws here instead of showing an empty message.
                showText(text!!)
            }
            else -> {
                text!!
            }
        }
    }
}
