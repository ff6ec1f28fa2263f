package store

import android.content.Context
import com.google.gson.Gson
import common.AppContext
import com.torremex.library.entrys.result.BrushWinPelnoVelResult

/**
 * The last brushing adventure (blind box) state the server gave for each device, kept by mac in
 * the app's preferences so that the robot chat and the web rules page can read it later.
 */
class BlindBoxStore(context: Context) {
    private val preferences = context.getSharedPreferences("blind_box", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        @JvmStatic
        var instance: BlindBoxStore? = null

        /** The shared store, made on first use. */
        @JvmStatic
        fun get(): BlindBoxStore = instance ?: synchronized(BlindBoxStore::class.java) {
            instance ?: BlindBoxStore(AppContext.getContext()).also { instance = it }
        }
    }

    /** Saves the result for the device; a null result removes what was kept. */
    fun savePelnoVel(mac: String, result: BrushWinPelnoVelResult?) {
        if (result == null) {
            preferences.edit().remove(mac).apply()
        } else {
            preferences.edit().putString(mac, Gson().toJson(result)).apply()
        }
    }

    /** The result kept for the device, or null when none was saved. */
    fun getPelnoVelResult(mac: String?): BrushWinPelnoVelResult? =
        preferences.getString(mac, null)?.let { Gson().fromJson(it, BrushWinPelnoVelResult::class.java) }
}
