/*
 * Long-press handler for a custom theme tile: unless the tile's theme is the one in use, it stores
 * the tile's position as the activity's selection and redraws the list.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import com.torremex.library.entrys.device.theme.CustomC2ThemeEntity
import ui.binding.AdapterBuilder

class CustomThemeLongClickListener(private val activity: DeviceC2ThemeActivity, private val entity: CustomC2ThemeEntity, private val position: Int, private val adapter: AdapterBuilder): View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        if (activity.usedCustomId != entity.customId) {
            activity.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        // Returning false leaves the long press unconsumed.
        return false
    }

}
