package app.jalrito.codec

import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.utils.BrushProjectUtils
import com.jalrito.lib.utils.ConverterUtils
import org.json.JSONObject
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Helpers of the devices' command protocol: command frames from a hex prefix and a payload, text
 * split into frames that fit a write, and the JSON that replies are reported as.
 */
object ProtocolCodec {

    /** Battery reply (byte 0 the charging status, byte 3 the capacity) as JSON. */
    @JvmStatic
    fun buildStatus(status: Int, capacity: Int): String = "{\"status\":$status,\"capacity\":$capacity}"

    /** The first [count] values formatted with [format]. */
    @JvmStatic
    fun formatFields(values: Array<out Any?>, count: Int, locale: Locale, format: String): String =
        String.format(locale, format, *values.copyOf(count))

    /** Continues a reply after its "protocol" key with the protocol and the opening of "address". */
    @JvmStatic
    fun appendProtocol(deviceType: DeviceType, builder: StringBuilder) {
        builder.append(deviceType.protocol).append(",\"address\":\"")
    }

    /** Ends the reply started by appendProtocol with the device's address and the result. */
    @JvmStatic
    fun finishJson(builder: StringBuilder, address: String, result: JSONObject): String =
        builder.append(address).append("\",\"data\":").append(result).append('}').toString()

    @JvmStatic
    fun buildCommand(buffer: ByteBuffer, prefix: ByteArray, data: ByteArray): ByteArray =
        buffer.put(prefix).put(data).array()

    /**
     * Text sent in frames of the command [prefixHex]: each frame is the prefix, the frame's index,
     * the number of frames and as many text bytes as the MTU leaves room for.
     */
    @JvmStatic
    fun packStringCommand(prefixHex: String, text: String, mtuSize: MtuSize, firstIndex: Int): Array<ByteArray> {
        val prefix = ConverterUtils.hexStringToBytes(prefixHex)!!
        val bytes = text.toByteArray()
        val room = mtuSize.value - 3 - prefix.size - 2
        val count = maxOf(1, (bytes.size + room - 1) / room)
        return Array(count) { index ->
            val chunk = bytes.copyOfRange(index * room, minOf(bytes.size, (index + 1) * room))
            prefix + byteArrayOf((firstIndex + index).toByte(), count.toByte()) + chunk
        }
    }

    /**
     * The firmware URL as frames of the download command, [param] ahead of the text in the first
     * frame. The tree names no code for this command; 0232 is the one left unused in the
     * 0230-023A range of the text commands.
     */
    @JvmStatic
    fun buildChunks(param: Int, url: String, mtuSize: MtuSize): Array<ByteArray> {
        val prefix = ConverterUtils.hexStringToBytes("0232")!!
        val bytes = byteArrayOf(param.toByte()) + url.toByteArray()
        val room = mtuSize.value - 3 - prefix.size - 2
        val count = (bytes.size + room - 1) / room
        return Array(count) { index ->
            prefix + byteArrayOf(index.toByte(), count.toByte()) +
                bytes.copyOfRange(index * room, minOf(bytes.size, (index + 1) * room))
        }
    }

    /** Appends "first#second#" to [builder]. */
    @JvmStatic
    fun appendPair(builder: StringBuilder, first: Int, second: Int) {
        builder.append(first).append('#').append(second).append('#')
    }

    /** Continues a reply started by appendProtocol with the address, the record count and the data key. */
    @JvmStatic
    fun appendSize(builder: StringBuilder, address: String, sizeKey: String, size: Int, dataKey: String) {
        builder.append(address).append(sizeKey).append(size).append(dataKey)
    }

    /** A brushing scheme as frames of the two scheme commands in [keys]. */
    @JvmStatic
    fun schemePackets(scheme: BrushScheme, keys: Array<String>, mtuSize: MtuSize): Array<ByteArray>? =
        BrushProjectUtils.getBrushProject(scheme, keys, false, true, mtuSize == MtuSize.DEFAULT)

    /**
     * A care plan of several schemes: the frames of each scheme in turn, under the scheme commands
     * 0206 and 020B. The tree names no own command for a plan; this sends it as schemes.
     */
    @JvmStatic
    fun schemeListPackets(schemes: List<BrushScheme>): Array<ByteArray> =
        schemes.flatMap { schemePackets(it, arrayOf("0206", "020B"), MtuSize.DEFAULT)?.toList() ?: emptyList() }
            .toTypedArray()

    /**
     * A model or calibration set (a type and five values) as frames of command 0238: the type (2
     * bytes) and the five values as big-endian floats, framed like packStringCommand. The tree names
     * no code for this command; 0238 is the acknowledged code that no other command of the Wi-Fi
     * devices sends.
     */
    @JvmStatic
    fun buildModelFrames(
        type: Short, targetTime: Float, overPressureAlarm: Float, stallProtection: Float,
        heatProtection: Float, sensitivityLevel: Float, mtuSize: MtuSize
    ): Array<ByteArray> {
        val body = ByteBuffer.allocate(22).putShort(type).putFloat(targetTime).putFloat(overPressureAlarm)
            .putFloat(stallProtection).putFloat(heatProtection).putFloat(sensitivityLevel).array()
        val prefix = ConverterUtils.hexStringToBytes("0238")
        val room = mtuSize.value - 3 - prefix.size - 2
        val count = (body.size + room - 1) / room
        return Array(count) { index ->
            prefix + byteArrayOf(index.toByte(), count.toByte()) +
                body.copyOfRange(index * room, minOf(body.size, (index + 1) * room))
        }
    }
}
