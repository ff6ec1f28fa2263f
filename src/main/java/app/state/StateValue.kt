package app.state

/**
 * Only identity comparison succeeds, so instances cannot be hash keys or be printed.
 */
class StateValue {
    // Comparing with another instance, hashing or printing always fails with a NullPointerException.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is StateValue) {
            throw NullPointerException()
        }
        return false
    }

    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = throw NullPointerException()
}
