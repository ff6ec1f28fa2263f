package app.ota

import android.content.DialogInterface
import com.norbetro.noopsychebrush.page.device.ui.ota.upload.OtaUploadActivity

/**
 * Closes the firmware upload screen once its failure tip is dismissed: the upgrade has ended.
 */
internal class UploadDismissListener(private val activity: OtaUploadActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        activity.finish()
    }
}
