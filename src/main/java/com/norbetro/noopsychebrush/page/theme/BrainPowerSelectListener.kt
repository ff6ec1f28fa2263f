/*
 * Applies the same brain-power selection as the row listener, with the same tap gate. It accepts
 * any View rather than only a RoundLinearLayout.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R

class BrainPowerSelectListener(private val view: View, private val activity: DeviceThemeActivity): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        // When the view implements Checkable the time test is bypassed, so every tap applies, but
        // the stamp is still written.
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
