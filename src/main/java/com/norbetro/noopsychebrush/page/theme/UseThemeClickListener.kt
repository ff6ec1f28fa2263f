package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import com.torremex.library.resource.R
import com.torremex.library.widget.round.RoundButton

class UseThemeClickListener(private val button: RoundButton, private val activity: DeviceC2ThemeActivity): View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // tag key holding the time of the last accepted click
        val lastTime = button.getTag(1766613352) as? Long ?: 0L
        // A click counts only if more than 800 ms have passed since the last accepted one;
        // Checkable views skip this limit.
        if (currentTime - lastTime > 800 || button is Checkable) {
            button.setTag(1766613352, currentTime)
            val customId = activity.selectedCustomId
            // An empty selection, or the theme already in use, shows the choose-a-picture toast
            // instead of sending a request.
            if (customId.isNullOrEmpty() || customId == activity.usedCustomId) {
                activity.showToast(activity.getString(R.string.device_x20_theme_choose_pic))
                return
            }
            activity.viewModel.selectTheme(customId)
        }
    }

}
