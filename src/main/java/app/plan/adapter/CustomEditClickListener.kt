/*
 * Forwards clicks on a custom plan's edit icon to the adapter's listener as type 1. Clicks within
 * 800 ms of the last accepted one are dropped, and that time is kept in the view's tag.
 */
package app.plan.adapter

import android.view.View
import android.widget.Checkable

class CustomEditClickListener(
    private val view: View,
    private val adapter: CustomPlanAdapter,
    private val position: kotlin.Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Ignore repeated clicks within 800 ms unless the view is checkable
        val lastClick = view.getTag(1766613352) as? Long ?: 0L
        if (now - lastClick <= 800L && view !is Checkable) return
        view.setTag(1766613352, now)
        adapter.itemClickListener?.onCustomPlanClick(1, position)
    }
}
