/*
 * Draws one thick quadratic Bézier stroke in a square view, with small circles marking its start,
 * end and control points. onMeasure makes the view square, and onDraw recomputes every point from
 * the current width and height, so the stored coordinates only hold values from the last draw.
 */
package com.torremex.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * 波浪状贝塞尔曲线绘制
 */
class CurveShapeView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle: Int=-1): View(context,attrs,defStyle){


    private var curvePath = Path()
    private var curvePaint = Paint()
    private var dotPaint:Paint

    private var startX:Float = 0.0f
    private var startY:Float = 0.0f
    private var endX:Float = 0.0f

    private var controlX:Float = 0.toFloat()
    private var controlY:Float = 0.toFloat()

    init {
        curvePaint.color = resources.getColor(R.color.base_star_progress_bar_fill_color)
        curvePaint.isAntiAlias = true
        curvePaint.strokeWidth = 20F
        curvePaint.style = Paint.Style.STROKE

        dotPaint = Paint()
        // No colour is set on dotPaint, so the markers use Paint's default black.
        dotPaint.style = Paint.Style.STROKE
        dotPaint.isAntiAlias = true
        dotPaint.strokeWidth = 15F
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // The smaller spec size is used regardless of mode; specs of 400 by 300 give a 300 by 300
        // view.
        val realSize = if(widthSize > heightSize) heightSize else widthSize
        setMeasuredDimension(realSize,realSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        startX = 5F
        startY = (height/2).toFloat()
        endX = (width/2).toFloat()

        // For a 300px square, start is (5,150), control (20,20) and end (150,0).
        controlX = (width/15).toFloat()
        controlY = (height/15).toFloat()

        // The path object is reused across draws, so it must be reset or each frame would append
        // another curve.
        curvePath.reset()
        curvePath.moveTo(startX,startY)
        curvePath.quadTo(controlX,controlY,endX,0f)

        canvas.drawPath(curvePath,curvePaint)

        //绘制辅助点
        canvas.drawCircle(startX,startY,5F,dotPaint)
        canvas.drawCircle(endX,0f,5F,dotPaint)
        canvas.drawCircle(controlX,controlY,5F,dotPaint)
    }
}
