package device

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.page.home.GroupSelectCallback

/**
 * A row of the health page's role list: hands the row's item (a role, or the trailing edit entry)
 * to the list's GroupSelectCallback. Taps within 800 ms of the last accepted one are ignored.
 */
class DeviceClickListener(
    private val view: View,
    private val callback: GroupSelectCallback,
    private val item: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = view.getTag(1766613352) as? Long
        if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
            view.setTag(1766613352, currentTimeMillis)
            callback(item)
        }
    }
}
