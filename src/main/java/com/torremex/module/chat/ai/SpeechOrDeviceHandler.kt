package com.torremex.module.chat.ai

import com.torremex.library.db.UserDatabase
import com.norbetro.noopsychebrush.page.device.TorremexDataService
import kotlinx.coroutines.launch
import app.common.LogUtil

/**
 * type 为 0 时处理语音输入结果；否则写入设备数据并延时刷新。
 */
internal class SpeechOrDeviceHandler(
    private val type: Int, private val target: Any?,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * The meaning of each argument depends on type. For 0, msg and path must be Strings, tid an
     * Int and target an AiRecordView. Otherwise tid must be a String and target an
     * TorremexDataService. A mismatch throws ClassCastException.
     */
    override fun invoke(msg: Any?, path: Any?, tid: Any?) {
        if (type == 0) {
            msg as String
            path as String
            tid as Int
            LogUtil.log("SpeechInput", "msg:$msg")
            val lastMessage = target as AiRecordView
            lastMessage.showErrorMessage(0, tid, msg, path, "")
            lastMessage.lifecycleScope.launch { lastMessage.setRecordingState(0, false) }
        } else {
            msg as Int
            path as String?
            val service = target as TorremexDataService
            UserDatabase.getInstance(service.mContext, service.userId).userNurseDao().saveRecord(tid as String)
            // The refresh runs 30 seconds (30000 ms) later on the main handler.
            service.mainHandler.postDelayed(service.refreshTask, 30000L)
        }
    }
}
