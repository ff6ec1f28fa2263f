/*
 * Lays out a vertical picker: onMeasure computes seven zigzag anchor points from the view size,
 * and onLayout places six dotted connector views, each shortened at its ends, between consecutive
 * points. Each StateValue item carries a dX/dY position. A vertical drag shifts every item's dY by
 * the finger movement and hides the connectors. A release selects the item nearest the finger and
 * shifts all items so it sits on the middle anchor. onLayout reads points, so measuring must come
 * before layout.
 */
package com.torremex.star.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.camera.core.impl.v_2
import app.base.Pair
import app.state.StateValue
import kotlin.math.absoluteValue
import kotlin.math.sqrt

class StarGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private var measuredWidth = 0
    private var measuredHeight = 0

    /**
     * dY is changed here by drags and by selection. dX is only read, when picking the item nearest
     * a release.
     */
    private val items = ArrayList<StateValue>()
    /**
     * Seven anchor points, rebuilt on each measure. Index 3, at half the height, is where
     * selectItem places the chosen item.
     */
    private val points = ArrayList<Pair<Float, Float>>()
    /**
     * One connector per gap between consecutive points. Even indices descend to the right and odd
     * ones to the left, matching the zigzag.
     */
    private val lines = listOf<View>(
        StarRightLineView(context),
        StarLeftLineView(context),
        StarRightLineView(context),
        StarLeftLineView(context),
        StarRightLineView(context),
        StarLeftLineView(context)
    )
    private val lineLength = (153 * resources.displayMetrics.density + 0.5f).toInt()
    /**
     * Trim factor per point: a connector loses weight*lineLength/2 at each end. So nothing is
     * trimmed at the outer points, and half of lineLength is trimmed where a connector meets the
     * middle point.
     */
    private val weights = arrayListOf(0f, 0.33f, 0.66f, 1f, 0.66f, 0.33f, 0f)
    private var selectedIndex: Int = 3
    private val defaultSize = 200
    private val startTime = System.currentTimeMillis()

    private var lastX = 0f
    private var lastY = 0f
    private var moveUp = false
    private var childrenHidden = false
    private var canMove = false

    /**
     * Dragging needs a non-empty list and a checked item that is not fixed. Which item is checked
     * depends on moveUp.
     */
    private val enableMove: Boolean
        get() {
            if (items.isEmpty()) return false
            val first = if (moveUp) v_2.l(1, items) as StateValue else items[0]
            return !first.isFixed
        }

    /**
     * Only the fixed case resets visibility and childrenHidden, which lets the next drag hide the
     * connectors again. Otherwise the connectors stay as they were.
     */
    private fun refresh() {
        val first = items.firstOrNull() ?: return
        if (first.isFixed) {
            lines.forEach { it.visibility = View.VISIBLE }
            childrenHidden = false
        }
    }

    private fun setViewLayout(dy: Float) {
        items.forEach { it.dY += dy }
    }

    fun selectItem(i: Int) {
        if (items.isEmpty()) return
        // shifts all items so that the selected one sits on the middle point
        var offset = 0f
        // Out-of-range indices, such as -1, leave the offset at 0. Example: h=900 puts points[3]
        // at 450, so an item at dY 300 gives offset 150 and every item moves down 150. Before any
        // measure, the target is 0 instead.
        if (i > -1 && i < items.size) {
            val point = items[i]
            offset = if (3 < points.size) points[3].second - point.dY else -point.dY
        }
        items.forEach { it.dY += offset }
    }

    fun setOnTagClickListener(listener: OnTagClickListener) {
        // the listener is not kept
    }

    fun setOnCenterListener(listener: OnCenterListener) {
        // the listener is not kept
    }

    interface OnTagClickListener {

    }

    interface OnCenterListener {

    }

    /**
     * Re-selecting on each layout keeps the chosen item on the middle point after size changes.
     * The l, t, r and b arguments are not used.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        selectItem(selectedIndex)
        if (items.isNotEmpty()) {
            for (i in 0..5) {
                if (i % 2 == 0) {
                    val line = lines[i]
                    val layoutParams = line.layoutParams
                    val length = lineLength
                    // Example: w=450, h=900 and density 1 give lineLength 153. For i=0, points
                    // (0,0) and (250,150) are 291.5 apart, with l1=0 and l2=76.5, so the connector
                    // box runs from (0,0) to about (184,110).
                    val distance = sqrt(
                        (points[i + 1].first - points[i].first) * (points[i + 1].first - points[i].first) +
                                (points[i + 1].second - points[i].second) * (points[i + 1].second - points[i].second)
                    )
                    val l1 = weights[i] * length / 2
                    val l2 = weights[i + 1] * length / 2
                    val x =
                        points[i].first + (points[i + 1].first - points[i].first) * l1 / distance
                    val y =
                        points[i + 1].second - (distance - l1) * (points[i + 1].second - points[i].second) / distance
                    val dX =
                        points[i].first + (points[i + 1].first - points[i].first) * (distance - l2) / distance
                    val dY =
                        points[i + 1].second - (points[i + 1].second - points[i].second) * l2 / distance
                    line.layoutParams.width = (dX - x).toInt()
                    line.layoutParams.height = (dY - y).toInt()
                    line.layoutParams = layoutParams
                    line.layout(x.toInt(), y.toInt(), dX.toInt(), dY.toInt())
                } else {
                    val line = lines[i]
                    val layoutParams = line.layoutParams
                    val length = lineLength
                    // Here point i is the right end, so x is the trimmed right edge and dX the
                    // trimmed left edge, and layout receives them swapped.
                    val distance = sqrt(
                        (points[i].first - points[i + 1].first) * (points[i].first - points[i + 1].first) +
                                (points[i].second - points[i + 1].second) * (points[i].second - points[i + 1].second)
                    )
                    val l1 = weights[i] * length / 2
                    val l2 = weights[i + 1] * length / 2
                    val x =
                        points[i].first - (points[i].first - points[i + 1].first) * l1 / distance
                    val y =
                        points[i + 1].second - (distance - l1) * (points[i + 1].second - points[i].second) / distance
                    val dX =
                        points[i + 1].first + (points[i].first - points[i + 1].first) * l2 / distance
                    val dY =
                        points[i + 1].second - (points[i + 1].second - points[i].second) * l2 / distance
                    line.layoutParams.width = (x - dX).toInt()
                    line.layoutParams.height = (dY - y).toInt()
                    line.layoutParams = layoutParams
                    line.layout(dX.toInt(), y.toInt(), x.toInt(), dY.toInt())
                }
            }
        }

        refresh()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sizeWith = MeasureSpec.getSize(widthMeasureSpec)
        val sizeHeight = MeasureSpec.getSize(heightMeasureSpec)
        val modeWidth = MeasureSpec.getMode(widthMeasureSpec)
        val modeHeight = MeasureSpec.getMode(heightMeasureSpec)

        // The cast requires the parent to give this view MarginLayoutParams. In non-exact modes,
        // the 200px default is reduced by the margins.
        val layoutParams = layoutParams as MarginLayoutParams

        measuredWidth = if (modeWidth == MeasureSpec.EXACTLY) {
            sizeWith
        } else {
            defaultSize - layoutParams.leftMargin - layoutParams.rightMargin
        }

        measuredHeight = if (modeHeight == MeasureSpec.EXACTLY) {
            sizeHeight
        } else {
            defaultSize - layoutParams.topMargin - layoutParams.bottomMargin
        }

        // With w=450 and h=900, the points are (0,0), (250,150), (112.5,300), (250,450),
        // (112.5,600), (250,750) and (0,900).
        points.clear()
        points.add(Pair(0f, 0f))
        points.add(Pair(measuredWidth * (25 / 45f), measuredHeight * (15 / 90f)))
        points.add(Pair(measuredWidth * 0.25f, measuredHeight * (30 / 90f)))
        points.add(Pair(measuredWidth * (25 / 45f), measuredHeight * (45 / 90f)))
        points.add(Pair(measuredWidth * 0.25f, measuredHeight * (60 / 90f)))
        points.add(Pair(measuredWidth * (25 / 45f), measuredHeight * (75 / 90f)))
        points.add(Pair(0f, measuredHeight.toFloat()))

        setMeasuredDimension(measuredWidth, measuredHeight)
        // Zero specs mean unspecified mode with size 0. The connectors get their real bounds from
        // layout() in onLayout.
        measureChildren(0, 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointCount = event.pointerCount
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Deltas are taken from the last accepted position, so moves under the touch slop
                // add up until one passes it.
                val dX = event.x - lastX
                val dY = event.y - lastY
                // moveUp is true for upward or purely horizontal moves, and it decides which item
                // enableMove checks.
                moveUp = dY <= 0
                canMove = enableMove
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                if ((dX.absoluteValue > touchSlop
                            || dY.absoluteValue > touchSlop
                            ) && canMove
                ) {
                    if (!childrenHidden) {
                        lines.forEach {
                            if (it.visibility != View.INVISIBLE) {
                                it.visibility = View.INVISIBLE
                            }
                        }
                        childrenHidden = true
                    }
                    // Only the vertical delta moves items. Horizontal movement only counts toward
                    // the slop test.
                    setViewLayout(dY)
                    lastX = event.x
                    lastY = event.y
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val distances = ArrayList<Float>()
                items.forEach {
                    distances.add(
                        sqrt(
                            (it.dX - event.x) * (it.dX - event.x)
                                    + (it.dY - event.y) * (it.dY - event.y)
                        )
                    )
                }
                val dX = event.x - lastX
                val dY = event.y - lastY
                if (System.currentTimeMillis() - startTime < 100 && dX.absoluteValue < 1f && dY.absoluteValue < 1f) {
                    // a quick tap is handled the same way as a release after dragging
                }
                // The nearest item wins, and the first one on ties. With no items, minOrNull is
                // null, indexOf gives -1 and selectItem returns early.
                selectedIndex = distances.indexOf(distances.minOrNull())
                selectItem(selectedIndex)
                refresh()
            }
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
        }

        // Returning true for every event, including DOWN, keeps the rest of the gesture coming to
        // this view.
        return true
    }

}
