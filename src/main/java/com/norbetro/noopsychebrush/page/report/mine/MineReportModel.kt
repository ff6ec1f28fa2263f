/*
 * Holds the report page's brushing totals and reads brush records from the per-user database. Each
 * record lookup first checks that BrushDataStateCache belongs to the current role, rebuilding it
 * when the role has changed. The cache's isFiltration() flag then chooses which DAO query runs.
 * loadWeekStats stores a week's records in currentRecords and sums them into the total fields,
 * while updateWeekRatios writes per-day ratios into calendar entries and refreshes those adapter
 * rows.
 */
package com.norbetro.noopsychebrush.page.report.mine

import android.app.Application
import android.text.TextUtils
import app.calendar.CalendarAdapter
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.CalendarEntity
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.tencent.mmkv.MMKV
import app.util.TimeUtils
import app.network.RetrofitManager
import app.store.BrushDataStateCache
import common.AppContext

class MineReportModel(application: Application) : BaseBleModel(application) {
    var weekCount = 0
    var monthCount = 0
    var yearCount = 0
    var goodBrushCount = 0
    var overBrushCount = 0
    var slowBrushCount = 0
    var fastBrushCount = 0

    //刷牙时长
    var totalTimeLong = 0
    //刷牙总分
    var totalScore = 0
    //刷牙压力过大次数
    var totalPressureHits = 0
    //过度刷牙总次数
    var totalOverPullNum = 0

    //刷牙数据库
    val brushRecordDao = UserDatabase.getInstance(
            application,
            UserSession.userId
    ).brushRecordDao()

    var recordList = mutableListOf<BrushRecordEntity>()
    var currentRecords = mutableListOf<BrushRecordEntity>()


    /**
     * Both calls are made only for their side effects. The MMKV instance is opened in
     * multi-process mode under a per-role ID, and the result is not kept.
     */
    init {
        //初始化请求
        RetrofitManager.getInstance()
        //初始化上传状态标识
        MMKV.mmkvWithID("BrushDataRequest_" + UserSession.getRoleId(), MMKV.MULTI_PROCESS_MODE)
    }

    /**
     *  根据日期查询刷牙记录
     */
    fun loadRecordsByDate(year: Int, month: Int, day: Int): List<BrushRecordEntity> {
        val roleId = UserSession.getRoleId()
        // A cache left over from a different role is dropped so that a fresh one is built.
        // cacheKey is then set to this role even when it already matched.
        if (!TextUtils.equals(BrushDataStateCache.cacheKey, roleId)) {
            BrushDataStateCache.cacheKey = ""
            BrushDataStateCache.instance = null
        }
        BrushDataStateCache.cacheKey = roleId
        //这里加线程锁,防止非单例模式下出现多例
        if (BrushDataStateCache.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val cache = BrushDataStateCache.instance!!
        val date = TimeUtils.dateText(year, month, day)
        // When isFiltration() is true, every record for the date comes from getRecordDates. When
        // it is false, getUnuploadedRecords is used.
        val records = if (cache.isFiltration()) {
            //从数据库查询
            brushRecordDao.getRecordDates(date, UserSession.getRoleId())
        } else {
            brushRecordDao.getUnuploadedRecords(date, UserSession.getRoleId())
        }
        return records
    }

    /**
     * Visits entries startIndex..endIndex inclusive, so both values must be valid indexes into
     * list. Each day in every weekList gets its own getRecordDates query, whatever the cache flag
     * says.
     */
    fun updateWeekRatios(startIndex: Int, endIndex: Int, calendarAdapter: CalendarAdapter, list: java.util.ArrayList<CalendarEntity>) {
        for (index in startIndex..endIndex) {
            val entity = list[index]
            entity.weekList?.forEach { dayEntity ->
                //计算每天的 次数/ 时长/ 分数占比
                val date = TimeUtils.dateText(dayEntity.year, dayEntity.month, dayEntity.day)
                val currentRecords = brushRecordDao.getRecordDates(date, UserSession.getRoleId())
                var week_staring_times = currentRecords.size
                var week_staring_timeLong = 0
                var week_staring_score = 0
                currentRecords.forEach {
                    week_staring_timeLong += it.timeLong
                    week_staring_score += it.score
                }
                // Ratios are not capped at 1. For example, 3 records totalling timeLong 300 and
                // score 240 give 1.5, 1.25 and about 1.33.
                val timesRatio = week_staring_times / 2f
                val timeLongRatio = week_staring_timeLong / 240f
                val scoreRatio = week_staring_score / 180f
                dayEntity.timesRatio = (timesRatio)
                dayEntity.timeLongRatio = (timeLongRatio)
                dayEntity.scoreRatio = (scoreRatio)
            }

        }


        // The row count is endIndex - startIndex + 1, so the range 5..9 refreshes 5 rows.
        calendarAdapter.notifyItemRangeChanged(startIndex,
            endIndex - startIndex + 1)
    }

    /**
     * 计算7天数据
     */
    fun loadWeekStats(startYear: Int, startMonth:Int, startDay: Int) {
        // Indexes 0 and 6 bound the query range, so at least seven dates are expected back.
        val daysInWeek = AppContext.getWeekDates(startYear, startMonth, startDay)

        //开始日期
        val date2 = TimeUtils.dateText(
            daysInWeek[0].year,
            daysInWeek[0].month,
            daysInWeek[0].day
        )
        //结束日期
        val date3 = TimeUtils.dateText(
            daysInWeek[6].year,
            daysInWeek[6].month,
            daysInWeek[6].day
        )
        val roleId = UserSession.getRoleId()
        if (!TextUtils.equals(BrushDataStateCache.cacheKey, roleId)) {
            BrushDataStateCache.cacheKey = ""
            BrushDataStateCache.instance = null
        }
        BrushDataStateCache.cacheKey = roleId
        //这里加线程锁,防止非单例模式下出现多例
        if (BrushDataStateCache.instance == null) {
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val cache = BrushDataStateCache.instance!!
        val currentRecords = if (cache.isFiltration()) {
            brushRecordDao.getRecordsForDay(date2, date3, UserSession.getRoleId())
        } else {
            brushRecordDao.getRecordsByUserAndDate(date2, date3, UserSession.getRoleId())
        }

        this.currentRecords = currentRecords
        // The totals are reset first, so each call replaces the previous week's sums instead of
        // adding to them.
        totalTimeLong = 0
        totalScore = 0
        totalOverPullNum = 0
        totalPressureHits = 0
        //计算这7天的 时长/ 分数/ 过度刷牙次数/ 压力过大次数
        currentRecords.forEach { record->
            totalTimeLong += record.timeLong
            totalScore += record.score
            totalOverPullNum += record.overPullNum
            totalPressureHits += countHighPressureSamples(record)
        }
    }


    /**
     * Splits pressureDistribution on '#', drops trailing empty pieces, and counts values where
     * value * 4 > 400, meaning values above 100. For example, "90#101#120#" gives 2. A null string
     * gives 0. If any piece fails toInt, the exception is swallowed before the counting loop runs,
     * so the result is 0.
     */
    fun countHighPressureSamples(record: BrushRecordEntity): Int {
        var cleanedRms = 0
        var count = 0
        try {
            val rms = record.pressureDistribution
            val rmsList = arrayListOf<Int>()
            rms?.split("#".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.forEach {
                rmsList.add(it.toInt())
            }
            val rmsListIterator = rmsList.iterator()
            while (rmsListIterator.hasNext()) {
                cleanedRms = rmsListIterator.next()
                //压力超过400
                if (cleanedRms * 4 > 400.0f) {
                    count++
                }
            }
        } catch (e: Exception) {
        }
        return count
    }


}
