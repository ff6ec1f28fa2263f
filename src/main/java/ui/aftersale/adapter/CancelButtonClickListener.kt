/*
 * Handles the cancel button on an after-sale row and passes the row's position and status to the
 * adapter's onStatusActionListener. Repeat clicks within 800 ms are dropped. The time of the last
 * accepted click is stored as a tag on the button, so the throttle is kept per view even though
 * each rebind creates a new listener.
 */
package ui.aftersale.adapter

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundButton
import com.norbetro.noopsychebrush.R

class CancelButtonClickListener(
    private val button: RoundButton,
    private val adapter: AfterSaleListAdapter,
    private val position: Int,
    private val status: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // A missing or non-Long tag counts as 0, so the first click always passes.
        val lastClickTime = button.getTag(R.id.singleClick) as? Long ?: 0L

        // For example, with accepted clicks at t=1000 and t=1500, the second is 500 ms later and
        // is dropped, while a click at t=1900 passes. Checkable views skip the throttle.
        if (currentTimeMillis - lastClickTime > 800 || button is Checkable) {
            button.setTag(R.id.singleClick, currentTimeMillis)
            // With no listener set, the click is still timestamped but nothing is reported.
            adapter.onStatusActionListener?.onStatusAction(position, status)
        }
    }
}
