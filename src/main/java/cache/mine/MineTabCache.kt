/*
 * Reads per-tab entries for a "mine" screen from a multi-process MMKV store named "UserGrade".
 * Each entry is stored as a JSON string under its own key and parsed back into a MineTabEntity
 * with Gson. One shared instance is created lazily through InstanceHolder.getInstance.
 */
package cache.mine

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torremex.library.db.entity.publicc.MineTabEntity
import com.tencent.mmkv.MMKV

class MineTabCache {

    companion object {
        /**
         * Volatile, so a thread that sees this as non-null in the unlocked check also sees a fully
         * built cache.
         */
        @Volatile
        var instance: MineTabCache? = null
    }
    @JvmField
    val store: MMKV = MMKV.mmkvWithID("UserGrade", MMKV.MULTI_PROCESS_MODE)

    object InstanceHolder {
        fun getInstance(): MineTabCache {
            // The second check inside the lock stops two racing threads from both building a
            // cache.
            if (instance == null) {
                synchronized(MineTabCache::class.java) {
                    if (instance == null) {
                        instance = MineTabCache()
                    }
                }
            }
            return instance!!
        }
    }
    fun getCollection():MineTabEntity? {
        val json = store.decodeString("collection","")
        // A missing key decodes to the empty default, and TextUtils.isEmpty turns that into null
        // instead of passing it to Gson. The other four getters repeat this with their own keys.
        val ret = if(TextUtils.isEmpty(json)) null else Gson().fromJson(json, TypeToken.get(MineTabEntity::class.java))
        return ret
    }

    fun getCoupon():MineTabEntity? {
        val json = store.decodeString("coupon","")
        val ret = if(TextUtils.isEmpty(json)) null else Gson().fromJson(json, TypeToken.get(MineTabEntity::class.java))
        return ret
    }

    fun getGift():MineTabEntity? {
        val json = store.decodeString("gift","")
        val ret = if(TextUtils.isEmpty(json)) null else Gson().fromJson(json, TypeToken.get(MineTabEntity::class.java))
        return ret
    }

    fun getOrder():MineTabEntity? {
        val json = store.decodeString("order","")
        val ret = if(TextUtils.isEmpty(json)) null else Gson().fromJson(json, TypeToken.get(MineTabEntity::class.java))
        return ret
    }

    fun getShoppingCart():MineTabEntity? {
        val json = store.decodeString("shoppingCart","")
        val ret = if(TextUtils.isEmpty(json)) null else Gson().fromJson(json, TypeToken.get(MineTabEntity::class.java))
        return ret
    }
}
