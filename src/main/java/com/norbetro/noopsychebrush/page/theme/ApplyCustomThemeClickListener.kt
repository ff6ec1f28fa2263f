/*
 * Debounced click handler for a custom theme tile; it passes the tile's position and custom id, as
 * text, to the view model's requestPitch.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity

class ApplyCustomThemeClickListener(private val target: ImageView, private val activity: DeviceC2ThemeActivity, private val entity: CustomC2ThemeEntity, private val position: Int): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // tag key holding the time of the last accepted click
        val lastTime = target.getTag(1766613352) as? Long ?: 0L
        // Passes if more than 800 ms have gone by since the last accepted click, or always if
        // target is Checkable; with clicks at 1000 and 1500 ms, the second is dropped.
        if (currentTime - lastTime > 800 || target is Checkable) {
            target.setTag(1766613352, currentTime)
            activity.viewModel.requestPitch(position, entity.customId.toString())
        }
    }
}
