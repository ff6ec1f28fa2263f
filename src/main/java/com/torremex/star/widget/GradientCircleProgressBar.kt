/*
 * Draws a ring-shaped progress indicator as one stroked arc that starts at the top and runs
 * clockwise, coloured by a sweep gradient around the view's centre. Both setters store their value
 * and call invalidate, so the next onDraw repaints with it.
 */
package com.torremex.star.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class GradientCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0

    private val paint = Paint()
    private var colors = intArrayOf(Color.RED, Color.BLUE)

    private val strokeWidth: Float = 10f

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height
        val cx = w / 2
        val cy = h / 2

        // Insetting by half the stroke width keeps the whole stroke inside the view. With the 10px
        // stroke, a 100x100 view gets the oval (5,5) to (95,95).
        val rectF = RectF(strokeWidth / 2, strokeWidth / 2, w - strokeWidth / 2, h - strokeWidth / 2)
        val sweepGradient = SweepGradient(cx.toFloat(), cy.toFloat(), colors, null)

        paint.shader = sweepGradient

        // progress is used directly as the sweep angle in degrees, so 90 draws a quarter ring. The
        // start angle -90 puts the arc's start at the top, since Canvas angle 0 points right.
        canvas.drawArc(rectF, -90f, progress.toFloat(), false, paint)
    }

    fun setColors(colors: IntArray) {
        this.colors = colors
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

}
