/*
 * Renders a calendar as a RecyclerView of month headers and week rows taken from CalendarEntity
 * items, with each item's type choosing the layout. Type 1 week rows show seven day cells, each
 * with a number and two icons graded from the day's time-length, times and score ratios. Type 2
 * rows show only the numbers. Both row kinds colour today red, draw a red circle on the day equal
 * to selectedDate and give each real day a click listener built from the adapter, the week list
 * and the cell index. Callers fill items and set selectedDate; the adapter never notifies itself
 * of these changes.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.base.utils.CalendarEntity
import com.torremex.library.base.utils.DayEntity
import com.torremex.library.resource.R as LibR
import com.torremex.module.chat.ui.ChatClickListener
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DataItemCalendarContentBinding
import com.norbetro.noopsychebrush.databinding.DataItemCalendarContentOtherBinding
import com.norbetro.noopsychebrush.databinding.DataItemCalendarHeadBinding
import common.AppContext
import db.scheme.StringSplitter
import ui.binding.BindingHolder
import java.util.Calendar

class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list: type 1 and 2 entries are week rows, any other type is a month header. Callers
     * must notify the adapter after changing it.
     */
    val items: ArrayList<CalendarEntity> = ArrayList()

    /**
     * Writable only through setOnCalendarClickListener.
     */
    var calendarClickListener:OnCalendarClickListener? = null
        private set

    // Rows: times ratio below 1 / reached; columns: score ratio below 0.3 / below 1 / reached
    val scoreIcons = arrayOf(
        arrayOf(
            LibR.drawable.ic_t1s1,
            LibR.drawable.ic_t1s2,
            LibR.drawable.ic_t1s3
        ), arrayOf(
            LibR.drawable.ic_t2s1,
            LibR.drawable.ic_t2s2,
            LibR.drawable.ic_t2s3
        )
    )

    // Time length ratio: zero, below 0.3, below 1, reached
    val timeIcons = arrayOf(
        LibR.drawable.ic_d0,
        LibR.drawable.ic_d1,
        LibR.drawable.ic_d2,
        LibR.drawable.ic_d3
    )

    /**
     * The entity's own type drives both the layout chosen in onCreateViewHolder and the branch
     * taken in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the icon week row, 2 the plain week row and every other value the header,
        // matching the three bind branches.
        val holder = when(viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.data_item_calendar_content,parent,false,null)
                BindingHolder(binding!!)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.data_item_calendar_content_other,parent,false,null)
                BindingHolder(binding!!)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.data_item_calendar_head,parent,false,null)
                BindingHolder(binding!!)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingHolder
        val itemViewType = getItemViewType(position)
        val entities = items
        holder.binding.run {
            if(itemViewType == 1) {
                this as DataItemCalendarContentBinding
                val calendarEntity = entities[position]
                // A week row without a weekList returns early and keeps whatever the recycled view
                // showed before.
                val weekList = calendarEntity.weekList?:return

                // Needs at least seven weekList entries and seven RelativeLayout children in
                // llItem, each holding the text view, then the time icon, then the times/score
                // icon.
                for (i in 0 until 7) {
                    val item = llItem.getChildAt(i) as RelativeLayout
                    val tv = item.getChildAt(0) as TextView
                    val iv = item.getChildAt(1) as ImageView
                    val iv2 = item.getChildAt(2) as ImageView
                    // A negative day gives a blank, unclickable cell; every part is reset because
                    // the view may be recycled from a row that showed a real day.
                    if (weekList.get(i).day < 0) {
                        tv.text = ""
                        iv2.visibility = View.INVISIBLE
                        iv.visibility = View.INVISIBLE
                        tv.background = null
                        item.setOnClickListener(null)
                    } else {
                        iv2.visibility = View.VISIBLE
                        iv.visibility = View.VISIBLE
                        // Today is found from the device clock; Calendar.MONTH is zero-based,
                        // hence the +1, so entity months run 1 to 12.
                        if (weekList.get(i).year == Calendar.getInstance()
                                .get(Calendar.YEAR)
                            && weekList.get(i).month == Calendar.getInstance()
                                .get(Calendar.MONTH) + 1
                            && weekList.get(i).day == Calendar.getInstance()
                                .get(Calendar.DAY_OF_MONTH)
                        ) {
                            StringSplitter.setTextColorRes(tv, LibR.color.textColor_red)
                        } else {
                            StringSplitter.setTextColorRes(tv, LibR.color.textColor_666666)
                        }
                        tv.text = weekList.get(i).day.toString() + ""
                        // The selected day's white text overrides the red or grey set just above.
                        // With selectedDate null, each safe call yields null, which never equals
                        // an Int, so no cell matches.
                        if (selectedDate?.year == weekList.get(i).year
                            && selectedDate?.month == weekList.get(i).month
                            && selectedDate?.day == weekList.get(i).day
                        ) {
                            tv.setBackgroundResource(R.drawable.shape_circle_red_bg3)
                            StringSplitter.setTextColorRes(tv, LibR.color.textColor_white)
                        } else {
                            tv.background = null
                        }
                        // A new listener is made on every bind, holding the week list and the cell
                        // index.
                        item.setOnClickListener(DateClickListener(this@CalendarAdapter,weekList,i))
                        // Example: a ratio of exactly 0 gives timeIcons[0], 0.2 gives [1], 0.5
                        // gives [2], 1.0 or more gives [3]. A NaN ratio fails every test and keeps
                        // the icon already shown.
                        if (weekList.get(i).timeLongRatio == 0f) {
                            iv.setImageDrawable(AppContext.getInstance().getResources().getDrawable(timeIcons[0]))
                        } else if (weekList.get(i).timeLongRatio < 0.3f) {
                            iv.setImageDrawable(AppContext.getInstance().getResources().getDrawable(timeIcons[1]))
                        } else if (weekList.get(i).timeLongRatio < 1f) {
                            iv.setImageDrawable(AppContext.getInstance().getResources().getDrawable(timeIcons[2]))
                        } else if (weekList.get(i).timeLongRatio >= 1f) {
                            iv.setImageDrawable(AppContext.getInstance().getResources().getDrawable(timeIcons[3]))
                        }
                        // Zero or negative timesRatio shows the single ic_t0s0 icon. Otherwise the
                        // row is 1 once timesRatio reaches 1, and scoreRatio picks the column.
                        // Example: timesRatio 0.5 and scoreRatio 1.4 give scoreIcons[0][2].
                        if (weekList.get(i).timesRatio <= 0f) {
                            iv2.setImageDrawable(AppContext.getInstance().getResources().getDrawable(LibR.drawable.ic_t0s0))
                        } else {
                            val timesLevel = if (weekList.get(i).timesRatio >= 1f) 1 else 0
                            if (weekList.get(i).scoreRatio < 0.3f) {
                                iv2.setImageDrawable(AppContext.getInstance().getResources().getDrawable(scoreIcons[timesLevel][0]))
                            } else if (weekList.get(i).scoreRatio < 1f) {
                                iv2.setImageDrawable(AppContext.getInstance().getResources().getDrawable(scoreIcons[timesLevel][1]))
                            } else if (weekList.get(i).scoreRatio >= 1f) {
                                iv2.setImageDrawable(AppContext.getInstance().getResources().getDrawable(scoreIcons[timesLevel][2]))
                            }
                        }
                    }
                }

            }else if(getItemViewType(position) == 2) {
                this as DataItemCalendarContentOtherBinding
                val calendarEntity = entities[position]
                // As in type 1 rows, a missing weekList leaves the recycled cells untouched.
                val weekList = calendarEntity.weekList?:return

                for (i in 0 until 7) {
                    val item = llItem.getChildAt(i) as RelativeLayout
                    val tv = item.getChildAt(0) as TextView
                    // Plain rows have no icons, so only the text, background and click listener
                    // are reset for blank days.
                    if (weekList.get(i).day < 0) {
                        tv.text = ""
                        tv.background = null
                        item.setOnClickListener(null)
                    } else {
                        if (weekList.get(i).year == Calendar.getInstance()
                                .get(Calendar.YEAR)
                            && weekList.get(i).month == Calendar.getInstance()
                                .get(Calendar.MONTH) + 1
                            && weekList.get(i).day == Calendar.getInstance()
                                .get(Calendar.DAY_OF_MONTH)
                        ) {
                            StringSplitter.setTextColorRes(tv, LibR.color.textColor_red)
                        } else {
                            StringSplitter.setTextColorRes(tv, LibR.color.textColor_666666)
                        }
                        tv.text = weekList.get(i).day.toString() + ""
                        if (selectedDate?.year == weekList.get(i).year
                            && selectedDate?.month == weekList.get(i).month
                            && selectedDate?.day == weekList.get(i).day
                        ) {
                            tv.setBackgroundResource(R.drawable.shape_circle_red_bg3)
                            StringSplitter.setTextColorRes(tv, LibR.color.textColor_white)
                        } else {
                            tv.background = null
                        }
                        // Plain rows use ChatClickListener with the same adapter, week list and
                        // index as DateClickListener.
                        item.setOnClickListener(ChatClickListener(this@CalendarAdapter,weekList,i))
                    }
                }

            } else {
                this as DataItemCalendarHeadBinding
                // The format string resource receives the entity's year first, then its month.
                tvYearMonth.text = String.format(AppContext.getInstance().getResources().getString(LibR.string.data_date_year_month_text),entities[position].year,entities[position].month)
            }

        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Compared by year, month and day during each bind; changing it repaints nothing until the
     * rows are bound again.
     */
    var selectedDate:DayEntity?= null

    fun setOnCalendarClickListener(listener:OnCalendarClickListener) {
        calendarClickListener = listener
    }

    interface OnCalendarClickListener {
        /**
         * No shown adapter method calls this; it is only stored in calendarClickListener, where
         * objects given the adapter can reach it.
         */
        fun onDateClick(year:Int,month:Int,day:Int)
    }

}
