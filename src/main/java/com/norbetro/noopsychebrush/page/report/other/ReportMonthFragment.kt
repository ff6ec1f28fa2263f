/*
 * Builds the monthly report page. initView styles the month progress bar and works out the range
 * from the first day of the current month to today. It requests the family scan trend for the
 * hosting ReportActivity's group over that range, then sets the titles of the four metric sections
 * and hides their next links. initObservers ties two event keys to dispatcher objects with codes
 * 25 and 23, and both follow this fragment's lifecycle.
 */
package com.norbetro.noopsychebrush.page.report.other

import android.os.Bundle
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.DispatchObserver
import com.torremex.module.chat.ui.ObserverDispatcher
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.ReportMonthFragmentBinding
import java.util.Calendar
import app.util.TimeUtils
import theme.ColorHelper

class ReportMonthFragment : BaseMvvmFragment<ReportMonthFragmentBinding, ReportViewModel>() {
    override fun getLayoutId(): Int {
        return layout.report_month_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    public override fun initView() {
        // 设置进度条样式
        binding.monthCleanBar.textColor =
            ColorHelper.getInstance().getColor(R.color.textColor_666666)
        binding.monthCleanBar.barBackgroundColor =
            ColorHelper.getInstance().getColor(R.color.bgColor_D2D2D2)

        // ====== 初始化日期并立即请求数据 ======
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12: the third month reads 2 from
        // Calendar and becomes 3.
        val month = calendar[Calendar.MONTH] + 1

        // Always the first of the current month, zero-padded as year-month-day; for month 3 it
        // ends in "-03-01".
        val startDate = String.format("%04d-%02d-%02d", year, month, 1)
        val todayDate = TimeUtils.today()

        // ====== 立即请求月数据 ======
        val reportActivity = (requireActivity() as ReportActivity)
        val groupId = reportActivity.groupId
        // Passing false makes the view model send flg 2; viewModel!! throws if the base class has
        // not created the view model before initView runs.
        viewModel!!.requestFamilyScanTrend(groupId, startDate, todayDate, false)

        // ====== 公共 UI 初始化 ======
        binding.layoutCleanLiness.tvTitle.text = this.getString(R.string.data_report_page_clear_title)
        binding.layoutOverPressure.tvTitle.text = this.getString(R.string.data_over_pressure_large)
        binding.layoutOverPulling.tvTitle.text = this.getString(R.string.data_over_pull)
        binding.layoutDuration.tvTitle.text = this.getString(R.string.data_time_long_text)
        // The same hide step repeats for all four sections; the check only skips the write when
        // the link is already GONE.
        if (binding.layoutOverPulling.tvToNext.visibility != View.GONE) {
            binding.layoutOverPulling.tvToNext.visibility = View.GONE
        }

        if (binding.layoutOverPressure.tvToNext.visibility != View.GONE) {
            binding.layoutOverPressure.tvToNext.visibility = View.GONE
        }

        if (binding.layoutCleanLiness.tvToNext.visibility != View.GONE) {
            binding.layoutCleanLiness.tvToNext.visibility = View.GONE
        }

        if (binding.layoutDuration.tvToNext.visibility != View.GONE) {
            binding.layoutDuration.tvToNext.visibility = View.GONE
        }
    }

    override fun initObservers(savedInstanceState: Bundle?) {
        // 页面级观察者，随 Fragment 生命周期自动管理，避免内存泄漏
        observeEvent("family_scan_trend_list", Pair::class.java)
            .observe(this, DispatchObserver(25, this))

        // The brush record key uses ObserverDispatcher with code 23, while the trend key above
        // uses DispatchObserver with code 25.
        observeEvent("family_scan_brush_record", Pair::class.java)
            .observe(this, ObserverDispatcher(23, this))
    }
}
