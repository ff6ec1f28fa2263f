package preference

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.torremex.library.entrys.chat.RobotEntity

/** The preference file that keeps the chat robots' settings, one store per process. */
class PreferenceStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE)

    /** The kids' robot saved at start ("robot_bean_k3"), or null when none is saved. */
    fun getRobotEntity(): RobotEntity? {
        val json = preferences.getString("robot_bean_k3", "")
        return if (json.isNullOrEmpty()) null else Gson().fromJson(json, RobotEntity::class.java)
    }

    companion object {
        @Volatile
        var instance: PreferenceStore? = null
    }
}
