package androidx.appcompat.widget

import android.content.res.Resources
import android.text.format.Formatter
import common.AppContext
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * The app's helpers under this name. a0 joins the words of one speech-dictation result: the
 * recognizer's JSON holds "ws" word slots, each with "cw" candidates; the first candidate's "w"
 * of every slot makes the text. o turns dp into whole pixels at the screen's density.
 */
object i_2 {
    @JvmStatic
    fun a0(json: String): String {
        val text = StringBuilder()
        val slots = try {
            JSONObject(json).optJSONArray("ws")
        } catch (e: JSONException) {
            null
        } ?: return ""
        for (i in 0 until slots.length()) {
            val candidates = slots.getJSONObject(i).optJSONArray("cw") ?: continue
            if (candidates.length() > 0) text.append(candidates.getJSONObject(0).optString("w"))
        }
        return text.toString()
    }

    @JvmStatic
    fun o(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The instance that the settings screen makes sure of before it reads or clears the cache. */
    @JvmField
    var a_6: i_2? = null

    /** The size of the app's cache folder as text, e.g. "1.2 MB". */
    @JvmStatic
    fun v(): String {
        val app = AppContext.application
        return Formatter.formatFileSize(app, app.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() })
    }

    /** Deletes the folder at path with everything in it. */
    @JvmStatic
    fun j(path: String) {
        File(path).deleteRecursively()
    }
}
