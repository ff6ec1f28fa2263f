/*
 * Reads brushing records from the per-user local database and sums their statistics. Every query
 * picks between two DAO methods by the filtration flag of the process-wide BrushDataStateCache.
 * queryRecordsByDate and loadWeekRecords rebuild that singleton when the role id changes.
 * calculateLastWeek only reads the existing instance and falls back to the unfiltered query when
 * none exists. loadWeekRecords fills weekRecords and the four total fields from the week holding
 * the given day. calculateLastWeek fills cachedRecords and puts the previous week's totals into
 * year, month, weekOffset and weekCount.
 */
package com.norbetro.noopsychebrush.page.report.trend

import android.app.Application
import android.text.TextUtils
import app.dao.BrushRecordDao
import app.store.BrushDataStateCache
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.ExpertsDetailResult
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.tencent.mmkv.MMKV
import app.util.TimeUtils
import common.AppContext
import java.util.Calendar

class WeekTrendModel(application: Application) : BaseBleModel(application) {
    /**
     * After calculateLastWeek runs, these four fields hold last week's sums rather than a date or
     * a count.
     */
    var year: Int = 0
    var month: Int = 0
    var weekOffset: Int = 0
    var weekCount: Int = 0

    // 统计数据
    var totalTime: Int = 0
    var totalScore: Int = 0
    var overPressureCount: Int = 0
    var totalOverPull: Int = 0

    /**
     * The database is opened for the user id current at construction and stays bound to it for
     * this model's lifetime.
     */
    val brushRecordDao: BrushRecordDao =
        UserDatabase.getInstance(application, UserSession.getUserId()).brushRecordDao()

    init {
        MMKV.mmkvWithID("BrushDataRequest_" + UserSession.getRoleId(), 2)
    }

    // 口腔专家详情
    var mouthHealthExpertsDetail: ExpertsDetailResult? = null

    /**
     * Replaced as a whole by each calculateLastWeek call; the list comes straight from the DAO.
     */
    var cachedRecords: MutableList<BrushRecordEntity> = mutableListOf()
    var weekRecords: List<BrushRecordEntity> = mutableListOf()


    fun queryRecordsByDate(year: Int, month: Int, day: Int): List<BrushRecordEntity> {
        val cacheKey: String = UserSession.getRoleId()
        // When the role has changed, the old cache is dropped so that the flag below is read from
        // a fresh instance for the new role.
        if (!TextUtils.equals(BrushDataStateCache.cacheKey, cacheKey)) {
            BrushDataStateCache.cacheKey = ""
            BrushDataStateCache.instance = null
        }
        BrushDataStateCache.cacheKey = cacheKey
        if (BrushDataStateCache.instance == null) {
            // Double-checked locking ensures that concurrent callers end up sharing one instance.
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val cache = BrushDataStateCache.instance!!

        // Filtration on uses getRecordDates for the single date; otherwise getUnuploadedRecords
        // runs for that same date.
        return if (cache.isFiltration()) {
            brushRecordDao.getRecordDates(TimeUtils.dateText(year, month, day), UserSession.getRoleId())
        } else {
            brushRecordDao.getUnuploadedRecords(TimeUtils.dateText(year, month, day), UserSession.getRoleId())
        }
    }

    fun loadWeekRecords(year: Int, month: Int, day: Int) {
        // 获取周时间范围
        val weekTimeRange: List<DayEntity> = AppContext.getWeekDates(year, month, day)
        // Indexes 0 and 6 assume getWeekDates returns seven days; a shorter list throws
        // IndexOutOfBoundsException.
        val weekStartDate = TimeUtils.dateText(weekTimeRange[0].year, weekTimeRange[0].month, weekTimeRange[0].day)
        val weekEndDate = TimeUtils.dateText(weekTimeRange[6].year, weekTimeRange[6].month, weekTimeRange[6].day)

        // 根据筛选状态选择不同的查询方法
        val cacheKey: String = UserSession.getRoleId()
        if (!TextUtils.equals(BrushDataStateCache.cacheKey, cacheKey)) {
            BrushDataStateCache.cacheKey = ""
            BrushDataStateCache.instance = null
        }
        BrushDataStateCache.cacheKey = cacheKey
        if (BrushDataStateCache.instance == null) {
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val cache = BrushDataStateCache.instance!!

        weekRecords = if (cache.isFiltration()) {
            brushRecordDao.getRecordsForDay(weekStartDate, weekEndDate, UserSession.getRoleId())
        } else {
            brushRecordDao.getRecordsByUserAndDate(weekStartDate, weekEndDate, UserSession.getRoleId())
        }
        // 重置统计数据
        totalTime = 0
        totalScore = 0
        totalOverPull = 0
        overPressureCount = 0

        // 遍历记录，同时计算所有需要的统计数据
        for (record in weekRecords) {
            totalTime += record.timeLong
            totalScore += record.score
            totalOverPull += record.overPullNum
            // A record with timeLong 120, score 80, overPullNum 2 and pressure "90#130#" adds 120,
            // 80, 2 and 1 to the totals.
            overPressureCount += countOverPressureSegments(record) // 直接计算过压段个数
        }
    }

    fun countOverPressureSegments(record: BrushRecordEntity): Int {
        var count = 0
        try {
            val pressureDistribution = record.pressureDistribution
            val pressureArray: MutableList<Int> = ArrayList<Int>()

            if (pressureDistribution != null) {
                // Splitting "30#120#" on '#' gives "30", "120" and a trailing empty string, which
                // is dropped, leaving two parts.
                val parts =
                    pressureDistribution.split("#".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (part in parts) {
                    // Any part that is not an integer throws NumberFormatException, and the catch
                    // then returns 0 for the whole record, discarding parts already counted.
                    pressureArray.add(part.toInt())
                }
            }
            // 检查是否有任何段过压（压力值大于100）
            for (pressureValue in pressureArray) {
                // The product exceeds 400 for values above 100: 101 is counted, 100 is not.
                if ((pressureValue * 4) > 400) {
                    count++
                }
            }
        } catch (e: Exception) {
            return 0
        }
        return count
    }

    /**
     * Loads the records of the week before the one holding the given day into cachedRecords, and
     * their totals into the fields the view model's last-week averages read: year (brushing time),
     * month (score), weekOffset (over-pressure segments) and weekCount (over-pulls).
     */
    fun calculateLastWeek(year: Int, month: Int, day: Int) {
        val date = Calendar.getInstance()
        // Calendar months are zero-based, so 1 is subtracted; the -7 step rolls across month and
        // year, so month 1, day 3 lands on day 27 of month 12 of the year before.
        date.set(year, month - 1, day)
        date.add(Calendar.DAY_OF_MONTH, -7)
        val week = AppContext.getWeekDates(date[Calendar.YEAR], date[Calendar.MONTH] + 1, date[Calendar.DAY_OF_MONTH])
        val begin = TimeUtils.dateText(week[0].year, week[0].month, week[0].day)
        val end = TimeUtils.dateText(week[6].year, week[6].month, week[6].day)
        // The instance is not created here; if it is null, the comparison is false and the
        // unfiltered query runs.
        cachedRecords = if (BrushDataStateCache.instance?.isFiltration() == true) {
            brushRecordDao.getRecordsForDay(begin, end, UserSession.getRoleId())
        } else {
            brushRecordDao.getRecordsByUserAndDate(begin, end, UserSession.getRoleId())
        }
        // sumOf returns 0 for an empty week, so every total is zero when last week has no records.
        this.year = cachedRecords.sumOf { it.timeLong }
        this.month = cachedRecords.sumOf { it.score }
        weekOffset = cachedRecords.sumOf { countOverPressureSegments(it) }
        weekCount = cachedRecords.sumOf { it.overPullNum }
    }
}
