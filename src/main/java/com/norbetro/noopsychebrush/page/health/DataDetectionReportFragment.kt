/*
 * Shows the oral detection report screen on top of DataDetectionReportViewModel, which loads the
 * report when it is created. The fragment observes the "HealthDiagnosisReportResult" event, lays
 * out the symptom list as a four-column grid and wires the retest button. When canRetest is true,
 * the button opens DiagnosisStartActivity for a result, and a RESULT_OK reply makes the fragment
 * reload the report. The retest button and ReportDetailClickListener both ignore repeat clicks
 * within 800 ms by storing the last click time as a view tag. The report listener asks for the
 * report page address only when a non-empty reportId exists.
 */
package com.norbetro.noopsychebrush.page.health

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.torremex.library.base.mvvm.BaseMvvmFragment
import util.DensityUtils
import com.torremex.module.chat.ui.ChatEventLambda
import com.torremex.module.chat.ui.ObserverDispatcher
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DataDetectionReportFragmentBinding
import decoration.SpaceItemDecoration
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisStartActivity
import theme.ColorHelper
import db.scheme.StringSplitter
import com.torremex.library.resource.R as ResourceR

class DataDetectionReportFragment :
    BaseMvvmFragment<DataDetectionReportFragmentBinding, DataDetectionReportViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.data_detection_report_fragment
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    @SuppressLint("RestrictedApi")
    override fun initObservers(savedInstanceState: Bundle?) {
        // 监听口腔诊断报告数据
        observeEvent("HealthDiagnosisReportResult", MutableList::class.java)
            .observe(this, ObserverDispatcher(16, this))
    }

    /**
     * 根据是否可重新检测，更新按钮语义颜色 StrokeColor
     */
    @SuppressLint("RestrictedApi")
    fun updateRetestButtonColor() {
        // Comparing with true treats a null field value the same as false, so the grey stroke is
        // used.
        if (viewModel.canRetest.get() == true) {
            binding.tvAgain.setStrokeColor(
                ColorHelper.getInstance()!!.getColor(ResourceR.color.bgColor_red)
            )
        } else {
            binding.tvAgain.setStrokeColor(
                ColorHelper.getInstance()!!.getColor(ResourceR.color.lineColor_C9C9C9)
            )
        }
    }

    override fun initListeners() {

        // Adds 3 dp of spacing on all four sides of each symptom item.
        binding.listSymptom.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(3),
                DensityUtils.dp2px(3),
                DensityUtils.dp2px(3),
                DensityUtils.dp2px(3)
            )
        )
        // RecyclerView相关配置（网格布局4列，适配器绑定）
        val listSymptom = binding.listSymptom
        listSymptom.setGridLayout(4)
        listSymptom.setupBindingAdapter(ChatEventLambda(8, this))

        // 重新检测按钮点击事件
        val tvAgain = binding.tvAgain
        tvAgain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // 800ms 内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                // The last click time is kept on the view itself, so no field is needed. On the
                // first click the tag is null, it counts as 0, and the click passes.
                val lastClickTime = tvAgain.getTag(1766613352) as? Long
                // Views that implement Checkable skip the 800 ms check entirely.
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || tvAgain is Checkable) {
                    // The time is stamped before canRetest is checked, so a rejected click also
                    // starts a new 800 ms window.
                    tvAgain.setTag(1766613352, currentTimeMillis)
                    if (viewModel.canRetest.get() == true) {
                        val activity = requireActivity()
                        // Started from this fragment, so the result comes back to its
                        // onActivityResult, which reloads the report.
                        startActivityForResult(
                            Intent(activity, DiagnosisStartActivity::class.java).putExtra("isNew", false),
                            REQUEST_CODE_DIAGNOSIS_DATA_DETECTION
                        )
                    } else {
                        // This message is shown instead of opening the detection flow when
                        // retesting is not allowed.
                        showMessage("\u5355\u4e2a\u8bbe\u5907\u4e00\u4e2a\u81ea\u7136\u5468\u652f\u6301\u4e00\u6b21\u53e3\u8154\u68c0\u6d4b")
                    }
                }
            }
        })
    }

    /**
     * 处理Activity返回结果（监听口腔检测完成，刷新报告数据）
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results leave the current report as it is.
        if (requestCode == REQUEST_CODE_DIAGNOSIS_DATA_DETECTION && resultCode == Activity.RESULT_OK) {
            // 重新加载口腔报告接口更新当前页数据
            viewModel.getHealthDiagnosisReport()
        }
    }

    /**
     * 查看报告点击事件：800ms 内的重复点击不处理，有报告编号时请求报告页面地址
     */
    class ReportDetailClickListener(
        private val view: View,
        private val fragment: DataDetectionReportFragment
    ) : View.OnClickListener {
        override fun onClick(clickedView: View) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(1766613352) as? Long
            // Throttles the same way as the retest button, using the same tag key. The time is
            // read from and written to the view given to the constructor, not the clicked view.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
                view.setTag(1766613352, currentTimeMillis)
                val result = fragment.viewModel.diagnosisResult
                if (result != null) {
                    val reportId = result.reportId
                    // A null result, a null reportId or an empty reportId makes the click do
                    // nothing.
                    if (reportId != null && reportId.length > 0) {
                        val viewModel = fragment.viewModel
                        // Builds a one-entry map, which getDiagnosisReportH5 turns into a JSON
                        // request body.
                        val params = StringSplitter.singleEntryMap(
                            "reportId",
                            fragment.viewModel.diagnosisResult?.reportId.toString()
                        )
                        viewModel.getDiagnosisReportH5(params)
                    }
                }
            }
        }
    }

    /**
     * 无论参数如何都返回固定值
     */
    class FixedValueLambda(private val value: Int) : (Any, Int) -> Int {
        /**
         * Ignores both arguments, so every call returns the value given to the constructor.
         */
        override fun invoke(receiver: Any, index: Int): Int {
            return value
        }
    }

    /**
     * 无论参数如何都返回固定值
     */
    class FixedResultLambda(private val value: Int) : (Any, Int) -> Int {
        override fun invoke(receiver: Any, index: Int): Int {
            return value
        }
    }

    companion object {
        /**
         * Sent with the retest launch and matched again in onActivityResult.
         */
        private const val REQUEST_CODE_DIAGNOSIS_DATA_DETECTION = 4369
    }
}
