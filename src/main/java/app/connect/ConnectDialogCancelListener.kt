/*
 * Handles the two buttons of a tip dialog shown by ConnectDeviceActivity. The left button closes
 * the activity. The right button opens the system's app details settings page for this app, with
 * request code 55 so the activity can see the result.
 */
package app.connect

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.norbetro.noopsychebrush.page.device.ui.connect.ConnectDeviceActivity

class ConnectDialogCancelListener(private val activity: ConnectDeviceActivity) : TwoButtonTipDialog.OnTwoButtonClickListener {
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {
        activity.finish()
    }

    override fun onRightClick(dialog: TwoButtonTipDialog?) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package scheme URI is built from the activity's own package name, so the settings
        // page shown belongs to this app.
        val uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, 55)
    }
}
