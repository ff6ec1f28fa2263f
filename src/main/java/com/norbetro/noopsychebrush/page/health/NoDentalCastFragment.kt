/*
 * Shows one brushing record as text plus a progress widget fed with the score and duration, with
 * no 3D model. onAfterCreate restores the record from saved state, falling back to arguments.
 * initListeners wires the calendar click and binds the record, and onSaveInstanceState stores it
 * again under "brushRecord". bindRecord formats the date, the AM/PM time and a duration whose unit
 * characters are restyled with spans. The calendar click shares the ThrottleState timestamp with
 * DentalCastFragment.
 */
package com.norbetro.noopsychebrush.page.health

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.resource.R as ResourceR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.LayoutBrushNoDentalCastBinding
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import androidx.core.content.ContextCompat
import app.util.TimeUtils

class NoDentalCastFragment : BaseMvvmFragment<LayoutBrushNoDentalCastBinding, BrushHealthAnalyzer>() {
    /**
     * The bound record. When it is null the placeholders are shown and brushProgress keeps its
     * last values.
     */
    var record: BrushRecordEntity? = null

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_brush_no_dental_cast
    }

    /**
     * A saved null falls back to arguments, so a record missing from saved state is taken from the
     * arguments instead.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            record = savedInstanceState.getSerializable("brushRecord") as BrushRecordEntity?
                ?: arguments?.getSerializable("brushRecord") as BrushRecordEntity?
        } else {
            record = arguments?.getSerializable("brushRecord") as BrushRecordEntity?
        }
    }

    override fun initListeners() {
        binding.ivCalendar.setOnClickListener { v: View ->
            // ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            // Updated on every tap, allowed or not, and shared with DentalCastFragment's handlers,
            // so any tap less than 300 ms after another is ignored.
            ThrottleState.lastClickTime = currentTimeMillis
            if (allowed) {
                val intent = Intent(requireActivity(), MineReportActivity::class.java)
                // Started from the activity, so the result for request 888 goes to the activity.
                requireActivity().startActivityForResult(intent, 888)
            }
        }
        // Binds the restored record, whether it is null or not.
        bindRecord(record)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("brushRecord", record)
    }

    /**
     * A null record clears the texts but never touches brushProgress. Otherwise the same time
     * formatting as in DentalCastFragment runs, brushProgress gets the score and duration, and the
     * duration text gets span styling.
     */
    fun bindRecord(record: BrushRecordEntity?) {
        this.record = record
        if (record == null) {
            binding.tvClean.text = "--"
            binding.tvTimeLong.text = "--"
            binding.tvBrushDate.text = ""
            binding.tvBrushTime.text = ""
        } else {
            binding.tvTimeLong.text = TimeUtils.shortDuration(record.timeLong)
            binding.tvClean.text = String.format("%s", record.score)
            binding.tvBrushDate.text = record.date

            // amorpm 1 prints the first five timer characters unchanged. Other values are
            // converted from 24-hour to 12-hour, e.g. "13:05" becomes "PM 1:05", and the raw text
            // is kept if parsing fails.
            if (record.amorpm == 1) {
                binding.tvBrushTime.text = "AM " + record.timer?.substring(0, 5)
            } else {
                var Shijian = record.timer?.substring(0, 5).toString()
                val sdf: DateFormat = SimpleDateFormat("HH:mm")
                val sdf2: DateFormat = SimpleDateFormat("h:mm")
                try {
                    Shijian = sdf2.format(sdf.parse(Shijian))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                binding.tvBrushTime.text = "PM $Shijian"
            }
            // The widget gets the raw score and seconds, not the formatted text.
            binding.brushProgress.setCleanNum(record.score)
            binding.brushProgress.setTimeLongNum(record.timeLong)
            val minute = record.timeLong / 60 //分钟数
            val Second = record.timeLong % 60 //秒
            val brushDuration = binding.tvTimeLong.text
            // The offsets assume the text holds the minute digits, a unit character, the second
            // digits and another unit character.
            val spannablebrushDuration = SpannableString(brushDuration)
            val color_gray = ContextCompat.getColor(requireContext(), ResourceR.color.textColor_666666)
            val colorSpan_minutes_gray = ForegroundColorSpan(color_gray)
            val colorSpan_Second_gray = ForegroundColorSpan(color_gray)
            // Over 60 s, only the two unit characters get 12 sp, with no grey; e.g. 125 s gives
            // [1,2) and [3,4). Up to 60 s uses the same grey 14.4 sp spans as DentalCastFragment;
            // e.g. 45 s gives [1,2) and [4,5).
            if (record.timeLong > 60) {
                spannablebrushDuration.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            12f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    ), Integer.toString(minute).length,
                    Integer.toString(minute).length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //字号
                spannablebrushDuration.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            12f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    ),
                    Integer.toString(minute).length + 1 + Integer.toString(Second).length, (
                            Integer.toString(minute).length + 1 + Integer.toString(Second)
                                .length + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //字号
            } else { //<=60秒
                spannablebrushDuration.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            14.4f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    ), 1, 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //字号
                spannablebrushDuration.setSpan(
                    colorSpan_minutes_gray,
                    1,
                    2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannablebrushDuration.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            14.4f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    ), Integer.toString(Second).length + 2, (Integer.toString(
                        Second
                    ).length + 3), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //字号
                spannablebrushDuration.setSpan(
                    colorSpan_Second_gray, Integer.toString(Second).length + 2, (
                            Integer.toString(
                                Second
                            ).length + 3), Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // The styled copy replaces the plain text that was set above.
            binding.tvTimeLong.text = spannablebrushDuration
        }
    }
}
