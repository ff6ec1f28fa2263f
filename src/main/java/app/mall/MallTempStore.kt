package app.mall

import a8.GsonTypeToken
import ag.AppContext
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.torremex.library.base.BaseApplication
import com.torremex.library.entrys.user.MallTemp

class MallTempStore(applicationContext: BaseApplication) {
    private val preferences: SharedPreferences =
        applicationContext.getSharedPreferences("TorremexCare_Mall", Context.MODE_PRIVATE)

    fun getMallTemp(): MallTemp? {
        val preferences: SharedPreferences = this.preferences
        val string = preferences.getString("MallTemp", "")
        // A missing key falls back to the empty default, so an absent or empty value returns null
        // without parsing.
        return if (string == null || string.length == 0) {
            null
        } else Gson().b(string, GsonTypeToken<MallTemp>(MallTemp::class.java))
    }

    companion object {
        @Volatile
        private var instance: MallTempStore? = null

        /**
         * Double-checked locking on the volatile field builds one store per process from the
         * application context.
         */
        fun getInstance(): MallTempStore {
            if (instance == null) {
                synchronized(MallTempStore::class.java) {
                    if (instance == null) {
                        instance = MallTempStore(AppContext.getApplication())
                    }
                }
            }
            return instance!!
        }
    }
}
