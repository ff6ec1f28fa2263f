/*
 * Draws groups of bars along a horizontal axis, with value grid lines labelled at the right edge
 * and a draggable handle in a strip below the plot. onMeasure lays out the plot rectangles and
 * places the handle over the bar picked by selectedIndex and selectedY. onTouchEvent then moves
 * the handle with taps and drags and requests a redraw. Each onDraw sizes bars to fit their
 * group's slot, paints the bar under the handle's centre line in selectedBarColor, lifts the group
 * labels the handle passes under, and reports the selection to selectionListener. The rectangles
 * are lateinit, so onMeasure must run before drawing or touch handling.
 */
package com.torremex.library.widget.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import app.chart.BarChartDataConfig
import app.chart.GridLineDataConfig
import app.chart.SuperBarChartGestureListener
import androidx.core.content.ContextCompat
import com.torremex.library.widget.R

/**
 * 超级大的条形图
 */
class SuperBarChart(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {
    /**
     * Drawable resource decoded on each draw and stretched into handleTouchArea.
     */
    private var handleResId: Int
    /**
     * Position of the last ACTION_DOWN, used to decide whether a drag starts and where a tap moves
     * the handle.
     */
    private var touchX: Float = 0f
    private var touchY: Float = 0f
    /**
     * Plot rectangle: the padded view inset by dp(45) left and right and dp(16) top and bottom.
     * Its lower dp(48) holds the group labels, so bars grow up from bottom - dp(48).
     */
    private lateinit var validChartArea: RectF
    /**
     * Bar picked within the selected group, counted from its end: 0 or -1 pick the last bar and 1
     * the one before it. It is read only in onMeasure.
     */
    var selectedY: Int = 0
    /**
     * View bounds minus padding; its bottom is the lower edge of both the handle and the strip.
     */
    private lateinit var validArea: RectF
    var selectionListener: SelectionListener? = null
    /**
     * Full-width strip from the plot bottom to validArea bottom, filled with backgroundPaint; a
     * press inside it starts a drag.
     */
    private lateinit var handleArea: RectF
    /**
     * Where the handle bitmap is drawn. Its horizontal centre is the selection line that bars,
     * labels and the plot line are tested against. Each rebuild keeps its width at
     * validChartArea.left + dp(45).
     */
    private lateinit var handleTouchArea: RectF


    /**
     * Group the handle starts on at measure time. Below 0 puts the handle at the plot's left edge,
     * and at or past barGroups.size puts it at the right edge.
     */
    var selectedIndex: Int = 0
    /**
     * Value mapped to the top of the plot; bars and grid lines above it are clamped to the top.
     */
    var maxValue: Float = 100f
    var barGroups: MutableList<BarChartDataConfig>
    var valueItems: MutableList<GridLineDataConfig>
    private val paint: Paint //前景画笔
    /**
     * Copied into labelPaint only in init, so assigning it later does not recolour the labels; the
     * same holds for xLabelColor and yPlotLineColor.
     */
    var labelColor: Int = 0

    val labelPaint: Paint
    var xLabelColor: Int = 0
    val xLabelPaint: Paint
    private val gridPaint: Paint
    /**
     * gridPaint is switched to this colour for each value label and back to gridColor before each
     * grid line.
     */
    private var valueLabelColor: Int = 0
    /**
     * Read again on every draw, so a change shows after the next invalidate.
     */
    var gridColor: Int = 0
    val yPlotLinePaint = Paint()
    var yPlotLineColor: Int = 0

    private val barPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Read on every draw for bars not under the handle.
     */
    var barColor: Int = 0
    var selectedBarColor: Int = 0
    private var selectedArcColor: Int = 0
    private var arcColor: Int = 0

    private val backgroundPaint: Paint

    private var backgroundColor: Int = 0

    /**
     * Set only on ACTION_DOWN; ACTION_MOVE moves the handle only while it is true.
     */
    private var dragging: Boolean = false
    /**
     * Pixel size of one bar and of the gap between bars. onDraw resets them to 20 and 10 for each
     * group and shrinks them when they don't fit.
     */
    private var barWidth: Float = 20f
    private var barGap: Float = 10f
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    init {
        barGroups = mutableListOf()
        valueItems = mutableListOf()
        paint = Paint()
        labelPaint = Paint()
        xLabelPaint = Paint()
        gridPaint = Paint()
        backgroundPaint = Paint()
        var warnColor =
            ContextCompat.getColor(context, R.color.widget_color_white)
        labelColor =
            ContextCompat.getColor(context, R.color.widget_text_2_color)
        xLabelColor =
            ContextCompat.getColor(context, R.color.widget_text_2_color)
        gridColor = ContextCompat.getColor(
            context,
            R.color.widget_color_ffc9c9c9_ff848484
        )
        valueLabelColor =
            ContextCompat.getColor(context, R.color.widget_text_3_color)
        yPlotLineColor = Color.parseColor("#FF00FF")
        barColor = Color.parseColor("#BAEFE6")
        selectedBarColor = Color.parseColor("#0000FF")
        arcColor = Color.parseColor("#BAEFE6")
        backgroundColor =
            ContextCompat.getColor(context, R.color.base_app_bg)
        barWidth = 20f
        barGap = 10f
        handleResId = R.mipmap.ic_flow_circel
        val detector = GestureDetector(context, SuperBarChartGestureListener(this))
        paint.apply {
            color = warnColor
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 15f
        }
        backgroundPaint.apply {
            color = backgroundColor
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
        }
        labelPaint.apply {
            color = labelColor
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f,
                    context.resources.displayMetrics
                )
        }
        xLabelPaint.apply {
            color = xLabelColor
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f,
                    context.resources.displayMetrics
                )

        }
        gridPaint.apply {
            color = gridColor
            style = Paint.Style.FILL
            isAntiAlias = true
            strokeWidth = 1.5f
            strokeCap = Paint.Cap.ROUND
            textSize =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    12f,
                    context.resources.displayMetrics
                )
        }

        yPlotLinePaint.apply {
            style = Paint.Style.FILL
            color = yPlotLineColor
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 1.5f
        }
        // As a STROKE of width barWidth it draws a bar as a thick line. onDraw switches it to FILL
        // for the caps and back after each bar.
        barPaint.apply {
            color = barColor
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = 4f
        }
    }

    /**
     * Adds 0.5 without truncating, so dp(16) at density 3 is 48.5 px, and a sum of dp() calls is
     * not dp of the sum.
     */
    private fun dp(dp: Float): Float {
        return (dp * context!!.resources.displayMetrics.density + 0.5f)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The strip is painted first so the handle and plot line lie on top of it.
        canvas.drawRect(handleArea, backgroundPaint)
        canvas.drawBitmap(
            BitmapFactory.decodeResource(resources, handleResId),
            null,
            handleTouchArea,
            backgroundPaint
        )
        // Each group gets an equal slot; with no groups the loop below runs zero times.
        val barSpacing =
            (validChartArea.right - validChartArea.left) / barGroups.size
        for (i in 0 until barGroups.size) {
            val text = barGroups[i].x
            val textWidth = labelPaint.measureText(text)

            // Left x where the label starts, chosen so the text is centred in its slot: a 100 px
            // slot with 40 px text starts it 30 px into the slot.
            val center =
                validChartArea.left + i * barSpacing + (barSpacing - textWidth) / 2
            // Labels rest dp(10) above the plot bottom unless the handle is under them.
            var yV = validChartArea.bottom - dp(10f)
            // Splits the handle width into 1000 steps; the step containing the label's midpoint
            // sets how far the label is lifted.
            val increment = (handleTouchArea.right - handleTouchArea.left) / 1000
            var j = 0

            // The lift rises linearly to dp(16) at the handle centre and falls off towards its
            // edges, making a bump that travels with the handle. Example: a 1000 px handle with
            // the label midpoint 250 px from its left edge matches j = 250 (a later match
            // overwrites an earlier one), giving a lift of dp(250 × 0.032) = dp(8).
            while (j <= 1000) {
                val lx = handleTouchArea.left + j * increment
                val rx = handleTouchArea.left + (j + 1) * increment
                if (lx <= center + textWidth / 2 && center + textWidth / 2 <= rx) {
                    yV =
                        if (j > 1000 / 2) {
                            validChartArea.bottom - dp(10f) - dp((1000 - j) * (16 / (1000 / 2f)))
                        } else {
                            validChartArea.bottom - dp(10f) - dp((j.toInt() * (16 / (1000 / 2f))))
                        }
                    // Caps the lift at dp(16) above the resting line.
                    if (yV + dp(16f) < validChartArea.bottom - dp(10f)) {
                        yV = validChartArea.bottom - dp(10f) - dp(16f)
                    }
                }
                j++
            }
            // drawText takes yV as the text baseline.
            canvas.drawText(text, center, yV, labelPaint)
        }
        // Axis at bottom - dp(48): the base every bar grows from and the zero level of the grid.
        canvas.drawLine(
            validChartArea.left,
            validChartArea.bottom - dp(48f),
            validChartArea.right,
            validChartArea.bottom - dp(48f),
            gridPaint.apply {
                color = gridColor
            }
        )
        // Places each grid line at fraction n of the plot height above the axis, with n capped at
        // 1. Example: top 32, plot height 400 and value 25 of maxValue 100 give y = 32 + 400 ×
        // 0.75 = 332. Negative values are not capped.
        for (i in 0 until valueItems.size) {
            var n = valueItems[i].value / maxValue
            if (n > 1) {
                n = 1f
            }
            gridPaint.apply {
                color = gridColor
            }
            canvas.drawLine(
                validChartArea.left,
                validChartArea.top + (validChartArea.bottom - validChartArea.top - dp(48f)) * (1 - n),
                validChartArea.right,
                validChartArea.top + (validChartArea.bottom - validChartArea.top - dp(48f)) * (1 - n),
                gridPaint
            )
            // The next iteration restores gridColor before drawing its line.
            gridPaint.apply {
                color = valueLabelColor
            }
            // Drawn 16 px right of the plot; subtracting (descent + ascent) / 2 centres the text
            // vertically on the grid line.
            canvas.drawText(
                valueItems[i].label,
                validChartArea.right + 16f,
                validChartArea.top + (validChartArea.bottom - validChartArea.top - dp(48f)) * (1 - n) - (gridPaint.fontMetrics.descent + gridPaint.fontMetrics.ascent) / 2,
                gridPaint
            )
        }
        // One percent of the plot height in pixels, so y × pay / maxValue × 100 is y's share of
        // the full height.
        val pay = (validChartArea.bottom - validChartArea.top - dp(48f)) / 100f
        val zk = (validChartArea.right - validChartArea.left) / barGroups.size
        // Declared outside the group loop. The check at the end of each group therefore sends
        // onBarSelected(null, -1) for every non-empty group drawn before the selected bar's group
        // and for none after it.
        var isListContains = false
        for (i in 0 until barGroups.size) {
            val data = barGroups[i].yList
            // Empty groups draw nothing and skip the null notification below.
            if (data.isEmpty()) {
                continue
            }
            barWidth = 20f
            barGap = 10f
            // Bars of 20 px with 10 px gaps are kept when they fit the slot; otherwise each bar
            // gets 60% of slot/n and each gap 30%. Example: a 100 px slot with 4 bars needs 110
            // px, so width 15 and gap 7.5, leaving (100 − 82.5) / 2 = 8.75 px on each side.
            if (barWidth * data.size + barGap * (data.size - 1) > zk) {
                barWidth = zk / data.size * 0.6f
                barGap = zk / data.size * 0.3f
            }
            barPaint.strokeWidth = barWidth

            for (j in 0 until data.size) {
                // Centre x of bar j: the slot start, plus half the unused width, plus j steps of
                // bar and gap, plus half a bar. onMeasure uses the same formula to place the
                // handle.
                val x =
                    validChartArea.left + i * zk + (zk - barWidth * data.size - barGap * (data.size - 1)) / 2 + j * barWidth + j * barGap + barWidth / 2
                val y = validChartArea.bottom - dp(48f)
                val xSus =
                    validChartArea.left + i * zk + (zk - barWidth * data.size - barGap * (data.size - 1)) / 2 + j * barWidth + j * barGap + barWidth / 2
                // Top of the bar, moved down half a bar width so the round cap drawn there ends at
                // the value height.
                var ySus = validChartArea.bottom - dp(48f) - data[j].y * pay / maxValue * 100f
                ySus += barWidth / 2
                // Values above maxValue are drawn at full plot height.
                if (data[j].y > maxValue) {
                    ySus =
                        validChartArea.bottom - dp(48f) - pay * 100 + barWidth / 2
                }
                // the bar under the handle's centre line is drawn as selected
                if (x <= (handleTouchArea.right - handleTouchArea.left) / 2f + handleTouchArea.left + barWidth / 2 &&
                    (handleTouchArea.right - handleTouchArea.left) / 2f + handleTouchArea.left - barWidth / 2 <= x
                ) {
                    isListContains = true
                    // A zero value draws nothing but still counts as selected and is still
                    // reported.
                    if (data[j].y != 0) {

                        // When the bar is shorter than it is wide, only a half disc of the bar's
                        // width centred on the axis is drawn. The sweep from 0 to −180 degrees
                        // covers the upper half in screen coordinates.
                        if (y - ySus < barWidth) {
                            barPaint.strokeWidth = 0.1f
                            barPaint.color = selectedBarColor
                            barPaint.style = Paint.Style.FILL

                            canvas.drawArc(
                                x - barWidth / 2,
                                y - barWidth / 2,
                                x + barWidth / 2,
                                y + barWidth / 2,
                                0f,
                                -180f,
                                false,
                                barPaint
                            )

                        } else {
                            // Otherwise a thick line from the axis to ySus, topped by a filled
                            // circle, gives a bar with a rounded end.
                            barPaint.strokeWidth = barWidth
                            barPaint.color = selectedBarColor
                            canvas.drawLine(x, y, xSus, ySus, barPaint)
                            barPaint.strokeWidth = 0.1f
                            barPaint.style = Paint.Style.FILL

                            canvas.drawCircle(xSus, ySus, barWidth / 2, barPaint)

                        }
                    }

                    // Restores the width and style changed for the cap so the next bar starts from
                    // the same state; each branch sets the colour itself.
                    barPaint.apply {
                        strokeWidth = barWidth
                        style = Paint.Style.STROKE
                    }
                    // Called from onDraw, so it fires on every redraw while the handle stays on
                    // this bar.
                    selectionListener?.onBarSelected(barGroups[i], j)
                } else {
                    if (data[j].y != 0) {
                        if (y - ySus < barWidth) {
                            barPaint.color = barColor
                            barPaint.strokeWidth = 0.1f
                            barPaint.style = Paint.Style.FILL
                            canvas.drawArc(
                                x - barWidth / 2,
                                y - barWidth / 2,
                                x + barWidth / 2,
                                y + barWidth / 2,
                                0f,
                                -180f,
                                false,
                                barPaint
                            )
                        } else {
                            barPaint.apply {
                                barPaint.strokeWidth = barWidth
                                barPaint.color = barColor
                                canvas.drawLine(x, y, xSus, ySus, barPaint)
                                barPaint.strokeWidth = 0.1f
                                barPaint.style = Paint.Style.FILL

                                canvas.drawCircle(xSus, ySus, barWidth / 2, barPaint)

                            }
                        }
                    }

                    barPaint.apply {
                        strokeWidth = barWidth
                        style = Paint.Style.STROKE
                    }

                }
            }
            if (!isListContains){
            selectionListener?.onBarSelected(null, -1)
        }
        }
        // Vertical selection line through the handle centre, from 20 px below the axis up to the
        // plot top.
        canvas.drawLine(
            (handleTouchArea.right - handleTouchArea.left) / 2f + handleTouchArea.left,
            validChartArea.bottom - dp(48f) + 20f,
            (handleTouchArea.right - handleTouchArea.left) / 2f + handleTouchArea.left,
            validChartArea.top,
            yPlotLinePaint
        )
    }

    /**
     * Rebuilds every rectangle from the measured size, so each re-measure moves the handle back to
     * the bar named by selectedIndex and selectedY and drops any dragged position.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        validArea = RectF(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (measuredWidth - paddingRight).toFloat(),
            (measuredHeight - paddingBottom).toFloat()
        )
        validChartArea = RectF(
            paddingLeft.toFloat() + dp(45f),
            paddingTop.toFloat() + dp(16f),
            (measuredWidth - paddingRight).toFloat() - dp(45f),
            (measuredHeight - paddingBottom).toFloat() - dp(16f)
        )
        // Same slot width as in onDraw; sroceXS below is a bar centre measured from
        // validChartArea.left.
        val bspr = (validChartArea.right - validChartArea.left) / barGroups.size

        val sroceXS = when {
            selectedIndex < 0 -> {
                0f
            }

            selectedIndex >= barGroups.size -> validChartArea.right - dp(45f)
            else -> {
                if (barGroups[selectedIndex].yList.isEmpty()) {
                    bspr * selectedIndex + bspr / 2
                } else {
                    // 1-based bar position: with 3 bars, selectedY 1 gives 2 (the middle bar), and
                    // selectedY 0 or -1 gives 3 (the last).
                    val index =
                        if (selectedY == -1) barGroups[selectedIndex].yList.size else barGroups[selectedIndex].yList.size - selectedY
                    var itemBarWidth = 20f
                    var itemBarGap = 10f
                    // Repeats onDraw's fit rule, so the handle lands on the x where the bar will
                    // be drawn.
                    val needWidth =
                        barGroups[selectedIndex].yList.size.toFloat() * 20f + (barGroups[selectedIndex].yList.size - 1).toFloat() * 10f
                    if (needWidth > bspr) {
                        itemBarWidth = bspr / barGroups[selectedIndex].yList.size * 0.6f
                        itemBarGap = bspr / barGroups[selectedIndex].yList.size * 0.3f
                    }
                    bspr * selectedIndex + (bspr - itemBarWidth * barGroups[selectedIndex].yList.size - itemBarGap * (barGroups[selectedIndex].yList.size - 1)) / 2 + itemBarWidth / 2 + itemBarWidth * (index - 1) + itemBarGap * (index - 1)
                }

            }
        }
        // The handle's centre is sroceXS + (validChartArea.left + dp(45)) / 2. With zero left
        // padding validChartArea.left is dp(45), so the centre is validChartArea.left + sroceXS,
        // the bar's on-screen x.
        handleTouchArea = RectF(
            sroceXS,
            validChartArea.bottom - dp(16f),
            validChartArea.left + sroceXS + dp(45f),
            validArea.bottom
        )

        // Strip from x 0 to validArea.right, below the plot.
        handleArea = RectF(
            0f,
            validChartArea.bottom,
            validArea.right,
            validArea.bottom
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {


            // A press on the handle or the strip starts a drag. A press elsewhere in the plot
            // moves the handle under the tap without dragging, so the moves that follow do
            // nothing.
            MotionEvent.ACTION_DOWN -> {
                touchX = event.x
                touchY = event.y
                dragging = handleTouchArea.contains(
                    touchX,
                    touchY
                ) || handleArea.contains(touchX, touchY)
                if (!dragging) {
                    if (validChartArea.contains(touchX, touchY)) {
                        // Keeps the handle width; with zero left padding its centre lands on
                        // touchX.
                        handleTouchArea = RectF(
                            touchX - dp(45f),
                            validChartArea.bottom - dp(16f),
                            validChartArea.left + touchX + dp(45f) - dp(45f),
                            validArea.bottom
                        )
                        postInvalidate()
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // Stops a scrolling parent from taking over the gesture while the handle is
                    // dragged.
                    parent.requestDisallowInterceptTouchEvent(true)

                    var newX = event.x
                    var newY = event.y

                    // Clamps the handle centre between half the handle width and measuredWidth -
                    // dp(45); with zero padding these are the plot's left and right edges.
                    if (newX > measuredWidth - dp(45f)) {
                        newX = measuredWidth - dp(45f)
                    }
                    if (newX < (handleTouchArea.right - handleTouchArea.left) / 2) {
                        newX = (handleTouchArea.right - handleTouchArea.left) / 2
                    }
                    handleTouchArea = RectF(
                        newX - dp(45f),
                        validChartArea.bottom - dp(16f),
                        validChartArea.left + newX + dp(45f) - dp(45f),
                        validArea.bottom
                    )
                    postInvalidate()
                }
            }
        }
        // Every event is consumed, so the view keeps receiving moves after any press.
        return true
    }

    /**
     * Takes effect on the next draw, since the bitmap is decoded in onDraw.
     */
    fun setHandleAreaRes(resId:Int) {
        handleResId = resId
        postInvalidate()
    }


    /**
     * Recolours backgroundPaint, which fills the strip behind the handle.
     */
    fun setLineColor(@ColorInt color: Int) {
        backgroundColor = color
        backgroundPaint.color = color
        postInvalidate()
    }

    /** Told the bar group and bar under the handle on each draw, or null and -1 when none is. */
    interface SelectionListener {
        /**
         * barIndex is the position within group.yList, counted from its start.
         */
        fun onBarSelected(group: BarChartDataConfig?, barIndex: Int)
    }
}
