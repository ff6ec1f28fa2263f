package app.skin

/** A screen that restyles its views when the skin changes. */
interface SkinRefreshable {
    fun updateSkin()
}
