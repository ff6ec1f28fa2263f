/*
 * Handles a tap on a whole device row with the same 800 ms throttle, keyed by the R.id.singleClick
 * tag on the row view, and reports the row position through onDeviceSelected.
 */
package ui.aftersale.adapter

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R

class DeviceItemClickListener(
    private val view: View,
    private val adapter: DeviceListAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = view.getTag(R.id.singleClick) as? Long ?: 0L

        if (currentTimeMillis - lastClickTime > 800 || view is Checkable) {
            view.setTag(R.id.singleClick, currentTimeMillis)
            // The timestamp is recorded even when no listener is set.
            adapter.onItemClickListener?.onDeviceSelected(position)
        }
    }
}
