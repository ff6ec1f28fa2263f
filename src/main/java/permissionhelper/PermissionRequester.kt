package permissionhelper

import android.content.Context
import androidx.fragment.app.Fragment
import permissionhost.DialogHost
import pub.devrel.easypermissions.PermissionRequest

/** A fragment that asks for permissions; the result comes back to the fragment. */
class PermissionRequester(fragment: Fragment) : DialogHost<Fragment>(fragment) {
    val context: Context
        get() = activity.requireContext()

    override fun newRequest(requestCode: Int, perms: Array<out String>) =
        PermissionRequest.Builder(activity, requestCode, *perms)
}
