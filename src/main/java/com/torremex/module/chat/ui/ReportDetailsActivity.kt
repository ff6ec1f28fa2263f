/*
 * Shows one or more report images in a vertical list, and tapping an image opens a full-screen
 * preview. The image addresses arrive as one string joined by "*". onAfterCreate reads it from
 * saved state or the launching intent, and initView splits it, so onAfterCreate must run first.
 * The back button and each image tap go through the same shared 300 ms click throttle.
 */
package com.torremex.module.chat.ui

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseAcKt
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.imagepreview.GPreviewActivity
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.ChatReportDetailsActivityBinding
import com.torremex.module.chat.databinding.ChatReportImageItemBinding
import preview.IndicatorType
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter
import com.torremex.library.imagepreview.enitity.ImageThumbInfo
import java.util.ArrayList

@Route(path = "/module_chat/report_details")
class ReportDetailsActivity : BaseAcKt<ChatReportDetailsActivityBinding>() {

    /** 报告地址 */
    private var reportUrls: String = ""

    override fun getLayoutId(): Int
        = R.layout.chat_report_details_activity

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the intent extra. If neither holds "report_url", the field stays
        // empty.
        reportUrls = savedInstanceState?.getString("report_url")
            ?: intent.getStringExtra("report_url").orEmpty()
    }

    override fun initView() {
        // For example, "a.png*b.png" becomes two rows, one for each address.
        val urlList = reportUrls.split("*")
        binding.listRecord.apply {
            // 垂直列表
            setVerticalLayout()
            // 添加间距
            addDecoration(12, LayoutOrientation.VERTICAL)
            // adapter绑定: each row loads its report picture, and a tap opens it in the preview
            setupBindingAdapter(ChatAdapterSetup(1, this@ReportDetailsActivity)).setItems(urlList.toMutableList())
        }

        val ivBack = binding.ivBack
        ivBack.setOnClickListener {
            // ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            // This uses the same 300 ms rule as the image tap below, and both read and write the
            // one shared timestamp.
            if (isClickAllowed) {
                finish()
            }
        }
    }

    class ReportImageClickListener(
        private val binding: ChatReportImageItemBinding,
        private val report: String,
        private val reportActivity: ReportDetailsActivity,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // ignore clicks within 300 ms of the previous one
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val isClickAllowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (isClickAllowed) {
                val list = arrayListOf<ImageThumbInfo>()
                val location = Rect()
                // Records where the tapped image sits on screen, and that rectangle becomes the
                // thumbRect of the single ImageThumbInfo passed on.
                binding.ivReportImage.getGlobalVisibleRect(location)
                list.add(
                    ImageThumbInfo(report).apply {
                        thumbRect = location
                    })
                val intent = Intent()
                intent.putParcelableArrayListExtra("imagePaths", ArrayList(list))
                // The preview gets a one-item list, so 0 is the only valid start position.
                intent.putExtra("position", 0)
                intent.putExtra("isSingleFling", true)
                intent.putExtra("isDrag", true)
                intent.putExtra("type", IndicatorType.Number)
                // setClass makes this an explicit intent for GPreviewActivity, carrying the extras
                // set above.
                intent.setClass(reportActivity, GPreviewActivity::class.java)
                reportActivity.startActivity(intent)
                // Passing zero for both enter and exit animations replaces the default activity
                // transition.
                reportActivity.overridePendingTransition(0, 0)
            }
        }

    }

}
