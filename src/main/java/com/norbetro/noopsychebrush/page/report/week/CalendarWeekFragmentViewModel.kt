/*
 * Loads brushing totals for each day of a week from the local record DAO and posts them as a list
 * under an event key ending with the page index. It then decides from per-month request flags in
 * weekRepository whether to fetch the week's months from the network. BrushDataStateCache is
 * shared static state: it is reset whenever the session role id changes and chooses which DAO
 * query is used. Network results go to callback objects that receive the week and its start and
 * end months.
 */
package com.norbetro.noopsychebrush.page.report.week

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.network.RetrofitManager
import app.store.BrushDataStateCache
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.CalendarWeekEntity
import com.torremex.library.db.entity.user.BrushRecordEntity
import app.util.TimeUtils
import kotlinx.coroutines.launch
import net.velraria.DeviceApi
import share.model.ThreeLeafDataBean
import common.AppContext
import java.util.Calendar

class CalendarWeekFragmentViewModel(application: Application) : BaseViewModel<CalendarWeekModel>(application) {
    /**
     * The service is created once in init from RetrofitManager using locator.
     */
    val repository : DeviceApi
    /**
     * This is overwritten for each day inside getThisWeekBrushData, so after the loop it holds
     * only the last day's records.
     */
    private var records:List<BrushRecordEntity> = ArrayList()

    init {
        repository = RetrofitManager.createService(
                locator, DeviceApi::class.java)
    }

    fun onWeekSelected(index:Int, calendarWeekEntity:CalendarWeekEntity) {
        //先请求本地数据刷新UI
        getThisWeekBrushData(index, calendarWeekEntity)
        // Both flags compare the week's start with the current month; Calendar.MONTH is
        // zero-based, hence the +1.
        var sameYear = calendarWeekEntity.startYear == Calendar.getInstance().get(Calendar.YEAR)
        var sameMonth  = calendarWeekEntity.startMonth == Calendar.getInstance().get(Calendar.MONTH)+1
        var needRequest = false
        //已登录且该周起始月份不是当前月份时,判断是否需要从网络请求
        if (!TextUtils.isEmpty(UserSession.getRoleId()) && (!sameYear || !sameMonth)) {
            sameYear = calendarWeekEntity.endYear == Calendar.getInstance().get(Calendar.YEAR)
            sameMonth  = calendarWeekEntity.endMonth == Calendar.getInstance().get(Calendar.MONTH)+1
            if (sameYear && sameMonth) {
                // The week ends in the current month but starts earlier, so only the start month's
                // flag decides.
                needRequest = !actionModel.weekRepository.getRequestFlag(calendarWeekEntity.startYear,calendarWeekEntity.startMonth)
            } else if (calendarWeekEntity.startMonth != calendarWeekEntity.endMonth) {
                //跨月的情况:任一月份没有请求过,或者跨度达到两个月及以上,就要重新请求一次
                val flag1 = actionModel.weekRepository.getRequestFlag(calendarWeekEntity.startYear, calendarWeekEntity.startMonth)
                val flag2 = actionModel.weekRepository.getRequestFlag(calendarWeekEntity.endYear, calendarWeekEntity.endMonth)
                // This counts whole months between the ends: start month 12 of year Y and end
                // month 1 of Y+1 give 12 + 1 − 12 = 1, so the span alone does not force a request.
                val month = (calendarWeekEntity.endYear - calendarWeekEntity.startYear)*12 +
                        calendarWeekEntity.endMonth - calendarWeekEntity.startMonth
                needRequest = !flag1 || !flag2 || month >= 2
            } else {
                needRequest = !actionModel.weekRepository.getRequestFlag(calendarWeekEntity.startYear,calendarWeekEntity.startMonth)
            }
        }
        if (needRequest) {
            val startRequested = actionModel.weekRepository.getRequestFlag(calendarWeekEntity.startYear,calendarWeekEntity.startMonth)
            val endRequested = actionModel.weekRepository.getRequestFlag(calendarWeekEntity.endYear,calendarWeekEntity.endMonth)
            // The range runs from the start month's first day to the end month's last day. An
            // already-requested start moves begin to its last day, and an already-requested end
            // moves end to its first day. Example: start month requested and end month not gives
            // last day of start month to last day of end month.
            var startTime = TimeUtils.dateText(calendarWeekEntity.startYear,calendarWeekEntity.startMonth,1)
            if (startRequested) {
                startTime = TimeUtils.dateText(calendarWeekEntity.startYear,calendarWeekEntity.startMonth,
                    TimeUtils.daysInMonth(calendarWeekEntity.startYear,calendarWeekEntity.startMonth))
            }
            var endTime = TimeUtils.dateText(calendarWeekEntity.endYear,calendarWeekEntity.endMonth,
                TimeUtils.daysInMonth(calendarWeekEntity.endYear,calendarWeekEntity.endMonth))
            if (endRequested) {
                endTime = TimeUtils.dateText(calendarWeekEntity.endYear,calendarWeekEntity.endMonth,1)
            }
            // These copies are handed to the success callback, which therefore knows which months
            // the response covers.
            val startYear = calendarWeekEntity.startYear
            val startMonth = calendarWeekEntity.startMonth
            val endYear = calendarWeekEntity.endYear
            val endMonth = calendarWeekEntity.endMonth
            if (!TextUtils.isEmpty(UserSession.getRoleId())) {
                val params = java.util.HashMap<String,Any>()
                params["groupId"] = UserSession.getRoleId()
                params["beginTime"] = startTime
                params["endTime"] = endTime
                // Loading UI and error toasts are turned off. A failure goes to
                // CalendarWeekRefreshCallback and a success to CalendarWeekDataCallback, both
                // built with this view model, the page index and the week.
                registerLogoutReceiver({ getBrushDataFromNet(params) }, showLoading = false, showErrorToast = false, onError = CalendarWeekRefreshCallback(this, index, calendarWeekEntity), onSuccess = CalendarWeekDataCallback(this,index, calendarWeekEntity,startYear,startMonth,endYear,endMonth))

            }
        }
    }

    /**
     * This runs in viewModelScope and adds one ThreeLeafDataBean per day in week order. A null
     * weekList posts an empty list.
     */
    fun getThisWeekBrushData(index:Int, calendarWeekEntity:CalendarWeekEntity) {
        viewModelScope.launch {
            val weekList = ArrayList<ThreeLeafDataBean>()
            calendarWeekEntity.weekList?.forEach{
                val formatDate = TimeUtils.dateText(it.year, it.month,it.day)
                val roleId = UserSession.getRoleId()
                //切换用户后重置缓存实例
                if (!TextUtils.equals(BrushDataStateCache.currentRoleId, roleId)) {
                    BrushDataStateCache.currentRoleId = ""
                    BrushDataStateCache.instance = null
                }
                BrushDataStateCache.currentRoleId = roleId
                if (BrushDataStateCache.instance == null) {
                    // The double null check under the class lock creates only one instance even if
                    // two launches race.
                    synchronized(BrushDataStateCache::class.java) {
                        if (BrushDataStateCache.instance == null) {
                            BrushDataStateCache.instance = BrushDataStateCache()
                        }
                    }
                }
                val cache = BrushDataStateCache.instance!!
                // isFiltration chooses between getRecordDates and getUnuploadedRecords for this
                // day's date text and the current role.
                records = if (cache.isFiltration()) {
                    actionModel.recordDao.getRecordDates(formatDate, UserSession.getRoleId())
                } else {
                    actionModel.recordDao.getUnuploadedRecords(formatDate, UserSession.getRoleId())
                }
                // This sums timeLong and score over the day's records and uses the record count as
                // the third value; a day with no records yields 0, 0 and 0.
                var brushDateSec = 0
                var brushDataScore = 0
                records.forEach {
                    brushDateSec += it.timeLong
                    brushDataScore += it.score
                }
                weekList.add(ThreeLeafDataBean(brushDateSec, brushDataScore, records.size))
            }
            // The key matches the fragment observer registered with the same index.
            val event = "refersh_calendarweek_data_event"+index
            UserSession.postEvent(weekList, event)
        }
    }
}
