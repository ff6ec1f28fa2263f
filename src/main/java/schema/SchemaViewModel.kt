package schema

import android.app.Application
import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.BrushScheme
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel

/**
 * The K3 brushing mode screen (SchemaChooseActivity): the mode (4 or 3) and its duration in
 * seconds (90 or 120), kept per bound brush under the keys the data service fills from the
 * brush's own report.
 */
class SchemaViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {

    private val cache: BindDeviceCache
        get() {
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            return BindDeviceCache.instance!!
        }

    /** The stored duration of the current mode, 0 when none is stored. */
    fun currentValue(): Int = cache.kv.getInt("device_k3_mode_time_value" + actionModel.boundMac, 0)

    /**
     * Sends the chosen mode and its duration to the bound brush as its running scheme (the brush
     * reports them back as modeNum and modeDuration); they are stored once it accepts.
     */
    fun selectPlan(mode: Int, seconds: Int) {
        val scheme = BrushScheme(pnum = mode, totalTime = seconds)
        JalriToManager.getInstance().syncRunningScheme(actionModel.boundMac, scheme, SchemaSyncListener(this, mode, seconds))
    }

    /** Stores the mode and its duration for the bound brush. */
    fun storePlan(mode: Int, seconds: Int) {
        val mac = actionModel.boundMac
        cache.setK3ModeNum(mode, mac)
        cache.kv.putInt("device_k3_mode_time_value$mac", seconds)
    }
}
