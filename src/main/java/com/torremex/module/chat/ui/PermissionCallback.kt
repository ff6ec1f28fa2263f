package com.torremex.module.chat.ui

/**
 * Confirm action of the voice permission dialog: kind 0 asks for the microphone from an
 * AiAddressFragment host, kind 1 from a SetupNetHelpActivity host.
 */
class PermissionCallback(private val kind: Int, private val host: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (host as AiAddressFragment).let { it.requestPermissions(it.audioPermissionRequest, *it.audioPermissions) }
            else -> (host as SetupNetHelpActivity).let { it.requestPermissions(it.permissionRequestCode, *it.permissions) }
        }
    }
}
