/*
 * Tests where the Wi-Fi diagnosis ends. diagnose presses start and can pause and resume the page
 * mid-step. It then runs three seconds of looper time, asserts that the navigation graph reached
 * diagnosis_end and returns the end fragment. Each test then checks which result layout is visible
 * for the brush's state: no connected brush, or a connected brush whose Wi-Fi check is refused.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import android.os.Looper
import android.view.View
import androidx.navigation.Navigation
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.torremex.library.db.UserDatabase
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The Wi-Fi diagnosis ends at the result that the brush's state gives, and only that one shows. */
@RunWith(RobolectricTestRunner::class)
class NetDiagnosisActivityTest {

    /**
     * Returns the end fragment; the assertion inside makes every caller fail if the diagnosis
     * stops anywhere else.
     */
    private fun diagnose(pausedOnTheWay: Boolean = false): NetDiagnosisEndFra {
        val screen = Robolectric.buildActivity(NetDiagnosisActivity::class.java).setup()
        val activity = screen.get()
        activity.findViewById<View>(R.id.btn_start)!!.performClick()
        if (pausedOnTheWay) {
            // the page is left for a moment once the running step shows half its progress
            val host = activity.supportFragmentManager.findFragmentById(R.id.net_diagnosis)!!.childFragmentManager
            // Runs main-looper tasks one at a time until the running step reports progress 50,
            // with at most 1000 tasks so the loop ends even if that value never shows.
            for (task in 0 until 1000) {
                if ((host.primaryNavigationFragment as? NetDiagnosisIngFra)?.progress == 50) break
                shadowOf(Looper.getMainLooper()).runOneTask()
            }
            // A pause then resume at that point, as when the page is briefly left.
            screen.pause().resume()
        }
        // Three seconds of looper time lets the timed steps reach the end.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(R.id.diagnosis_end, Navigation.findNavController(activity, R.id.net_diagnosis).currentDestination!!.id)
        return activity.supportFragmentManager.findFragmentById(R.id.net_diagnosis)!!
            .childFragmentManager.primaryNavigationFragment as NetDiagnosisEndFra
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun withoutAConnectedBrushTheDiagnosisEndsAtTheBluetoothResultWhoseRetryDiagnosesAgain() {
        val end = diagnose()
        // Only the Bluetooth result shows; the normal one stays gone.
        assertEquals(View.VISIBLE, end.binding.layoutResultDisconnectBluetooth.llRoot.visibility)
        assertEquals(View.GONE, end.binding.layoutResultNormal.llRoot.visibility)
        val activity = end.requireActivity()
        val visited = ArrayList<Int>()
        // Destinations are recorded only from here, so diagnosis_ing in the list shows that the
        // retry ran the diagnosis again.
        Navigation.findNavController(activity, R.id.net_diagnosis).addOnDestinationChangedListener { _, to, _ -> visited += to.id }
        touchAtCentre(activity, end.binding.layoutResultDisconnectBluetooth.tvDiagnosis1Retry)
        assertTrue(R.id.diagnosis_ing in visited)
    }

    @Test
    fun aDiagnosisPausedOnItsWayStillEndsAtItsResult() {
        val end = diagnose(pausedOnTheWay = true)
        assertEquals(View.VISIBLE, end.binding.layoutResultDisconnectBluetooth.llRoot.visibility)
    }

    @Test
    fun theConnectedBrushsRefusedWifiCheckEndsAtTheWifiSetUpResult() {
        val mac = "AA:BB:CC:DD:EE:91"
        bindBrush(mac, "0008")
        // The enabled adapter and the connected MAC make the page send the Wi-Fi check to the
        // brush.
        shadowOf(JalriToManager.getInstance().bluetoothAdapter).setEnabled(true)
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        // The page listens before it sends the check; the unlicensed library refuses the check
        // at once, and that refusal is the first step's result (101).
        val end = diagnose()
        assertEquals(View.VISIBLE, end.binding.layoutResultNotSettingWifi.llRoot.visibility)
        // Only the Wi-Fi set-up result shows, not the Bluetooth one.
        assertEquals(View.GONE, end.binding.layoutResultDisconnectBluetooth.llRoot.visibility)
        // Clears the shared connected map and the user database so later tests start without this
        // brush.
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        UserDatabase.closeDatabase()
    }
}
