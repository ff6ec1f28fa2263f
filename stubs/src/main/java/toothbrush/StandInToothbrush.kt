package toothbrush

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic

/**
 * Stand-in for the toothbrush itself (a device, not rebuilt): it sits behind the GATT connection
 * and answers the app's command channel the way the brush does. Every write is passed on to the
 * app's callback as written; the requests it knows get their reply as a notification on
 * [notifyCharacteristic]: "0307" (info) answers 0307 + the info text + a 2-byte sum, "09ED"
 * (state) answers 09ED + the state text. Anything else gets no answer.
 */
class StandInToothbrush(
    private val app: BluetoothGattCallback,
    private val notifyCharacteristic: BluetoothGattCharacteristic,
    var info: String,
    var state: String = "OK"
) : BluetoothGattCallback() {

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        app.onCharacteristicWrite(gatt, characteristic, status)
        val request = characteristic.value ?: return
        val reply = answer(request) ?: return
        notifyCharacteristic.value = reply
        app.onCharacteristicChanged(gatt, notifyCharacteristic)
    }

    private fun answer(request: ByteArray): ByteArray? {
        if (request.size < 2) return null
        val header = request.copyOfRange(0, 2)
        return when {
            header.contentEquals(byteArrayOf(0x03, 0x07)) -> {
                val text = info.toByteArray(Charsets.US_ASCII)
                val sum = text.sumOf { it.toInt() and 0xFF }
                header + text + byteArrayOf((sum shr 8).toByte(), sum.toByte())
            }
            header.contentEquals(byteArrayOf(0x09, 0xED.toByte())) -> header + state.toByteArray(Charsets.US_ASCII)
            else -> null
        }
    }
}
