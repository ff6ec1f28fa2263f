/*
 * Backs a weekly trend report. When it is built, it sends one device-component request for the
 * bound device and user, and it exposes the week trend request as a suspend call. Averages for
 * this week and last week come from counters in the shared WeekTrendModel, divided by the size of
 * a record list. Each average returns -1 when that list is null or empty, and the text helpers
 * show -1 as a dash. formatValue picks a display form for each metric type, and percentOf keeps a
 * share between 8 and 100.
 */
package com.norbetro.noopsychebrush.page.report.trend

import android.app.Application
import android.content.Context
import net.velraria.DeviceApi
import chart.ChartPoint
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.torremex.module.share.dialog.HomeShareDialog
import com.tencent.mmkv.MMKV
import app.util.TimeUtils
import app.network.RetrofitManager
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class WeekTrendViewModel(application: Application) : ActionViewModel<WeekTrendModel>(application) {
    /**
     * Built from the base class's locator and shared by the init request and requestWeekTrendData.
     */
    private val api = RetrofitManager.createService(locator, DeviceApi::class.java)
    var currentYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so one is added to get 1 to 12.
     */
    var currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    /**
     * Three rows of three, where the second and third entries of each row are twice and three
     * times the first.
     */
    val minuteTargets = arrayOf(
        arrayOf(5, 10, 15),
        arrayOf(10, 20, 30),
        arrayOf(20, 40, 60)
    )
    val timesTargets = arrayOf(
        arrayOf(1, 2, 3),
        arrayOf(2, 4, 6),
        arrayOf(3, 6, 9)
    )

    init {
        // 打开当前用户的 MMKV 缓存
        MMKV.mmkvWithID("BrushDataRequest_${UserSession.getRoleId()}", MMKV.MULTI_PROCESS_MODE)
        // The body carries the MAC of the bound device, read from the model, and the current user
        // id.
        val body = HashMap<String, Any>().apply {
            put("mac", actionModel.getBoundMac())
            put("userId", UserSession.getUserId())
        }
        // The response is not read here; success only closes the loading dialog, which
        // onRequestError also closes.
        registerLogoutReceiver(
            request = { api.getDeviceComponent(body.toJsonRequestBody()) },
            false,
            onSuccess = {
                dismissLoadingDialog()
            }
        )
    }
    /** The week's trend statistics of one metric (params: flg, mac, beginTime, endTime). */
    suspend fun requestWeekTrendData(params: HashMap<String, Any>) = WeekReportStatisticSuspend(api, params)

    fun onRequestError() = dismissLoadingDialog()

    /**
     * Wraps one value at the given index in a new list, so each call returns a fresh one-element
     * list.
     */
    fun buildChartEntries(value:Float,index:Int):ArrayList<ChartPoint>{
        val entries:ArrayList<ChartPoint> = arrayListOf()
        entries.add(ChartPoint(value, index))
        return entries
    }
    /**
     * Divides overPressureCount by the number of weekRecords, for example 12 over 4 records gives
     * 3.0; null or empty records give -1, which thisWeekAverageText shows as a dash.
     */
    val thisWeekAverageTimes: Float get() {
        val model = actionModel
        val size = model.weekRecords?.size ?: 0
        return if (size > 0) model.overPressureCount * 1f / size else -1f
    }
    /**
     * Divides totalOverPull by the weekRecords count, or returns -1 when there are none.
     */
    val thisWeekAverageDuration: Float get() {
        val model = actionModel
        val size = model.weekRecords?.size ?: 0
        return if (size > 0) model.totalOverPull * 1f / size else -1f
    }
    /**
     * Divides totalScore by the weekRecords count, or returns -1 when there are none.
     */
    val thisWeekAverageCount: Float get() {
        val model = actionModel
        val size = model.weekRecords?.size ?: 0
        return if (size > 0) model.totalScore * 1f / size else -1f
    }
    /**
     * Divides totalTime by the weekRecords count, or returns -1 when there are none.
     */
    val thisWeekAverageScore: Float get() {
        val model = actionModel
        val size = model.weekRecords?.size ?: 0
        return if (size > 0) model.totalTime * 1f / size else -1f
    }
    /**
     * Types 1 to 3 truncate the fraction, so 7.9 shows as 7.
     */
    fun formatValue(value: Float,selectType:Int):String{
        return  when(selectType){
            1 -> {
                "${value.toInt()}"
            }
            2 -> {
                TimeUtils.shortDuration(value.toInt())
            }
            3 -> {
                "${value.toInt()}s"
            }
            4 -> {
                val t = value.toInt()
                // A whole value such as 3.0 fills data_num_times2 with the Int 3, while 2.5 fills
                // data_num_times with the Float.
                if ((value - t) == 0f) {
                    String.format(getStringById(R.string.data_num_times2), t)
                } else {
                    String.format(getStringById(R.string.data_num_times), value)
                }
            }
            else ->{
                // Any other type falls back to the Float's default text, such as 2.5.
                value.toString()
            }
        }
    }
    fun thisWeekAverageText(value: Float,selectType:Int):String{
        val valueString = formatValue(value,selectType)

        // A negative value, which the average getters return as -1 when there are no records,
        // shows a dash after the label.
        return if (value<0) {
            "${getStringById(R.string.data_this_week_avg)} --"
        } else {
            "${getStringById(R.string.data_this_week_avg)} $valueString"
        }
    }
    fun lastWeekAverageText(value: Float,selectType:Int):String{
        val valueString = formatValue(value,selectType)
        return if (value<0) {
            "${getStringById(R.string.data_last_week_avg)} --"
        } else {
            "${getStringById(R.string.data_last_week_avg)} $valueString"
        }
    }
    /**
     * The last-week getters divide by the size of cachedRecords instead and keep the same -1
     * result; this one divides weekOffset.
     */
    val lastWeekAverageTimes: Float get() {
        val model = actionModel
        val size = model.cachedRecords?.size ?: 0
        return if (size > 0) model.weekOffset * 1f / size else -1f
    }

    /**
     * Divides weekCount by the cachedRecords count.
     */
    val lastWeekAverageDuration: Float get() {
        val model = actionModel
        val size = model.cachedRecords?.size ?: 0
        return if (size > 0) model.weekCount * 1f / size else -1f
    }

    /**
     * Divides month by the cachedRecords count.
     */
    val lastWeekAverageCount: Float get() {
        val model = actionModel
        val size = model.cachedRecords?.size ?: 0
        return if (size > 0) model.month * 1f / size else -1f
    }

    /**
     * Divides year by the cachedRecords count.
     */
    val lastWeekAverageScore: Float get() {
        val model = actionModel
        val size = model.cachedRecords?.size ?: 0
        return if (size > 0) model.year * 1f / size else -1f
    }

    override fun postBackEvent() {
        super.postBackEvent()
        val context: Context? = null
        context?.let { HomeShareDialog(it) }
    }
    companion object{
        /**
         * Both values at or below zero give 8, and a part at or above the total gives 100, so a
         * zero total with a positive part gives 100. Otherwise a share under 8 is raised to 8: 3
         * of 100 gives 8, and 30 of 60 gives 50.
         */
        fun  percentOf(part: Float, total: Float): Float {
            if (part <= 0f && total <= 0f){
                return 8f
            }
            return when {
                part >= total -> 100f
                else -> {
                    val calculatedPercent = part * 100f / total
                    if (calculatedPercent <8) {
                        8f
                    } else {
                        calculatedPercent
                    }
                }
            }
        }
    }

}
