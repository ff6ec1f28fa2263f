package gear

import android.app.Application
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.jalrito.lib.JalriToManager
import app.store.BindDeviceCache

class GearViewModel(app: Application): ActionViewModel<BaseBleModel>(app) {

    val bleManager = JalriToManager.getInstance()
    init {
        // Publishes the gear index (stored value minus one) at start. It is -1 for a device with nothing saved.
        actionModel.postEvent(getGearCount() - 1, "XtcPowerIndex")
    }


    /**
     * Reads the per-device value saved on a successful sync, or 0 if none was saved.
     */
    fun getGearCount(): Int {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val cache = BindDeviceCache.instance!!
        return cache.kv.getInt("device_gears_num" + actionModel.getBoundMac(), 0)
    }


}
