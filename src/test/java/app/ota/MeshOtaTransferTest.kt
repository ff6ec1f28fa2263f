/*
 * Runs the MeshOtaTransfer, WoneOta and ConeOta firmware uploads against ShadowBluetoothGatt
 * instances whose services and callbacks the test builds. discover() adds a service with a control
 * characteristic (write and indicate) and a data characteristic (write without response, and
 * read). Each test installs a BluetoothGattCallback that forwards the shadow's write, read and
 * descriptor completions into the upgrade object, so the fake brush's answers drive its steps. The
 * fake answers the start control write with a three-byte value on ctrl. It reports block receipt
 * through the value it sets on each read, and records data writes minus their first byte to
 * compare with the image. The ConeOta test instead checks the single error reported when writing
 * fails or the write characteristic is absent.
 */
package app.ota

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.content.Context
import android.os.Handler
import android.os.Looper
import ble.BleDeviceManager
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.callback.OnTorremexOtaUpgradeListener
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.ota.ConeOta
import com.jalrito.lib.ota.WoneOta
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowLooper

/** The mesh firmware transfer against a brush that takes eight segments a block and receives them all, or misses one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeshOtaTransferTest {

    /**
     * Each test gets its own temporary files, removed afterwards.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Expands a 16-bit id into a full UUID using the Bluetooth base UUID.
     */
    private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805F9B34FB")

    private val context = RuntimeEnvironment.getApplication()
    private val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    /**
     * One shadow GATT on a fixed remote device, shared by the three mesh tests.
     */
    private val gatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice("AA:BB:CC:DD:EE:02"))
    private val ctrl = BluetoothGattCharacteristic(uuid("7000"),
        BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_INDICATE, 0)
    private val data = BluetoothGattCharacteristic(uuid("7001"),
        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE or BluetoothGattCharacteristic.PROPERTY_READ, 0)

    private fun discover() {
        ctrl.addDescriptor(BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE))
        val service = BluetoothGattService(uuid("2600"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(ctrl)
        service.addCharacteristic(data)
        shadowOf(gatt).addDiscoverableService(service)
        gatt.discoverServices()
        // The shadow must be told to allow notifications on both characteristics, or enabling them
        // would not succeed.
        shadowOf(gatt).allowCharacteristicNotification(ctrl)
        shadowOf(gatt).allowCharacteristicNotification(data)
    }

    @Test
    fun theWholeImageReachesTheBrushBlockByBlock() {
        // The transfer is created before the callback object, because the callback captures it to
        // forward every event.
        val transfer = MeshOtaTransfer(context, ConnectedDeviceInfo().apply { bluetoothGatt = gatt },
            BleDeviceManager(context, false, JalriToManager.Options()))
        val received = ByteArrayOutputStream()
        // The brush: it acknowledges every write, answers the start request with one bitmap byte
        // (eight segments a block) and reports every segment of a block as received.
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                transfer.onDescriptorWrite(gatt, descriptor, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                transfer.onCharacteristicWrite(gatt, characteristic, status)
                val value = characteristic.value
                if (characteristic === data) {
                    // The first byte of every data write is skipped, so only image bytes are
                    // collected; joined together they must equal the file.
                    received.write(value, 1, value.size - 1)
                } else if (value[0].toInt() == 1) {
                    // ctrl.value is set before onCharacteristicChanged so the transfer reads the
                    // answer from the characteristic itself.
                    ctrl.value = byteArrayOf(1, 0, 1)
                    transfer.onCharacteristicChanged(gatt, ctrl)
                }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
                // -1 is 0xFF, all eight bitmap bits set, which is how the brush reports every
                // segment of the block as received.
                characteristic.value = byteArrayOf(-1)
                transfer.onCharacteristicRead(gatt, characteristic, status)
            }
        })
        discover()
        // 19 image bytes a segment at the default MTU, 152 a block: 400 bytes end in a block of
        // six segments, 456 bytes in a whole one.
        for (size in listOf(400, 456)) {
            // Cleared between sizes so the second image is not appended to the first.
            received.reset()
            // A repeating, mostly non-zero pattern, so a lost, repeated or misplaced segment
            // changes the collected bytes.
            val image = ByteArray(size) { (it * 3).toByte() }
            // The assertion right after this call relies on the whole exchange finishing inside
            // startUpgrade, with no looper idling.
            transfer.startUpgrade(gatt, folder.newFile("wone$size.bin").apply { writeBytes(image) })
            assertArrayEquals(image, received.toByteArray())
        }
    }

    @Test
    fun aBlockTheBrushMissedIsSentAgainWithoutTheProgressPassingTheEnd() {
        val transfer = MeshOtaTransfer(context, ConnectedDeviceInfo().apply { bluetoothGatt = gatt },
            BleDeviceManager(context, false, JalriToManager.Options()))
        val progress = ArrayList<Float>()
        // Only progress values are recorded; every other event is ignored.
        transfer.setListener(object : OnTorremexOtaUpgradeListener {
            override fun onStart(address: String?) {}
            override fun onComplete(address: String?) {}
            override fun onError(address: String?, code: Int, errorInfo: String?) {}
            override fun onProgress(address: String?, value: Float) { progress += value }
            override fun onCancel(address: String?) {}
        })
        // Counts the block-status reads, one per sent block including a resent one.
        var reads = 0
        // the same brush, but its first block arrives without its last segment
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                transfer.onDescriptorWrite(gatt, descriptor, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                transfer.onCharacteristicWrite(gatt, characteristic, status)
                // Unlike the first test, data writes are not collected here; only the start
                // request is answered.
                if (characteristic === ctrl && characteristic.value[0].toInt() == 1) {
                    ctrl.value = byteArrayOf(1, 0, 1)
                    transfer.onCharacteristicChanged(gatt, ctrl)
                }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
                // The first read returns 0x7f, one of the eight bits clear (the missed last
                // segment); all later reads return 0xFF.
                characteristic.value = byteArrayOf(if (reads++ == 0) 0x7f else -1)
                transfer.onCharacteristicRead(gatt, characteristic, status)
            }
        })
        discover()
        // 400 bytes make three blocks (see the arithmetic above), so one resend plus three blocks
        // gives the four reads asserted below.
        transfer.startUpgrade(gatt, folder.newFile("wone.bin").apply { writeBytes(ByteArray(400)) })
        // Runs anything the transfer posted to the main looper before the counts are checked.
        ShadowLooper.idleMainLooper()
        assertEquals(4, reads)
        // The largest reported progress is exactly 1, so the resent block does not push it past
        // the end.
        assertEquals(1f, progress.max(), 0f)
    }

    @Test
    fun theLibraryUpgradeSendsTheWholeImageAndCompletes() {
        // WoneOta takes an empty two-argument callback and a Handler on the main looper.
        val upgrade = WoneOta(context, ConnectedDeviceInfo().apply { bluetoothGatt = gatt }, { _, _ -> },
            Handler(Looper.getMainLooper()))
        val received = ByteArrayOutputStream()
        // the same brush; the start request is control packet 0, answered with eight segments a block
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                upgrade.onDescriptorWrite(gatt, descriptor, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                // the next write happens inside this call, so the segment is kept first
                val value = characteristic.value
                if (characteristic === data) received.write(value, 1, value.size - 1)
                upgrade.onCharacteristicWrite(gatt, characteristic, status)
                if (characteristic !== data && value[0].toInt() == 0) {
                    ctrl.value = byteArrayOf(1, 0, 1)
                    upgrade.onCharacteristicChanged(gatt, ctrl)
                }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
                characteristic.value = byteArrayOf(-1)
                upgrade.onCharacteristicRead(gatt, characteristic, status)
            }
        })
        discover()
        // onComplete is awaited on a latch with a five-second limit, rather than assumed to have
        // happened before startUpgrade returns.
        val done = CountDownLatch(1)
        val image = ByteArray(400) { (it * 3).toByte() }
        upgrade.startUpgrade(folder.newFile("wone.bin").apply { writeBytes(image) }.path, object : OnTorremexOtaUpgradeListener {
            override fun onStart(address: String?) {}
            override fun onComplete(address: String?) = done.countDown()
            override fun onError(address: String?, code: Int, errorInfo: String?) {}
            override fun onProgress(address: String?, progress: Float) {}
            override fun onCancel(address: String?) {}
        })
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // The same check as the first test: image bytes collected from data writes, minus their
        // first byte, equal the file.
        assertArrayEquals(image, received.toByteArray())
    }

    @Test
    fun aConeUpgradeWhoseWriteFailsOrFindsNoWriteCharacteristicReportsAnError() {
        val header = ByteArray(32).also { it[12] = 200.toByte() }
        // One file is shared by both brushes, so only the GATT setup differs between the two
        // passes.
        val file = folder.newFile("cone.bin").apply { writeBytes(ByteArray(0x3000) + header + ByteArray(8160) + ByteArray(200)) }
        // Each MAC gets its own shadow GATT; the last digit selects which failure the brush
        // presents.
        for (mac in listOf("AA:BB:CC:DD:EE:03", "AA:BB:CC:DD:EE:04")) {
            val coneGatt = ShadowBluetoothGatt.newInstance(adapter.getRemoteDevice(mac))
            val service = BluetoothGattService(uuid("AAAA"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            // the first brush refuses the write, the second lacks the write characteristic
            if (mac.endsWith("3")) service.addCharacteristic(BluetoothGattCharacteristic(uuid("BBB0"),
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, 0))
            // Both brushes have the notify characteristic; only the one ending in 3 also has the
            // write characteristic.
            service.addCharacteristic(BluetoothGattCharacteristic(uuid("BBB1"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0))
            // An empty callback: no GATT event is forwarded to ConeOta, so only startUpgrade's own
            // path runs.
            shadowOf(coneGatt).setGattCallback(object : BluetoothGattCallback() {})
            shadowOf(coneGatt).addDiscoverableService(service)
            coneGatt.discoverServices()
            // Every characteristic write on this GATT is answered as busy, so the first brush's
            // write fails as it is issued.
            shadowOf(coneGatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY)
            val upgrade = ConeOta(context, ConnectedDeviceInfo().apply { bluetoothGatt = coneGatt; deviceBleMac = mac },
                { _, _ -> }, Handler(Looper.getMainLooper()))
            val errors = ArrayList<Int>()
            upgrade.startUpgrade(file.path, object : OnTorremexOtaUpgradeListener {
                override fun onStart(address: String?) {}
                override fun onComplete(address: String?) {}
                override fun onError(address: String?, code: Int, errorInfo: String?) { errors += code }
                override fun onProgress(address: String?, progress: Float) {}
                override fun onCancel(address: String?) {}
            })
            // Both failure kinds must produce exactly one onError with the same code before
            // startUpgrade returns, and must leave the upgrade no longer running.
            assertEquals(listOf(0x25), errors)
            assertFalse(upgrade.isUpgrading)
        }
    }
}
