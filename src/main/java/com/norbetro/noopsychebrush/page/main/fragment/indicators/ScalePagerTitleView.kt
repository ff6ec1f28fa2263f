/*
 * A tab title view that grows and shrinks with pager scroll progress, shows the selected tab in
 * bold, and reports a box around its text centered in the view. onEnter scales it from minScale up
 * to 1 as percent goes from 0 to 1, and onLeave scales it back down. onSelected and onDeselected
 * only switch the typeface. The four getContent methods measure with the view's own paint, so they
 * follow the current text size and typeface.
 */
package com.norbetro.noopsychebrush.page.main.fragment.indicators

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import indicator.DataWashViewModel
import common.AppContext

class ScalePagerTitleView(context: Context) : AppCompatTextView(context), DataWashViewModel {

    /**
     * Smallest scale, reached when onEnter gets percent 0 or onLeave gets percent 1.
     */
    private val minScale = 0.8f

    init {
        gravity = Gravity.CENTER
        // Adds 20dp of horizontal padding on each side and none vertically.
        val padding = AppContext.dpToPx(context, 20.0)
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTypeface(null, Typeface.NORMAL)
    }

    override fun onEnter(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        // Linear from 0.8 to 1, for example percent 0.5 gives 0.8 + 0.2 * 0.5 = 0.9.
        scaleX = minScale + (1.0f - minScale) * percent
        scaleY = minScale + (1.0f - minScale) * percent
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTypeface(null, Typeface.BOLD)
    }

    override fun onLeave(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {
        // Mirrors onEnter: percent 0.25 gives 1 - 0.2 * 0.25 = 0.95, so entering at p and leaving
        // at 1 - p give the same scale.
        scaleX = 1.0f + (minScale - 1.0f) * percent
        scaleY = 1.0f + (minScale - 1.0f) * percent
    }

    override fun getContentBottom(): Int {
        val fontMetrics = paint.fontMetrics
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        // The height comes from the font metrics rather than the actual glyphs, so every text gets
        // the same box height. height / 2 is integer division before the float is added.
        return (height / 2 + contentHeight / 2).toInt()
    }

    override fun getContentLeft(): Int {
        val bound = Rect()
        var maxLengthStr: String = text.toString()
        // 多行文本时取最长的一行计算宽度
        if (maxLengthStr.contains("\n")) {
            // Trailing empty lines are dropped. The longest line is picked by character count, not
            // pixel width, and on a tie the first one wins because the comparison is strict.
            val strings = maxLengthStr.split("\\n".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            maxLengthStr = ""
            for (line in strings) {
                if (line.length > maxLengthStr.length) {
                    maxLengthStr = line
                }
            }
        }
        paint.getTextBounds(maxLengthStr, 0, maxLengthStr.length, bound)
        val contentWidth = bound.width()
        // Adds left, so the result is in the parent's coordinates. Half the measured width is
        // taken off the view's horizontal center.
        return left + width / 2 - contentWidth / 2
    }

    override fun getContentRight(): Int {
        val bound = Rect()
        var maxLengthStr: String = text.toString()
        // 多行文本时取最长的一行计算宽度
        if (maxLengthStr.contains("\n")) {
            val strings = maxLengthStr.split("\\n".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            maxLengthStr = ""
            for (line in strings) {
                if (line.length > maxLengthStr.length) {
                    maxLengthStr = line
                }
            }
        }
        paint.getTextBounds(maxLengthStr, 0, maxLengthStr.length, bound)
        val contentWidth = bound.width()
        // Measured the same way as getContentLeft, but half the width is added to the center.
        return left + width / 2 + contentWidth / 2
    }

    override fun getContentTop(): Int {
        val fontMetrics = paint.fontMetrics
        val contentHeight = fontMetrics.bottom - fontMetrics.top
        // The mirror of getContentBottom: it uses the same font height centered on the view.
        return (height / 2 - contentHeight / 2).toInt()
    }

}
