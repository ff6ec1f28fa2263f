package upgrade

/**
 * Told when a firmware upgrade ends, so the connection layer can clear the device's OTA state.
 */
interface UpgradeCallback {
    fun onUpgradeComplete(address: String, success: Boolean)
}
