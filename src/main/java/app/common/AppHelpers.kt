package app.common

import com.alibaba.android.arouter.launcher.ARouter
import app.store.BindDeviceCache
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession

/** Shared static helpers of the app. */
object AppHelpers {

    /** Opens the ARouter route at path. */
    @JvmStatic
    fun navigate(path: String) {
        ARouter.getInstance().build(path).navigation()
    }

    /** Finishes a file name: prefix (already in builder), the current time in ms, then suffix. */
    @JvmStatic
    fun timestampedName(builder: StringBuilder, suffix: String): String {
        builder.append(System.currentTimeMillis())
        builder.append(suffix)
        return builder.toString()
    }

    /** Posts msg on the event eventKey through the session model. */
    @JvmStatic
    fun postEvent(msg: Any?, model: UserSession, eventKey: String) {
        model.postEvent(msg, eventKey)
    }

    /** The cache key of a bound device's setting: the key followed by the bound device's mac. */
    @JvmStatic
    fun boundDeviceKey(cache: BindDeviceCache, model: BaseBleModel, key: String): String = key + model.getBoundMac()
}
