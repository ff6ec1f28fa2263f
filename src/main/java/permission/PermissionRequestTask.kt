package permission

import permissionhost.DialogHost
import pub.devrel.easypermissions.PermissionRequest

/** One permission request: who asks, for what, and the texts of its rationale dialog. */
class PermissionRequestTask(
    val host: DialogHost<*>,
    val perms: Array<out String>,
    val requestCode: Int,
    val rationale: String,
    val positiveText: String,
    val negativeText: String,
) {
    fun toRequest(): PermissionRequest = host.newRequest(requestCode, perms)
        .setRationale(rationale)
        .setPositiveButtonText(positiveText)
        .setNegativeButtonText(negativeText)
        .build()
}
