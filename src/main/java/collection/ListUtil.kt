package collection

import java.util.Collections

object ListUtil {
    /** A new ArrayList with the array's elements in order. */
    @JvmStatic
    fun <T> toArrayList(array: Array<out T>): ArrayList<T> = array.toCollection(ArrayList(array.size))

    /** Puts the list in its elements' natural order (care goals order themselves by their own rule). */
    @JvmStatic
    fun <T : Comparable<T>> reorder(list: MutableList<T>) = Collections.sort(list)
}
