package com.torremex.module.chat.ui

import com.torremex.module.chat.entity.ImageResult
import com.torremex.module.chat.entity.ProtocolData
import image.callback.ImageLoadListener

/**
 * The K3 chat card's answer stream for one page: the text as it arrives, then the answer's first
 * button (its text, and its link for the button's click) and its suggested questions, or the error
 * in place of the text. The card takes no taps while an answer is streaming.
 */
class K3AnswerStreamListener(private val viewModel: ChatRobotViewModel, page: String?) : ImageLoadListener {
    override fun onStart() {
        viewModel.hasCurrentSession = true
        viewModel.clickEnable.set(false)
    }

    override fun onProgress(path: String, flag: Boolean, progress: Int, result: ImageResult?) {
        viewModel.messageInfo.set(path)
    }

    override fun onSuccess(path: String, model: Any?, result: ImageResult?) = showAnswer(path, model)

    override fun onSuccessWithFlag(path: String, flag: Boolean, model: Any?, result: ImageResult?) =
        showAnswer(path, model)

    override fun onFailure(message: String) {
        viewModel.messageInfo.set(message)
        viewModel.firmwareInfo.value = Event(message)
    }

    /** Follows every outcome: the session ends, the card takes taps again and stops loading. */
    override fun onCancel() {
        viewModel.hasCurrentSession = false
        viewModel.clickEnable.set(true)
        viewModel.firmwareLoaded.value = true
    }

    private fun showAnswer(text: String, model: Any?) {
        viewModel.messageInfo.set(text)
        val button = (model as? ProtocolData)?.buts?.firstOrNull()
        viewModel.btnText.set(button?.ButText ?: "")
        viewModel.contentText.set(button?.ButUrl ?: "")
        viewModel.btnVisible.set(button != null)
        viewModel.historyList.value = (model as? ProtocolData)?.problems
    }
}
