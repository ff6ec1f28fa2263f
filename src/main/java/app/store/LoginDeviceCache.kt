/*
 * Opens an MMKV store per user, named after loginKey, for the devices that user has bound;
 * getInstance switches the store when the key changes.
 */
package app.store

import android.text.TextUtils
import com.tencent.mmkv.MMKV

/**
 * 用户绑定的设备
 */
class LoginDeviceCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_LoginDevice_$loginKey", MMKV.MULTI_PROCESS_MODE)

    /** Another name for [kv] that callers use. */
    @JvmField
    val storage = kv

    /** Another name for [kv] that callers use. */
    @JvmField
    val preferences = kv

    companion object {
        @Volatile
        @JvmField
        var loginKey: String? = null

        @Volatile
        private var instance: LoginDeviceCache? = null

        /** The cache of the user [key]; see [InstanceHolder.getInstance]. */
        @JvmStatic
        fun getInstance(key: String?) = InstanceHolder.getInstance(key)
    }

    class InstanceHolder{
        companion object{
            @JvmStatic
            fun getInstance(key:String?): LoginDeviceCache {
                return synchronized(LoginDeviceCache::class.java) {
                if(!TextUtils.equals(loginKey,key)){
                    loginKey = ""
                    instance = null
                }
                loginKey = key
                instance ?: synchronized(LoginDeviceCache::class.java) {
                    instance ?: LoginDeviceCache().also {
                        instance = it
                    }
                }
                }
            }
        }
    }

}
