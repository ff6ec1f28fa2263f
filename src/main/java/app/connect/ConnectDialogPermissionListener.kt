/*
 * Handles the permission tip dialog. The left button closes the activity. The right button asks
 * again for activity.perms with request code 55, the same code the cancel listener uses for the
 * settings page.
 */
package app.connect

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity

class ConnectDialogPermissionListener(private val activity: ConnectDeviceActivity) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {
        activity.finish()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        activity.requestPermissions(55, *activity.perms)
    }

}
