/*
 * Backs a personal brushing-report screen. It turns counts held on its MineReportModel into
 * per-record averages and labels, counts high-pressure samples, and builds chart axis labels and
 * points. On construction it asks the network for weekly statistics for the bound device. When the
 * user picks a calendar range, it updates the model's week ratios and uses per-month request flags
 * to decide whether to fetch brush data, which MineReportSaveCallback then handles. postBackEvent
 * fills a share dialog with the profile, a QR image, three capped figures and a three-leaf chart,
 * and it needs activity to be assigned first.
 */
package com.norbetro.noopsychebrush.page.report.mine

import android.app.Application
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import net.velraria.DeviceApi
import app.calendar.CalendarAdapter
import com.bumptech.glide.Glide
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.CalendarEntity
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.network.utils.toJsonRequestBody
import com.torremex.library.db.entity.ExpertsResult
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.resource.R
import com.torremex.library.widget.ThreeLeafView
import com.norbetro.noopsychebrush.R as ShareR
import com.torremex.module.share.dialog.HomeShareDialog
import device.DeviceProtocol
import java.util.Calendar
import java.util.HashMap
import app.util.TimeUtils
import chart.ChartPoint
import app.network.RetrofitManager
import app.store.LoginInfoCache
import app.store.RequestFlagCache
import app.store.StatisticsStore
import app.store.UserProfileCache

/**
 * All statistics come from actionModel. The methods here only divide, format or compare those
 * values; the one exception is onCalendarRangeSelected, which also asks the model to update its
 * week ratios.
 */
class MineReportViewModel(application: Application) : ActionViewModel<MineReportModel>(application) {
    /**
     * Holds flags for which (year, month) pairs have already been fetched, keyed by the role id it
     * is created with in init.
     */
    val calendarStore: RequestFlagCache

    /**
     * Must be assigned before postBackEvent runs, because the share dialog is built on it and
     * reading an unassigned lateinit property throws.
     */
    lateinit var activity: MineReportActivity

    val dataSource: DeviceApi = RetrofitManager.createService(locator, DeviceApi::class.java)

    /**
     * These are read once, when the view model is created, and postBackEvent uses them for the
     * share date. Month has 1 added because Calendar.MONTH counts from 0, so March is stored as 3.
     */
    var year = Calendar.getInstance().get(Calendar.YEAR)
    var month =(Calendar.getInstance().get(Calendar.MONTH) + 1)
    var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)


    /**
     * calendarStore is assigned first so the flags exist before any range selection. The weekly
     * request sends the bound mac and user id, and its result goes to CallbackHandler with this
     * view model.
     */
    init {
        calendarStore = RequestFlagCache(UserSession.getRoleId())
        val params = HashMap<String, Any?>()
        params["mac"] = actionModel.boundMac
        params["userId"] = UserSession.getUserId()
        launchRequest({ weekReportStatisticFromNetCoroutine(params) }, false,
            onSuccess = CallbackHandler(16, this@MineReportViewModel))
    }

    /**
     * Each this-week value is a model count divided by the number of entries in recordList. For
     * example, 3 fast brushes over 6 records gives 0.5. A null or empty list returns -1, which
     * thisWeekText shows as "--".
     */
    fun thisWeekOverPull(): Float {
        val total = actionModel.recordList?.size ?: 0
        return if (total > 0) 1.0f * actionModel.fastBrushCount / total else -1f
    }
    fun thisWeekOverPressure(): Float {
        val total = actionModel.recordList?.size ?: 0
        return if (total > 0) 1f * actionModel.slowBrushCount / total else -1f
    }

    fun thisWeekClean(): Float {
        val total = actionModel.recordList?.size ?: 0
        return if (total > 0) 1f * actionModel.overBrushCount / total else -1f
    }

    fun thisWeekDuration(): Float {
        val total = actionModel.recordList?.size ?: 0
        return if (total > 0) 1f * actionModel.goodBrushCount / total else -1f
    }



    /**
     * 上周平均压力次数
     */
    fun lastWeekOverPressure(): Float {
            // The same averaging, but over currentRecords. For example, totalScore 270 over 3
            // records gives 90. A null or empty list again gives -1.
            val total = actionModel.currentRecords?.size ?: 0
            return if (total > 0) 1f * actionModel.totalPressureHits / total else -1f
        }
    /**
     * 上周平均掉刷
     */
    fun lastWeekOverPull(): Float {
            val total = actionModel.currentRecords?.size ?: 0
            return if (total > 0) 1f * actionModel.totalOverPullNum / total else -1f
        }
    /**
     * 上周平均得分
     */
    fun lastWeekClean(): Float {
            val total = actionModel.currentRecords?.size ?: 0
            return if (total > 0) 1f * actionModel.totalScore / total else -1f
        }
    /**
     * 上周平均时长
     */
    fun lastWeekDuration(): Float {
            val total = actionModel.currentRecords?.size ?: 0
            return if (total > 0) 1f * actionModel.totalTimeLong / total else -1f
        }

    /**
     * 本周平均值文案，值小于0时显示 --
     *
     * @param type
     * @return
     */
    fun thisWeekText(value: Float, type: Int): String {
        // Any negative value is shown as "--", so the -1 returned by the average methods never
        // reaches formatValue.
        val valueText = if (value < 0) {
            "--"
        } else {
            formatValue(value, type)
        }
        return getStringById(R.string.data_this_week_avg) + " " + valueText
    }
    /**
     * type picks the format. Type 1 cuts the value to an int, type 2 passes the whole seconds to
     * TimeUtils.shortDuration, and type 3 adds "s". Type 4 picks between two count strings. Any
     * other type falls back to the raw Float text, for example "2.5".
     */
    fun formatValue(value: Float, type: Int): String {
        var text = value.toString()
        when (type) {
            1 -> text = value.toInt().toString() + ""
            2 -> text = TimeUtils.shortDuration(value.toInt())
            3 -> text = "${value.toInt()}s"
            4 -> {
                // A whole value such as 2.0 is formatted as an int with data_num_times2. Any
                // fraction, such as 2.5, is passed as a Float to data_num_times instead.
                text = if (value - value.toInt().toFloat() == 0f) {
                    String.format(
                        getStringById(R.string.data_num_times2),
                        value.toInt()
                    )
                } else {
                    String.format(
                        getStringById(R.string.data_num_times),
                        value
                    )
                }
            }
        }
        return text
    }
    /**
     * Same as thisWeekText, but with the last-week prefix string.
     */
    fun lastWeekText(value: Float, type: Int): String {
        val valueText = if (value < 0) {
            "--"
        } else {
            formatValue(value, type)
        }
        return getStringById(R.string.data_last_week_avg) + " " + valueText
    }

    /**
     * 计算高压刷牙次数
     *
     * @param record
     * @return
     */
    fun countHighPressure(record: BrushRecordEntity?): Int {
        // A missing record counts as zero high-pressure samples.
        if (record == null) {
            return 0
        }
        var hightPressNum = 0
        try {
            val pressDistribute = record.pressureDistribution
            val pressureList = ArrayList<Int>()
            // The distribution string is split on "#", and trailing empty pieces are dropped.
            // Because map runs before any add, a single piece that isn't a number throws before
            // the list is filled, and the catch below makes the result 0. For example,
            // "80#120#130#" gives [80, 120, 130], and two of those count as high.
            pressDistribute?.split("#".toRegex())?.dropLastWhile { it.isEmpty() }
                ?.map{it.toInt()}
                ?.forEach { pressureList.add(it) }

            for (pressure in pressureList) {
                // Raw values are scaled by 4, so only raw values above 100 count as high pressure.
                // fillPoints uses the same factor.
                val p = pressure * 4
                if (p > 400f) {
                    hightPressNum++
                }
            }
        } catch (e: Exception) {
        }

        return hightPressNum
    }

    /**
     * Wraps one value and type in a new one-element list.
     */
    fun buildSegments(value: Float, type: Int): java.util.ArrayList<ChartPoint> {
        var points = java.util.ArrayList<ChartPoint>()
        points.add(ChartPoint(value, type))
        return points
    }

    /**
     * 获取记录对应的设备类型
     *
     * @param record
     * @return
     */
    /** The guidance of the gum and mouth health sections, handed to the screen's observers. */
    fun onHealthReport(result: ExpertsResult?) = send("refresh_gum_health_event", result)

    fun onMouthHealth(result: ExpertsResult?) = send("refresh_mouth_health_event", result)

    /**
     * A null record falls back to DeviceProtocol.DEFAULT. Otherwise the record's type and at
     * fields are passed as strings to BaseBleModel.getDeviceFunction.
     */
    fun getBrushType(record: BrushRecordEntity?): DeviceProtocol {
        return if (record == null) {
            DeviceProtocol.DEFAULT
        } else BaseBleModel.getDeviceFunction(record.type.toString(), record.at.toString())
    }
    /**
     * The years are read from both ends before updateWeekRatios and read again afterward. The
     * request decision uses whatever the update left at those positions, but the request dates
     * further down use the values read before the update.
     */
    fun onCalendarRangeSelected(startPosition: Int, endPosition: Int, calendarAdapter: CalendarAdapter, calendarList: ArrayList<CalendarEntity>) {
        val startItem = calendarList[startPosition]
        val endItem = calendarList[endPosition]
        val startYear = startItem.year
        val endYear = endItem.year
        actionModel.updateWeekRatios(startPosition, endPosition, calendarAdapter, calendarList)
        val startItemNew = calendarList[startPosition]
        val endItemNew = calendarList[endPosition]
        val startYearNew = startItemNew.year
        val endYearNew = endItemNew.year
        // 是否需要请求数据
        var needRequest = false
        // A range that starts in the current month never triggers a request. If only the end is in
        // the current month, a request is sent only when the start month has no flag.
        if (startYearNew != Calendar.getInstance()[Calendar.YEAR] || startItemNew.month != Calendar.getInstance()[Calendar.MONTH] + 1) {
            // 判断是否要请求
            if (endYearNew != Calendar.getInstance()[Calendar.YEAR] || endItemNew.month != Calendar.getInstance()[Calendar.MONTH] + 1) {
                if (startItemNew.month != endItemNew.month) {
                    //判断开始日期和结束日期是否满足请求次数要求,
                    //两个月份都已请求过且相隔不超过1个月则不需要请求
                    val startMonthFlag = calendarStore.getRequestFlag(startYearNew, startItemNew.month)
                    val endMonthFlag = calendarStore.getRequestFlag(endYearNew, endItemNew.month)
                    // Counts the months between the two ends. For example, months 3 and 5 of one
                    // year give 2, and that alone forces a request even if both months are
                    // flagged.
                    val monthLength = (endYearNew - startYearNew) * 12 + (endItemNew.month - startItemNew.month)
                    if (!startMonthFlag || !endMonthFlag || monthLength >= 2) {
                        needRequest = true
                    }
                } else {
                    // When both ends are in the same month, the request depends only on that
                    // month's flag.
                    needRequest = !calendarStore.getRequestFlag(startYearNew, startItemNew.month)
                }
            } else {
                needRequest = !calendarStore.getRequestFlag(startYearNew, startItemNew.month)
            }
        }

        if (!needRequest) {
            return
        }

        // 需要请求数据
        val startMonth = startItem.month
        val endMonth = endItem.month
        // These flags shrink the fetched span. A flagged start month begins on its last day, and a
        // flagged end month stops on its first day, so already-fetched days are mostly not asked
        // for again.
        val isSpecialMonthStart = calendarStore.getRequestFlag(startYear, startMonth)
        val isSpecialMonthEnd = calendarStore.getRequestFlag(endYear, endMonth)
        /**
         * 请求日期
         */
        var startDate: String? = null
        if (isSpecialMonthStart) {
            // 起始月已请求过，从该月最后一天开始请求
            startDate = TimeUtils.dateText(startYear, startMonth, TimeUtils.daysInMonth(startYear, startMonth))
        } else {
            startDate = TimeUtils.dateText(startYear, startMonth, 1)
        }

        var endDate: String? = null
        if (isSpecialMonthEnd) {
            // 截止月已请求过，请求到该月第一天为止
            endDate = TimeUtils.dateText(endYear, endMonth, 1)
        } else {
            endDate = TimeUtils.dateText(endYear, endMonth, TimeUtils.daysInMonth(endYear, endMonth))
        }

        val roleId = UserSession.getRoleId()
        // Without a role id, no request is made, and the range keeps whatever data it already had.
        if (!TextUtils.isEmpty(roleId)) {
            val params = HashMap<String, Any?>()
            params["groupId"] = roleId
            params["beginTime"] = startDate
            params["endTime"] = endDate
            // The callback gets the original years, months, positions, list and adapter, so it can
            // store the result and refresh the same range.
            launchRequest({ dataSource.getBrushData(params.toJsonRequestBody()) }, false,
                onSuccess = MineReportSaveCallback(this@MineReportViewModel, startYear, startMonth, endYear, endMonth, startPosition, endPosition, calendarList, calendarAdapter)
            )
        }
    }

    /**
     * The three figures are taken as they stand: timeLong comes from weekCount, score from
     * monthCount and times from yearCount. Every view lookup below comes after show() and is
     * checked for null, except ivHead.
     */
    override fun postBackEvent() {
        super.postBackEvent()
        val shareDialog = HomeShareDialog(activity)
        val mac = actionModel.boundMac
        val yearStr = year.toString()
        val dateStr = "$year.$month.$day"
        val timeLong = actionModel.weekCount
        val score = actionModel.monthCount
        val times = actionModel.yearCount


        shareDialog.show()
        val ivCode = shareDialog.findViewById<View>(ShareR.id.ivCode) as ImageView?

        var share_qr_code= StatisticsStore.getInstance().store.getString(mac+ "code_url", "")
        ivCode?.let { ImageLoader.load(it, share_qr_code ?: "") }

        // Double-checked creation under the LoginInfoCache lock, so only one instance is stored even if
        // two threads get here together.
        if (UserProfileCache.instance == null) {
            synchronized(LoginInfoCache::class.java) {
                if (UserProfileCache.instance == null) {
                    UserProfileCache.instance = UserProfileCache()
                }
            }
        }
        // The profile supplies the avatar and nickname shown in the dialog.
        val profile = UserProfileCache.instance!!
        val ivHead = shareDialog.findViewById<View>(ShareR.id.ivHead) as ImageView?
        Glide.with(ivHead!!).load(profile.avatar).circleCrop().placeholder(ShareR.mipmap.share_avatar).into(ivHead)
        val tvUserName = shareDialog.findViewById<View>(ShareR.id.tvUserName) as TextView?
        if (tvUserName != null) {
            tvUserName.text = profile.nickName
        }

        val tv_timeLong = shareDialog.findViewById<View>(ShareR.id.tv_timeLong) as TextView?
        val tv_score = shareDialog.findViewById<View>(ShareR.id.tv_score) as TextView?
        val tv_times = shareDialog.findViewById<View>(ShareR.id.tv_times) as TextView?

        val tvTitle = shareDialog.findViewById<View>(ShareR.id.tvTitle) as TextView?
        val tvDate = shareDialog.findViewById<View>(ShareR.id.tvDate) as TextView?
        val tvDes = shareDialog.findViewById<View>(ShareR.id.tvDes) as TextView?
        val threeLeafView = shareDialog.findViewById<View>(ShareR.id.threeLeafView) as ThreeLeafView?

        val tvNickName = shareDialog.findViewById<View>(ShareR.id.tv_nick_name) as TextView?
        if (tvNickName != null) {
            tvNickName.text = profile.nickName
        }
        if (tvDate != null) {
            tvDate.text = dateStr
        }

        // A zero count puts "--" in all three fields, whatever the duration and score are.
        if (times == 0) {
            if (tv_timeLong != null) {
                tv_timeLong!!.text = "--"
            }
            if (tv_score != null) {
                tv_score!!.text = "--"
            }
            if (tv_times != null) {
                tv_times!!.text = "--"
            }
        } else {
            // 时长
            if (timeLong > 240f) {
                if (tv_timeLong != null) {
                    tv_timeLong!!.text = TimeUtils.durationWithMarks(240) + "+"
                }
            } else {
                if (tv_timeLong != null) {
                    tv_timeLong!!.text = TimeUtils.durationWithMarks(timeLong)
                }
            }
            // 得分
            if (score > 200f) {
                if (tv_score != null) {
                    tv_score!!.text = "200+"
                }
            } else {
                if (tv_score != null) {
                    tv_score!!.text = score.toString()
                }
            }
            // 次数
            if (times > 2f) {
                if (tv_times != null) {
                    tv_times!!.text = "2+"
                }
            } else {
                if (tv_times != null) {
                    tv_times!!.text = times.toString()
                }
            }
        }

        // The three-leaf title needs all three thresholds. They are the same divisors passed to
        // setLeafData below, so each ratio reaches 1 exactly at its threshold.
        if (timeLong >= 240f &&
            times >= 2f &&
            score >= 180f) {
            // 显示三叶草绘制
            tvTitle?.visibility = View.VISIBLE
            tvTitle?.visibility = View.VISIBLE
        } else {
            // If any threshold is missed, the title is hidden, and the description appears only
            // when this year's stored count for the device is above zero.
            tvTitle?.visibility = View.INVISIBLE
            val total_perfect_tooth = StatisticsStore.getInstance().getCount(yearStr, mac)
            if (total_perfect_tooth.toInt() > 0) {
                tvDes?.visibility = View.VISIBLE
            } else {
                tvDes?.visibility = View.INVISIBLE
            }
        }

        // The description text is filled whatever the branch above decided. The percentage is read
        // per year and device, with "0" as the default.
        val total_perfect_tooth = StatisticsStore.getInstance().getCount(yearStr, mac)
        val compareStr = StatisticsStore.getInstance().store.getString(yearStr + mac + "percent", "0") ?: "0"
        tvDes?.text = "今年已累计获得 $total_perfect_tooth 次完美三叶草超越$compareStr%的用户"

        // Each leaf gets its figure divided by its threshold. For example, timeLong 120, times 1
        // and score 90 all give 0.5.
        threeLeafView?.setLeafData(
            timeLong / 240f,
            times / 2f,
            score / 180f,
            true, ThreeLeafView.ThreeLeafMode.All)
    }
    companion object {

        /**
         * 计算百分比
         *
         * @param value
         * @param totalValue
         * @return [8-100%]
         */
        @JvmStatic
        fun ratio(value: Float, totalValue: Float): Float {
            // Returns a percentage with a floor of 8. When both inputs are zero or negative, it
            // returns 8. When value reaches the total it returns 100, and so does any positive
            // value over a zero or negative total. For example, 3 of 50 gives 6, which is raised
            // to 8, and 20 of 50 gives 40.
            if (value <= 0 && totalValue <= 0) {
                return 8f
            }
            if (value >= totalValue) {
                return 100f
            }
            val realValue = 1f * value * 100 / totalValue
            return if (realValue < 8f) {
                8f
            } else {
                realValue
            }
        }




        /**
         * 生成横坐标标签
         *
         * @param lineDatas
         * @param totalCount
         * @param maxXPosition
         */
        @JvmStatic
        fun fillXAxis(lineDatas: ArrayList<String>, totalCount: Int, maxXPosition: Int) {
            // A negative count adds no labels.
            if (totalCount < 0) {
                return
            }
            var position: Int
            // The inclusive range adds totalCount + 1 labels, each index worth 2, so index 45
            // becomes 90 and shows as "1:30". Every maxXPosition-th label has its text; the others are empty.
            // maxXPosition must not be 0, since modulo by zero throws.
            for (i in 0 .. totalCount) {
                position = i % maxXPosition
                if (position == 0) {
                    val timesFormat = i * 2
                    if (timesFormat >= 60) {
                        val hour = timesFormat / 60
                        val minute = timesFormat % 60
                        lineDatas.add(String.format("%d:%02d", hour, minute))
                    } else {
                        // Values under a minute are shown as a plain number. For example, index 15
                        // gives "30".
                        lineDatas.add(("$timesFormat").toString() + "")
                    }
                } else {
                    val timesFormat = i * 2
                    if (timesFormat >= 60) {
                        val hour = timesFormat / 60
                        val minute = timesFormat % 60
                        // Positions that don't fall on the step get an empty label, so the list
                        // length still matches the number of points.
                        lineDatas.add("")
                    } else {
                        lineDatas.add("")
                    }
                }
            }
        }

        /**
         * 添加压力值
         *
         * @param pressureX
         * @param pressureList
         */
        @JvmStatic
        fun fillPoints(pressureX: ArrayList<Float>, pressureList: List<Int>) {
            // The leading 0 starts the series at zero before the real samples. Each sample is
            // multiplied by 4, the same factor countHighPressure uses, so a raw 100 is plotted as
            // 400.
            pressureX.add(0f)
            for (p in pressureList) {
                pressureX.add(p * 4f)
            }
        }
    }
}
