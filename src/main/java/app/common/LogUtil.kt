/*
 * Every overload funnels into print, so the enabled check, the default tag and the null handling
 * sit in one place. The overloads differ only in which of tag and level they fix: DEBUG, INFO or
 * ERROR.
 */
package app.common

import android.util.Log

/**
 * The app's log. Writes to logcat under a tag and a priority (android.util.Log levels) while
 * [enabled] is set; BaseApplication sets it on start.
 */
object LogUtil {
    /**
     * This is the tag used whenever a caller passes none or passes null.
     */
    private const val TAG = "LogUtil"

    /**
     * It starts false, so anything logged before it is set is dropped rather than kept for later.
     */
    @JvmStatic
    var enabled = false

    @JvmStatic
    fun print(tag: String?, level: Int, msg: String?) {
        // A null tag falls back to TAG and a null message prints as the text "null", so neither
        // reaches Log.println as null.
        if (enabled) Log.println(level, tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun print(msg: String?) = print(TAG, Log.DEBUG, msg)

    @JvmStatic
    fun log(msg: String?) = print(TAG, Log.DEBUG, msg)

    @JvmStatic
    fun log(tag: String?, msg: String?) = print(tag, Log.DEBUG, msg)

    @JvmStatic
    fun log(tag: String?, level: Int, msg: String?) = print(tag, level, msg)

    @JvmStatic
    fun logWithTag(tag: String?, msg: String?) = print(tag, Log.DEBUG, msg)

    @JvmStatic
    fun logWithLevel(tag: String?, level: Int, msg: String?) = print(tag, level, msg)

    @JvmStatic
    fun trace(tag: String?, level: Int, msg: String?) = print(tag, level, msg)

    @JvmStatic
    fun d(msg: String?) = print(TAG, Log.DEBUG, msg)

    @JvmStatic
    fun d(tag: String?, level: Int, msg: String?) = print(tag, level, msg)

    @JvmStatic
    fun debug(msg: String?) = print(TAG, Log.DEBUG, msg)

    @JvmStatic
    fun info(msg: String?) = print(TAG, Log.INFO, msg)

    @JvmStatic
    fun info(tag: String?, msg: String?) = print(tag, Log.INFO, msg)

    /**
     * URLs are logged at INFO under the default tag.
     */
    @JvmStatic
    fun logUrl(url: String?) = print(TAG, Log.INFO, url)

    @JvmStatic
    fun e(msg: String?) = print(TAG, Log.ERROR, msg)

    @JvmStatic
    fun loge(msg: String?) = print(TAG, Log.ERROR, msg)

    @JvmStatic
    fun logError(msg: String?) = print(TAG, Log.ERROR, msg)
}
