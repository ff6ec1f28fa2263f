/*
 * Stand-in for the GATT event queue of the toothbrush chip maker's queued DFU library, which no
 * registry serves. It holds the events and notification subscriptions that QueuedOtaGattCallback
 * hands it; the library's worker that would consume them is not part of this build.
 */
package queue

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.LinkedBlockingQueue

class GattEventQueue(val context: Context, val gatt: BluetoothGatt?) {
    var mtu = 23
    var sequenceNumber = 0
    var retryCount = 0
    val eventPool = ConcurrentLinkedQueue<GattEvent>()
    val eventQueue = LinkedBlockingQueue<GattEvent>()
    val subscriptions = HashMap<BluetoothGattCharacteristic, Subscription>()

    /** A write is acknowledged when it went to a characteristic of the connected device. */
    fun shouldAck(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic): Boolean =
        gatt == this.gatt && characteristic.service != null

    class Subscription {
        val values = LinkedBlockingQueue<ByteArray>()
        var cancelled = false

        fun cancel() {
            cancelled = true
            values.clear()
        }
    }
}
