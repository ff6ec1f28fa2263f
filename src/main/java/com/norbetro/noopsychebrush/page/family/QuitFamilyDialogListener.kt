/*
 * Handles the quit-family confirmation dialog: the left button does nothing, and the right button
 * asks the server to remove the family space for the given family id.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.request

class QuitFamilyDialogListener(private val activity: FamilySpaceActivity, private val familyId: String?) : TwoButtonTipDialog.OnTwoButtonClickListener {

    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        //左点击
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        //右点击
        val viewModel = activity.viewModel
        // The family id, possibly null, is the only parameter sent.
        val params = hashMapOf<String, Any?>("familyId" to familyId)
        viewModel.request({ removeFamilySpaceRequest(viewModel.familyApi, params) }, false, onSuccess = ResultHandler(19, viewModel))
    }
}
