package com.torremex.module.chat.ui

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The robot chat's picture result: the first picked picture goes to the
 * robot with the analysis request and is kept as the user's picture message, as the AI chat's
 * photo listeners do. The path is compressPath when compressed, else cutPath.
 */
class RobotPictureResultListener(private val kind: Int, private val target: Any?) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (result.isEmpty()) return
        val media = result[0]
        val path = if (media.isCompressed) media.compressPath else media.cutPath
        val message = "这是我口腔或牙齿问题的图片，请帮我分析。"
        val activity = target as ChatRobotActivity
        activity.viewModel.sendToRobot(message, activity.pageId, path, activity.chatAdapter)
        activity.viewModel.insertMessage(3, 0, message, activity.pageId, "", path)
    }

    /** Cancelling sends nothing. */
    override fun onCancel() {}
}
