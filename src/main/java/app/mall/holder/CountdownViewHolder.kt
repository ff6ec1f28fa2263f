/*
 * Holds a countdown row's two layouts, a background image and two parallel sets of title and digit
 * views, and writes the same remaining time into both sets. Its handler is bound to the main
 * looper, and CountdownForwarder posts its tick, finish and error runnables to it, so those
 * runnables run on the main thread where the TextViews may be touched. updateCountdown breaks a
 * second count into day, hour, minute and second digit pairs. resetDisplay sets every digit back
 * to zero.
 */
package app.mall.holder

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.mall.R

internal class CountdownViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Bound to the main looper in init, so anything posted here runs on the main thread no matter
     * which thread calls post.
     */
    val handler: Handler

    val timeBackground: ImageView

    val layoutStyle2: LinearLayout
    val layoutStyle0: LinearLayout

    val titleInfo: TextView
    val dayTitle: TextView
    val hourTitle: TextView
    val minuteTitle: TextView
    val secondTitle: TextView

    /**
     * First digit set, one tens and one ones view per unit, each holding one character;
     * updateCountdown and resetDisplay always write to it together with the 0-suffixed set below.
     */
    val dayTens: TextView
    val dayOnes: TextView
    val minuteTens: TextView
    val minuteOnes: TextView
    val hourTens: TextView
    val hourOnes: TextView
    val secondTens:TextView
    val secondOnes: TextView

    val titleInfo0: TextView
    val dayTitle0: TextView
    val hourTitle0: TextView
    val minuteTitle0: TextView
    val secondTitle0: TextView

    /**
     * Second digit set, kept in step with the first: both methods write identical text to the
     * matching views of each set.
     */
    val day0Tens: TextView
    val day0Ones: TextView
    val minute0Tens: TextView
    val minute0Ones: TextView
    val hour0Tens: TextView
    val hour0Ones: TextView
    val second0Tens:TextView
    val second0Ones: TextView

    init {
        // Tells RecyclerView not to recycle this holder, so its views are not rebound to another
        // position while runnables are still posted to them.
        setIsRecyclable(false)
        handler = Handler(Looper.getMainLooper())
        timeBackground = view.findViewById<ImageView>(R.id.iv_time_background)!!
        layoutStyle2 = view.findViewById<LinearLayout>(R.id.layout_style_2)!!
        layoutStyle0 = view.findViewById<LinearLayout>(R.id.layout_style_0)!!
        titleInfo = view.findViewById<TextView>(R.id.tv_title_info)!!
        dayTitle = view.findViewById<TextView>(R.id.tv_day_title)!!
        hourTitle = view.findViewById<TextView>(R.id.tv_hour_title)!!
        minuteTitle = view.findViewById<TextView>(R.id.tv_minute_title)!!
        secondTitle = view.findViewById<TextView>(R.id.tv_second_title)!!

        dayTens = view.findViewById<TextView>(R.id.tv_day_1)!!
        dayOnes = view.findViewById<TextView>(R.id.tv_day_2)!!
        minuteTens = view.findViewById<TextView>(R.id.tv_minute_1)!!
        minuteOnes = view.findViewById<TextView>(R.id.tv_minute_2)!!
        hourTens = view.findViewById<TextView>(R.id.tv_hour_1)!!
        hourOnes = view.findViewById<TextView>(R.id.tv_hour_2)!!
        secondTens = view.findViewById<TextView>(R.id.tv_second_1)!!
        secondOnes = view.findViewById<TextView>(R.id.tv_second_2)!!

        titleInfo0 = view.findViewById<TextView>(R.id.tv_title_info_0)!!
        dayTitle0 = view.findViewById<TextView>(R.id.tv_day_title_0)!!
        hourTitle0 = view.findViewById<TextView>(R.id.tv_hour_title_0)!!
        minuteTitle0 = view.findViewById<TextView>(R.id.tv_minute_title_0)!!
        secondTitle0 = view.findViewById<TextView>(R.id.tv_second_title_0)!!

        day0Tens = view.findViewById<TextView>(R.id.tv_day_0_1)!!
        day0Ones = view.findViewById<TextView>(R.id.tv_day_0_2)!!
        minute0Tens = view.findViewById<TextView>(R.id.tv_minute_0_1)!!
        minute0Ones = view.findViewById<TextView>(R.id.tv_minute_0_2)!!
        hour0Tens = view.findViewById<TextView>(R.id.tv_hour_0_1)!!
        hour0Ones = view.findViewById<TextView>(R.id.tv_hour_0_2)!!
        second0Tens = view.findViewById<TextView>(R.id.tv_second_0_1)!!
        second0Ones = view.findViewById<TextView>(R.id.tv_second_0_2)!!
    }

    /**
     * Splits timeInSecond by 86400, 3600 and 60 and shows each part as two digits. Example: 90061
     * is 1 day (86400) with 3661 left, that is 1 hour, 1 minute and 1 second, shown as 01 01 01
     * 01.
     */
    fun updateCountdown(timeInSecond: Long) {
        val day = (timeInSecond / (60 * 60 * 24)).toInt()
        val daySecond = (timeInSecond % (60 * 60 * 24)).toInt()
        val hour = daySecond / (60 * 60)
        val hourSecond = daySecond % (60 * 60)
        val minute = hourSecond / 60
        val second = hourSecond % 60
        // Only the last two digits of the day count are shown, so 123 days displays as 23.
        // Negative input keeps negative remainders: -5 gives a seconds pair of "0" and "-5".
        val dayText = (day % 100 / 10).toString() to (day % 10).toString()
        val hourText = (hour / 10).toString() to (hour % 10).toString()
        val minuteText = (minute / 10).toString() to (minute % 10).toString()
        val secondText = (second / 10).toString() to (second % 10).toString()

        dayTens.text = dayText.first
        dayOnes.text = dayText.second
        hourTens.text = hourText.first
        hourOnes.text = hourText.second
        minuteTens.text = minuteText.first
        minuteOnes.text = minuteText.second
        secondTens.text = secondText.first
        secondOnes.text = secondText.second

        day0Tens.text = dayText.first
        day0Ones.text = dayText.second
        hour0Tens.text = hourText.first
        hour0Ones.text = hourText.second
        minute0Tens.text = minuteText.first
        minute0Ones.text = minuteText.second
        second0Tens.text = secondText.first
        second0Ones.text = secondText.second
    }

    /**
     * Writes "0" to all sixteen digit views in both sets; titles, layouts and the background are
     * left unchanged.
     */
    fun resetDisplay() {
        dayTens.text = "0"
        dayOnes.text = "0"
        hourTens.text = "0"
        hourOnes.text = "0"
        minuteTens.text = "0"
        minuteOnes.text = "0"
        secondTens.text = "0"
        secondOnes.text = "0"
        day0Tens.text = "0"
        day0Ones.text = "0"
        hour0Tens.text = "0"
        hour0Ones.text = "0"
        minute0Tens.text = "0"
        minute0Ones.text = "0"
        second0Tens.text = "0"
        second0Ones.text = "0"
    }
}
