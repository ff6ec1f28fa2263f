/*
 * Adds spacing around the items of a RecyclerView that uses a linear, grid or staggered grid
 * layout manager. getItemOffsets first works out edge flags for the item: whether it is first or
 * last along the scroll axis, and whether it is last across it. It then resets layoutOrientation
 * for linear and staggered managers. Finally it takes one of three paths: a grid path that splits
 * spacing between neighbouring spans and groups, a path that puts gaps above or below items in
 * vertical lists, or a path that puts gaps to the right of items in horizontal lists.
 * layoutOrientation is state that persists between calls, and only a GridLayoutManager keeps a
 * value set from outside. onDraw draws nothing, so the gaps are empty space.
 */
package com.torremex.library.base.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ui.binding.LayoutOrientation
import kotlin.math.ceil

class DefaultDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Selects the path taken in getItemOffsets. It is overwritten on each call for linear
     * (non-grid) and staggered managers.
     */
    var layoutOrientation: LayoutOrientation = LayoutOrientation.HORIZONTAL

    /**
     * The total gap in pixels between neighbouring items. The grid path divides it between the two
     * sides of each gap.
     */
    var spacing: Int = 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offsets, and outRect is left as passed in.
        if (position == RecyclerView.NO_POSITION) return

        val space = spacing

        var reverseLayout = false
        // GridLayoutManager extends LinearLayoutManager, so this check also reads reverseLayout
        // for grids.
        if (layoutManager is LinearLayoutManager) {
            reverseLayout = layoutManager.reverseLayout
        } else if (layoutManager is StaggeredGridLayoutManager) {
            reverseLayout = layoutManager.reverseLayout
        }

        val isStaggered = layoutManager is StaggeredGridLayoutManager
        val isGrid = layoutManager is GridLayoutManager

        // First/last item along the scroll axis, and last item across it
        var isFirstEdge: Boolean
        var isLastEdge: Boolean
        var isLastInGroup: Boolean

        // The flags come from the span index in the view's layout params. If findViewByPosition
        // returns null for this position, all three flags are false.
        if (layoutManager is StaggeredGridLayoutManager) {
            val spans = layoutManager.spanCount
            val itemView = layoutManager.findViewByPosition(position)
            if (itemView != null) {
                val pos = (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                if (layoutManager.orientation == RecyclerView.VERTICAL) {
                    // For example, with 3 spans and 10 items, vertical and not reversed, positions
                    // 0–2 are the first edge and positions 7–9 (position + 1 > 7) are the last
                    // edge.
                    isFirstEdge = if (reverseLayout) position + 1 > layoutManager.itemCount - spans else position + 1 <= spans
                    isLastInGroup = pos + 1 == spans
                    isLastEdge = if (reverseLayout) position + 1 <= spans else position + 1 > layoutManager.itemCount - spans
                } else {
                    isFirstEdge = if (reverseLayout) pos + 1 == spans else pos + 1 == 1
                    isLastEdge = if (reverseLayout) pos + 1 == 1 else pos + 1 == spans
                    isLastInGroup = position + 1 > layoutManager.itemCount - spans
                }
            } else {
                isLastInGroup = false
                isLastEdge = false
                isFirstEdge = false
            }
        } else if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            val spans = layoutManager.spanCount
            // The group is the row, or the column for horizontal grids, that the item falls in.
            // totalGroups is the last item's group, so 7 single-span items in 3 spans give groups
            // 0,0,0,1,1,1,2 and totalGroups 2.
            val gIndex = spanSizeLookup.getSpanGroupIndex(position, spans)
            val totalGroups = spanSizeLookup.getSpanGroupIndex(layoutManager.itemCount - 1, spans)
            // The index is made 1-based so that an item ending on the last span satisfies
            // itemSpanIndex + itemSpanSize - 1 == spans. For example, span index 1 with size 2 in
            // 3 spans gives 2 + 2 - 1 = 3.
            val itemSpanIndex = spanSizeLookup.getSpanIndex(position, spans) + 1
            val itemSpanSize = spanSizeLookup.getSpanSize(position)
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                isLastInGroup = itemSpanIndex + itemSpanSize - 1 == spans
                isFirstEdge = if (reverseLayout) {
                    gIndex == totalGroups
                } else {
                    position + 1 <= spans && gIndex == spanSizeLookup.getSpanGroupIndex(position - 1, spans)
                }
                isLastEdge = if (reverseLayout) {
                    position + 1 <= spans && gIndex == spanSizeLookup.getSpanGroupIndex(position - 1, spans)
                } else {
                    gIndex == totalGroups
                }
            } else {
                isFirstEdge = if (reverseLayout) itemSpanIndex + itemSpanSize - 1 == spans else itemSpanIndex == 1
                isLastEdge = if (reverseLayout) itemSpanIndex == 1 else itemSpanIndex + itemSpanSize - 1 == spans
                isLastInGroup = gIndex == totalGroups
            }
        } else if (layoutManager is LinearLayoutManager) {
            // In a vertical list only the first and last positions are edges, and every item is
            // last across. In a horizontal list both edge flags are true and isLastInGroup marks
            // the item at the end.
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                isFirstEdge = if (reverseLayout) position + 1 == layoutManager.itemCount else position + 1 == 1
                isLastEdge = if (reverseLayout) position + 1 == 1 else position + 1 == layoutManager.itemCount
                isLastInGroup = true
            } else {
                isLastInGroup = if (reverseLayout) position + 1 == 1 else position + 1 == layoutManager.itemCount
                isLastEdge = true
                isFirstEdge = true
            }
        } else {
            isLastInGroup = false
            isLastEdge = false
            isFirstEdge = false
        }


        // A vertical list is divided by horizontal lines and vice versa
        if (!isGrid && layoutManager is LinearLayoutManager) {
            layoutOrientation = if (layoutManager.orientation == RecyclerView.VERTICAL) LayoutOrientation.HORIZONTAL
            else LayoutOrientation.VERTICAL
        } else if (isStaggered) {
            // Staggered managers always take the grid path.
            layoutOrientation = LayoutOrientation.GRID
        }

        // A GridLayoutManager takes the grid path only when layoutOrientation is GRID or matches
        // its own orientation. Otherwise it falls through to the list paths below, using the flags
        // computed above.
        val isGridH = layoutManager is GridLayoutManager && layoutManager.orientation == RecyclerView.HORIZONTAL && layoutOrientation == LayoutOrientation.HORIZONTAL
        val isGridV = layoutManager is GridLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL && layoutOrientation == LayoutOrientation.VERTICAL
        if (layoutOrientation == LayoutOrientation.GRID || isGridH || isGridV) {
            val orientation = if (layoutManager is GridLayoutManager) {
                layoutManager.orientation
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.orientation
            } else {
                RecyclerView.VERTICAL
            }

            val spanCount = if (layoutManager is GridLayoutManager) {
                layoutManager.spanCount
            } else if (layoutManager is StaggeredGridLayoutManager) {
                layoutManager.spanCount
            } else 1

            val groupCount = if (layoutManager is GridLayoutManager) {
                val gIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(state.itemCount - 1, spanCount)
                gIndex + 1
            } else if (layoutManager is StaggeredGridLayoutManager) {
                ceil(state.itemCount.toFloat() / spanCount).toInt()
            } else {
                1
            }

            val spanIndex = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // A staggered item with no laid-out view gets no offsets from this call.
                val itemView = layoutManager.findViewByPosition(position) ?: return
                (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
            } else {
                0
            }

            val spanGroupIndex = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)
            } else if (layoutManager is StaggeredGridLayoutManager) {
                ceil((position + 1).toFloat() / spanCount).toInt() - 1
            } else {
                0
            }

            val spanSize = if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup.getSpanSize(position)
            } else {
                1
            }

            // Each item gets a leading and a trailing share so that neighbouring shares add up to
            // space. With space 12 and 3 spans, span 0 gets 0 and 8, span 1 gets 4 and 4, and span
            // 2 gets 8 and 0, so each inner gap is 12 and the outer edges are 0.
            val left = spanIndex * space / spanCount
            val right = space - (spanIndex + spanSize) * space / spanCount

            // Grid groups split space along the scroll axis in the same way. For example, space 12
            // over 3 groups gives tops 0, 4, 8 and bottoms 8, 4, 0. Staggered items get no top and
            // a full bottom unless they are on the last edge or last group.
            val top = if (isStaggered) {
                0
            } else {
                if (reverseLayout) space - (spanGroupIndex + 1) * space / groupCount
                else spanGroupIndex * space / groupCount
            }

            val bottom = if (isStaggered) {
                if (orientation == RecyclerView.VERTICAL) {
                    if (isLastEdge) 0 else space
                } else if (isLastInGroup) 0 else space
            } else {
                if (reverseLayout) spanGroupIndex * space / groupCount
                else space - (spanGroupIndex + 1) * space / groupCount
            }

            // VERTICAL applies only the span shares, as left and right. HORIZONTAL applies them as
            // top and bottom. GRID applies both pairs and swaps the axes when the manager scrolls
            // horizontally.
            if (layoutOrientation == LayoutOrientation.VERTICAL) {
                outRect.set(left, 0, right, 0)
            } else if (layoutOrientation == LayoutOrientation.HORIZONTAL) {
                outRect.set(0, left, 0, right)
            } else if (orientation == RecyclerView.VERTICAL) {
                outRect.set(left, top, right, bottom)
            } else if (orientation == RecyclerView.HORIZONTAL) {
                outRect.set(top, left, bottom, right)
            }
        } else if (layoutOrientation == LayoutOrientation.HORIZONTAL) {
            // In a vertical list, each item gets a gap below except the last one. When the list is
            // reversed, each item gets a gap above except the first-edge item. For example, 3
            // items with space 10, not reversed, get bottoms 10, 10 and 0.
            val top = if (reverseLayout) {
                if (isFirstEdge) 0 else space
            } else 0

            val bottom = if (reverseLayout) {
                0
            } else {
                if (isLastEdge) 0 else space
            }
            outRect.set(0, top, 0, bottom)
        } else if (layoutOrientation == LayoutOrientation.VERTICAL) {
            // A horizontal list gets a gap to the right of every item but the one at the right edge.
            val right = if (isLastInGroup) 0 else space
            outRect.set(0, 0, right, 0)
        }
    }

    /**
     * Returns early when there is no layout manager and otherwise draws nothing.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return
    }
}
