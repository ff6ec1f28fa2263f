/*
 * Reacts to the confirmation dialog that ChooseMusicActivity opens. The left button does nothing,
 * and the right button closes the dialog and may send the chosen track to the device.
 */
package com.norbetro.noopsychebrush.page.device.ui.music

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadCommandListener

class ChildMusicDialogListener(
    private val dialogAction: Int,
    private val activity: ChooseMusicActivity
) :
    TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog) {}


    override fun onRightClick(dialog: TwoButtonTipDialog) {
        dialog.dismiss()
        // Only action 2 sends selectedMusicNum; onSynchron passes it when the device is connected,
        // and any other action just closes the dialog.
        if (dialogAction == 2) {
            val vm = activity.viewModel
            val local1: DeviceMusicViewModel = vm
            val localDeviceMusicViewModel = local1
            localDeviceMusicViewModel.bleManager.setChildMusic(
                localDeviceMusicViewModel.deviceMac,
                localDeviceMusicViewModel.selectedMusicNum,
                BrushHeadCommandListener(localDeviceMusicViewModel, 2)
            )
        }
    }
}
