package util

import java.util.Collections

/** Sorts this list in place in its natural order; the list must be mutable at run time. */
fun <T : Comparable<T>> List<T>.sortInPlace() {
    if (size > 1) Collections.sort(this)
}
