package permission

import android.content.Context
import android.content.pm.PackageManager
import pub.devrel.easypermissions.EasyPermissions

/** Asks for runtime permissions through EasyPermissions and hands the outcome to the screen. */
object PermissionUtil {

    /** Gets the outcome of a request: the permissions granted and those refused. */
    interface PermissionCallback {
        fun onPermissionsDenied(requestCode: Int, perms: List<String>)
        fun onPermissionsAllowed(requestCode: Int, perms: ArrayList<String>?)
    }

    /** True when every permission is granted, and always below Android 6. */
    @JvmStatic
    fun checkPermissions(context: Context, vararg perms: String): Boolean =
        EasyPermissions.hasPermissions(context, *perms)

    /** Shows the system request, after the rationale dialog when the user refused before. */
    @JvmStatic
    fun request(task: PermissionRequestTask) {
        EasyPermissions.requestPermissions(task.toRequest())
    }

    /**
     * Splits a request's result: the granted permissions go to onPermissionsAllowed, then the
     * refused ones to onPermissionsDenied; an empty group is not reported.
     */
    @JvmStatic
    fun handleResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, callback: PermissionCallback) {
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        permissions.forEachIndexed { i, perm ->
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(perm) else denied.add(perm)
        }
        if (granted.isNotEmpty()) callback.onPermissionsAllowed(requestCode, granted)
        if (denied.isNotEmpty()) callback.onPermissionsDenied(requestCode, denied)
    }
}
