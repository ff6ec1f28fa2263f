package collection

object ListUtil {
    /** A new ArrayList with the array's elements in order. */
    @JvmStatic
    fun <T> toArrayList(array: Array<out T>): ArrayList<T> = array.toCollection(ArrayList(array.size))
}
