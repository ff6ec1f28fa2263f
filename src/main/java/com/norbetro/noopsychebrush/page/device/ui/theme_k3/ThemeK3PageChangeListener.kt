/*
 * On each page change, records the page position on the activity. It then sets themeSelected to
 * whether that page's theme id equals the stored theme number.
 */
package com.norbetro.noopsychebrush.page.device.ui.theme_k3

import androidx.viewpager2.widget.ViewPager2
import com.torremex.library.entrys.device.PelnoVelThemeEntity

class ThemeK3PageChangeListener(
    val activity: ThemeK3Activity,
    val themes: List<PelnoVelThemeEntity>,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The position is saved before the empty check, so it stays current even when there are no
        // themes.
        activity.currentPosition = position
        if (themes.isEmpty()) {
            return
        }
        //显隐设置
        val lastThemeId = activity.viewModel.getThemeNum()
        // The position indexes the same list the pager's fragments were built from.
        val currentThemeId = themes[activity.currentPosition].id
        activity.viewModel.themeSelected.set(currentThemeId == lastThemeId)
    }
}
