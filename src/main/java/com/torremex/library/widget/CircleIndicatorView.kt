package com.torremex.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of dots, one a page of a ViewPager2, with the current page's dot in the select colour.
 * attachToPager(pager, count) hands it the pager and the number of pages.
 */
class CircleIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius: Float
    private val space: Float
    private val color: Int
    private val selectColor: Int
    private var count = 0
    private var selected = 0
    private var pager: ViewPager2? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    init {
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicatorView)
        radius = array.getDimension(R.styleable.CircleIndicatorView_indicatorRadiusNum, 4 * density)
        space = array.getDimension(R.styleable.CircleIndicatorView_indicatorSpace, 8 * density)
        color = array.getColor(R.styleable.CircleIndicatorView_indicatorColor, Color.LTGRAY)
        selectColor = array.getColor(R.styleable.CircleIndicatorView_indicatorSelectColor, Color.DKGRAY)
        array.recycle()
    }

    /** Shows count dots and follows the pager's selected page; a later call replaces the pager. */
    fun attachToPager(pager: ViewPager2, count: Int) {
        this.pager?.unregisterOnPageChangeCallback(pageCallback)
        this.pager = pager
        this.count = count
        selected = pager.currentItem
        pager.registerOnPageChangeCallback(pageCallback)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The row is centred: count dots with a space between each two.
        val rowWidth = count * 2 * radius + (count - 1).coerceAtLeast(0) * space
        var x = (width - rowWidth) / 2 + radius
        for (i in 0 until count) {
            paint.color = if (i == selected) selectColor else color
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + space
        }
    }
}
