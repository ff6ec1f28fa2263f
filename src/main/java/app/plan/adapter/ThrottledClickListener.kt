package app.plan.adapter

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R

/**
 * The throttle timestamp is stored as a tag on the constructor's view, not on the view passed to
 * onClick.
 */
class ThrottledClickListener(val view: View, val host: CustomPlanAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Clicks within 800 ms of the previous one are ignored, except on checkable views
        val lastClick = this.view.getTag(R.id.base_view_click_delay_time) as? Long ?: 0
        if ((now - lastClick > 800) || (this.view is Checkable)) {
            this.view.setTag(R.id.base_view_click_delay_time, now)
            // Reports action code 3 with this row's position; nothing happens when no listener is
            // set.
            host.itemClickListener?.onCustomPlanClick(3, position)
        }
    }
}
