/*
 * Forwards clicks on a plan row to rootClickListener with the position bound at that time. Clicks
 * within 800 ms of the last accepted one are dropped, using a time kept in the view's tag.
 */
package app.plan.adapter

import android.view.View
import android.widget.Checkable

class RootClickListener(
    private val view: View,
    private val adapter: BrushPlanAdapter,
    private val position: kotlin.Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms unless the view is checkable
        val lastClick = view.getTag(1766613352) as? Long ?: 0L
        if (now - lastClick <= 800L && view !is Checkable) return
        view.setTag(1766613352, now)
        adapter.rootClickListener?.onItemClick(position)
    }
}
