package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels after every list item but the last: below it in a vertical list, to its right
 * in a horizontal one. startSpace goes before the first item and endSpace after the last.
 */
class SpaceItemDecoration(
    private val space: Int,
    private val startSpace: Int,
    private val endSpace: Int,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    constructor(space: Int, orientation: Int) : this(space, 0, 0, orientation)

    object Orientation {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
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
