/*
 * Forwards its stored pair to the dialog's listener on click, unless the click follows the
 * previous one within 300 ms.
 */
package dorberen

import android.view.View
import app.base.Pair
import com.torremex.library.base.utils.ThrottleState
import com.norbetro.noopsychebrush.page.device.dialog.ChooseWifiDialog

class ChooseWifiClickListener(
    val dialog: ChooseWifiDialog,
    val selection: Pair<String, Boolean>
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        val lastTime = ThrottleState.lastClickTime
        val throttled = lastTime != 0L && now - lastTime < 300
        // Stored even for dropped clicks, so taps under 300 ms apart keep being ignored.
        ThrottleState.lastClickTime = now

        if (throttled) return

        val listener = dialog.listener

        listener?.onWifiSelected(selection.first, selection.second)
    }
}
