/*
 * Extends the chat SDK's conversation screen with a red "售后申请" text button at the right of its
 * title bar, and the button opens AfterApplicationListActivity. The button is built after
 * super.onCreate, because only then does the parent's layout contain the title_rl container.
 * Clicks go through DebounceClickListener, which keeps the last accepted click time in a tag on
 * the button.
 */
package com.norbetro.noopsychebrush.page.aftesale

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import com.meiqia.meiqiasdk.R
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.torremex.library.resource.R.color
import common.AppContext

/**
 * 客服聊天页面，添加标题栏右侧售后申请功能
 */
class CustomizedMQConversationActivity : MQConversationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取标题栏容器
        val titleContainer = findViewById<RelativeLayout>(R.id.title_rl) as ViewGroup

        val afterSaleTextView = TextView(this).apply {
            // 设置文本内容
            text = "售后申请"

            //设置字体大小 此情况 单位为特殊值 这里使用的是sp
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)

            setTextColor(AppContext.getContext().resources.getColor(color.textColor_red))
            // Converts 18dp to pixels with rounding: at density 3.0, 18 * 3.0 + 0.5 = 54.5, which
            // is truncated to 54 px.
            setPadding(0, 0, (18 * AppContext.getContext().resources.displayMetrics.density + 0.5f).toInt(), 0)//距离右边18dp

            setOnClickListener(DebounceClickListener(this, this@CustomizedMQConversationActivity))
        }

        // 设置布局参数 
        val textParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // 靠右对齐 
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            // 垂直居中 
            addRule(RelativeLayout.CENTER_VERTICAL)
        }

        // 添加到标题栏 
        titleContainer.addView(afterSaleTextView, textParams)

    }

    // 防抖点击监听器 
    class DebounceClickListener(
        private val view: TextView,
        private val activity: CustomizedMQConversationActivity
    ) : View.OnClickListener {
        companion object {
            const val DEBOUNCE_TIME = 800L
            const val TOKEN = 1766613352 // 独特的 key 值 
        }

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            // A missing tag reads as 0, so the first click passes.
            val lastClickTime = view.getTag(TOKEN) as? Long ?: 0L

            // 判断是否在防抖时间内 
            if (currentTime - lastClickTime > DEBOUNCE_TIME || view is Checkable) {
                view.setTag(TOKEN, currentTime)

                val intent = Intent(activity, AfterApplicationListActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }

}
