package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels after every list item but the last: below it in a vertical list, to its right
 * in a horizontal one. startSpace goes before the first item and endSpace after the last.
 * Built from four pixel counts, it puts the same space around every cell of a grid instead.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val startSpace: Int,
    private val endSpace: Int,
    private val orientation: Orientation
) : RecyclerView.ItemDecoration() {

    /** The space around every cell of a grid, when the decoration is built for one. */
    private var cellSpace: Rect? = null

    constructor(space: Int, orientation: Orientation) : this(space, 0, 0, orientation)

    /** [orientation] as a number: 1 for a horizontal list, any other for a vertical one. */
    constructor(space: Int, orientation: Int) :
        this(space, if (orientation == 1) Orientation.HORIZONTAL else Orientation.VERTICAL)

    /** Puts [top], [bottom], [left] and [right] pixels around every cell of a grid. */
    constructor(top: Int, bottom: Int, left: Int, right: Int) : this(0, Orientation.VERTICAL) {
        cellSpace = Rect(left, top, right, bottom)
    }

    enum class Orientation { VERTICAL, HORIZONTAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        cellSpace?.let {
            outRect.set(it)
            return
        }
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val before = if (position == 0) startSpace else 0
        val after = if (position == state.itemCount - 1) endSpace else space
        if (orientation == Orientation.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
