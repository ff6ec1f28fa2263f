/*
 * Builds and reads the frames of the Blufi channel that a DeviceProtocol talks over. Outgoing
 * commands go through sendFrame, which splits long data into fragments and hands each one to post.
 * post takes a new sequence, has the device build and write the frame, then waits for its
 * acknowledgement when one is asked for. Incoming notifications go to handleNotify, which checks
 * each frame and gathers fragments in the device's notify data. It then dispatches the whole
 * message: acknowledgements go to the ack queue that checkAck polls, and the device's key goes to
 * the key queue.
 */
package app.device

import blufi.BlufiKeyAgreement
import blufi.DeviceProtocol
import com.jalrito.lib.blufi.response.BlufiScanResult
import com.jalrito.lib.blufi.response.BlufiStatusResponse
import com.jalrito.lib.blufi.response.BlufiVersionResponse
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.NotifyResult
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Frames of the Wi-Fi set-up (Blufi) channel. A frame is: type (subtype << 2 | 0 control, 1 data),
 * frame control (1 encrypted, 2 checksum, 8 ack wanted, 16 more fragments follow), sequence,
 * data length, data, and a CRC-16 of sequence, length and data when the checksum bit is set.
 * A fragment's data starts with the length, low byte first, of what remains to be sent.
 */
object BlufiFrameCodec {
    private const val FRAME_ENCRYPTED = 0x01
    private const val FRAME_CHECKSUM = 0x02
    private const val FRAME_REQUIRE_ACK = 0x08
    private const val FRAME_FRAG = 0x10
    private const val HEADER_LENGTH = 4

    @JvmStatic
    fun buildFrame(device: DeviceProtocol, type: Int, encrypted: Boolean, checksum: Boolean, requireAck: Boolean, hasFrag: Boolean, sequence: Int, data: ByteArray?): ByteArray {
        val body = data ?: ByteArray(0)
        var frameCtrl = 0
        if (encrypted) frameCtrl = frameCtrl or FRAME_ENCRYPTED
        if (checksum) frameCtrl = frameCtrl or FRAME_CHECKSUM
        if (requireAck) frameCtrl = frameCtrl or FRAME_REQUIRE_ACK
        if (hasFrag) frameCtrl = frameCtrl or FRAME_FRAG
        val out = ByteArrayOutputStream()
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so type, frame control,
        // sequence and data length take one byte each, and a body longer than 255 bytes would give
        // a wrong length byte.
        out.write(type)
        out.write(frameCtrl)
        out.write(sequence)
        out.write(body.size)
        // The checksum covers the plain data; encryption comes after it.
        val crc = if (checksum) crc16(sequence, body) else 0
        // CFB without padding gives output as long as its input, so the length byte written above
        // still holds after encryption.
        out.write(if (encrypted) aes(device.sessionKey, sequence, body, Cipher.ENCRYPT_MODE) else body)
        if (checksum) {
            // The CRC follows the data, low byte first.
            out.write(crc and 0xFF)
            out.write(crc shr 8 and 0xFF)
        }
        return out.toByteArray()
    }

    /** Sends one command, in fragments when it is longer than a write; false when a write or an acknowledgement fails. */
    @JvmStatic
    fun sendFrame(device: DeviceProtocol, encrypted: Boolean, checksum: Boolean, requireAck: Boolean, type: Int, data: ByteArray?): Boolean {
        if (data == null || data.isEmpty()) {
            return post(device, encrypted, checksum, requireAck, type, false, null)
        }
        // room is how much of one write a frame's data may fill. For example, a maximum payload of
        // 20 with a checksum leaves 20 - 4 - 2 = 14.
        val room = device.getMaxPayloadLength() - HEADER_LENGTH - (if (checksum) 2 else 0)
        var offset = 0
        // Worked through with room 14 and 30 bytes of data: the first fragment carries 30 (0x1E,
        // 0x00) and 12 data bytes, and offset becomes 12. The second carries 18 and the next 12
        // bytes, and offset becomes 24. The last 6 bytes go in a frame with no fragment flag.
        while (data.size - offset > room) {
            val remaining = data.size - offset
            val chunk = ByteArray(room)
            chunk[0] = (remaining and 0xFF).toByte()
            chunk[1] = (remaining shr 8 and 0xFF).toByte()
            System.arraycopy(data, offset, chunk, 2, room - 2)
            if (!post(device, encrypted, checksum, requireAck, type, true, chunk)) return false
            offset += room - 2
        }
        // The final piece, or the whole data when it fits in one frame, carries no
        // remaining-length prefix and is sent without the fragment flag.
        return post(device, encrypted, checksum, requireAck, type, false, data.copyOfRange(offset, data.size))
    }

    private fun post(device: DeviceProtocol, encrypted: Boolean, checksum: Boolean, requireAck: Boolean, type: Int, frag: Boolean, data: ByteArray?): Boolean {
        // Each frame, fragments included, takes its own sequence, and checkAck matches the
        // acknowledgement against that sequence.
        val sequence = device.nextSequence()
        val frame = device.buildCommandFrame(type, encrypted, checksum, requireAck, frag, sequence, data) ?: return false
        if (!device.writeCommand(frame)) return false
        // Without an acknowledgement wanted, a successful write counts as success.
        return !requireAck || device.checkAck(sequence)
    }

    /** Waits for the device to acknowledge the frame with this sequence. */
    @JvmStatic
    fun checkAck(device: DeviceProtocol, sequence: Int): Boolean {
        // poll waits up to commandTimeout milliseconds and gives null on timeout, so a timeout, a
        // missing queue or an acknowledgement for another sequence all return false.
        val acked = device.getAckQueue()?.poll(device.commandTimeout, TimeUnit.MILLISECONDS)
        return acked == sequence
    }

    /** Takes one notification from the device; a complete message is posted as a result. */
    @JvmStatic
    fun handleNotify(device: DeviceProtocol, data: ByteArray) {
        if (data.size < HEADER_LENGTH) return
        val type = data[0].toInt() and 0xFF
        val frameCtrl = data[1].toInt() and 0xFF
        val sequence = data[2].toInt() and 0xFF
        val length = data[3].toInt() and 0xFF
        // Frames shorter than their declared length are dropped without a result.
        if (data.size < HEADER_LENGTH + length) return
        var body = data.copyOfRange(HEADER_LENGTH, HEADER_LENGTH + length)
        if (frameCtrl and FRAME_ENCRYPTED != 0) {
            // The data is decrypted before the CRC check, because buildFrame computes the CRC over
            // the plain data.
            body = aes(device.sessionKey, sequence, body, Cipher.DECRYPT_MODE)
        }
        if (frameCtrl and FRAME_CHECKSUM != 0) {
            if (data.size < HEADER_LENGTH + length + 2) return
            val crc = (data[HEADER_LENGTH + length].toInt() and 0xFF) or ((data[HEADER_LENGTH + length + 1].toInt() and 0xFF) shl 8)
            if (crc != crc16(sequence, body)) return
        }
        val notifyData = device.getNotifyData() ?: return
        if (frameCtrl and FRAME_FRAG != 0) {
            // The 2 passed with a fragment matches the two bytes of remaining length that
            // sendFrame puts ahead of each fragment's data. Nothing is dispatched until a frame
            // without the fragment flag arrives.
            notifyData.addData(body, 2)
            return
        }
        notifyData.addData(body, 0)
        val message = notifyData.getDataArray()
        // The notify data is cleared after each full message, so the next message starts empty.
        device.clearNotifyData()
        dispatch(device, type, message)
    }

    private fun dispatch(device: DeviceProtocol, type: Int, data: ByteArray) {
        // The low two bits of type tell control (0) from data (1), and the rest is the subtype.
        val subType = type shr 2
        if (type and 0x03 == 0) {
            // Control frame: subtype 0 acknowledges the sequence in its first byte.
            if (subType == 0 && data.isNotEmpty()) device.getAckQueue()?.add(data[0].toInt() and 0xFF)
            return
        }
        when (subType) {
            // The device's public key is read as a positive number whatever its first bit.
            0 -> device.getKeyQueue()?.add(BigInteger(1, data))
            15 -> {
                val status = BlufiStatusResponse()
                if (data.size > 1) status.staConnectionStatus = data[1].toInt() and 0xFF
                device.addNotifyResult(NotifyResult(true, ReceivedType.WIFI, status))
            }
            16 -> {
                val version = BlufiVersionResponse()
                if (data.size > 1) version.setVersionValues(data[0].toInt() and 0xFF, data[1].toInt() and 0xFF)
                device.addNotifyResult(NotifyResult(true, ReceivedType.WIFI, version))
            }
            17 -> device.addNotifyResult(NotifyResult(true, ReceivedType.WIFI, parseScanResults(data)))
            // An error with no data is reported as -1.
            18 -> device.addNotifyResult(NotifyResult(true, ReceivedType.ERROR, if (data.isEmpty()) -1 else data[0].toInt() and 0xFF))
            19 -> device.addNotifyResult(NotifyResult(true, ReceivedType.INFO, String(data)))
        }
    }

    /** Each entry is: length (of RSSI and SSID), RSSI, SSID. */
    private fun parseScanResults(data: ByteArray): List<BlufiScanResult> {
        val results = ArrayList<BlufiScanResult>()
        var index = 0
        // Example: [5, -60, 'h', 'o', 'm', 'e'] gives length 5, RSSI -60 and the 4-byte SSID
        // "home". The RSSI is not masked, so it stays signed. A zero length or an entry running
        // past the end stops the parse.
        while (index + 1 < data.size) {
            val length = data[index].toInt() and 0xFF
            if (length < 1 || index + 1 + length > data.size) break
            val result = BlufiScanResult()
            result.rssi = data[index + 1].toInt()
            result.ssid = String(data, index + 2, length - 1)
            results.add(result)
            index += 1 + length
        }
        return results
    }

    /** Sends the phone's key exchange values; the device answers with its public key. */
    @JvmStatic
    fun postNegotiateSecurity(device: DeviceProtocol): BlufiKeyAgreement? {
        val keyAgreement = BlufiKeyAgreement()
        val p = unsigned(BlufiKeyAgreement.P)
        val g = unsigned(BlufiKeyAgreement.G)
        val k = unsigned(keyAgreement.publicKey)
        val all = ByteArrayOutputStream()
        // The leading byte is not counted in total below.
        all.write(1)
        for (part in arrayOf(p, g, k)) {
            // These part lengths are written high byte first, unlike the low-first remaining
            // length of fragments.
            all.write(part.size shr 8 and 0xFF)
            all.write(part.size and 0xFF)
            all.write(part)
        }
        val allData = all.toByteArray()
        val total = allData.size - 1
        val dataType = 1
        // Type 1 is data subtype 0. The first frame announces, high byte first, the size of the
        // key data that follows. Both frames are sent plain, unchecked and unacknowledged. The
        // agreement is returned so the caller can combine it with the device's key, which arrives
        // on the key queue.
        if (!sendFrame(device, false, false, false, dataType, byteArrayOf(0, (total shr 8 and 0xFF).toByte(), (total and 0xFF).toByte()))) return null
        if (!sendFrame(device, false, false, false, dataType, allData)) return null
        return keyAgreement
    }

    /** Asks the device to encrypt and check the control and data frames from now on. */
    @JvmStatic
    fun postSetSecurity(device: DeviceProtocol): Boolean {
        // Type 0x04 is control subtype 1 in the frame layout, and this is the one command here
        // that waits for an acknowledgement.
        return sendFrame(device, false, false, true, 0x04, byteArrayOf(0x33))
    }

    private fun unsigned(value: BigInteger): ByteArray {
        val bytes = value.toByteArray()
        // BigInteger.toByteArray adds a zero sign byte when the top bit is set. For example, 255
        // gives [0x00, 0xFF], which becomes [0xFF].
        return if (bytes.size > 1 && bytes[0].toInt() == 0) bytes.copyOfRange(1, bytes.size) else bytes
    }

    private fun aes(key: ByteArray?, sequence: Int, data: ByteArray, mode: Int): ByteArray {
        val iv = ByteArray(16)
        // The IV is all zero except its first byte, the frame's sequence. Each frame's IV
        // therefore depends on its sequence, and both sides can rebuild it.
        iv[0] = sequence.toByte()
        val cipher = Cipher.getInstance("AES/CFB/NoPadding")
        cipher.init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return cipher.doFinal(data)
    }

    /** CRC-16/CCITT over sequence, length and data, started and ended inverted. */
    private fun crc16(sequence: Int, data: ByteArray): Int {
        var crc = 0xFFFF
        // The sequence and length are cut to one byte, as in the frame header.
        val bytes = byteArrayOf(sequence.toByte(), data.size.toByte()) + data
        for (b in bytes) {
            crc = crc xor ((b.toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
                crc = crc and 0xFFFF
            }
        }
        return crc.inv() and 0xFFFF
    }
}
