package com.torremex.library.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import java.io.Serializable

/**
 * Builds styled text piece by piece into [builder]: each [append] (and the closing [applyLast])
 * adds the piece appended before it, coloured with the [foregroundColor] set since then.
 */
class SpanUtils {

    class SerializableSpannableStringBuilder : SpannableStringBuilder(), Serializable

    var builder = SerializableSpannableStringBuilder()
    var text: CharSequence = ""
    /** -1 while no piece is pending, [TYPE_CHAR_SEQUENCE] once one is. */
    var type = -1
    var foregroundColor: Int? = null
    var isCreated = false

    fun setDefault() {
        foregroundColor = null
    }

    fun append(text: CharSequence) {
        applyLast()
        isCreated = false
        this.text = text
        type = TYPE_CHAR_SEQUENCE
    }

    fun applyLast() {
        if (type == TYPE_CHAR_SEQUENCE) {
            val start = builder.length
            builder.append(text)
            foregroundColor?.let {
                builder.setSpan(ForegroundColorSpan(it), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            type = -1
        }
        setDefault()
    }

    companion object {
        private const val TYPE_CHAR_SEQUENCE = 0

        /** The view the built text goes to, which the caller sets and reads back. */
        var textView: TextView? = null
    }
}
