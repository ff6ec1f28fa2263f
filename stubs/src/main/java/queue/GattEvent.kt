/*
 * Stand-in for a GATT event of the toothbrush chip maker's queued DFU library, which no registry
 * serves: the fields QueuedOtaGattCallback fills in.
 */
package queue

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor

class GattEvent {
    var type = 0
    var gatt: BluetoothGatt? = null
    var status = 0
    var characteristic: BluetoothGattCharacteristic? = null
    var descriptor: BluetoothGattDescriptor? = null
    var sequenceNumber = 0
    var retryCount = 0
    var ack = true
}
