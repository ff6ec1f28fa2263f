package skin

/** Told after a screen has restyled its views for a new skin. */
interface SkinRefreshListener {
    fun onSkinRefreshed()
}
