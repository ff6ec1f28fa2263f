package app.store

import com.tencent.mmkv.MMKV

class BrushDataStateCache {

    @JvmField
    val kv = MMKV.mmkvWithID("TorremexCare_BrushDataState_$cacheKey", MMKV.MULTI_PROCESS_MODE)

    companion object {
        @Volatile
        @JvmField
        var instance: BrushDataStateCache? = null

        @Volatile
        @JvmField
        var cacheKey:String?=null
    }

    fun isFiltration():Boolean{
        return kv.getBoolean("isFiltration", false)
    }

}
