/*
 * Finishes the activity with RESULT_OK as soon as the watched view leaves its window; attaching
 * does nothing.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.app.Activity
import android.view.View

internal class FinishOnDetachListener(private val activity: DeviceInfoActivity) :
    View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
