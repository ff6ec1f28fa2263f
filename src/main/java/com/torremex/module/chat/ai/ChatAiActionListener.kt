package com.torremex.module.chat.ai

import android.view.View
import com.torremex.module.chat.entity.ButtonsData
import com.torremex.module.chat.entity.HospitalAddress

/**
 * AI 事件监听接口
 *
 */
interface ChatAiActionListener {

    /** 重新加载 */
    fun onRetry()

    /**
     * 按钮点击事件
     */
    fun onButtonClick(index: Int, buttonsData: ButtonsData)

    /**
     * 消息上事件按钮
     * @param method 方法名
     */
    fun onItemAction(view: View, method: String)

    /**
     * 发送文本给 AI
     * @param text 文本内容
     */
    fun onSendText(text: String)

    /**
     * 复制文本消息
     * @param messageAiId 消息AI id
     */
    fun onCopyText(messageAiId: String)

    /**
     * 打开网页
     * @param url 网页地址
     */
    fun onOpenUrl(url: String)

    /**
     * The address is nullable, so implementations must accept a call with no hospital.
     */
    fun onHospitalSelected(hospitalAddress: HospitalAddress?)

    fun onClose()

    /**
     * Receives the chosen option as plain text.
     */
    fun onSelectOption(option: String)
}
