/*
 * Handles a tap on the brain-power row of DeviceThemeActivity. After an 800 ms repeat-tap gate, it
 * checks the brain-power box, unchecks weather, sets the activity's selection to type 3 with id
 * "0", and asks the custom list to rebind against that selection.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundLinearLayout
import com.norbetro.noopsychebrush.R

class BrainPowerClickListener(private val view: RoundLinearLayout, private val activity: DeviceThemeActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        // The last accepted tap time is stored as a tag on the constructor view, and a missing tag
        // reads as 0, so the first tap always passes. For taps at 1000 and 1500 ms the gap is 500,
        // which is not over 800, so the second tap is dropped and the stamp stays 1000.
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(R.id.view_tag_view, currentTimeMillis)
            activity.apply {
                binding.cbBrainPower.isChecked = true
                binding.cbWeather.isChecked = false
                selectedThemeType = 3
                selectedThemeId = "0"
                binding.listCustom.adapter?.notifyDataSetChanged()
            }
        }
    }
}
