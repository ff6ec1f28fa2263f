package app.skin

/** A screen that restyles its skinned views when the skin changes. */
interface SkinRefreshable {
    fun updateSkin()
}
