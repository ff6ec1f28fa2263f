package permissionhost

import pub.devrel.easypermissions.PermissionRequest

/** The screen, an activity or a fragment, that asks for permissions and gets the result. */
abstract class DialogHost<T>(val activity: T) {
    abstract fun newRequest(requestCode: Int, perms: Array<out String>): PermissionRequest.Builder
}
