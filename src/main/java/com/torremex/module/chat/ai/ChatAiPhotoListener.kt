/*
 * Takes the photo-picker result and sends the first chosen image, with a fixed prompt text, to the
 * AiRecordView; cancelling does nothing.
 */
package com.torremex.module.chat.ai

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * 照片拍摄完成监听
 *
 */
class ChatAiPhotoListener(val presenter: AiRecordView) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty selection returns early, so the index read below is always valid.
        if (result.isEmpty()) return
        val localMedia: LocalMedia = result[0]
        // Picks the compressed path when compression happened, else the cropped path.
        val path = if (localMedia.isCompressed) localMedia.compressPath else localMedia.cutPath
        val message = "这是我口腔或牙齿问题的图片，请帮我分析。"
        presenter.showErrorMessageDefault(message, 3, "", path!!)
    }

    override fun onCancel() {
    }
}
