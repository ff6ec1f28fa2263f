/*
 * Shows one brushing record as text figures beside a 3D model drawn from per-area states. onAttach
 * takes a ModelWebView from a shared pool, and onCreate restores the record from saved state or
 * from arguments. initListeners then puts the view into layoutWebgl, wires the clicks and calls
 * bindRecord. bindRecord fills the score, duration, date, time and coverage texts, then passes the
 * same record to updateWebView, which asks the analyzer for states and turns them into the model's
 * codes. The record is saved under "brushRecord", so a recreated fragment shows the same data.
 */
package com.norbetro.noopsychebrush.page.health

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.user.BrushRecordEntity
import com.torremex.library.resource.R as ResourceR
import com.torremex.module.model3d.ModelWebView
import com.torremex.module.model3d.ModelWebViewPool
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.LayoutBrushDentalCastBinding
import com.norbetro.noopsychebrush.page.report.mine.MineReportActivity
import device.DeviceProtocol
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import androidx.core.content.ContextCompat
import app.util.TimeUtils
import router.Router

class DentalCastFragment : BaseMvvmFragment<LayoutBrushDentalCastBinding, BrushHealthAnalyzer>() {
    /**
     * Taken from ModelWebViewPool in onAttach, so it exists before initListeners adds it to the
     * layout; being lateinit, any use before onAttach throws.
     */
    lateinit var mWebView: ModelWebView
    /**
     * The last record given to bindRecord. Null means no data, and the placeholders are shown.
     * This is the value onSaveInstanceState writes under "brushRecord".
     */
    var record: BrushRecordEntity? = null

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_brush_dental_cast
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        val wp = RelativeLayout.LayoutParams(-1, -1)
        // mWebView must already be set by onAttach. A pooled view that still has a parent, such
        // as the old layout of a recreated view, leaves it first. -1, -1 means MATCH_PARENT.
        (mWebView.parent as? ViewGroup)?.removeView(mWebView)
        binding.layoutWebgl.addView(mWebView, wp)
        mWebView.setBackgroundColor(Color.TRANSPARENT); // 背景透明
        // Makes this fragment the lifecycle owner of the pooled view before bindRecord draws on
        // it.
        mWebView.setLifecycleOwner(this)

        binding.ivCalendar.setOnClickListener { v: View ->
            // ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // A stored 0 means no click has been recorded yet, so the click is allowed. Example:
            // last click at 1000 and now 1250 gives 250 < 300, so it is refused; at 1300 it is
            // allowed.
            val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            // The timestamp is updated even for a refused click, so a burst of taps stays ignored
            // until 300 ms pass with no tap. It is shared with NetDiagnosisClickListener and
            // NoDentalCastFragment, so a tap on any of them inside that window is ignored too.
            ThrottleState.lastClickTime = currentTimeMillis
            if (allowed) {
                val intent = Intent(requireActivity(), MineReportActivity::class.java)
                // Started from the activity, not from this fragment, so the result for request 888
                // goes to the activity's onActivityResult.
                requireActivity().startActivityForResult(intent, 888)
            }
        }
        // Can only be clicked once bindRecord has made tvNoData visible, which happens for a null
        // record on the YD0005 and YD0008 functions.
        binding.tvNoData.setOnClickListener(NetDiagnosisClickListener())
        // Binds whatever onCreate restored, possibly null, after the web view is in the layout so
        // that updateWebView can draw on it.
        bindRecord(record)
    }

    @SuppressLint("SetTextI18n")
    fun bindRecord(record: BrushRecordEntity?) {
        this.record = record
        if (record == null) {
            binding.tvClean.text = "--"
            binding.tvTimeLong.text = "--"
            binding.tvBrushDate.text = ""
            binding.tvBrushTime.text = ""
            binding.tvCoverageRate.text = "--"
            // Casts actionModel to HealthDataModel; only the YD0005 and YD0008 functions get the
            // no-data hint.
            if ((viewModel.actionModel as HealthDataModel).currentFunction.type == DeviceProtocol.YD0005.type || (viewModel.actionModel as HealthDataModel).currentFunction.type == DeviceProtocol.YD0008.type) {
                binding.tvNoData?.visibility = View.VISIBLE
            } else {
                binding.tvNoData?.visibility = View.GONE
            }
            // Even with no record the model is redrawn: viewMb is shown and eight 1s are drawn.
            updateWebView(null)
        } else {
            if (binding.tvNoData!=null&&binding.tvNoData.visibility != View.GONE) {
                binding.tvNoData.visibility = View.GONE
            }
            binding.tvTimeLong.text = TimeUtils.shortDuration(record.timeLong)
            binding.tvClean.text = String.format("%s", record.score)
            binding.tvBrushDate.text = record.date

            // amorpm 1 prints the first five timer characters unchanged; any other value is
            // treated as PM.
            if (record.amorpm == 1) {
                binding.tvBrushTime.text = "AM " + record.timer?.substring(0, 5)
            } else {
                var Shijian = record.timer?.substring(0, 5).toString()
                val sdf: DateFormat = SimpleDateFormat("HH:mm")
                val sdf2: DateFormat = SimpleDateFormat("h:mm")

                // Converts 24-hour to 12-hour time, e.g. "14:30" becomes "2:30" and then "PM
                // 2:30". If parsing fails, the raw five characters are kept.
                try {
                    Shijian = sdf2.format(sdf.parse(Shijian))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                binding.tvBrushTime.text = "PM $Shijian"
            }

            val minute = record.timeLong / 60 //分钟数
            val Second = record.timeLong % 60 //秒
            val brushDuration = binding.tvTimeLong.text
            // The offsets below assume tvTimeLong holds the minute digits, one unit character, the
            // second digits and one more unit character. Only the unit characters are restyled.
            val spannablebrushDuration = SpannableString(brushDuration)
            val color_gray = ContextCompat.getColor(requireContext(), ResourceR.color.textColor_666666)
            val colorSpan_minutes_gray = ForegroundColorSpan(color_gray)
            val colorSpan_Second_gray = ForegroundColorSpan(color_gray)
            // Over 60 s: for 125 s, minute is 2 and Second is 5, so the 13 sp spans cover [1,2)
            // and [3,4), and only [3,4) also turns grey. Exactly 60 s goes to the other branch.
            if (record.timeLong > 60) {
                spannablebrushDuration.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            13f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    ), Integer.toString(minute).length,
                    Integer.toString(minute).length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //字号
                spannablebrushDuration.setSpan(
                    AbsoluteSizeSpan(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            13f,
                            requireContext().resources.displayMetrics
                        ).toInt()
                    ),
                    Integer.toString(minute).length + 1 + Integer.toString(Second).length, (
                            Integer.toString(minute).length + 1 + Integer.toString(Second)
                                .length + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) //字号
                spannablebrushDuration.setSpan(
                    colorSpan_minutes_gray,
                    Integer.toString(minute).length + 1 + Integer.toString(Second).length,
                    Integer.toString(minute).length + 1 + Integer.toString(Second).length + 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else { //<=60秒
                // Up to 60 s, minute is 0 or 1, so the first unit sits at [1,2). For 45 s the
                // second unit is at [4,5). Both get 14.4 sp and grey.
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
            // The styled copy replaces the plain text set earlier; that text was only the source
            // for the spans.
            binding.tvTimeLong.text = spannablebrushDuration
            // The analyzer's per-area states. Their count of 4, 8 or 12 picks the scoring rule
            // below.
            val states = viewModel.computeToothScores(record)
            // Coverage is the percentage of states counted as covered, truncated by integer
            // division. With 4 areas, state 3 counts. With 8, states 2 or 3 count on a special
            // device, otherwise only 3. With 12, states 2 or 3 count, or for K1 values whose
            // remainder mod 5 is 1 or 2. Example: 5 of 12 gives 500/12 = 41. Null states or any
            // other size give 0.
            var rate = if (null == states) 0 else when (states!!.size) {
                4 -> 100 * states.filter { it == 3 }.size / 4
                8 -> if ((viewModel.actionModel as HealthDataModel).isSpecialDevice) 100 * states.filter { it == 2 || it == 3 }.size / 8 else 100 * states.filter { it == 3 }.size / 8
                12 -> if ((viewModel.actionModel as HealthDataModel).currentFunction.equals(
                        DeviceProtocol.K1
                    )
                ) 100 * states.filter { it % 5 == 1 || it % 5 == 2 }.size / 12 else 100 * states.filter { it == 2 || it == 3 }.size / 12
                else -> 0
            }
            binding.tvCoverageRate.text = "" + rate + "%"
            //字体大小、颜色修改
            val timeLongs = binding.tvCoverageRate.text
            val spannableTimeLongs = SpannableString(timeLongs)
            val h = ContextCompat.getColor(requireContext(), ResourceR.color.textColor_666666)
            val colorSpanTimeLongs = ForegroundColorSpan(h)
            // The text is the number followed by "%", so for 75 index 2 is the percent sign, which
            // gets 13 sp and grey.
            spannableTimeLongs.setSpan(
                AbsoluteSizeSpan(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        13f,
                        requireContext().resources.displayMetrics
                    ).toInt()
                ),
                Integer.toString(rate).length,
                Integer.toString(rate).length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            ) //字号

            spannableTimeLongs.setSpan(
                colorSpanTimeLongs,
                Integer.toString(rate).length,
                (Integer.toString(rate).length + 1),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvCoverageRate.text = spannableTimeLongs
            // updateWebView derives the states again from the record itself.
            updateWebView(record)
        }
    }

    /**
     * Paints the model from the record's states. Each output array starts as all 1s, and each
     * state becomes code 1, 2 or 3 per area, by rules different from the coverage count in
     * bindRecord. A null record, null states or a score of 100 draw eight 1s. A state count other
     * than 4, 8 or 12 draws nothing.
     */
    fun updateWebView(record: BrushRecordEntity?) {
        binding.flDentalCast.visibility = View.VISIBLE
        if (record != null) {
            binding.viewMb?.visibility = View.GONE
        } else {
            binding.viewMb?.visibility = View.VISIBLE
        }
        val states = if (null != record) viewModel.computeToothScores(record) else null
        if (null == states || (null != record && record.score === 100)) {
            val state8 = Array(8) { 1 }
            mWebView.drawColor8(state8)
        } else {
            when (states.size) {
                4 -> {
                    val state4 = Array(4) { 1 }
                    for (i in states.indices) {
                        val state = states[i]
                        // The reverse of the coverage rule: state 3 becomes 1 and every other
                        // state becomes 3. Example: [3,1,3,2] becomes [1,3,1,3].
                        state4[i] = if (state == 3) 1 else 3
                    }
                    // The 4-area case calls execute with the script function name instead of a
                    // dedicated draw method.
                    mWebView.execute(state4, "drawColor4")
                }

                8 -> {
                    val state8 = Array(8) { 1 }
                    for (i in states.indices) {
                        val state = states[i]
                        // Special devices keep three levels (1→3, 2→2, anything else→1); other
                        // devices have two (1 or 2→3, anything else→1). Example: [1,2,3] becomes
                        // [3,2,1] when special and [3,3,1] otherwise.
                        state8[i] =
                            if ((viewModel.actionModel as HealthDataModel).isSpecialDevice) {
                                if (state == 1) 3 else if (state == 2) 2 else 1
                            } else {
                                if (state == 1 || state == 2) 3 else 1
                            }
                    }
                    mWebView.drawColor8(state8)
                }

                12 -> {
                    val state12 = Array(12) { 1 }
                    for (i in states.indices) {
                        val state = states[i]
                        // For K1 the state is taken mod 5, and a remainder of 1 or 2 gives 3, else
                        // 1, so 6 gives 3 and 5 gives 1. Other functions use 1→3, 2→2, anything
                        // else→1.
                        state12[i] =
                            if ((viewModel.actionModel as HealthDataModel).currentFunction.equals(DeviceProtocol.K1)) {
                                if (state % 5 == 1 || state % 5 == 2) 3 else 1
                            } else {
                                if (state == 1) 3 else if (state == 2) 2 else 1
                            }
                    }
                    mWebView.drawColor12(state12)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Acquired here, before the view is created, so initListeners can rely on it; the pool is
        // handed the attaching context.
        mWebView = ModelWebViewPool.getInstance().acquire(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments, so a record switched through bindRecord
        // survives recreation. A saved null does not fall back to arguments.
        if (savedInstanceState != null) {
            record = savedInstanceState.getSerializable("brushRecord") as BrushRecordEntity?
        } else {
            record = arguments?.getSerializable("brushRecord") as BrushRecordEntity?
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the currently bound record, possibly null, under the key that onCreate reads.
        outState.putSerializable("brushRecord", record)
    }

    /**
     * A nested class with no reference to the fragment. It shares ThrottleState with the calendar
     * button, so a click on either blocks the other for 300 ms.
     */
    class NetDiagnosisClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (allowed) {
                // Navigates by route path alone; neither the fragment nor the record plays any
                // part.
                Router.getInstance().build("/module_ble/net_diagnosis").navigation()

            }
        }
    }

}
