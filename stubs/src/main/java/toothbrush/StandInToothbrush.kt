package toothbrush

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import blufi.BleUuids
import java.math.BigInteger
import java.security.SecureRandom

/**
 * Stand-in for the toothbrush itself (a device, not rebuilt): it sits behind the GATT connection
 * and answers the app's command channel the way the brush does. Every write is passed on to the
 * app's callback as written; the requests it knows get their reply as a notification on
 * [notifyCharacteristic]: "0307" (info) answers 0307 + the info text + a 2-byte sum, "09ED"
 * (state) answers 09ED + the state text, a setting (02xx) or a stored value (07xx) answers its
 * own two bytes + "OK".
 * Anything else gets no answer.
 * On the Wi-Fi set-up (Blufi) channel, answered on [blufiNotify], it acknowledges each frame that
 * asks for it and answers the version (0x1C) with [version], the Wi-Fi scan (0x24) with
 * [networks] (name to RSSI), the Wi-Fi status (0x14) and a connect (0x0C) with station state [stationState].
 * For the security negotiation (0x01: p, g and the phone's public key, in fragments) it answers
 * its own Diffie-Hellman public key and keeps the shared secret in [secret].
 */
class StandInToothbrush(
    private val app: BluetoothGattCallback,
    private val notifyCharacteristic: BluetoothGattCharacteristic,
    var info: String,
    var state: String = "OK",
    private val blufiNotify: BluetoothGattCharacteristic? = null,
    var version: ByteArray = byteArrayOf(1, 0),
    var networks: Map<String, Int> = emptyMap(),
    var stationState: Int = 0
) : BluetoothGattCallback() {
    private var sequence = 0
    private val negotiation = java.io.ByteArrayOutputStream()
    var secret: ByteArray? = null

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        app.onCharacteristicWrite(gatt, characteristic, status)
        val request = characteristic.value ?: return
        if (characteristic.uuid == BleUuids.UUID_WRITE_CHARACTERISTIC) {
            answerBlufi(gatt, request)
            return
        }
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
            header[0].toInt() == 0x02 || header[0].toInt() == 0x07 -> header + "OK".toByteArray(Charsets.US_ASCII)
            else -> null
        }
    }

    private fun answerBlufi(gatt: BluetoothGatt, frame: ByteArray) {
        val notify = blufiNotify ?: return
        if (frame.size < 4) return
        val type = frame[0].toInt() and 0xFF
        val frameCtrl = frame[1].toInt()
        val replies = ArrayList<ByteArray>()
        // Frame: type, frame control (4 = from the device), sequence, length, data.
        fun reply(replyType: Int, data: ByteArray) = byteArrayOf(replyType.toByte(), 4, (sequence++).toByte(), data.size.toByte()) + data
        if (frameCtrl and 0x08 != 0) replies += reply(0x00, byteArrayOf(frame[2]))
        when (type) {
            0x01 -> negotiate(frame)?.let { replies += reply(0x01, it) }
            0x1C -> replies += reply(0x41, version)
            0x0C, 0x14 -> replies += reply(0x3D, byteArrayOf(1, stationState.toByte(), 0))
            0x24 -> replies += reply(0x45, networks.entries.fold(ByteArray(0)) { all, (name, rssi) ->
                val ssid = name.toByteArray()
                all + byteArrayOf((ssid.size + 1).toByte(), rssi.toByte()) + ssid
            })
        }
        for (data in replies) {
            notify.value = data
            app.onCharacteristicChanged(gatt, notify)
        }
    }

    /** Collects the negotiation fragments; the complete key message gets this side's public key. */
    private fun negotiate(frame: ByteArray): ByteArray? {
        val length = frame[3].toInt() and 0xFF
        val fragment = frame[1].toInt() and 0x10 != 0
        negotiation.write(frame, if (fragment) 6 else 4, if (fragment) length - 2 else length)
        if (fragment) return null
        val message = negotiation.toByteArray()
        negotiation.reset()
        if (message[0].toInt() != 1) return null
        val parts = ArrayList<BigInteger>()
        var index = 1
        repeat(3) {
            val size = ((message[index].toInt() and 0xFF) shl 8) or (message[index + 1].toInt() and 0xFF)
            parts += BigInteger(1, message.copyOfRange(index + 2, index + 2 + size))
            index += 2 + size
        }
        val (p, g, phoneKey) = parts
        val privateKey = BigInteger(1023, SecureRandom())
        secret = phoneKey.modPow(privateKey, p).toByteArray().let { if (it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
        return g.modPow(privateKey, p).toByteArray().let { if (it[0].toInt() == 0) it.copyOfRange(1, it.size) else it }
    }
}
