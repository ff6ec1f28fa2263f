/*
 * Feeds the wash calendar page from the local database and the server. loadMonthMarkers reads a
 * month's stored records. It posts the selected day's records on wash_list_data and a map of
 * colored day markers on wash_init_marker, or null on both when the month has none.
 * requestMonthData asks the server for the month, up to its last day or up to today for the
 * current month, and hands the result to ChatCallbackHandler.
 */
package com.norbetro.noopsychebrush.page.report.wash

import android.app.Application
import android.text.TextUtils
import net.velraria.DeviceApi
import calendarmodel.CalendarDay
import theme.ColorHelper
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.resource.R
import com.torremex.module.chat.ui.ChatCallbackHandler
import app.util.TimeUtils
import app.network.RetrofitManager
import java.util.Calendar
import java.util.HashMap

class DataActivityWashViewModel(application: Application) :
    ActionViewModel<DataActivityWashModel>(application) {
    private val api: DeviceApi = RetrofitManager.createService(locator,DeviceApi::class.java)

    /**
     * 加载并处理月度标记
     * 通过查询数据库获取某月的记录数据
     */
    fun loadMonthMarkers(year: Int, month: Int, day: Int) {
        // The substrings below read this text as yyyy-MM-dd: characters 0-4 are the year, 5-7 the
        // month and 8-10 the day.
        val date = TimeUtils.dateText(year, month, day)
        //刷牙事件的日期范围
        val dateStart = date.substring(0, 7)
        val mUserSyncDao = actionModel.userDatabase.userSyncDao()
        // Queried with the yyyy-MM prefix; below, only the day part of each record is used to mark
        // days.
        val yearRecords = mUserSyncDao.getWoneRecordsByUser(dateStart,UserSession.getRoleId())
        //当天的记录
        actionModel.monthRecords = mUserSyncDao.getWoneRecords(date, date,UserSession.getRoleId())
        // With no records for the month, null goes out on both events, and the page passes it on
        // as its list items and calendar scheme.
        if (yearRecords.isEmpty()) {
            UserSession.postEvent(null, "wash_list_data")
            UserSession.postEvent(null, "wash_init_marker")
        } else {
            UserSession.postEvent(actionModel.monthRecords, "wash_list_data")
            // 找出所有有刷牙记录的日期
            val recordYear = Integer.parseInt(date.substring(0, 4))
            val recordMonth = Integer.parseInt(date.substring(5, 7))
            val currentDate = Calendar.getInstance()
            val curYear = currentDate.get(Calendar.YEAR)
            val curMonth = currentDate.get(Calendar.MONTH)
            // Calendar.MONTH is zero-based, hence the +1. In the current month, markers run only
            // to today, so future days get none; any other month runs to its last day, for example
            // 1 to 31.
            val endDay = if (recordYear == curYear && recordMonth == curMonth + 1) {
                currentDate.get(Calendar.DAY_OF_MONTH)
            } else {
                TimeUtils.daysInMonth(recordYear, recordMonth)
            }
            val initMarker: HashMap<String, Any> = HashMap()
            // 遍历 1 到 endDay 的所有日期，按是否有记录设置标记颜色
            for (day in 1..endDay) {
                val oneDate = CalendarDay()
                oneDate.setYear(recordYear)
                oneDate.setMonth(recordMonth)
                oneDate.setDay(day)
                var isBrushForDay = false
                // Every record is scanned for each day and only characters 8-10 are compared, so a
                // day is marked if any record falls on it; records with a null date are skipped.
                for (i in 0 until yearRecords.size) {
                    val dateString = yearRecords[i].date
                    var number: Int? = null
                    if (dateString != null) {
                        number = Integer.parseInt(dateString.substring(8, 10))
                    }
                    if (number != null && day == number) {
                        isBrushForDay = true
                    }
                }
                if (isBrushForDay) {
                    // The shared ColorHelper is created at most once, under a class lock with a
                    // second check, before its first use here.
                    if (ColorHelper.instance == null) {
                        synchronized(ColorHelper::class.java) {
                            if (ColorHelper.instance == null) {
                                ColorHelper.instance = ColorHelper()
                            }
                        }
                    }
                    oneDate.setSchemeColor(ColorHelper.instance!!.getColor(R.color.bgColor_6666FF))
                    // Keys are CalendarDay.toString(), and every day from 1 to endDay gets one
                    // entry, either blue or red.
                    initMarker[oneDate.toString()] = oneDate
                } else {
                    oneDate.setSchemeColor(
                        ColorHelper.getInstance().getColor(R.color.bgColor_red)
                    )
                    initMarker[oneDate.toString()] = oneDate
                }
            }
            //汇总数据表示
            UserSession.postEvent(initMarker, "wash_init_marker")
        }
    }

    /**
     * 请求某个月的数据
     */
    fun requestMonthData(
        year: Int,
        month: Int
    ) {
        val currentDate = TimeUtils.today()
        // The first seven characters of today are compared with the requested month in yyyy-MM
        // form to choose where the range ends.
        val cYear = currentDate.substring(0, 7)
        val queryYearAndMonth: String = String.format("%04d-%02d", year, month)
        val oneDay = TimeUtils.dateText(year, month, 1)
        val endTime: String = TimeUtils.dateText(year, month, TimeUtils.daysInMonth(year, month))
        var endTimeType = endTime
        // endTimeType stays the month's last day unless the requested month is the current one.
        if (!TextUtils.equals(cYear, queryYearAndMonth)) {
            endTimeType = endTime
        } else {
            //如果是当前年月,不请求当前日期以后的数据
            endTimeType = currentDate
        }
        // Without a role id nothing is sent, since it goes out as groupId.
        if (TextUtils.isEmpty(UserSession.getRoleId())) return
        val map: HashMap<String, Any> =   HashMap<String, Any>().apply {
            put("groupId", UserSession.getRoleId())
            put("beginTime", oneDay)
            put("endTime", endTimeType)
        }
        // On success, the month's washes that are not stored yet are stored, and the page is told
        // to show the month again.
        registerLogoutReceiver(
            request = { api.getWashData(map.toJsonRequestBody()) },
            false,
            onSuccess = ChatCallbackHandler(this, 4, oneDay)
        )

    }

}
