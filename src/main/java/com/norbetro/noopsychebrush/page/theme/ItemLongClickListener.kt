package com.norbetro.noopsychebrush.page.theme

import android.annotation.SuppressLint
import android.view.View
import ui.binding.AdapterBuilder

/**
 * Long press on a custom theme tile of DeviceThemeActivity: marks the tile's position, so the
 * rebind shows its delete button (ThemeItemBinder compares the position with lastSelectedId).
 */
class ItemLongClickListener(
    private val position: Int,
    private val activity: DeviceThemeActivity,
    private val adapter: AdapterBuilder,
) : View.OnLongClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onLongClick(view: View): Boolean {
        activity.lastSelectedId = position
        adapter.notifyDataSetChanged()
        // Unconsumed, as on the C2 screen, so the tile's click listener still runs.
        return false
    }
}
