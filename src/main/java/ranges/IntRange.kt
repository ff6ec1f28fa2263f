/*
 * An inclusive Int range whose equality and hash use only first and last, treating every empty
 * range as equal.
 */
package ranges

class IntRange(start: Int, endInclusive: Int, step: Int) : IntProgression(start, endInclusive, step) {

    public override fun equals(other: Any?): Boolean {
        if (other !is IntRange) {
            return false
        }
        if (isEmpty() && other.isEmpty()) {
            return true
        } else {
            if (first != other.first) {
                return false
            }
            if (last != other.last) {
                return false
            }
            return true
        }
    }

    public override fun hashCode(): Int {
        // Empty ranges all hash to -1 to match equals; e.g. 2..5 gives 31*2+5 = 67.
        return if (isEmpty()) -1 else (31 * first) + last
    }

    public override fun isEmpty(): Boolean {
        // Empty when first > last, e.g. EMPTY is 1..0.
        return first > last
    }

    public override fun toString(): String {
        return "$first..$last"
    }

    companion object {
        @JvmField
        val EMPTY: IntRange = IntRange(1, 0, 1)
    }
}
