package bluetooth.uuid

/**
 * The volume byte of each of the four volume steps a toothbrush knows, step 0 to 3 (the
 * library's command classes send the same values).
 */
object VolumeLevels {
    @JvmField
    val levels = intArrayOf(46, 52, 58, 62)
}
