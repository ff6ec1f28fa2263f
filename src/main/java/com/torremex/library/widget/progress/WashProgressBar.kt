/*
 * Draws the same nested half-ring layout as a wash gauge. The wider arc fills with waterNum up to
 * 30, and the smaller, further inset arc fills with timesNum up to 200; each is capped at a half
 * circle starting from 9 o'clock. Values arrive through the two setters, which store them and
 * schedule a redraw with postInvalidate. Insets and the shared stroke width default to dp values
 * and are replaced by WashProgressBar attributes when present.
 */
package com.torremex.library.widget.progress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.AppUtils
import com.torremex.library.widget.R

/**
 * 洗护演播动画
 */

class WashProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) :
    View(context, attrs, defStyleAttr) {
    private var fillWidth: Float

    private var backgroundWidth: Float
    private var spaceWidth: Float
    private var waterNum = 0F
    private var timesNum = 0F // 200

    fun setTimesNum(timesNum: Int) {
        this.timesNum = timesNum.toFloat()
        postInvalidate()
    }

    /**
     * Parses the string with Kotlin's toFloat, which accepts text such as "12.5" and throws
     * NumberFormatException for non-numeric text, leaving the old value in place.
     */
    fun setWaterNum(waterNum: String) {
        this.waterNum = waterNum.toFloat()
        postInvalidate()
    }

    private val innerBarPaint//内部进度条
            : Paint
    private val outerBarPaint//外部进度条
            : Paint
    private val innerTrackPaint//内部轨迹
            : Paint
    private val outerTrackPaint//外部轨迹
            : Paint

    init {
        val innerTrackColor = resources.getColor(R.color.three_sector_bg_E5E6FF)
        val innerBarColor = resources.getColor(R.color.three_sector_bar_7f83ff)
        val outerTrackColor = resources.getColor(R.color.three_sector_bg_FFECD4)
        val outerBarColor = resources.getColor(R.color.three_sector_bar_ffa128)

        // fillWidth positions the first arc; backgroundWidth is the stroke width for all four
        // paints.
        fillWidth = AppUtils.dpToPx(context, 32f).toFloat()
        val K3FillWidth = fillWidth
        backgroundWidth = AppUtils.dpToPx(context, 32f).toFloat()
        val K3ProtrudeWidth = backgroundWidth

        spaceWidth = AppUtils.dpToPx(context, 28f).toFloat()
        val K3SpaceWidth = spaceWidth


        // Without XML attributes the dp defaults stay; getDimension returns pixels as a Float.
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.WashProgressBar)

            fillWidth = array.getDimension(
                R.styleable.WashProgressBar_wash_bar_fill_width,
                K3FillWidth
            )
            spaceWidth = array.getDimension(
                R.styleable.WashProgressBar_wash_bar_space_width,
                K3SpaceWidth
            )
            backgroundWidth = array.getDimension(
                R.styleable.WashProgressBar_wash_bar_background_width,
                K3ProtrudeWidth
            )
            array.recycle()
        }

        //内部轨道
        innerBarPaint = Paint()
        innerBarPaint.color = innerBarColor
        innerBarPaint.style = Paint.Style.STROKE
        innerBarPaint.isAntiAlias = true
        innerBarPaint.strokeWidth = backgroundWidth
        innerBarPaint.strokeCap = Paint.Cap.ROUND

        //外部轨道
        outerBarPaint = Paint()
        outerBarPaint.color = outerBarColor
        outerBarPaint.style = Paint.Style.STROKE
        outerBarPaint.isAntiAlias = true
        outerBarPaint.strokeWidth = backgroundWidth
        outerBarPaint.strokeCap = Paint.Cap.ROUND

        //内部背景
        innerTrackPaint = Paint()
        innerTrackPaint.color = innerTrackColor
        innerTrackPaint.style = Paint.Style.STROKE
        innerTrackPaint.isAntiAlias = true
        innerTrackPaint.strokeWidth = backgroundWidth
        innerTrackPaint.strokeCap = Paint.Cap.ROUND

        //外部背景
        outerTrackPaint = Paint()
        outerTrackPaint.color = outerTrackColor
        outerTrackPaint.style = Paint.Style.STROKE
        outerTrackPaint.isAntiAlias = true
        outerTrackPaint.strokeWidth = backgroundWidth
        outerTrackPaint.strokeCap = Paint.Cap.ROUND
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width
        val h = height

        // Inset by fillWidth on every side: a 300 px wide view with a 96 px inset gives a 108 px
        // wide rect.
        val innerSpace = fillWidth
        val innerRect = RectF(
            innerSpace,
            innerSpace,
            w - innerSpace,
            h - innerSpace
        )
        // -180 degrees is 9 o'clock; a 180 degree clockwise sweep traces the top half to 3
        // o'clock.
        canvas.drawArc(innerRect, -180f, 180f, false, innerTrackPaint)
        // waterNum 12 gives 0.4 and a 72 degree bar; values over 30 stop at the half circle.
        var innerRatio = waterNum / 30
        // 确保进度不超过半圆
        innerRatio = Math.min(innerRatio, 1.0f)
        val innerM = 180f * innerRatio
        canvas.drawArc(innerRect, -180f, innerM, false, innerBarPaint)


        //外圈
        val outSpace = 2 * innerSpace + spaceWidth
        val outerRect = RectF(
            outSpace,
            outSpace,
            w - outSpace,
            h - outSpace
        )
        canvas.drawArc(outerRect, -180f, 180f, false, outerTrackPaint)
        //总时长以200s为标准
        val outM = if (timesNum > 200) 180F else 180f * timesNum / 200
        canvas.drawArc(outerRect, -180f, outM, false, outerBarPaint)
    }

    /**
     * Size is left to View's default measurement; the arcs are fitted to whatever width and height
     * result.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
