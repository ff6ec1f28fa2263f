/*
 * Fills fields of model for the selected year, month and day, in order: totals for that day's
 * records, totals for the seven days from getWeekDates, the previous week's stats, and finally the
 * day's health reports, which are posted as a refresh event. Each total is reset to zero before
 * its loop, so repeated calls don't accumulate.
 */
package com.norbetro.noopsychebrush.page.report.mine

import android.text.TextUtils
import common.AppContext
import app.store.BrushDataStateCache
import com.torremex.library.base.mvvm.UserSession
import app.util.TimeUtils
import java.util.Calendar

internal suspend fun MineReportViewModel.getDayBrushDataCoroutine() {
    // 1. 健康报告 - 当日刷牙记录统计
    val brushRecord = model.brushRecordDao.getRecordDates(
        TimeUtils.dateText(year, month, day),
        UserSession.getRoleId()
    )
    // The loop below adds into these fields, so they are zeroed first; with no records all three
    // end at 0.
    model.weekCount = 0
    model.monthCount = 0
    for (record in brushRecord) {
        model.weekCount = model.weekCount + record.timeLong
        model.monthCount = model.monthCount + record.score
    }
    model.yearCount = brushRecord.size

    // 2. 本周七天的刷牙记录统计
    val weekDays = AppContext.getWeekDates(year, month, day)
    val beginDate = TimeUtils.dateText(weekDays[0].year, weekDays[0].month, weekDays[0].day)
    // The range runs from the first to the seventh entry, so getWeekDates must return at least
    // seven dates.
    val endDate = TimeUtils.dateText(weekDays[6].year, weekDays[6].month, weekDays[6].day)
    val roleId = UserSession.getRoleId()

    // 角色变化时重置缓存实例
    if (!TextUtils.equals(BrushDataStateCache.cachedRoleId, roleId)) {
        BrushDataStateCache.cachedRoleId = ""
        BrushDataStateCache.instance = null
    }
    BrushDataStateCache.cachedRoleId = roleId
    if (BrushDataStateCache.instance == null) {
        // The lock is taken only when no instance exists, and the second null check keeps two
        // threads from each creating one.
        synchronized(BrushDataStateCache::class.java) {
            if (BrushDataStateCache.instance == null) {
                BrushDataStateCache.instance = BrushDataStateCache()
            }
        }
    }
    val cache = BrushDataStateCache.instance!!

    // 根据过滤状态选择查询方法
    val filterEnabled = cache.isFiltration()
    val loadAllRecords = if (filterEnabled) {
        model.brushRecordDao.getRecordsForDay(beginDate, endDate, UserSession.getRoleId())
    } else {
        model.brushRecordDao.getRecordsByUserAndDate(beginDate, endDate, UserSession.getRoleId())
    }

    model.recordList = loadAllRecords
    model.goodBrushCount = 0
    model.overBrushCount = 0
    model.fastBrushCount = 0
    model.slowBrushCount = 0

    for (record in loadAllRecords) {
        model.goodBrushCount = model.goodBrushCount + record.timeLong
        model.overBrushCount = model.overBrushCount + record.score
        model.fastBrushCount = model.fastBrushCount + record.overPullNum
        model.slowBrushCount = model.slowBrushCount + model.countHighPressureSamples(record)
    }

    // The week before: loadWeekStats sums the week that holds the day it is given.
    val lastWeek = Calendar.getInstance().apply {
        set(year, month - 1, day)
        // Calendar months are zero-based, hence month - 1 above and + 1 below; adding -7 rolls
        // across months and years, so day 5 of month 1 becomes day 29 of month 12 of the previous
        // year.
        add(Calendar.DAY_OF_MONTH, -7)
    }
    model.loadWeekStats(lastWeek[Calendar.YEAR], lastWeek[Calendar.MONTH] + 1, lastWeek[Calendar.DAY_OF_MONTH])

    // 3. 按日期加载健康报告并发送刷新事件
    val healthReports = model.loadRecordsByDate(year, month, day)
    UserSession.postEvent(healthReports, "refresh_health_report_event")
}
