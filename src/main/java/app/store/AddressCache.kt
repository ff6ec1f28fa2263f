/*
 * Keeps the version and location of the three-level address file in one multi-process MMKV store,
 * reached through a shared, lazily created instance.
 */
package app.store

import com.torremex.library.entrys.user.ThreeLevel
import com.tencent.mmkv.MMKV

/**
 * 三级地址缓存
 */
class AddressCache {
    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_Address_json", MMKV.MULTI_PROCESS_MODE)

    companion object {
        /** The shared cache, made on first use; Kotlin callers read and set it here. */
        @get:JvmName("instance")
        var instance: AddressCache
            get() = InstanceHolder.getInstance()
            set(value) { InstanceHolder.instance = value }

        @JvmStatic
        fun getInstance() = InstanceHolder.getInstance()
    }

    /**
     * Double-checked creation: the volatile field is read without locking, and the class lock
     * stops two callers from both creating an instance.
     */
    private object InstanceHolder {
        @Volatile
        @JvmField
        var instance: AddressCache? = null

        fun getInstance() =
            instance ?: synchronized(AddressCache::class.java) {
                instance ?: AddressCache().also {
                    instance = it
                }
            }
    }

    /**
     * A null argument writes nothing; a null version or url is stored as an empty string.
     */
    fun saveAddressInfo(data: ThreeLevel?) {
        if (data == null) return

        kv.encode("address_file_version", data.version?:"")
        kv.encode("address_file_path", data.url?:"")
    }

}
