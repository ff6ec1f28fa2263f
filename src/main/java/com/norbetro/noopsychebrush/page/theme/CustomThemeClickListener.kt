/*
 * Selects one custom theme. After the 800 ms tap gate, it stores the entity's customId as the
 * activity's selected id, sets type 1, unchecks both the weather and brain-power boxes, and
 * refreshes the adapter it was given.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.torremex.library.entrys.device.CustomThemeEntity
import com.norbetro.noopsychebrush.R
import ui.binding.AdapterBuilder

class CustomThemeClickListener(private val view: View, private val activity: DeviceThemeActivity, private val entity: CustomThemeEntity, private val adapter: AdapterBuilder): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(R.id.view_tag_view, currentTimeMillis)
            // customId becomes text because selectedThemeId is a String; the weather and
            // brain-power listeners put "0" there instead.
            val customId = entity.customId.toString()
            activity.apply {
                selectedThemeId = customId
                selectedThemeType = 1
                binding.cbBrainPower.isChecked = false
                binding.cbWeather.isChecked = false
                // It is the adapter passed to this listener that is notified, not
                // binding.listCustom's, so the list that redraws depends on what the caller
                // supplied.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
