/*
 * Supplies the report screens' network call and text formatting. requestFamilyScanTrend packs its
 * arguments into a JSON body and passes the API call, as a lambda, to registerLogoutReceiver with
 * a LoginResultHandler. formatValue turns a metric into text by type code. The two average-text
 * methods put a week or month label in front of that text, or "--" when the value is negative.
 * calculatePercent turns a value and a maximum into a bar length held between 8 and 100.
 */
package com.norbetro.noopsychebrush.page.report.other

import android.app.Application
import app.network.RetrofitManager
import com.torremex.library.base.mvvm.ActionModel
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.page.login.activity.LoginResultHandler
import app.util.TimeUtils
import net.velraria.DeviceApi

/**
 * 数据报告
 */
class ReportViewModel(application: Application) : ActionViewModel<ActionModel>(application) {
    /**
     * Created once per view model instance from the application context.
     */
    val reportApi: DeviceApi =
        RetrofitManager.createService(application, DeviceApi::class.java)

    var reportType: Int = 0

    fun requestFamilyScanTrend(groupId: String, beginTime: String, endTime: String, show: Boolean) {
        val params: MutableMap<String, Any?> = HashMap()
        params["groupId"] = groupId
        params["beginTime"] = beginTime
        params["endTime"] = endTime // 当前日期
        // show true sends 1 and false sends 2; the month fragment passes false.
        params["flg"] = if (show) 1 else 2
        registerLogoutReceiver(
            { reportApi.getFamilyScanTrend(params.toJsonRequestBody()) },
            false, false,
            false,
            null,
            LoginResultHandler(this, show, 1)
        )
    }

    /**
     * 根据Type格式化数据显示
     */
    fun formatValue(value: Float, type: Int): String {
        return when (type) {
            // toInt truncates toward zero, so 4.9 becomes "4" and -4.9 becomes "-4".
            1 -> value.toInt().toString() // 整数
            2 -> TimeUtils.shortDuration(value.toInt()) // 时间格式
            // Seconds are truncated as well: 75.6 gives "75s".
            3 -> "${value.toInt()}s" // 时间格式
            4 -> {
                // A whole number uses the integer string: 3.0 formats data_num_times2 with 3,
                // while 2.5 formats data_num_times with the float 2.5.
                if (value - value.toInt() == 0f) {
                    getStringById(R.string.data_num_times2)
                        .format(value.toInt())
                } else {
                    getStringById(R.string.data_num_times)
                        .format(value)
                }
            }

            else -> value.toString() // 其他
        }
    }

    /**
     * 获取上周/上月平均文本
     */
    fun getLastAverageText(value: Float, type: Int, isWeek: Boolean): String {
        // The value is formatted even when negative; in that case the text is replaced by "--".
        val formattedValue = formatValue(value, type)
        return if (value < 0) {
            getStringById(if (isWeek) R.string.data_last_week_avg else R.string.data_last_month_avg) + " --"
        } else {
            getStringById(if (isWeek) R.string.data_last_week_avg else R.string.data_last_month_avg) + " " + formattedValue
        }
    }

    /**
     * 获取本周/本月平均文本
     */
    fun getThisAverageText(value: Float, type: Int, isWeek: Boolean): String {
        val formattedValue = formatValue(value, type)
        return if (value < 0) {
            getStringById(if (isWeek) R.string.data_this_week_avg else R.string.data_this_month_avg) + " --"
        } else {
            getStringById(if (isWeek) R.string.data_this_week_avg else R.string.data_this_month_avg) + " " + formattedValue
        }
    }

    companion object {
        /**
         * Worked cases: (0, 0) gives 8; (5, 100) gives 5, raised to 8; (50, 100) gives 50; (120,
         * 100) gives 100. With maxValue 0 and a positive value, the second check returns 100, so
         * the division never runs with a zero maximum. A negative value with a positive maximum
         * gives a negative percent, which is raised to 8.
         */
        fun calculatePercent(value: Float, maxValue: Float): Float {
            if (value <= 0 && maxValue <= 0) return 8f
            if (value >= maxValue) return 100f

            val percent = value * 100f / maxValue

            return if (percent < 8f) 8f else percent
        }
    }
}
