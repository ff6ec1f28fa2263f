/*
 * Shows one wash record: a time with an AM or PM prefix, a dotted date, and water and count
 * figures in a progress view and two labels. With no record, the progress is zeroed and the time
 * and date are hidden. The record is read from saved state or the fragment arguments under
 * "washRecord" and kept in the record field. It is written back on save, and initData binds that
 * field. A parent may also call bindRecord directly, and tapping the calendar icon opens
 * DataWashActivity.
 */
package com.norbetro.noopsychebrush.page.health

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.db.entity.user.WoneRecordEntity
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LayoutWashFragmentBinding
import com.norbetro.noopsychebrush.page.report.wash.DataWashActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import android.content.Intent
import android.widget.Checkable

class WashRecordFragment : BaseMvvmFragment<LayoutWashFragmentBinding, BrushHealthAnalyzer>() {

    /**
     * Holds the last bound record; bindRecord updates it, so onSaveInstanceState persists whatever
     * is currently shown.
     */
    var record: WoneRecordEntity? = null

    override fun getLayoutId(): Int {
        return layout.layout_wash_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        bindRecord(record)
    }

    override fun initListeners() {
        binding.ivCalendar.setOnClickListener(
            CalendarClickListener(
                binding.ivCalendar,
                this
            )
        )
    }

    fun bindRecord(record: WoneRecordEntity?) {
        this.record = record
        val empty = "0"
        if (record != null) {
            var brushTime = record.timer
            if (!TextUtils.isEmpty(brushTime) && brushTime != null) {
                // Drops the seconds field: a timer of "14:30:05" becomes "14:30".
                val endIndex = brushTime.lastIndexOf(":")
                brushTime = brushTime.substring(0, endIndex)
            }
            record.timer?.let {
                // The first two characters are read as the hour of day to choose the prefix. For
                // "14:30:05" that is 14, so the PM branch runs and "14:30" is reformatted as
                // "2:30", giving "PM 2:30".
                val amPm = it.substring(0, 2).toInt()
                if (amPm < 12) {
                    binding.tvBrushTime.text =
                        "AM " + if (brushTime == null) brushTime else try {
                            SimpleDateFormat("h:mm").format(
                                SimpleDateFormat("HH:mm").parse(brushTime)
                            )
                        } catch (e: ParseException) {
                            // If the trimmed time doesn't parse as HH:mm, the unconverted text is
                            // shown after the prefix instead.
                            e.printStackTrace()
                            brushTime
                        }

                } else {
                    binding.tvBrushTime.text =
                        "PM " + if (brushTime == null) brushTime else try {
                            SimpleDateFormat("h:mm").format(
                                SimpleDateFormat("HH:mm").parse(brushTime)
                            )
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            brushTime
                        }
                }
            }
            binding.tvBrushTime.visibility = View.VISIBLE
            binding.tvBrushDate.visibility = View.VISIBLE

            // Hyphens in the date are replaced by dots for display.
            binding.tvBrushDate.text = record.date?.replace("-", ".")

            binding.washProgress.setTimesNum(record.number)
            // A missing water value reaches the progress view as "0", while the label below is
            // formatted from the raw value.
            binding.washProgress.setWaterNum(record.water ?: empty)

            binding.tvWashWater.text =
                String.format(getString(string.data_home_data_water_value), record.water)
            binding.tvWashTimes.text =
                String.format(getString(string.data_home_data_number_value), record.number)
        } else {
            // With no record the progress view is reset to zero and the time and date labels are
            // removed from layout.
            binding.washProgress.setTimesNum(0)
            binding.washProgress.setWaterNum("0")
            binding.tvBrushTime.visibility = View.GONE
            binding.tvBrushDate.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        record = if (savedInstanceState != null) {
            // Saved state is checked before arguments, so a record bound after creation survives
            // recreation; a missing key yields null, which shows the no-record display.
            savedInstanceState.getSerializable("washRecord") as WoneRecordEntity?
        } else {
            arguments?.getSerializable("washRecord") as WoneRecordEntity?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("washRecord", record)
    }

    class CalendarClickListener(
        private val imageView: ImageView,
        private val fragment: WashRecordFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentClickTime = System.currentTimeMillis()
            // The time of the last accepted tap is kept as a Long tag on the icon under this key;
            // a missing tag reads as 0, so the first tap passes.
            val lastClickTime = imageView.getTag(1766613352) as? Long ?: 0L
            // Taps within 800 ms of the last accepted one are ignored: with a tap accepted at 1000
            // ms, one at 1500 ms is dropped and one at 1900 ms opens the screen. Checkable views
            // skip the delay.
            if (currentClickTime - lastClickTime > 800 || imageView is Checkable) {
                imageView.setTag(1766613352, currentClickTime)
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        DataWashActivity::class.java
                    )
                )
            }
        }
    }
}
