/*
 * Reads a MallTemp object cached as JSON under the "MallTemp" key of a private SharedPreferences
 * file. Callers reach it through one process-wide instance, built on AppContext.application the
 * first time getInstance runs.
 */
package app.mall

import common.AppContext
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torremex.library.entrys.user.MallTemp

class MallTempStore(applicationContext: Context) {
    val preferences: SharedPreferences =
        applicationContext.getSharedPreferences("TorremexCare_Mall", Context.MODE_PRIVATE)

    fun getMallTemp(): MallTemp? {
        val preferences: SharedPreferences = this.preferences
        val string = preferences.getString("MallTemp", "")
        // A missing or empty entry returns null without calling Gson.
        return if (string == null || string.length == 0) {
            null
        } else Gson().fromJson(string, TypeToken.get(MallTemp::class.java))
    }

    companion object {
        @Volatile
        @get:JvmName("instance")
        var instance: MallTempStore? = null

        /**
         * Double-checked locking on the class: instance is volatile and is checked again inside
         * the lock, so two threads racing here still build only one store.
         */
        fun getInstance(): MallTempStore {
            if (instance == null) {
                synchronized(MallTempStore::class.java) {
                    if (instance == null) {
                        instance = MallTempStore(AppContext.application)
                    }
                }
            }
            return instance!!
        }
    }
}
