package com.torremex.library.widget.text

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torremex.library.widget.R

/**
 * Text shortened to etv_MaxLinesOnShrink lines (3 by default) with an ellipsis; a tap on text that
 * was cut asks the expand listener to show all of it.
 */
class MoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    interface ExpandListener {
        fun onExpand()
    }

    private var expandListener: ExpandListener? = null
    private val shrinkLines: Int

    /** The expand state: 0 shows the text shortened, any other value shows all of it. */
    var config: Int = 0
        set(value) {
            field = value
            maxLines = if (value == 0) shrinkLines else Int.MAX_VALUE
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MoreTextView)
        shrinkLines = a.getInt(R.styleable.MoreTextView_etv_MaxLinesOnShrink, 3)
        maxLines = shrinkLines
        a.recycle()
        ellipsize = TextUtils.TruncateAt.END
        setOnClickListener {
            val lines = layout?.lineCount ?: 0
            if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) expandListener?.onExpand()
        }
    }

    fun setExpandListener(listener: ExpandListener?) {
        expandListener = listener
    }
}
