/*
 * Draws a progress bar image: a bitmap picked by the boy flag is stretched into the view bounds
 * inset by 4px. A black bar is then painted over it, and its length depends on a progress fraction
 * between 0 and 1.
 */
package com.torremex.star.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torremex.star.R

class StarBoxProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint()
    /**
     * 20dp converted to whole pixels: density 2.0 gives 40.5, which is truncated to 40.
     */
    private val strokeWidth = (20 * resources.displayMetrics.density + 0.5f).toInt().toFloat()
    private val boy = true

    init {
        // The paint starts 24dp wide with round caps. onDraw overwrites the width and cap on this
        // shared paint, so these values only hold until the first draw.
        val width = (24 * resources.displayMetrics.density + 0.5f).toInt().toFloat()
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.color = Color.BLACK
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = width
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width
        val h = height
        val progress = 0f


        val bitmap = if (boy) BitmapFactory.decodeResource(
            resources,
            R.mipmap.ic_pb_boy
        ) else BitmapFactory.decodeResource(resources, R.mipmap.ic_pb_girl)

        val r = RectF(4f, 4f, w - 4f, h - 4f)

        canvas.drawBitmap(bitmap, null, r, paint)

        paint.strokeWidth = strokeWidth
        paint.color = Color.BLACK
        if (boy) {
            paint.strokeCap = Paint.Cap.BUTT
            // The bar runs leftward from w-2 to w-(1-progress)(w-2). With w=200 and progress 0 it
            // spans x 198 to 2; at progress 1 it shrinks to zero length.
            canvas.drawLine(w - 2f, h / 2f, w - (1 - progress) * (w - 2f), h / 2f, paint)
        } else {
            paint.strokeWidth = r.bottom - r.top
            paint.strokeCap = Paint.Cap.BUTT
            val path = Path()
            val left = w - (1 - progress) * w
            val right = w.toFloat()
            val top = 12f
            val bottom = h - 12f
            val lineRectF = RectF(left - h / 2f, top, right - h / 2f, bottom)
            val leftGirdleRectF = RectF(left - h + 12f, top, left - 12f, bottom)
            val rightGirdleRectF = RectF(right - h + 12f, top, right - 12f, bottom)

            val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
            path.addArc(leftGirdleRectF, 270f, 180f)
            path.addArc(rightGirdleRectF, 270f, 180f)
            paint2.strokeWidth = 2f
            path.addRect(lineRectF, Path.Direction.CCW)
            // With EVEN_ODD, areas covered an even number of times by the arcs and the rectangle
            // stay unfilled.
            path.fillType = Path.FillType.EVEN_ODD
            paint2.style = Paint.Style.FILL
            paint2.color = Color.BLACK
            canvas.drawPath(path, paint2)
        }


    }

}
