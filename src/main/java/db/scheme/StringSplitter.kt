package db.scheme

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Small shared helpers: string splitting and builders, one-entry maps, text colours and ARouter
 * routes that carry two string extras.
 */
object StringSplitter {

    /** Splits [input] around [regex]; a [limit] of 0 keeps every part. */
    @JvmStatic
    fun split(limit: Int, regex: String, input: CharSequence): List<String> =
        Regex(regex).split(input, limit)

    @JvmStatic
    fun create(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun toStringBuilder(start: String): StringBuilder = StringBuilder(start)

    @JvmStatic
    fun <V> of(key: String, value: V): HashMap<String, V> = hashMapOf(key to value)

    @JvmStatic
    fun <V> singleEntryMap(key: String, value: V): HashMap<String, V> = hashMapOf(key to value)

    @JvmStatic
    fun <V> createMap(key: String, value: V): MutableMap<String, V> = mutableMapOf(key to value)

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** The route [path] with the string extras [key1] and [key2]. */
    @JvmStatic
    fun buildRoute(path: String, key1: String, value1: String?, key2: String, value2: String?): Postcard =
        ARouter.getInstance().build(path).withString(key1, value1).withString(key2, value2)

    @JvmStatic
    fun buildWithArgs(path: String, key1: String, value1: String?, key2: String, value2: String?): Postcard =
        buildRoute(path, key1, value1, key2, value2)

    @JvmStatic
    fun buildWithStrings(path: String, key1: String, value1: String?, key2: String, value2: String?): Postcard =
        buildRoute(path, key1, value1, key2, value2)

    /** Opens the route [path] with two string extras. */
    @JvmStatic
    fun navigate(path: String, key1: String, value1: String?, key2: String, value2: String?) {
        buildRoute(path, key1, value1, key2, value2).navigation()
    }

    @JvmStatic
    fun navigateWith(path: String, key1: String, value1: String?, key2: String, value2: String?) =
        navigate(path, key1, value1, key2, value2)

    @JvmStatic
    fun navigateWithArgs(path: String, key1: String, value1: String?, key2: String, value2: String?) =
        navigate(path, key1, value1, key2, value2)
}
