package app.theme.sync

import android.app.Application
import androidx.databinding.ObservableField
import com.torremex.library.base.mvvm.ActionViewModel
import com.jalrito.lib.JalriToManager
import com.norbetro.noopsychebrush.page.device.ui.theme.ThemeModel

class ThemeViewModel(application: Application) :
    ActionViewModel<ThemeModel>(application) {
    /**
     * Starts false and is set back to false by SyncCommandCallback on success.
     */
    val syncing = ObservableField(false)
    /** Whether applying makes sense: true while a theme other than the device's is selected. */
    val applyEnabled = ObservableField(false)
    val bleManager = JalriToManager.getInstance()
    /**
     * boundMac is read once at construction.
     */
    val deviceKey = actionModel.boundMac
}
