/*
 * Throttles taps on the user tag and opens the tooth info route for the current role id. It keeps
 * the time of the last accepted tap in the target view's tag.
 */
package com.norbetro.noopsychebrush.page.device.ui

import android.view.View
import android.widget.Checkable
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.widget.round.RoundTextView
import router.RouteNavigator

class DebouncedClickListener(
    private val target: RoundTextView,
    private val fragment: DeviceItemFragment
) : View.OnClickListener {

    companion object {
        private const val TAG_LAST_CLICK_TIME = 1766613352
        private const val IGNORE_DURATION = 800L
    }

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val view: View = target
        val lastClickTime = (view.getTag(TAG_LAST_CLICK_TIME) as? Long) ?: 0L

        // A tap is accepted when more than 800 ms have passed since the last accepted tap. With a
        // missing tag read as 0, the first tap always passes. Taps at 1000 and 1500 differ by 500,
        // so the second is dropped. Checkable views always pass. The time is read from target, not
        // from v.
        if (currentTime - lastClickTime > IGNORE_DURATION || view is Checkable) {
            view.setTag(TAG_LAST_CLICK_TIME, currentTime)
            (fragment.viewModel.actionModel as DeviceListModel).let {
                RouteNavigator.openToothInfo(UserSession.getRoleId())
            }
        }
    }
}
