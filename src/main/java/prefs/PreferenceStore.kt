package prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.torremex.library.entrys.chat.RobotEntity

/**
 * The app's shared key-value settings: the robots the server names at start ("robot_bean_k3",
 * "robot_bean_default", "robot_bean_address", as JSON), the day the address robot last answered,
 * the photo reminder and the shop file paths. Callers create the one instance on first use.
 */
class PreferenceStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("preference_store", Context.MODE_PRIVATE)

    /** The kids' robot saved at start, or null when none is saved. */
    fun getRobotEntity(): RobotEntity? {
        val json = preferences.getString("robot_bean_k3", "")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, RobotEntity::class.java)
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: PreferenceStore? = null
    }
}
