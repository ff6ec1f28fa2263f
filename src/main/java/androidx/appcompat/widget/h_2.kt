package androidx.appcompat.widget

/**
 * Holds the task that takes the answer of JalriToManager's sign-in request; [b] is the slot count
 * the manager gives it.
 */
class h_2(@JvmField val b: Int) {
    @JvmField
    var a: Any? = null
}
