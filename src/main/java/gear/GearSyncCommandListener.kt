/*
 * Handles the result of a gear-sync command. Success stores targetGear plus one under
 * "device_gears_num" followed by the bound MAC and shows a toast. Failure or timeout shows a toast
 * and republishes the stored count minus one as "XtcPowerIndex", the value GearViewModel also
 * posts at start.
 */
package gear

import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import app.store.BindDeviceCache

class GearSyncCommandListener(private val viewModel: GearViewModel, private val targetGear: Int): OnTorremexCommandListener{
    override fun onComplete(address: String) {

    }

    override fun onError(address: String, code: Int, msg: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
        viewModel.actionModel.postEvent(viewModel.getGearCount()-1, "XtcPowerIndex")
    }

    override fun onSucceed(address: String, msg: String) {
        // targetGear is zero-based: sending 2 stores 3, which getGearCount() - 1 reads back as 2.
        val newGear = targetGear+1
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        cache.kv.putInt("device_gears_num" + viewModel.actionModel.getBoundMac(), newGear)
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
    }

    override fun onTimeout(address: String, code: Int, msg: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
        viewModel.actionModel.postEvent(viewModel.getGearCount()-1, "XtcPowerIndex")
    }
}
