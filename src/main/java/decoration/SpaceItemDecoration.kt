package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space pixels after every list item but the last: below it in a vertical list, to its right
 * in a horizontal one.
 */
class SpaceItemDecoration(private val space: Int, private val orientation: Int) : RecyclerView.ItemDecoration() {

    object Orientation {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (orientation == Orientation.HORIZONTAL) outRect.right = space else outRect.bottom = space
    }
}
