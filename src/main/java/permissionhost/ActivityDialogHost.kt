/*
 * Builds EasyPermissions requests for an activity, so the system's answer returns to that
 * activity.
 */
package permissionhost

import androidx.appcompat.app.AppCompatActivity
import pub.devrel.easypermissions.PermissionRequest

class ActivityDialogHost(activity: AppCompatActivity) : DialogHost<AppCompatActivity>(activity) {
    override fun newRequest(requestCode: Int, perms: Array<out String>) =
        PermissionRequest.Builder(activity, requestCode, *perms)
}
