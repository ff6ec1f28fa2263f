package locale

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

/**
 * The app's language setting: the chosen Locale, stored as Gson JSON under "LANGUAGE" in its own
 * MMKV store. Every activity reads it when its base context is attached.
 */
class LocaleManager {
    val gson = Gson()

    object Holder {
        val instance = LocaleManager()
    }

    companion object {
        val mmkv: MMKV by lazy { MMKV.mmkvWithID("locale", MMKV.SINGLE_PROCESS_MODE) }
    }
}
