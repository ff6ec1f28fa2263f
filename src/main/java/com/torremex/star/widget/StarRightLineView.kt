/*
 * Draws five gray dots along the diagonal that falls from the top-left corner to the bottom-right
 * corner. The dots are spaced h/12 apart around the middle row, and the middle dot is the largest.
 * StarGroupView places this view between a point and the next one further right.
 */
package com.torremex.star.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.base.Pair

class StarRightLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Gives the x on the line through first and second at height y. With w=60 and h=120, the
         * dot at y=40 lands at x=60*40/120=20.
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

        val dy = h / 2

        val start = Pair(0f, 0f)
        val mid = Pair(w.toFloat(), h.toFloat())

        // The five y values are the centre and offsets of h/12 and h/6 above and below it. The
        // names do not follow that order, so check each value when editing.
        val midY = dy.toFloat()
        val maY = dy - h / 6f
        val aY = dy + h / 12f
        val dmY = dy - h / 12f
        val aamY = dy + h / 6f


        val mmidX = interpolate(start, mid, maY)
        val midX = interpolate(start, mid, dmY)
        val bbmidX = interpolate(start, mid, midY)
        val longX = interpolate(start, mid, aY)
        val middleX = interpolate(start, mid, aamY)

        // h/12 is integer division, so heights below 216 use radii 2, 4, 6, 4, 2 and larger
        // heights use 4, 6, 10, 6, 4. The h=120 example gets the small set.
        if (h / 12 < 18) {
            canvas.drawCircle(mmidX, maY, 2f, paint)
            canvas.drawCircle(midX, dmY, 4f, paint)
            canvas.drawCircle(bbmidX, midY, 6f, paint)
            canvas.drawCircle(longX, aY, 4f, paint)
            canvas.drawCircle(middleX, aamY, 2f, paint)
        } else {
            canvas.drawCircle(mmidX, maY, 4f, paint)
            canvas.drawCircle(midX, dmY, 6f, paint)
            canvas.drawCircle(bbmidX, midY, 10f, paint)
            canvas.drawCircle(longX, aY, 6f, paint)
            canvas.drawCircle(middleX, aamY, 4f, paint)
        }


    }

}
