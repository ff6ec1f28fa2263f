package adapter

/**
 * Told when a theme tile of the device theme grid is chosen.
 */
interface OnThemeListener {
    fun onThemeClick(positionTime: Int)
}
