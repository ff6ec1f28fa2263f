/*
 * Turns RecyclerView scroll events into per-item shown and hidden callbacks. On each scroll, the
 * inner ScrollListener, exposed as scrollListener, reads the visible position range from a linear
 * or staggered grid layout manager. It passes that range to updateRange, which compares it with
 * the stored firstPos..lastPos window and reports only the positions that entered or left it.
 * Callbacks go to the listener last given to setOnScrollStatusListener.
 */
package app.shop

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// 滑动跟踪
class ScrollTracker {
    private var listener: ScrollStatusListener? = null
    val scrollListener = ScrollListener()
    /**
     * -1 marks that no range has been recorded yet, so the next usable range is reported whole.
     */
    private var firstPos = -1     // 第一个可见的
    private var lastPos = 0      // 最后一个可见的
    interface ScrollStatusListener {
        fun onItemShown(position: Int)
        fun onItemHidden(position: Int)
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager == null) return
            if (layoutManager is LinearLayoutManager) {
                val f = layoutManager.findFirstVisibleItemPosition()
                val l = layoutManager.findLastVisibleItemPosition()
                // When the last visible position is 0, or first and last are equal, d is 0 and the
                // range is skipped. An empty list gives -1 for both, so it is skipped too.
                val d = if (l == 0) 0 else l - f
                if (d != 0) {
                    updateRange(f, l)
                }
            } else if (layoutManager is StaggeredGridLayoutManager) {
                // Each array holds one position per span. The range runs from the smallest first
                // item across spans to the largest last item across spans.
                var tf =
                    layoutManager.findFirstVisibleItemPositions(null)
                var tl =
                    layoutManager.findLastVisibleItemPositions(null)
                val first = tf.filter { it != RecyclerView.NO_POSITION }.minOrNull() ?: RecyclerView.NO_POSITION
                val last = tl.maxOrNull() ?: RecyclerView.NO_POSITION
                // Example: first positions [4, 3] and last positions [9, 10] give the range 3..10.
                val dtl = if (last == 0) 0 else last - first
                if (dtl != 0) {
                    updateRange(first, last)
                }
            }
        }
    }

    /**
     * Only ranges covering at least two positions are used. Example: with 0..5 stored, a new range
     * of 2..7 hides 0 and 1 and shows 6 and 7. A jump to 10..15 hides 0..5 and shows 10..15,
     * because every loop bound is clamped to the old or new window.
     */
    private fun updateRange(f: Int, l: Int) {
        val d = l - f
        if (d > 0) {
            if (firstPos == -1) {
                firstPos = f
                lastPos = l
                for (i in f..l) {
                    listener?.onItemShown(i)
                }
            } else {
                val prevFirst = firstPos
                if (f != firstPos) {
                    if (f > firstPos) {
                        for (i in firstPos until minOf(f, lastPos + 1)) {
                            listener?.onItemHidden(i)
                        }
                    } else {
                        for (i in f until minOf(firstPos, l + 1)) {
                            listener?.onItemShown(i)
                        }
                    }
                    firstPos = f
                }
                if (l != lastPos) {
                    if (l > lastPos) {
                        for (i in maxOf(lastPos + 1, f)..l) {
                            listener?.onItemShown(i)
                        }
                    } else {
                        // prevFirst is used because firstPos may already hold the new first
                        // position here.
                        for (i in maxOf(l + 1, prevFirst)..lastPos) {
                            listener?.onItemHidden(i)
                        }
                    }
                    lastPos = l
                }
            }
        }
    }


    fun setOnScrollStatusListener(listener: ScrollStatusListener?) {
        this.listener = listener
    }
}
