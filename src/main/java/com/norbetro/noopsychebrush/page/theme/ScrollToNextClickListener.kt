/*
 * Scrolls the custom theme list forward. After the 800 ms tap gate, it smooth-scrolls to the item
 * after the last fully visible one recorded by the activity's scroll listener.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.norbetro.noopsychebrush.R

class ScrollToNextClickListener(private val view: ImageView, private val activity: DeviceThemeActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(R.id.view_tag_view, currentTimeMillis)
            activity.apply {
                // The bound falls back to 2 when the list has no adapter. With lastVisiblePosition
                // 3 and 10 items, the list scrolls to 4; with -1, meaning nothing fully visible,
                // it scrolls to 0.
                if (lastVisiblePosition <= (binding.listCustom.adapter?.itemCount ?: 2)) {
                    binding.listCustom.smoothScrollToPosition(lastVisiblePosition + 1)
                }
            }
        }
    }
}
