package common

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torremex.library.base.BaseApplication
import com.torremex.library.base.utils.CalendarWeekEntity
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.base.utils.DeepLinkRouter
import java.util.Calendar

/**
 * Holds the running application, and the image binding adapters that the layouts' bindings call.
 * BaseApplication sets the application first thing in onCreate, so any code that runs after the
 * application started can reach it without a Context of its own.
 */
object AppContext {
    @JvmStatic
    lateinit var application: BaseApplication

    @JvmStatic
    fun getContext(): Context = application

    /** The running application. */
    @JvmStatic
    fun get(): BaseApplication = application

    /** The application, which holds the server addresses read from the manifest. */
    @JvmStatic
    fun getConfig(): BaseApplication = application

    /**
     * Opens a link of the chat with the bound device: an app link (ocleanapp://) through
     * DeepLinkRouter, any other address in the web page with the device's mac and model added to
     * its query (each left out when absent).
     */
    @JvmStatic
    fun openLinkWithDevice(context: Context, url: String, mac: String?, model: String?) {
        if (url.startsWith("ocleanapp://")) return DeepLinkRouter.route(url)
        val query = listOf("mac" to mac, "model" to model).filter { !it.second.isNullOrEmpty() }
            .joinToString("&") { it.first + "=" + android.net.Uri.encode(it.second) }
        val link = if (query.isEmpty()) url else url + (if ('?' in url) "&" else "?") + query
        ARouter.getInstance().build("/module_web/Web").withString("webUrl", link).navigation(context)
    }

    /** The licence agreement page on the web server at base. */
    @JvmStatic
    fun getAgreementUrl(base: String): String = base + "ocxy_sqxk_cn"

    /** The privacy policy page on the web server at base. */
    @JvmStatic
    fun getPrivacyUrl(base: String): String = base + "ocxy_yszc_cn"

    /** Loads the picture at url into the view; the placeholder shows until it loads and if it fails. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable? = null) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }

    /** Shows a drawable resource in the view; 0 clears it. */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    private var lastActionTime = 0L

    /** True when called again within 800 ms of the last accepted call, so a repeated tap is dropped. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastActionTime < 800) return true
        lastActionTime = now
        return false
    }

    /** Density-independent pixels to pixels, rounded to the nearest. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int =
        (dp * context.resources.displayMetrics.density + 0.5).toInt()

    /** The seven days, Sunday to Saturday, of the week that holds the given day; months count from 1. */
    @JvmStatic
    fun getWeekDates(year: Int, month: Int, day: Int): List<DayEntity> {
        val date = java.util.GregorianCalendar(year, month - 1, day)
        date.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - date.get(java.util.Calendar.DAY_OF_WEEK))
        return List(7) {
            DayEntity(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH))
                .also { date.add(java.util.Calendar.DAY_OF_MONTH, 1) }
        }
    }

    /** The running application, with the server addresses and the signed-in user. */
    @JvmStatic
    fun getInstance(): BaseApplication = application

    /**
     * The brushing adventure page on the game server (the manifest's PLAY_URL) for one chapter,
     * user and device; absent values are left out of the query.
     */
    @JvmStatic
    fun buildStarUrl(chapter: Int, userId: String, mac: String?, activityId: String?): String {
        val query = listOf("chapter" to chapter.toString(), "userId" to userId, "mac" to mac, "activityId" to activityId)
            .filter { it.second != null }
            .joinToString("&") { it.first + "=" + android.net.Uri.encode(it.second) }
        return application.playUrl.orEmpty() + "?" + query
    }

    /*
     * Dates of the report calendars: months count from 1, and a week runs Sunday to Saturday, as
     * getWeekDates has it.
     */

    @JvmStatic
    fun getCurrentYear(): Int = Calendar.getInstance()[Calendar.YEAR]

    @JvmStatic
    fun getCurrentMonth(): Int = Calendar.getInstance()[Calendar.MONTH] + 1

    @JvmStatic
    fun getCurrentDay(): Int = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

    private fun dayOf(calendar: Calendar) =
        DayEntity(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])

    /** The start of the week that holds the day. */
    private fun weekStart(year: Int, month: Int, day: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        calendar.add(Calendar.DAY_OF_MONTH, -getWeekdayIndex(year, month, day))
        return calendar
    }

    /** The position of the day in its week, 0 to 6. */
    @JvmStatic
    fun getWeekdayIndex(year: Int, month: Int, day: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar[Calendar.DAY_OF_WEEK] - Calendar.SUNDAY
    }


    /** The six weeks shown for a month, from the start of the week that holds its first day. */
    @JvmStatic
    fun getMonthDays(year: Int, month: Int): MutableList<DayEntity> {
        val calendar = weekStart(year, month, 1)
        return MutableList(42) { dayOf(calendar).also { calendar.add(Calendar.DAY_OF_MONTH, 1) } }
    }

    /**
     * The weeks of the day reports, oldest first: from the week that holds the first day of the
     * month six months back up to this week, each with its position.
     */
    @JvmStatic
    fun createWeeks(): ArrayList<CalendarWeekEntity> {
        val first = Calendar.getInstance()
        first.add(Calendar.MONTH, -6)
        val calendar = weekStart(first[Calendar.YEAR], first[Calendar.MONTH] + 1, 1)
        val end = weekStart(getCurrentYear(), getCurrentMonth(), getCurrentDay())
        val weeks = ArrayList<CalendarWeekEntity>()
        while (!calendar.after(end)) {
            val days = getWeekDates(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH])
            weeks.add(
                CalendarWeekEntity(
                    days[0].year, days[0].month, days[0].day, days[6].year, days[6].month, days[6].day,
                    weeks.size, days
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 7)
        }
        return weeks
    }

    private fun key(year: Int, month: Int, day: Int) = (year * 100 + month) * 100 + day

    /** True when the day lies from the start to the end day, both included. */
    @JvmStatic
    fun isDateInRange(
        year: Int, month: Int, day: Int,
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int,
    ): Boolean = key(year, month, day) in key(startYear, startMonth, startDay)..key(endYear, endMonth, endDay)

    /** True for a day after today. */
    @JvmStatic
    fun isFutureDate(year: Int, month: Int, day: Int): Boolean =
        key(year, month, day) > key(getCurrentYear(), getCurrentMonth(), getCurrentDay())

    @JvmStatic
    fun isToday(year: Int, month: Int, day: Int): Boolean =
        key(year, month, day) == key(getCurrentYear(), getCurrentMonth(), getCurrentDay())
}
