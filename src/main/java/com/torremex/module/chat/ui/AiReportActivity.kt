/*
 * Shows the diagnosis record history as a list that can only load more at the bottom, with no
 * pull-to-refresh. The first page is requested when toast observation is set up, and each
 * load-more requests the next page number. An "all_diagnose_record" event then delivers the list,
 * which replaces the shown items and ends the load-more spinner. Tapping a record reports a
 * missing id, opens its result image link directly, or asks the report API for a link and opens
 * that.
 */
package com.torremex.module.chat.ui

import android.annotation.SuppressLint
import android.view.View
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.resource.R as ResourceR
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatAiReportActivityBinding
import com.torremex.module.chat.entity.DiagnoseEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import router.RouteNavigator
import ui.binding.addHorizontalDecoration
import ui.binding.setItems
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter

class AiReportActivity : BaseMvvmAc<ChatAiReportActivityBinding, AiReportViewModel>() {
    override fun getLayoutId(): Int
        = R.layout.chat_ai_report_activity
    override fun getBindingVariable(): Int
        = 48

    /**
     * The first request and the load-more listener share this page counter. It starts at 1, so the
     * first load-more asks for page 2, the next for page 3.
     */
    private var pageNumber = 1

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
    override fun observeToast() {
        super.observeToast()
        viewModel.getCategoryList(pageNumber)
        // The event's list replaces the shown list wholesale rather than appending to it.
        getEvent("all_diagnose_record", MutableList::class.java).observe(this) {
            binding.listRecord.setItems(it as List<Any>?)
            binding.refreshLayout.finishLoadMore()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewModel.title.set(resources.getString(ResourceR.string.diagnostic_history_title))
        binding.refreshLayout
            .apply {
                // With refresh turned off, the counter only ever grows while this screen is alive.
                setEnableRefresh(false)
                setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Pre-increment: the counter advances first and the request gets the
                        // next page.
                        viewModel.getCategoryList(++pageNumber)
                    }
                })
            }
        val recyclerView = binding.listRecord
        recyclerView.setVerticalLayout()
        recyclerView.addHorizontalDecoration(15)
        // The list starts empty, and rows appear once the event observed above delivers items.
        recyclerView.setupBindingAdapter(AdapterSetupLambda(0, this@AiReportActivity)).setItems(null)
    }

    class DiagnoseClickListener(
        private val entity: DiagnoseEntity,
        private val activity: AiReportActivity,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // A click passes if no click has been recorded yet (0) or if at least 300 ms have
            // passed. For example, last 1000 and now 1250 gives 250, which is rejected. The
            // timestamp is stored even for rejected clicks, and ThrottleState is shared, so taps
            // on other throttled controls count as well.
            val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (isClickAllowed)
                // Checked in order: a missing id shows an error toast, a present result image link
                // opens directly, and otherwise the server is asked for the link using the id.
                if (entity.id.isNullOrEmpty()) {
                    activity.showToastById(ResourceR.string.diagnostic_detection_report_err_text)
                } else if (!entity.diagnoseres_img.isNullOrEmpty()) {
                    RouteNavigator.openWebUrlIfPresent(entity.diagnoseres_img)
                } else {
                    val viewModel = activity.viewModel
                    val params = hashMapOf("id" to entity.id.toString())
                    // A failed request shows its message (launchRequest's isShowErrorMsg).
                    viewModel.launchRequest(
                        { viewModel.reportApi.dealDiagnoseWord(params) },
                        true,
                        onSuccess = { RouteNavigator.openWebUrlIfPresent(it) },
                    )
                }
        }
    }

}
