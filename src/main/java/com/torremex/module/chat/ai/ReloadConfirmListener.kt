/*
 * Two-button dialog listener: the left button does nothing, and the right opens the
 * camera-or-album choice with the given reload flag. Neither button dismisses the dialog here.
 */
package com.torremex.module.chat.ai

import com.torremex.library.base.dialog.TwoButtonTipDialog

/**
 * 确认后打开相机或相册选择。
 */
internal class ReloadConfirmListener(private val page: AiRecordView, private val reload: Boolean) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) = Unit
    override fun onRightClick(dialog: TwoButtonTipDialog) {
        page.showCameraOrAlbumChoice(reload)
    }
}
