package com.torremex.module.mall.page.point

import android.view.View
import com.norbetro.noopsychebrush.page.report.other.ReportActivity
import app.ui.adapter.ThemeAdapter
import com.norbetro.noopsychebrush.page.device.ui.theme.CommonDeviceThemeActivity
import app.theme.sync.ThemeViewModel

/**
 * kind selects the type of target: 0 means PointActivity, 1 means ReportActivity, anything else
 * means ThemeAdapter. A mismatched target throws ClassCastException.
 */
class SwitchClickListener(
    private val index: Int,
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as PointActivity
                activity.pagerHelper!!.switchTab(index)
                activity.indicatorHelper!!.selectTab(index)
            }
            1 -> {
                val activity = target as ReportActivity
                // The index is stored first, so the pager and the indicator both read the same
                // currentIndex.
                activity.currentIndex = index
                activity.pagerAdapter!!.switchTab(activity.currentIndex)
                activity.indicatorBinder!!.selectTab(activity.currentIndex)
            }
            else -> {
                val adapter = target as ThemeAdapter
                // Tapping the already selected theme does nothing, with no redraw and no change to
                // syncing.
                if (adapter.selectedPosition != index) {
                    adapter.selectedPosition = index
                    val listener = adapter.onThemeListener
                    if (listener != null) {
                        // The grid's tiles are inflated in the theme screen's own context.
                        val activity = v.context as CommonDeviceThemeActivity
                        val themeAdapter = activity.themeAdapter!!
                        val currentThemeId = themeAdapter.themeModel.getThemeNum()
                        // the apply option is only enabled when a theme other than the current one is selected
                        val isCurrent = themeAdapter.themeIds.indexOf(currentThemeId) == index
                        (activity.viewModel as ThemeViewModel).syncing.set(!isCurrent)
                    }
                    // A full refresh redraws both the old and the new selected rows.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
