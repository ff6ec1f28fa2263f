/*
 * Draws seven evenly spaced rounded vertical tracks and, over each one, a coloured bar filled from
 * the bottom up to the percentage at the same index in barPercents. onMeasure stores the padded
 * content rectangle in contentRect, and onDraw insets it vertically by barWidth, then steps each
 * bar centre right by barWidth plus barSpacing. Changing barPercents does not trigger a repaint by
 * itself.
 */
package com.torremex.library.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.AppUtils

class FamilySpaceView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null,i: Int=-1):View(context,attributeSet,i) {

    private var backgroundPaint = Paint()
    private var barPaint = Paint()

    private val barWidth:Float
    private val barSpacing:Float
    var contentRect: RectF? = null

    var barBackgroundColor = Color.parseColor("#D2D2D2")
        set(value) {
            field = value
            backgroundPaint.color = value
            postInvalidate()
        }

    //barPercent
    val barPercents: ArrayList<Int>

    init {
        val barColor = resources.getColor(R.color.bgColor_DE4648)
        barWidth = AppUtils.dpToPx(context,9.6f).toFloat()
        val barSize = AppUtils.dpToPx(context,9.6f).toFloat()
        barSpacing = AppUtils.dpToPx(context,12f).toFloat()
        barPercents = ArrayList()

        backgroundPaint.apply {
            color = resources.getColor(R.color.base_star_progress_bar_fill_color)
            isAntiAlias = true
            strokeWidth = barSize
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            // This second colour assignment replaces the one above, so the tracks use
            // barBackgroundColor.
            color = barBackgroundColor
        }

        barPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = barColor
            strokeWidth = barSize
            strokeCap = Paint.Cap.ROUND
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        contentRect = RectF(paddingLeft.toFloat(),paddingTop.toFloat(),(measuredWidth - paddingRight).toFloat(),(measuredHeight - paddingBottom).toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // These locals shadow the View padding properties and hold the content rectangle's edges
        // instead.
        val paddingLeft = (contentRect?.left?:0.0f)
        // The round caps reach half a stroke width past each end, so insetting by a full barWidth
        // keeps them inside the content rectangle.
        val paddingTop = (contentRect?.top?:0.0f) + barWidth
        val paddingBottom = (contentRect?.bottom?:0.0f) - barWidth

        // With the default sizes, centres fall at left plus index times 21.6dp plus 4.8dp, so
        // index 6 is centred at 134.4dp.
        for (index in 0 until 7){

            //首先绘制内层
            canvas.drawLine(paddingLeft+(index.toFloat()*(barWidth+barSpacing) + barWidth/2),paddingTop,paddingLeft+(index.toFloat()*(barWidth+barSpacing) + barWidth/2),paddingBottom,backgroundPaint)

           // Missing indices and zero values draw only the track.
           if(index < barPercents.size && barPercents[index]!=0){
               //绘制高亮柱子
               val percentTemp = (100 - barPercents[index])*0.01f
               // For 75 the factor is 0.25, so the top quarter of the span is skipped and the bar
               // covers the bottom three quarters.
               val percentHeight = ((paddingBottom - paddingTop)*percentTemp)
               canvas.drawLine(paddingLeft+(index.toFloat()*(barWidth+barSpacing) + barWidth/2),percentHeight + paddingTop,paddingLeft+(index.toFloat()*(barSpacing+barWidth) + barWidth/2),paddingBottom,barPaint)
           }
        }
    }
}
