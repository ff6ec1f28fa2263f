/*
 * Draws a month of rounded vertical bars, each a grey full-height track with a coloured bar on top
 * whose height is its barValues entry read as a percentage from 0 to 100. onMeasure stores the
 * padded content rectangle in chartBounds, and onDraw lays out everything relative to it: five
 * weekly grid lines labelled with day numbers, a right edge line, and reference lines labelled
 * 100, 50 and 0. After each bar index listed in gapPositions an extra barGap is inserted, so runs
 * of seven bars stand apart. The colour setters and monthNum repaint through postInvalidate, while
 * assigning barValues triggers no redraw by itself.
 */
package com.torremex.library.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import common.AppContext
import app.util.AppUtils

/**
 * Bar width, gap and bottom margin are fixed in dp at construction, so only the colours, monthNum,
 * barValues and chartBounds change afterwards.
 */
class CleanBarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyle:Int=-1): View(context,attrs,defStyle){


    private var backgroundPaint = Paint()
    private var barPaint = Paint()
    private var gridLinePaint = Paint()
    private var textPaint = Paint()

    //柱子的宽度
    private val barWidth:Float
    //Bar个数
    var monthNum: Int = 30
        set(value) {
            field = value
            // A new count changes both how many bars the loop draws and where contentRight falls;
            // postInvalidate may be called from any thread.
            postInvalidate()
        }

    //每个bar的数据
    var barValues: Array<Int>? = null

    //每个bar的间隔
    private val barGap:Float
    //除去内边距后的矩形
    var chartBounds: RectF? = null
    //底部的空白间距
    private val bottomMargin: Float

    var barBackgroundColor = Color.parseColor("#D2D2D2")
        set(value) {
            field = value
            // onDraw reads the paint, not this field, so the paint has to be updated here for the
            // new colour to show.
            backgroundPaint.color = value
            postInvalidate()
        }

    @ColorInt
    var textColor:Int = resources.getColor(R.color.widget_text_3_color)
        set(value){
            field = value
            // Kept in sync for the same reason as the bar background colour: only textPaint is
            // used when drawing.
            textPaint.color = value
            postInvalidate()
        }
    /**
     *  日重新开始绘制的位置索引
     */
    private val gapPositions: ArrayList<Int>

    /**
     * 初始化
     */
    init {
        val barColor = resources.getColor(R.color.bgColor_DE4648)
        val gridLineColor = resources.getColor(R.color.bgColor_C9C9C9)
        barWidth = AppUtils.dpToPx(context, 5.6f).toFloat()
        val barSizeDefault = AppUtils.dpToPx(context, 5.6f).toFloat()
        barGap = AppUtils.dpToPx(context, 5.6f).toFloat()
        val gridLineWidth = AppUtils.dpToPx(context, 0.6f).toFloat()
        bottomMargin = AppUtils.dpToPx(context, 27.0f).toFloat()
        // These are the last indices of the groups 0–6, 7–13, 14–20 and 21–27; after each one
        // onDraw adds one extra barGap.
        gapPositions = arrayListOf(6,13,20,27)

        backgroundPaint.apply {
            isAntiAlias = true
            // A round cap extends each stroke by half its width past both endpoints, which gives
            // the tracks and bars their rounded ends.
            strokeWidth = barSizeDefault
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = barBackgroundColor
        }

        barPaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = barColor
            strokeWidth = barSizeDefault
            strokeCap = Paint.Cap.ROUND
        }

        gridLinePaint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            color = gridLineColor
            strokeWidth = gridLineWidth
        }

        textPaint.apply {
            isAntiAlias = true
            color = textColor
            textSize = AppUtils.spToPx(context,12.6f).toFloat()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Recomputed on every measure pass; before the first pass it is null and onDraw falls back
        // to zero for each edge.
        chartBounds = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (measuredWidth - paddingRight).toFloat(),
            (measuredHeight - paddingBottom).toFloat()
        )
    }

    /**
     * 绘制
     * 可以做一个优化 将外围的坐标线绘制移动到 onMeasure 方法去不用每次都绘制绘制一次
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentLeft = (chartBounds?.left?:0.0f)
        // Bars run from 10dp below the top down to 3dp above the bottom minus bottomMargin, while
        // the reference lines use a 7dp top offset and no 3dp lift, so each bar sits inside the
        // lines.
        val conentTop = (chartBounds?.top?:0.0f) + AppUtils.dpToPx(context,10f)
        val contentBottom = (chartBounds?.bottom?:0.0f) - AppUtils.dpToPx(context,3f)
        //数量按照当前有多少个为准
        var monthTotals = monthNum
        // Measured from contentLeft. For 30 bars at 5.6dp: 30*5.6 + 36*5.6 = 369.6dp.
        val contentRight = contentLeft + (monthTotals*barWidth + (monthTotals+6).toFloat() * barGap)

        val originLeft = chartBounds?.left?:0.0f

        val originTop = (chartBounds?.top?:0.0f) + AppUtils.dpToPx(context,7f)
        val originBootom = chartBounds?.bottom?:0.0f

        //绘制网格
        for (i in 0 until 5){
            val x = (contentLeft +(i.toFloat()*(barWidth*7 + barGap*8)))
            canvas.drawLine(x,originTop,x,originBootom,gridLinePaint)

            //绘制时间轴
            val hours = ( i * 7 + 1).toString() + "日"
            var rect = Rect();
            textPaint.getTextBounds(hours,0,hours.length,rect)
            val textWith = rect.width()
            val textHeight = rect.height()
            // Text is left-aligned at the grid line, with its baseline half the text height above
            // the bottom edge.
            canvas.drawText(hours,x,originBootom-textHeight/2,textPaint)
        }

        //底部参考线的位置
        val bottomLineY = originBootom - bottomMargin
        //中部参考线的位置
        val middleLineY = (originTop + bottomLineY)/2

        //右侧边线
        canvas.drawLine(contentRight,originTop,contentRight,originBootom,gridLinePaint)

        //顶部参考线
        canvas.drawLine(originLeft,originTop,contentRight,originTop,gridLinePaint)
        // Scale labels start at contentRight, just right of the edge line, with their baseline 5dp
        // below the line they mark.
        canvas.drawText("100",contentRight,originTop+AppContext.dpToPx(context,5.0),textPaint)

        //中部参考线
        canvas.drawLine(originLeft,middleLineY,contentRight,middleLineY,gridLinePaint)
        canvas.drawText("50",contentRight,middleLineY+AppContext.dpToPx(context,5.0),textPaint)

        //底部参考线
        canvas.drawLine(originLeft,bottomLineY,contentRight,bottomLineY,gridLinePaint)
        canvas.drawText("0",contentRight,bottomLineY+AppContext.dpToPx(context,5.0),textPaint)



        // The first bar centre sits one gap plus half a bar width from the left, so its rounded
        // stroke starts exactly one gap in.
        var currentX = contentLeft + barGap + barWidth/2;
        // Every index below monthNum is read from barValues when it is not null, so the array
        // needs at least that many entries.
        for (index in 0 until monthTotals){
            val baseLineY = (contentBottom - bottomMargin)
            canvas.drawLine(currentX,conentTop,currentX,baseLineY,backgroundPaint)
            //最底部的绝对坐标系
            val percentTemp = (barValues?.get(index)?:0)/100f
            val percentPosition =  (baseLineY - (baseLineY - conentTop)*(percentTemp))
            //绘制柱子
            canvas.drawLine(currentX,percentPosition,currentX,baseLineY,barPaint)
            // Advancing by one bar plus one gap keeps bars evenly spaced within a week.
            currentX += (barWidth + barGap)

            //月重新开始绘制
            if(gapPositions.indexOf(index)>=0){
                // This extra gap is what the grid line formula's eighth gap per week accounts for.
                currentX += barGap
            }
        }
    }
}
