/*
 * Records the push tip choice. The left button dispatches false and stores status 1, and the right
 * button dispatches true and stores 0 under "app_u_push_status".
 */
package com.norbetro.noopsychebrush.page.login.activity

import com.torremex.library.base.dialog.TwoButtonTipDialog
import common.AppContext
import app.store.AppStatusCache

class PushTipDialogListener(val activity: LoginActivity) : TwoButtonTipDialog.OnTwoButtonClickListener{
    override fun onLeftClick(dialog: TwoButtonTipDialog) {
        AppContext.get().dispatchOpenedPush(false)
        AppStatusCache.getInstance().kv.putInt("app_u_push_status", 1)
    }

    override fun onRightClick(dialog: TwoButtonTipDialog) {
        AppContext.get().dispatchOpenedPush(true)
        AppStatusCache.getInstance().kv.putInt("app_u_push_status", 0)
    }
}
