/*
 * Keeps the page and the tab indicator in step: a click on tab N switches both to N, and both must
 * be set on the activity.
 */
package com.norbetro.noopsychebrush.page.device.ui.led

import android.view.View

class LedTabClickListener(private val position: Int, private val activity: ChooseLedActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val pageSwitcher= activity.tabSelector!!
        pageSwitcher.switchTab(position)
        val magicHelper = activity.pagerHelper!!
        magicHelper.selectTab(position)
    }
}
