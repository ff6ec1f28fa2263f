/*
 * Hands a custom theme to the view model for removal. After the 800 ms tap gate, it passes the
 * list position and the entity's customId, as a string, to requestPitch.
 */
package com.norbetro.noopsychebrush.page.theme

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.torremex.library.entrys.device.CustomThemeEntity
import com.norbetro.noopsychebrush.R

class DeleteCustomThemeClickListener(private val view: ImageView, private val activity: DeviceThemeActivity, private val entity: CustomThemeEntity, private val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTimeMills = view.getTag(R.id.view_tag_view) as? Long ?: 0L
        if (currentTimeMillis - lastClickTimeMills > 800 || view is Checkable) {
            view.setTag(R.id.view_tag_view, currentTimeMillis)
            val theme_type = "${entity.customId}"
            // The position sent is the one captured when the listener was built; it is not looked
            // up again at tap time.
            activity.viewModel.requestPitch(position, theme_type)
        }
    }
}
