/*
 * Opens the view model's web URL in the router's untitled web screen, passing it as webUrl; taps
 * within 800 ms of the last accepted one are ignored.
 */
package com.norbetro.noopsychebrush.page.home

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundTextView
import router.Router

class WebLinkClick(private val textView: RoundTextView, private val fragment: HealthFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = textView.getTag(1766613352) as? Long ?: 0L
        if (currentClickTime - lastClickTime > 800 || textView is Checkable) {
            textView.setTag(1766613352, currentClickTime)

            // A null or empty URL leaves the tap with no effect, though it still counts toward the
            // 800 ms delay because the tag is already set.
            if (fragment.viewModel.getPelnoVelUrl().isNullOrEmpty()) return
            val activity = fragment.requireActivity()
            Router.getInstance().build("/module_web/no_title_web")
                .withString(
                    "webUrl",
                    fragment.viewModel.getPelnoVelUrl()
                )
                .navigation(activity, 0)
        }
    }

}
