/*
 * Draws a circular progress ring: a full background circle, then a gradient arc that starts at the
 * bottom and grows counterclockwise by progress times 360 degrees. Colours and barWidth start from
 * colour and dimension resources and are replaced by CommonProgressView attributes when the view
 * is inflated from XML. Setting progress does not redraw the view, so the caller must invalidate
 * it afterwards.
 */
package com.torremex.library.widget.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import app.util.AppUtils
import com.torremex.library.widget.R

class CommonCircleProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) :
    View(context, attrs, defStyleAttr) {

    private var barPaint//外部轨迹
            : Paint
    private var backgroundPaint
            : Paint

    //背景轨迹颜色
    private var backgroundColor = 0

    //进度条起始颜色
    private var startColor = 0

    //进度条结束颜色
    private var endColor = 0

    //外环背景宽度
    private var barWidth = 0

    //圆环所占百分比
    var progress //动画进度
            : Float = 0.1f

    init {
        //背景
        backgroundColor = resources.getColor(R.color.base_star_progress_bar_bg)
        // Holds the resource background colour despite its name; its only use is as the fallback
        // when reading the background colour attribute.
        val backgroundWidth = backgroundColor

        //内部圆环
        val fillColor = resources.getColor(R.color.base_star_progress_bar_fill_color)

        //进度
        startColor = resources.getColor(R.color.base_star_progress_bar_start_color)
        val startW = startColor
        endColor = resources.getColor(R.color.base_star_progress_bar_end_color)
        val endy = endColor
        val fillWidth = AppUtils.dpToPx(context, 6f)
        barWidth = AppUtils.dpToPx(context, 7f)
        val w = barWidth

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.CommonProgressView)
            backgroundColor = array.getColor(
                R.styleable.CommonProgressView_bar_background_color,
                backgroundWidth
            )
            array.getColor(R.styleable.CommonProgressView_bar_fill_color, fillColor)
            startColor = array.getColor(
                R.styleable.CommonProgressView_bar_fill_start_color,
                startW
            )
            endColor =
                array.getColor(R.styleable.CommonProgressView_bar_fill_end_color, endy)
            array.getDimensionPixelSize(
                R.styleable.CommonProgressView_bar_fill_width,
                fillWidth
            )
            barWidth = array.getDimensionPixelSize(
                R.styleable.CommonProgressView_bar_background_width,
                w
            )
            array.recycle()
        }
        barPaint = Paint()
        barPaint.style = Paint.Style.STROKE
        barPaint.isAntiAlias = true
        // Both strokes are a fixed 15 px wide; barWidth only moves the circle inward and does not
        // set the stroke width.
        barPaint.strokeWidth = 15f
        barPaint.strokeCap = Paint.Cap.ROUND


        //背景
        backgroundPaint = Paint()
        backgroundPaint.color = backgroundColor
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.isAntiAlias = true
        backgroundPaint.strokeWidth = 15f
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //初始出始角度
        val startAngle = 90f

        val cx = (width / 2).toFloat()
        val cy = (height / 2).toFloat()
        // The radius comes from the width alone, and barWidth is halved with integer division:
        // width 200 and barWidth 21 give cx 100 and radius 100 - 10 = 90.
        val radius = cx - barWidth / 2
        // Same value as radius, so the arc's bounding square lies exactly on the background
        // circle.
        val scaleRadius = cx - barWidth / 2
        canvas.drawCircle(cx, cy, radius.toFloat(), backgroundPaint)

        val sweepGradient =
            SweepGradient(cx, cy, intArrayOf(endColor, startColor), null)
        val rotateMatrix = Matrix()
        // SweepGradient starts at 3 o'clock and runs clockwise. Rotating it 92.5 degrees puts its
        // seam just clockwise of the arc start at 90 degrees, so the arc begins near startColor
        // and shades toward endColor as it grows.
        rotateMatrix.setRotate(92.5f, cx, cy)
        sweepGradient.setLocalMatrix(rotateMatrix)
        barPaint.shader = sweepGradient
        val Rf =
            RectF(cx - scaleRadius, cy - scaleRadius, cx + scaleRadius, cy + scaleRadius)
        // The negative sweep runs counterclockwise: progress 0.25 sweeps -90 degrees, from the
        // bottom to 3 o'clock. Progress is not clamped, and Canvas draws sweeps of 360 degrees or
        // more as a full circle.
        canvas.drawArc(Rf, startAngle, -(progress * 360), false, barPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
