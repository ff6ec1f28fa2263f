package preference

import android.content.Context
import android.content.SharedPreferences

/** The preference file that keeps the chat robots' settings, one store per process. */
class PreferenceStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("TorremexCare_Robot", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        var instance: PreferenceStore? = null
    }
}
