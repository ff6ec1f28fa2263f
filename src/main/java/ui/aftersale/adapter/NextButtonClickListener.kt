/*
 * Handles the next button on an after-sale row with an 800 ms throttle keyed by the
 * R.id.singleClick tag on the button, and reports position and status to the adapter's
 * onStatusActionListener. The listener is dereferenced with !!, so a click that passes the
 * throttle while it is unset throws NullPointerException.
 */
package ui.aftersale.adapter

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundButton
import com.norbetro.noopsychebrush.R

class NextButtonClickListener(
    private val button: RoundButton, private val adapter: AfterSaleListAdapter, private val position: Int, private val status: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = button.getTag(R.id.singleClick) as? Long ?: 0L
        // Checkable views skip the time check, and any other click counts only if it comes more
        // than 800 ms after the last accepted one.
        if (currentTimeMillis - lastClickTime > 800 || button is Checkable) {
            button.setTag(R.id.singleClick, currentTimeMillis)
            adapter.onStatusActionListener!!.onStatusAction(position, status)
        }
    }
}
