/*
 * Checks how a BaseMvvmAc screen answers requestPermissions. PermissionActivity records every
 * callback as a pair of request code and permission list, in one list for grants and one for
 * refusals. In the first case the camera is granted through the shadow application before the
 * request. The grant must then be reported at once, and no system request may be made. In the
 * second case nothing is granted beforehand. The system request must carry the same code and
 * permissions, and the answer, fed in through onRequestPermissionsResult, is split by each
 * permission's result.
 */
package com.torremex.library.base.mvvm

import android.Manifest
import android.content.pm.PackageManager
import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.LogoutPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen's requestPermissions: granted at once, or asked for and the answer split by permission. */
@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {

    /**
     * The view model type is the WiringViewModel of BaseActivityWiringTest; the layout is
     * base_activity_logout, as in the other screen tests.
     */
    class PermissionActivity : BaseMvvmAc<LogoutPage, BaseActivityWiringTest.WiringViewModel>() {
        val granted = ArrayList<Pair<Int, List<String>>>()
        val refused = ArrayList<Pair<Int, List<String>>>()
        override fun getLayoutId() = R.layout.base_activity_logout
        override fun getBindingVariable() = 0
        /**
         * The signature allows a null list; the !! makes a null list throw, so the test fails
         * instead of recording it.
         */
        override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>?) {
            granted.add(requestCode to perms!!.toList())
        }
        override fun onPermissionFailure(requestCode: Int, perms: List<String>) {
            refused.add(requestCode to perms.toList())
        }
    }

    @Test
    fun grantedPermissionsSucceedWithoutAsking() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Granting through the shadow application before the request makes the permission count as
        // held when the screen checks it.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        activity.requestPermissions(7, Manifest.permission.CAMERA)

        assertEquals(listOf(7 to listOf(Manifest.permission.CAMERA)), activity.granted)
        // lastRequestedPermission is null only when no permission request was passed to the
        // system, so a held permission must not be asked for again.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun missingPermissionsAreAskedForAndTheAnswerSplit() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        // The spread operator passes the array as the vararg of permissions, in its own order.
        activity.requestPermissions(8, *perms)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(8, asked.requestCode)
        assertEquals(perms.toList(), asked.requestedPermissions.toList())
        // While the system request is pending, no grant may be reported yet.
        assertEquals(emptyList<Any>(), activity.granted)

        // the user allows the camera and refuses the microphone
        activity.onRequestPermissionsResult(
            8, perms, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )
        // Results are matched to permissions by index: index 0, CAMERA, has PERMISSION_GRANTED and
        // goes to granted; index 1, RECORD_AUDIO, has PERMISSION_DENIED and goes to refused, both
        // under request code 8.
        assertEquals(listOf(8 to listOf(Manifest.permission.CAMERA)), activity.granted)
        assertEquals(listOf(8 to listOf(Manifest.permission.RECORD_AUDIO)), activity.refused)
    }
}
