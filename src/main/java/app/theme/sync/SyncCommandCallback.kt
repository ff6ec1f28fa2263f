/*
 * Reports a theme sync command's outcome through ThemeViewModel toasts. On success it also records
 * commandType as the theme number for the model's bound MAC in the shared BindDeviceCache, and
 * clears syncing. Errors and timeouts only show the failure toast and leave syncing unchanged.
 */
package app.theme.sync

import app.store.BindDeviceCache
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.norbetro.noopsychebrush.page.device.ui.theme.ThemeModel

class SyncCommandCallback(
    val viewModel: ThemeViewModel,
    val commandType: Int
) : OnTorremexCommandListener {
    override fun onComplete(mac: String) {
    }

    override fun onSucceed(mac: String, content: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        val model: ThemeModel = viewModel.actionModel
        // Creates the shared cache if it is absent, using double-checked locking on the
        // BindDeviceCache class.
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        // The key comes from actionModel.boundMac, not from the mac argument.
        cache.setDeviceThemeNum(
            model.boundMac, commandType.toLong()
        )
        viewModel.syncing.set(false)
    }

    override fun onError(mac: String, errorCode: Int, content: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
    }

    override fun onTimeout(mac: String, errorCode: Int, content: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
    }
}
