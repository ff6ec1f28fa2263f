/*
 * Draws five gray dots along the diagonal that rises from the bottom-left corner to the top-right
 * corner. The dots are spaced h/12 apart around the middle row, and the middle dot is the largest.
 * StarGroupView uses this view for connectors that run from a point down to one further left.
 */
package com.torremex.star.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.base.Pair

class StarLeftLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Returns the x where the line through first and second reaches the given y. For example,
         * from (0,240) to (120,0) at y=80 it gives 120*(80-240)/(0-240)=80.
         */
        fun interpolate(
            first: Pair<Float, Float>,
            second: Pair<Float, Float>,
            y: Float
        ): Float {
            return first.first + (second.first - first.first) * (y - first.second) / (second.second - first.second)
        }
    }

    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 2f
        paint.color = Color.GRAY
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width
        val h = height

        // This is integer division, so an odd height puts the middle dot half a pixel above
        // centre.
        val dY = h / 2

        val start = Pair(0f, h.toFloat())
        val mid = Pair(w.toFloat(), 0f)

        val mdy = dY - h / 6f
        val adY = dY - h / 12f
        val ady = dY + h / 12f

        val dmy = dY + h / 6f

        val mdx = interpolate(start, mid, mdy)
        val adX = interpolate(start, mid, adY)
        val bdX = interpolate(start, mid, dY.toFloat())
        val ady2 = interpolate(start, mid, ady)
        val dmx = interpolate(start, mid, dmy)

        // Heights of 216 or more (h/12 of at least 18) switch to the larger radii 4, 6, 10, 6, 4.
        if (h / 12 < 18) {
            canvas.drawCircle(mdx, mdy, 2f, paint)
            canvas.drawCircle(adX, adY, 4f, paint)
            canvas.drawCircle(bdX, dY.toFloat(), 6f, paint)
            canvas.drawCircle(ady2, ady, 4f, paint)
            canvas.drawCircle(dmx, dmy, 2f, paint)
        } else {
            canvas.drawCircle(mdx, mdy, 4f, paint)
            canvas.drawCircle(adX, adY, 6f, paint)
            canvas.drawCircle(bdX, dY.toFloat(), 10f, paint)
            canvas.drawCircle(ady2, ady, 6f, paint)
            canvas.drawCircle(dmx, dmy, 4f, paint)
        }
    }

}
