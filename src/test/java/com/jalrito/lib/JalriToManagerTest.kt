/*
 * Takes the shared manager right after the application starts, with no sign-in, and checks that it
 * is not ready and refuses every call. Each callback adds one number to a single list, so one
 * assertion checks both the order and the values of the refusals.
 */
package com.jalrito.lib

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexScanListener
import com.jalrito.lib.entity.TorremexBluetoothDevice
import com.norbetro.noopsychebrush.TorremexApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Without a successful sign-in the manager stays locked: commands, connects and scans refuse. */
@RunWith(RobolectricTestRunner::class)
class JalriToManagerTest {
    @Test
    fun withoutSignInEveryEntryPointRefuses() {
        // Fetching the application context makes Robolectric create the application. Idling the
        // main looper then runs what its start-up posted, before the manager is read.
        ApplicationProvider.getApplicationContext<TorremexApplication>()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = JalriToManager.getInstance()
        assertFalse(manager.ready)
        val codes = ArrayList<Int>()
        val command = object : OnTorremexCommandListener {
            override fun onSucceed(address: String, response: String) { codes += 0 }
            override fun onError(address: String, status: Int, message: String) { codes += status }
            override fun onTimeout(address: String, status: Int, message: String) { codes += -1 }
        }
        manager.calibrationTime("AA:BB:CC:DD:EE:01", command)
        // A malformed address is refused with a different status than a well-formed one.
        manager.calibrationTime("not an address", command)
        manager.onStartScan(object : OnTorremexScanListener {
            override fun onStartScan() {}
            override fun onFoundDevice(device: TorremexBluetoothDevice) {}
            override fun onEndScan(code: Int) { codes += 100 + code }
        })
        // The well-formed address gives 67 and the malformed one 65. The scan's end code 3 arrives
        // as 100 + 3 = 103. A success would add 0 and a timeout -1, so either would change the
        // list.
        assertEquals(listOf(67, 65, 103), codes)
    }
}
