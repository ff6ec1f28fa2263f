/*
 * Draws two nested half-ring gauges over the top half of the view, each a full semicircle track
 * with a bar arc drawn over it from 9 o'clock clockwise. The wider arc shows cleanNum out of 100,
 * and the smaller arc, inset further, shows timeLongNum out of 150; both are capped at a half
 * circle. The setters store the value and call postInvalidate, so onDraw reads the new numbers on
 * the next frame. Insets and stroke width come from dp defaults, replaced by WashProgressBar
 * attributes when inflated from XML.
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

class ThreeSectorProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) :
    View(context, attrs, defStyleAttr) {
    /**
     * Inset of the first arc's bounds from every edge, not a stroke width.
     */
    private var fillWidth: Float

    private var backgroundWidth: Float
    /**
     * Extra inset added for the second arc; when fillWidth equals backgroundWidth it is the clear
     * gap between the two strokes.
     */
    private var spaceWidth: Float
    private var cleanNum = 0F
    private var timeLongNum = 0F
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

        fillWidth = AppUtils.dpToPx(context, 32f).toFloat()
        val K3FillWidth = fillWidth
        backgroundWidth = AppUtils.dpToPx(context, 32f).toFloat()
        val K3ProtrudeWidth = backgroundWidth

        spaceWidth = AppUtils.dpToPx(context, 28f).toFloat()
        val K3SpaceWidth = spaceWidth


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
        // All four paints share backgroundWidth as their stroke width, so both rings are equally
        // thick.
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

        // The stroke is centred on the rect edge, so half of it lies outside: with a 32dp inset
        // and a 32dp stroke, 16dp of margin remains.
        val innerSpace = fillWidth
        val innerRect = RectF(
            innerSpace,
            innerSpace,
            w - innerSpace,
            h - innerSpace
        )
        canvas.drawArc(innerRect, -180f, 180f, false, innerTrackPaint)
        // cleanNum is read as a percentage: 50 gives 0.5 and a 90 degree bar ending at 12 o'clock.
        var innerRatio = cleanNum / 100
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
        //总时长以150s为标准
        var outM = if (timeLongNum > 150) 180F else 180f * timeLongNum / 150
        canvas.drawArc(outerRect, -180f, outM, false, outerBarPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * postInvalidate can be called off the UI thread.
     */
    fun setCleanNum(num: Int) {
        cleanNum = num.toFloat()
        postInvalidate()
    }

    fun setTimeLongNum(num: Int) {
        timeLongNum = num.toFloat()
        postInvalidate()
    }
}
