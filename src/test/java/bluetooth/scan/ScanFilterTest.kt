/*
 * Tests BleScanClient together with ScanFilter2. Fake advertisements are fed straight into the
 * client's scanCallback, and the listener records the names passed on and the value given to
 * onEndScan. The main looper is idled so that deliveries posted to it run before the lists are
 * checked.
 */
package bluetooth.scan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import app.util.ScanFilter2
import com.jalrito.lib.callback.OnTorremexScanListener
import com.jalrito.lib.entity.TorremexBluetoothDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The scan client with its filter: what it passes on, what it drops, and how a scan ends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanFilterTest {

    private val found = ArrayList<String>()
    private val ends = ArrayList<Int>()
    /**
     * The adapter is enabled before any scan starts.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter().also { shadowOf(it).setEnabled(true) }
    private val client = BleScanClient(RuntimeEnvironment.getApplication()).also {
        it.listener = object : OnTorremexScanListener {
            override fun onStartScan() {}
            override fun onEndScan(count: Int) { ends += count }
            override fun onFoundDevice(scanDevice: TorremexBluetoothDevice) { found += scanDevice.name }
        }
    }

    /**
     * Gives the remote device a name and type, then passes a result with a short fixed scan record
     * to the callback, bypassing the real scanner.
     */
    private fun advertise(address: String, name: String, rssi: Int, type: Int = BluetoothDevice.DEVICE_TYPE_LE) {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setType(type)
        client.scanCallback!!.onScanResult(0, ScanResult(device, ScanRecord.parseFromBytes(byteArrayOf(2, 1, 6)), rssi, 0))
    }

    @Test
    fun filterPassesOnlyMatchingDevices() {
        // With the filter enabled, a device has to match a name filter, fall within the signal
        // range and be of LE type.
        val filter = ScanFilter2().apply {
            enabled = true
            nameFilters += "brush"
            minRssi = -90
            maxRssi = -30
        }
        client.startScan(filter)
        // "My Brush" matches "brush" whatever the case and is at -60, so it passes.
        advertise("11:22:33:44:55:01", "My Brush", -60)
        // "Kettle" fails the name filter.
        advertise("11:22:33:44:55:02", "Kettle", -60)
        // At -90, exactly minRssi, this device is dropped, so the lower bound itself does not
        // pass.
        advertise("11:22:33:44:55:03", "Far Brush", -90)
        // A classic-only device is dropped even though its name and signal fit.
        advertise("11:22:33:44:55:04", "Old Brush", -60, BluetoothDevice.DEVICE_TYPE_CLASSIC)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("My Brush"), found)

        // A second scan is refused while one runs; stopping ends it with the given code.
        client.startScan(filter)
        client.stopScan(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The refused second scan reports 2 and the stop reports its code 0, in that order.
        assertEquals(listOf(2, 0), ends)
    }

    @Test
    fun withoutFilterOnlyKnownBrandsPass() {
        // A default filter is not enabled, and then only known brand names pass: "Torremex Y3" is
        // passed on and "Kettle" is not.
        client.startScan(ScanFilter2())
        advertise("11:22:33:44:55:05", "Torremex Y3", -60)
        advertise("11:22:33:44:55:06", "Kettle", -60)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Torremex Y3"), found)
    }

    @Test
    fun scanEndsByItselfAfterItsTimeout() {
        // A 100 ms timeout, with the looper clock then advanced 150 ms past it.
        client.scanTimeout = 100
        client.startScan(ScanFilter2())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        val until = System.currentTimeMillis() + 10_000
        // The end may arrive only after more posted work, so the test waits for it, capped at 10 s
        // of real time.
        while (ends.isEmpty() && System.currentTimeMillis() < until) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(listOf(0), ends)
        // Ending by timeout clears the scanning flag and reports 0.
        assertEquals(false, client.scanning)
    }
}
