/*
 * Lays out RecyclerView children in one horizontal row that repeats the adapter's items without
 * end. onLayoutChildren fills the visible width starting from position 0, wrapping positions
 * modulo itemCount. scrollHorizontallyBy adds views at the edge about to open up, shifts every
 * child by -dx, and then recycleOffscreenViews drops those pushed past the opposite edge. Child
 * index order always matches left-to-right screen order, which both the fill and recycle steps
 * rely on. A vertical fill also exists, but canScrollVertically returns false.
 */
package com.demo.demo

import androidx.recyclerview.widget.RecyclerView

class LoopLayoutManager : RecyclerView.LayoutManager() {

    /**
     * With auto-measure, a wrap_content RecyclerView sizes itself from the children laid out here.
     */
    override fun isAutoMeasureEnabled() = true

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    /** 关键：初次布局 */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount <= 0) return
        // The pre-layout pass is skipped, so predictive item animations get no pre-layout
        // positions from this manager.
        if (state.isPreLayout) return

        // Each layout pass discards the current scroll offset and rebuilds the row from position 0
        // at paddingLeft.
        detachAndScrapAttachedViews(recycler)

        var offsetX = paddingLeft
        var pos = 0

        // With width 1000, no padding, 300-wide items and itemCount 2, positions 0,1,0,1 are
        // placed at x 0, 300, 600 and 900; offsetX then reaches 1200 and the loop ends.
        while (offsetX <= width - paddingRight) {
            val view = recycler.getViewForPosition(pos % itemCount)
            addView(view)
            measureChildWithMargins(view, 0, 0)

            val top = paddingTop
            val bottom = top + this.getDecoratedMeasuredHeight(view)
            val right = offsetX + this.getDecoratedMeasuredWidth(view)

            layoutDecorated(view, offsetX, top, right, bottom)

            offsetX = right
            pos++
        }
    }

    override fun canScrollHorizontally() = true
    override fun canScrollVertically() = false

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // A positive dx moves content left, so new items are needed at the right edge.
        val scrollingRight = dx > 0

        if (childCount != 0) {
            // ① 向右滑，补新 item
            if (scrollingRight) {
                var lastView = getChildAt(childCount - 1)!!
                val lastPos = getPosition(lastView)

                // The check uses the edge as it will be after the shift: lastView.right 1050 with
                // dx 80 gives 970, which is below a 1000 limit, so one more item is added.
                while (lastView.right - dx < width - paddingRight) {

                    // Wraps past the end: with itemCount 5, position 4 is followed by 0.
                    var nextPos = (getPosition(lastView) + 1) % itemCount
                    if (nextPos < 0) nextPos += itemCount

                    val view = recycler.getViewForPosition(nextPos)
                    addView(view)
                    measureChildWithMargins(view, 0, 0)

                    val left = lastView.right
                    val right = left + this.getDecoratedMeasuredWidth(view)
                    val top = paddingTop

                    layoutDecorated(view, left, top, right, top + this.getDecoratedMeasuredHeight(view))
                    lastView = view
                }
            } else {
                // ② 向左滑
                var firstView = getChildAt(0)!!
                val firstPos = getPosition(firstView)

                // Gaps are filled before the shift, so the fill accounts for the coming dx.
                while (firstView.left - dx > paddingLeft) {
                    // Kotlin's % keeps the dividend's sign, so (0 - 1) % 5 is -1, and the next
                    // line turns it into 4.
                    var prevPos = (getPosition(firstView) - 1) % itemCount
                    if (prevPos < 0) prevPos += itemCount

                    val view = recycler.getViewForPosition(prevPos)
                    // Inserting at index 0 keeps child order equal to on-screen order.
                    addView(view, 0)
                    measureChildWithMargins(view, 0, 0)
                    val right = firstView.left
                    val left = right - this.getDecoratedMeasuredWidth(view)
                    val top = paddingTop

                    layoutDecorated(
                        view, left, top, right, top + this.getDecoratedMeasuredHeight(view)
                    )
                    firstView = view
                }
            }
        }

        // The shift runs after the fill, so the views just added slide into the space the shift
        // opens.
        offsetChildrenHorizontal(-dx)
        recycleOffscreenViews(recycler, scrollingRight)

        // Returning the whole dx tells RecyclerView every pixel was consumed, so drags and flings
        // never stop at an end.
        return dx
    }

    // Vertical：不支持
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrollingDown = dy > 0

        if (childCount != 0) {
            // ① 向下滚动，在底部补新 item
            if (scrollingDown) {
                var lastView = getChildAt(childCount - 1)!!
                val lastPos = getPosition(lastView)

                // This fill compares against the current edges, before the dy shift is applied.
                while (lastView.bottom < height - paddingBottom) {

                    var nextPos = (lastPos + 1) % itemCount
                    if (nextPos < 0) nextPos += itemCount

                    val view = recycler.getViewForPosition(nextPos)
                    addView(view)
                    measureChildWithMargins(view, 0, 0)

                    val left = paddingLeft
                    val top = lastView.bottom
                    val right = left + this.getDecoratedMeasuredWidth(view)
                    val bottom = top + this.getDecoratedMeasuredHeight(view)

                    layoutDecorated(view, left, top, right, bottom)
                    lastView = view
                }
            } else {
                // ② 向上滚动，在顶部补新 item
                var firstView = getChildAt(0)!!
                val firstPos = getPosition(firstView)

                while (firstView.top > paddingTop) {

                    var prevPos = (firstPos - 1) % itemCount
                    if (prevPos < 0) prevPos += itemCount

                    val view = recycler.getViewForPosition(prevPos)
                    addView(view, 0)
                    measureChildWithMargins(view, 0, 0)

                    val left = paddingLeft
                    val bottom = firstView.top
                    val right = left + this.getDecoratedMeasuredWidth(view)
                    val top = bottom - this.getDecoratedMeasuredHeight(view)

                    layoutDecorated(view, left, top, right, bottom)
                    firstView = view
                }
            }
        }

        offsetChildrenVertical(-dy)
        recycleOffscreenViews(recycler, dy > 0)

        return dy
    }


    /**
     * Removes children from one end only, stopping at the first child still inside the padded
     * area.
     */
    fun recycleOffscreenViews(recycler: RecyclerView.Recycler, scrollingRight: Boolean) {
        if (scrollingRight) {
            var i = 0
            while (true) {
                val v = getChildAt(i) ?: break
                // A child whose right edge is still at or past paddingLeft is at least partly
                // visible.
                if (v.right >= paddingLeft)
                    break
                removeAndRecycleView(v, recycler)
                // The next child now sits at index i.
            }
        } else {
            var i = childCount - 1
            while (true) {
                val v = getChildAt(i) ?: break
                // Scanning from the last child, the first one whose left edge is inside the right
                // padding limit stops the removal.
                if (v.left <= width - paddingRight)
                    break
                removeAndRecycleView(v, recycler)
                i--
            }
        }
    }
}
