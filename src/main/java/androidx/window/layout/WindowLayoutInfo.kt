package androidx.window.layout

/**
 * Layout information about a [Window], including a list of [DisplayFeature]s.
 * @param displayFeatures a list of [DisplayFeature]s that intersect the window.
 */
class WindowLayoutInfo(
    val displayFeatures: List<DisplayFeature>
) {

    /** Returns a human-readable string representing the current instance. */
    override fun toString(): String {
        return displayFeatures.joinToString(prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }", separator = ", ")
    }

    /**
     * Equality depends only on the display features, compared in order. The javaClass check keeps
     * a subclass instance from equaling a base one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as WindowLayoutInfo
        return displayFeatures == other.displayFeatures
    }

    /**
     * Derived from the same list as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }
}
