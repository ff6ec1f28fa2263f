package app.util

import android.content.Context
import com.norbetro.noopsychebrush.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The app's shared date, duration and id helper.
 * Durations are whole seconds.
 */
object TimeUtils {

    /** Short duration text: 150 gives "2m30s", 5 gives "5s". */
    @JvmStatic
    fun shortDuration(seconds: Int): String {
        val minutes = seconds / 60
        return (if (minutes == 0) "" else "${minutes}m") + "${seconds % 60}s"
    }

    /** Duration text of the brushing clover: 150 gives "2'30\"", 45 gives "0'45\"". */
    @JvmStatic
    fun durationWithMarks(seconds: Int): String = "${seconds / 60}'${seconds % 60}\""

    /** Duration text from the app's strings: minutes and seconds, or seconds alone under a minute. */
    @JvmStatic
    fun durationText(context: Context, seconds: Int): String {
        val minutes = seconds / 60
        return if (minutes == 0) context.getString(R.string.duration_seconds, seconds % 60)
        else context.getString(R.string.duration_minutes_seconds, minutes, seconds % 60)
    }

    /** Clock text of a point in a plan: 75 gives "01:15". */
    @JvmStatic
    fun clockText(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /** Today's date as "yyyy-MM-dd". */
    @JvmStatic
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    /** Whole seconds from now until a "yyyy-MM-dd HH:mm:ss" local time; negative once it has passed. */
    @JvmStatic
    fun secondsUntil(dateTime: String): Long =
        (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime)!!.time - Date().time) / 1000

    /** A new id for a record made on this phone. */
    @JvmStatic
    fun newLocalId(): String = UUID.randomUUID().toString().replace("-", "")

    /** A day as "yyyy-MM-dd", the form the records' dates take; month counts from 1. */
    @JvmStatic
    fun dateText(year: Int, month: Int, day: Int): String = String.format(Locale.US, "%d-%02d-%02d", year, month, day)

    /** The number of days in a month counted from 1: (2024, 2) gives 29. */
    @JvmStatic
    fun daysInMonth(year: Int, month: Int): Int = java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
}
