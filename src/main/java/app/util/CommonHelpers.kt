package app.util

import android.content.Context
import android.content.res.Resources
import android.text.format.Formatter
import common.AppContext
import java.io.File
import device.DeviceProtocol
import org.json.JSONException
import org.json.JSONObject

/**
 * The app's helpers. dictationText joins the words of one speech-dictation result: the
 * recognizer's JSON holds "ws" word slots, each with "cw" candidates; the first candidate's "w"
 * of every slot makes the text. dpToPx turns dp into whole pixels at the screen's density.
 *
 * The grade functions grade the zones of the tooth model from a record's gesture samples ("#"-separated, one
 * value a zone): 3 is a zone brushed long enough, 2 a zone brushed too briefly, 1 a zone not
 * brushed. Long enough is half of an even share of two minutes (15 s of 4 zones, 8 s of 8, 5 s
 * of 12), the same 15 s a zone needs in the record's score. Where the device sends relative
 * samples, a zone's seconds are its share of the brushing time. gradeTwelveZoneShares adds 5 to a zone whose
 * pressure sample (x4) passed 400.
 */
object CommonHelpers {
    @JvmStatic
    fun dictationText(json: String): String {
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
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /** The instance that the settings screen makes sure of before it reads or clears the cache. */
    @JvmField
    var instance: CommonHelpers? = null

    /** The size of the app's cache folder as text, e.g. "1.2 MB". */
    @JvmStatic
    fun cacheSizeText(): String {
        val app = AppContext.application
        return Formatter.formatFileSize(app, app.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() })
    }

    /** The app's folder of that name for downloaded files: on external storage, else internal. */
    @JvmStatic
    fun filesFolder(context: Context, name: String): File =
        context.getExternalFilesDir(name) ?: File(context.filesDir, name).apply { mkdirs() }

    /** Deletes the folder at path with everything in it. */
    @JvmStatic
    fun deleteFolder(path: String) {
        File(path).deleteRecursively()
    }

    private fun grade(seconds: Float, enough: Float): Int = when {
        seconds >= enough -> 3
        seconds > 0f -> 2
        else -> 1
    }

    private fun numbers(values: Array<String>, from: Int, count: Int): List<Float> =
        (from until from + count).map { values.getOrNull(it)?.trim()?.toFloatOrNull() ?: 0f }

    // Seconds of each zone: its share of the brushing time.
    private fun shares(samples: List<Float>, duration: Int): List<Float> {
        val total = samples.sum()
        return samples.map { if (total > 0f) it * duration / total else 0f }
    }

    /** 4 zones, seconds a zone; a record with a leading extra field starts at the second one. */
    @JvmStatic
    fun gradeFourZones(values: Array<String>): IntArray =
        numbers(values, if (values.size > 4) 1 else 0, 4).map { grade(it, 15f) }.toIntArray()

    /** 4 zones of relative samples over the brushing time. */
    @JvmStatic
    fun gradeFourZoneShares(duration: Int, values: Array<String>): IntArray =
        shares(numbers(values, if (values.size > 4) 1 else 0, 4), duration).map { grade(it, 15f) }.toIntArray()

    /** 8 zones, seconds a zone. */
    @JvmStatic
    fun gradeEightZones(values: Array<String>): IntArray = numbers(values, 0, 8).map { grade(it, 8f) }.toIntArray()

    /** 8 zones of relative samples over the brushing time. */
    @JvmStatic
    fun gradeEightZoneShares(values: Array<String>, duration: Int, protocol: DeviceProtocol): IntArray =
        shares(numbers(values, 0, protocol.dentalCast.coerceIn(1, 8)), duration).map { grade(it, 8f) }.toIntArray()

    /** 12 zones, seconds a zone. */
    @JvmStatic
    fun gradeTwelveZones(values: Array<String>): IntArray = numbers(values, 0, 12).map { grade(it, 5f) }.toIntArray()

    /** 12 zones of relative samples over the brushing time, with the zones' pressure samples. */
    @JvmStatic
    fun gradeTwelveZoneShares(pressure: String?, duration: Int, values: Array<String>): IntArray {
        val pressures = numbers(pressure?.split("#")?.toTypedArray() ?: emptyArray(), 0, 12)
        return shares(numbers(values, 0, 12), duration).mapIndexed { zone, seconds ->
            grade(seconds, 5f) + if (pressures[zone] * 4 > 400f) 5 else 0
        }.toIntArray()
    }
}
