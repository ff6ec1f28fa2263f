package app.theme.sync

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.ActionViewModel
import com.jalrito.lib.JalriToManager
import com.norbetro.noopsychebrush.page.device.ui.theme.ThemeModel

class ThemeViewModel(application: Application) :
    ActionViewModel<ThemeModel>(application) {
    /**
     * True while a theme other than the device's is selected, which enables the apply button.
     * Starts false and is set back to false by SyncCommandCallback on success.
     */
    val syncing = ObservableField(false)
    val bleManager = JalriToManager.getInstance()
    /**
     * boundMac is read once at construction.
     */
    val deviceKey = actionModel.boundMac
}
