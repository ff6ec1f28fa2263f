package skin

/** Told after a screen's skinned views were restyled. */
interface SkinRefreshListener {
    fun onSkinRefreshed()
}
