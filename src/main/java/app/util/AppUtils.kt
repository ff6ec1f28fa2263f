/*
 * Collects general helpers used across the app: a small recursive JSON writer, hex and byte
 * conversions, lazily created shared executors and scanner, color and dimension math, and dispatch
 * of incoming push intents to registered parsers and processors. mapToJson and toJsonValue call
 * each other, so nested maps, lists, sets and arrays are written in one pass. The executor and
 * scanner getters share one double-checked locking pattern that stores the instance in a static
 * field of the created type. The class also implements a lifecycle that starts listeners as soon
 * as they are added, a transcoder that turns an animated drawable's buffer into bytes, and a date
 * formatter that zero-pads.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import bluetooth.scan.BleScanClient
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.heytap.msp.push.callback.IDataMessageCallBackService
import com.heytap.msp.push.mode.BaseMode
import com.bumptech.glide.load.engine.Resource
import enums.EnumEntriesList
import executor.DefaultExecutor
import executor.MainThreadExecutor
import executor.MainThreadExecutorHolder
import executor.SecondaryExecutor
import executor.TertiaryExecutor
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter
import com.heytap.mcssdk.utils.CryptoUtil
import com.bumptech.glide.load.resource.gif.GifDrawable
import androidx.core.graphics.ColorUtils
import androidx.navigation.navOptions
import com.google.android.material.color.MaterialColors
import com.google.android.material.resources.MaterialAttributes
import java.io.Closeable
import java.io.UnsupportedEncodingException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Locale
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import com.bumptech.glide.load.Options
import logging.ErrorLogger
import parser.MessageParser
import processor.MessageProcessor
import push.PermissionCallbacks
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import kotlin.reflect.KClass

/**
 * Serves at once as a lifecycle, a drawable-to-bytes transcoder and a wheel picker date formatter,
 * with a companion that holds the static helpers.
 */
class AppUtils : Lifecycle, ResourceTranscoder<GifDrawable, ByteArray>, DateFormatter {

    /**
     * Writes each entry as key:value, turning both sides into JSON through toJsonValue, then
     * overwrites the trailing comma with the closing brace; a null or empty map gives "{}". Keys
     * are not forced into strings, so a key of 1 is written as 1 while a key "a" becomes "a".
     */
    fun mapToJson(data: Map<Any, Any>?): String {
        val sb = StringBuilder("{")
        if (data == null || data.isEmpty()) {
            sb.append("}")
        } else {
            for (key in data.keys) {
                sb.append(toJsonValue(key)).append(":").append(toJsonValue(data[key]))
                sb.append(",")
            }
            sb.setCharAt(sb.length - 1, '}')
        }
        return sb.toString()
    }

    /**
     * Picks the JSON form by runtime type; null is written as two quote characters, numbers and
     * booleans unquoted, collections recursively, and any other object through its toString as an
     * escaped string.
     */
    fun toJsonValue(value: Any?): String {
        val info = StringBuilder()
        when (value) {
            null -> {
                info.append("\"\"")
            }
            is Number -> {
                info.append(value.toString())
            }
            is Boolean -> {
                info.append(value.toString())
            }
            is String -> {
                info.append("\"")
                val text = value.toString()
                // Escape the characters JSON does not allow unescaped inside a string
                val escaped = StringBuilder()
                for (ch in text) {
                    when (ch) {
                        '\u000C' -> escaped.append("\\u000c")
                        '\r' -> escaped.append("\\r")
                        '"' -> escaped.append("\\\"")
                        '/' -> escaped.append("\\/")
                        '\\' -> escaped.append("\\\\")
                        '\b' -> escaped.append("\\b")
                        '\t' -> escaped.append("\\t")
                        '\n' -> escaped.append("\\n")
                        else -> {
                            if (ch >= '\u0000' && ch < ' ') {
                                val hex = Integer.toHexString(ch.code)
                                escaped.append("\\u")
                                for (i in 0 until 4 - hex.length) {
                                    escaped.append('0')
                                }
                                escaped.append(hex.uppercase(Locale.getDefault()))
                            } else {
                                escaped.append(ch)
                            }
                        }
                    }
                }
                info.append(escaped.toString()).append("\"")
            }
            is List<*> -> {
                val sb = StringBuilder("[")
                // Commas follow every element and the last one is replaced with the closing
                // bracket, so [1,2] comes from "[1,2," and an empty list yields "[]".
                if (value.isEmpty()) sb.append("]") else {
                    for (e in value) {
                        sb.append(toJsonValue(e)).append(",")
                    }
                    sb.setCharAt(sb.length - 1, ']')
                }
                info.append(sb.toString())
            }
            is Map<*, *> -> {
                // Nested maps reuse mapToJson, so the same key and comma handling applies at every
                // depth.
                info.append(mapToJson(value as Map<Any, Any>))
            }
            is Set<*> -> {
                val sb = StringBuilder("[")
                if (value.isEmpty()) sb.append("]") else {
                    for (e in value) {
                        sb.append(toJsonValue(e))
                            .append(",")
                    }
                    sb.setCharAt(sb.length - 1, ']')
                }
                info.append(sb.toString())
            }
            is Array<*> -> {
                val sb = StringBuilder("[")
                if (value.isEmpty()) sb.append("]") else {
                    for (e in value.iterator()) {
                        sb.append(toJsonValue(e)).append(",")
                    }
                    sb.setCharAt(sb.length - 1, ']')
                }
                info.append(sb.toString())
            }
            else -> {
                info.append(toJsonValue(value.toString()))
            }
        }
        return info.toString()
    }
    /**
     * Pads single-digit months with a leading zero, so 3 becomes "03" and 12 stays "12".
     */
    override fun formatMonth(month: Int): String {
        return (if (month < 10) "0" else "") + month
    }

    /**
     * Years below 1000 have 1000 added before printing, so 99 becomes "1099"; larger years print
     * unchanged.
     */
    override fun formatYear(year: Int): String {
        return "" + (if (year < 1000) year + 1000 else year)
    }

    override fun formatDay(day: Int): String {
        return (if (day < 10) "0" else "") + day
    }

    /**
     * Calls onStart on the listener right away; listeners are not stored, so removeListener has
     * nothing to undo.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {}

    /**
     * Produces a byte resource from the drawable's buffer, working on a read-only view so the
     * drawable's own buffer position is left unchanged.
     */
    override fun transcode(toTranscode: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val byteBuffer: ByteBuffer = toTranscode.get().buffer.asReadOnlyBuffer()
        val safeArray: SafeArray? = if (!byteBuffer.isReadOnly && byteBuffer.hasArray()) {
            SafeArray(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        // Reuse the backing array only when it covers exactly the buffer's content
        if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.size) {
            bytes = byteBuffer.array()
        } else {
            // The copy path takes a fresh view, rewinds it to position 0 and copies limit bytes,
            // so the result holds the whole content whatever position the source view had.
            val readOnlyBuffer = byteBuffer.asReadOnlyBuffer()
            bytes = ByteArray(readOnlyBuffer.limit())
            (readOnlyBuffer as Buffer).position(0)
            readOnlyBuffer.get(bytes)
        }
        return BytesResource(bytes)
    }

    /**
     * Returns the shared scanner, creating it only once: the unlocked read avoids locking once it
     * exists, and the second check inside the lock stops two threads from both creating one.
     */
    @Synchronized fun getScannerInstance(context: Context): BleScanClient = BleScanClient.instance ?: synchronized(BleScanClient::class.java) {
        BleScanClient.instance ?: BleScanClient(context).also { BleScanClient.instance = it }
    }

    /** A byte array with the part of it that holds the data. */
    private class SafeArray(val data: ByteArray, val offset: Int, val limit: Int)

    companion object {
        /**
         * One three-element scratch array per thread, reused by isLightColor so repeated calls do
         * not allocate.
         */
        private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

        /**
         * Masks each byte with 255 so negative bytes are not sign-extended, then pads to two
         * digits; -1 gives "ff" and 10 gives "0a".
         */
        @JvmStatic
        fun bytesToHex(bytes: ByteArray?): String {
            if (bytes == null || bytes.isEmpty()) return ""
            val sb = StringBuilder()
            for (i in bytes.indices) {
                val hex = Integer.toHexString(bytes[i].toInt() and 255)
                if (hex.length == 1) {
                    sb.append('0').append(hex)
                } else {
                    sb.append(hex)
                }
            }
            return sb.toString()
        }

        /**
         * Returns an empty array for null or empty input and for any character that is not a hex
         * digit.
         */
        @JvmStatic
        fun hexStringToBytes(hexString: String?): ByteArray {
            if (TextUtils.isEmpty(hexString)) return byteArrayOf()
            var hex: String
            try {
                hex = hexString!!.uppercase(Locale.ENGLISH)
            } catch (e: Throwable) {
                e.message
                return byteArrayOf()
            }
            // Pairs are read from the start, so an odd trailing character is dropped; "ABC" yields
            // one byte.
            val length = hex.length / 2
            val byteArray = ByteArray(length)
            try {
                val chars = hex.toByteArray(charset("UTF-8"))
                for (i in 0 until length) {
                    val index = i * 2
                    // Decodes the high digit, shifts it four bits left and xors in the low digit;
                    // "1F" gives 1 shl 4 xor 15 = 31.
                    byteArray[i] = (java.lang.Byte.decode("0x" + String(byteArrayOf(chars[index]), charset("UTF-8"))).toInt().shl(4) xor java.lang.Byte.decode("0x" + String(
                        byteArrayOf(chars[index + 1]),
                        charset("UTF-8"))).toInt()).toByte()
                }
            } catch (e: UnsupportedEncodingException) {
                e.message
                return byteArrayOf()
            } catch (e: NumberFormatException) {
                e.message
                return byteArrayOf()
            }
            return byteArray
        }

        @JvmField
        var isDebug: Boolean = true

        @JvmStatic
        fun checkMessage(msg: String) {
        }

        @JvmStatic
        fun getJavaClass(classifier: KClass<*>): Class<*> {
            return (classifier as ClassBasedDeclarationContainer).jClass
        }

        /**
         * Maps a primitive class to its boxed type, for example int to java.lang.Integer, and
         * returns non-primitive classes unchanged.
         */
        @JvmStatic
        fun getWrapperClass(classifier: KClass<*>): Class<*> {
            val clazz = (classifier as ClassBasedDeclarationContainer).jClass
            if (!clazz.isPrimitive) {
                return clazz
            }
            return when (clazz.name) {
                "boolean" -> Boolean::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "void" -> Void::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "double" -> Double::class.javaObjectType
                else -> clazz
            }
        }

        /**
         * Writes count question marks separated by commas, so 3 gives "?,?,?"; zero or a negative
         * count appends nothing.
         */
        @JvmStatic
        fun appendPlaceholders(sb: StringBuilder, count: Int) {
            for (i in 0 until count) {
                sb.append("?")
                if (i < count - 1) {
                    sb.append(",")
                }
            }
        }

        /**
         * Orders null before any non-null value; the same reference, including two nulls, compares
         * as equal.
         */
        @JvmStatic
        fun compareNullable(value: Comparable<Any>?, other: Comparable<Any>?): Int {
            if (value === other) return 0
            if (value == null) return -1
            if (other == null) return 1
            return value.compareTo(other)
        }

        /**
         * Returns the distance from the point to the farthest of the rectangle's four corners;
         * from (0,0) in a 3 by 4 rectangle the far corner gives 5.
         */
        @JvmStatic
        fun maxDistanceToCorners(x: Float, y: Float, width: Float, height: Float): Float {
            val hypot = Math.hypot((0.0f - x).toDouble(), (0.0f - y).toDouble()).toFloat()
            val hypot2 = Math.hypot((width - x).toDouble(), (0.0f - y).toDouble()).toFloat()
            val hypot3 = Math.hypot((width - x).toDouble(), (height - y).toDouble()).toFloat()
            val hypot4 = Math.hypot((0.0f - x).toDouble(), (height - y).toDouble()).toFloat()
            return if (hypot > hypot2 && hypot > hypot3 && hypot > hypot4) hypot else if (hypot2 > hypot3 && hypot2 > hypot4) hypot2 else if (hypot3 > hypot4) hypot3 else hypot4
        }

        /**
         * With no pending exception a failure in close propagates; with one, the close failure is
         * attached to it as suppressed so the first error is kept.
         */
        @JvmStatic
        fun closeWithSuppressed(thisSuppressed: Closeable?, exception: Throwable?) { if (thisSuppressed != null) { if (exception == null) thisSuppressed.close() else { try { thisSuppressed.close() } catch (closeException: Throwable) { exception.addSuppressed(closeException) } } } }

        @JvmStatic
        fun createNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
            return navOptions(optionsBuilder)
        }

        /**
         * Scales the color's own alpha by foregroundAlpha, rounding, then draws it over the
         * background; alpha 255 at 0.5 becomes 128.
         */
        @JvmStatic
        fun compositeWithAlpha(foregroundAlpha: Float, backgroundColor: Int, colorInt: Int): Int {
            val modulatedAlpha = Math.round(Color.alpha(colorInt) * foregroundAlpha)
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(colorInt, modulatedAlpha), backgroundColor)
        }

        /**
         * Multiplies the alpha by factor and divides by 255 in integer math; alpha 200 with factor
         * 128 gives 25600 / 255 = 100.
         */
        @JvmStatic
        fun scaleAlpha(color: Int, factor: Int): Int {
            return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * factor) / 255)
        }

        /**
         * Adding 0.5 before truncating rounds positive results to the nearest pixel; 10 dp at
         * density 2.75 gives 27.5 + 0.5 = 28.
         */
        @JvmStatic
        fun dpToPx(context: Context, dpValue: Float): Int {
    return (dpValue * context.getResources().getDisplayMetrics().density + 0.5f).toInt()
        }

        /**
         * Returns the raw data of the resolved attribute, or defaultColor when the theme does not
         * resolve it.
         */
        @JvmStatic
        fun resolveAttrData(context: Context, attrResId: Int, defaultColor: Int): Int {
            val colorResIdTypedValue = MaterialAttributes.resolve(context, attrResId)
            return colorResIdTypedValue?.data ?: defaultColor
        }

        /**
         * Lazily creates the executor bound to a main-looper handler, with the same double-checked
         * locking as the scanner getter.
         */
        @JvmStatic
        fun getMainHandlerCache(): MainThreadExecutor {
    if (MainThreadExecutorHolder.instance == null) {
        synchronized(MainThreadExecutorHolder::class.java) {
            if (MainThreadExecutorHolder.instance == null) MainThreadExecutorHolder.instance = MainThreadExecutor(Handler(Looper.getMainLooper()))
        }
    }

    return MainThreadExecutorHolder.instance!!
        }

        /**
         * Finds the longest duration plus start delay among the animators and inserts an empty
         * animator of that length at the front before playing all together; delays 100 and 0 with
         * durations 300 and 500 give 500. The caller's list is changed by the insert.
         */
        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            var totalDuration = 0L
            animators.forEach { animator ->
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            val minAnimator = ValueAnimator.ofInt(0, 0).apply { duration = totalDuration }
            animators.add(0, minAnimator)
            animatorSet.playTogether(animators)
        }

        @JvmStatic
        fun isLightColor(color: Int): Boolean {
    // Fully transparent colors count as not light.
    if (color != Color.TRANSPARENT) {
        val tempArray = TEMP_ARRAY
        var tempXyz = tempArray.get()
        if (tempXyz == null) {
            tempXyz = DoubleArray(3)
            tempArray.set(tempXyz)
        }
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        if (tempXyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // Linearize the sRGB components, then convert to XYZ; Y is the relative luminance
        val sr = red / 255.0
        val r = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
        val sg = green / 255.0
        val g = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
        val sb = blue / 255.0
        val b = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
        tempXyz[0] = (0.1805 * b + (0.3576 * g + 0.4124 * r)) * 100.0
        tempXyz[1] = (0.0722 * b + (0.7152 * g + 0.2126 * r)) * 100.0
        tempXyz[2] = (b * 0.9505 + (g * 0.1192 + r * 0.0193)) * 100.0
        // Light means luminance above half; white gives Y = 100 and true, pure red gives Y of
        // about 21.26 and false.
        if (tempXyz[1] / 100.0 > 0.5) return true
    }
    return false
        }

        @JvmStatic
        fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntriesList<E> {
    return EnumEntriesList(entries)
        }

        /**
         * Builds the message for an empty half-open range; (5, 5) gives "Random range is empty:
         * [5, 5).".
         */
        @JvmStatic
        fun randomRangeError(from: Number, until: Number): String =
            "Random range is empty: [$from, $until)."

        /**
         * Uses the scaled density, which follows the user's font size setting, and rounds as
         * dpToPx does.
         */
        @JvmStatic
        fun spToPx(context: Context, dpValue: Float): Int {
    val scaledDensity = context.getResources().getDisplayMetrics().scaledDensity
    return (dpValue * scaledDensity + 0.5f).toInt()
        }

        /**
         * Lazily creates the shared default executor with double-checked locking on its class.
         */
        @JvmStatic
        fun getDefaultInstance(): DefaultExecutor {
    if (DefaultExecutor.instance == null) {
        synchronized(DefaultExecutor::class.java) {
            if (DefaultExecutor.instance == null) DefaultExecutor.instance = DefaultExecutor()
        }
    }

    return DefaultExecutor.instance!!
        }

        /**
         * Calls the hidden SystemProperties.get(key, default) by reflection; any failure is logged
         * and the given default is returned.
         */
        @JvmStatic
        fun getSystemProperty(key: String, defaultBoolean: String): String? {
            try {
                return Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java).invoke(null, key, defaultBoolean) as String?
            } catch (e: Exception) {
                ErrorLogger.log("SystemProperties.get: $e")
                return defaultBoolean
            }
        }

        /**
         * Resolves the theme color from the view's context, passing the view's class name to label
         * the lookup.
         */
        @JvmStatic
        fun getThemeColorForView(attr: Int, view: View): Int {
    return MaterialColors.getColor(view.getContext(), attr, view.javaClass.canonicalName)
        }

        /**
         * Lazily creates the shared secondary executor with double-checked locking on its class.
         */
        @JvmStatic
        fun getSecondaryInstance(): SecondaryExecutor {
    if (SecondaryExecutor.instance == null) {
        synchronized(SecondaryExecutor::class.java) {
            if (SecondaryExecutor.instance == null) SecondaryExecutor.instance = SecondaryExecutor()
        }
    }

    return SecondaryExecutor.instance!!
        }

        /**
         * Lazily creates the shared tertiary executor with double-checked locking on its class.
         */
        @JvmStatic
        fun getTertiaryInstance(): TertiaryExecutor {
    if (TertiaryExecutor.instance == null) {
        synchronized(TertiaryExecutor::class.java) {
            if (TertiaryExecutor.instance == null) TertiaryExecutor.instance = TertiaryExecutor()
        }
    }

    return TertiaryExecutor.instance!!
        }

        /**
         * Does nothing unless context, intent and service are present and the context is
         * supported.
         */
        @JvmStatic
        fun dispatchPushMessage(context: Context?, intent: Intent?, service: IDataMessageCallBackService?) {
            if (context == null) return
            if (intent == null) return
            if (service == null) return
            if (!PermissionCallbacks.ContextHolder.instance.isSupported(context)) return
            // The type extra is decrypted and parsed; if that throws, the starting value is kept
            // and parsing continues with it.
            var type = 0x1000
            try {
                type = Integer.parseInt(CryptoUtil.decrypt(intent.getStringExtra("type")))
            } catch (e: Exception) {
                e.message
            }
            val baseModeList = ArrayList<BaseMode>()
            // Every registered parser sees the intent and non-null results are kept in parser
            // order.
            for (handler in PermissionCallbacks.ContextHolder.instance.parsers as ArrayList<MessageParser?>) {
                val baseMode = handler?.parse(context, type, intent)
                if (baseMode != null) {
                    baseModeList.add(baseMode)
                }
            }
            // Each parsed message goes to every processor in turn, so two messages and three
            // processors mean six process calls.
            baseModeList.forEach {
                for (dispatcher in PermissionCallbacks.ContextHolder.instance.processors as ArrayList<MessageProcessor?>) {
                    dispatcher?.process(context, it, service)
                }
            }
        }
    }
}
