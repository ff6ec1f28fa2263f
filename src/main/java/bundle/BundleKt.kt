/*
 * Builds an Android Bundle from key/value pairs by picking, for each value, the typed put method
 * that matches its runtime type. The checks run top to bottom, so a value that fits several
 * branches takes the first one: a Bundle is stored as a Bundle even though it is also Parcelable,
 * and a String is stored as a CharSequence. Object arrays are routed by their declared element
 * type. Binder and size values go through the helper functions in this package. A value that
 * matches no branch stops the whole build with an IllegalArgumentException naming the key.
 */
package bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

/**
 * The bundle is sized to the pair count. A repeated key keeps its last value, because a later put
 * overwrites an earlier one.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    for ((k, v) in pairs) {
        when (v) {
            // A null value is still stored, as a null String, so the key is present in the bundle.
            null -> putString(k, null)
            is Boolean -> putBoolean(k, v)
            is Byte -> putByte(k, v)
            is Char -> putChar(k, v)
            is Double -> putDouble(k, v)
            is Float -> putFloat(k, v)
            is Int -> putInt(k, v)
            is Long -> putLong(k, v)
            is Short -> putShort(k, v)
            is Bundle -> putBundle(k, v)
            is CharSequence -> putCharSequence(k, v)
            is Parcelable -> putParcelable(k, v)
            is BooleanArray -> putBooleanArray(k, v)
            is ByteArray -> putByteArray(k, v)
            is CharArray -> putCharArray(k, v)
            is DoubleArray -> putDoubleArray(k, v)
            is FloatArray -> putFloatArray(k, v)
            is IntArray -> putIntArray(k, v)
            is LongArray -> putLongArray(k, v)
            is ShortArray -> putShortArray(k, v)
            is Array<*> -> {
                // The array's declared element type decides the branch, not its contents. For
                // example, an Array<Any> holding only strings has Object as its element type,
                // which matches no branch, so it throws.
                val componentType = v.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        putParcelableArray(k, v as Array<out Parcelable>)
                    }
                    // String is checked before CharSequence so that string arrays are stored with
                    // putStringArray.
                    String::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        putStringArray(k, v as Array<out String>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        @Suppress("UNCHECKED_CAST")
                        putCharSequenceArray(k, v as Array<out CharSequence>)
                    }
                    // Arrays of any other serializable element type are stored whole, as one
                    // Serializable value.
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(k, v)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type $valueType for key \"$k\"")
                    }
                }
            }
            is Serializable -> putSerializable(k, v)
            is IBinder -> putBinder(this, k, v)
            is Size -> putSize(this, k, v)
            is SizeF -> putSizeF(this, k, v)
            else -> {
                val valueType = v.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$k\"")
            }
        }
    }
}
