/*
 * Debounced tap handler for a custom theme tile: it records the tile's id as selectedCustomId,
 * which the use button later sends, and redraws every list item.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import ui.binding.AdapterBuilder

class SelectCustomThemeClickListener(private val target: View, private val activity: DeviceC2ThemeActivity, private val entity: CustomC2ThemeEntity, private val adapter: AdapterBuilder): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // tag key holding the time of the last accepted click
        val lastTime = target.getTag(1766613352) as? Long ?: 0L
        // Checkable targets skip the 800 ms window.
        if (currentTime - lastTime > 800 || target is Checkable) {
            target.setTag(1766613352, currentTime)
            activity.selectedCustomId = entity.customId.toString()
            adapter.notifyDataSetChanged()
        }
    }
}
