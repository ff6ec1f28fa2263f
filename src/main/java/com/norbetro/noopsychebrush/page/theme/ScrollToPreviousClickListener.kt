/*
 * Scrolls the custom theme list back by one item. After the 800 ms tap gate, it smooth-scrolls to
 * the item before the first fully visible one recorded by the activity.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.norbetro.noopsychebrush.R

class ScrollToPreviousClickListener(private val view: ImageView, private val activity: DeviceThemeActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(R.id.view_tag_view, currentTimeMillis)
            activity.apply {
                // The check keeps the target at 0 or above. When firstVisiblePosition is 0 or -1
                // the tap does nothing; when it is 4 the list scrolls to 3.
                if (firstVisiblePosition >= 1) {
                    binding.listCustom.smoothScrollToPosition(firstVisiblePosition - 1)
                }
            }
        }
    }
}
