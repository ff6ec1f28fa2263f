/*
 * Drives a brushing device over Bluetooth GATT. Command methods build short byte packets, each a
 * two-byte command prefix plus an optional payload, and pass them to sendCommand or sendCommands
 * on the characteristic resolved at construction. sendData routes values for receiveDataUuid by
 * the same two-byte prefix: it either posts a result at once or feeds one of three reassembly
 * buffers. frameBuffer serves F302 frames, historyBuffer serves F308 records continued by 2A42,
 * and infoBuffer serves F309 text continued by 2A43. A continuation only fits after its starting
 * packet, and each reassembly path posts a not-ready empty string until the last piece arrives.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.text.TextUtils
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import app.transfer.InfoBuffer
import com.jalrito.lib.parse.ParseBrushDataUtils
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexProgressListener
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Constructor parameters are forwarded to GattCommandDevice under other names: packetAckSize as
 * deviceVersion, packetNackSize as productId, supportDeviceBinding as secure, protocol as
 * deviceType and firmwareVersion as softwareRevision. The methods read mtuSize, deviceType and
 * mAddress through the base class, because the plain constructor parameters are visible only in
 * initializers.
 */
class TorremexBrushDevice3(
    context: Context,
    gatt: BluetoothGatt,
    packetAckSize: Int,
    packetNackSize: Int,
    supportDeviceBinding: Boolean,
    mAddress: String,
    protocol: DeviceType,
    firmwareVersion: String,
    mtuSize: MtuSize,
    compressed: Boolean
) : GattCommandDevice(
    context = context,
    gatt = gatt,
    deviceVersion = packetAckSize,
    productId = packetNackSize,
    secure = supportDeviceBinding,
    mAddress = mAddress,
    deviceType = protocol,
    softwareRevision = firmwareVersion,
    mtuSize = mtuSize,
    compressed = compressed
) {
    /**
     * All five UUIDs use the Bluetooth Base UUID layout and differ only in their 16-bit part; the
     * characteristics below are looked up under this service.
     */
    private val serviceUuid = UUID.fromString("0000aaaa-0000-1000-8000-00805f9b34fb")
    private val commandGroup = UUID.fromString("0000bbb0-0000-1000-8000-00805f9b34fb")
    /**
     * Notifications are enabled on this characteristic in init, but sendData returns without
     * acting on values for it.
     */
    private val bindCharUuid = UUID.fromString("0000bbb1-0000-1000-8000-00805f9b34fb")
    /**
     * Commands are written here; init stores this characteristic as commandCharacteristic.
     */
    private val sendDataUuid = UUID.fromString("0000bbb2-0000-1000-8000-00805f9b34fb")
    /**
     * sendData decodes values only for this characteristic, and init enables notifications on it.
     */
    private val receiveDataUuid = UUID.fromString("0000bbb3-0000-1000-8000-00805f9b34fb")
    /**
     * Reassembles multi-packet F302 replies; its state, reserved, mUnitCount, mLength and mBuffer
     * persist between sendData calls, so packets of one sequence must arrive in order.
     */
    private val frameBuffer = PacketReader()
    /**
     * Collects records that start with an F308 reply and continue with 2A42 packets; acceptChunk
     * returns 11 once the collection is complete.
     */
    private val historyBuffer = FramedDataReader()

    // State 10: receiving, 11: complete or idle
    private val infoBuffer = InfoBuffer().apply { state = 11 }
    /**
     * Given to ProtocolCodec.schemePackets so that the packets built by setBrushScheme carry these
     * prefixes.
     */
    private val commandPrefixes = arrayOf("F206", "F20B")


    /**
     * Every command method writes to commandCharacteristic, so it must be resolved here before any
     * of them runs.
     */
    init {
        commandCharacteristic = findCharacteristic(serviceUuid, sendDataUuid)
        enableNotify(serviceUuid, bindCharUuid)
        enableNotify(serviceUuid, receiveDataUuid)
    }

    /**
     * Sends the bare two-byte F202 command, whose reply falls in the status group of sendData.
     * Like the other Boolean senders it returns true whatever sendCommand does.
     */
    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        val bytes: ByteArray = ConverterUtils.hexStringToBytes("F202")
        sendCommand(commandCharacteristic, bytes, true, false, listener)
        return true
    }

    /**
     * ProtocolCodec builds the packets from the scheme, commandPrefixes and mtuSize, and all of
     * them go out in one sendCommands call with the one listener.
     */
    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        val bytes: Array<ByteArray>? = ProtocolCodec.schemePackets(scheme, commandPrefixes, mtuSize)
        sendCommands(commandCharacteristic, bytes, true, false, listener)
        return true
    }

    /**
     * Builds a three-byte packet: F2 13 followed by one byte from toAckByte(enabled).
     */
    override fun setSpeaker(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F213")
        // Little-endian order has no effect here, because only single bytes and byte arrays are
        // put; the same holds for every ByteBuffer in this class.
        val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(pre).put(toAckByte(enabled))
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * Only the low eight bits of level are sent, with no range check: 300 becomes 44 and -1
     * becomes 0xFF.
     */
    override fun setBrightness(level: Int, listener: OnTorremexCommandListener): Boolean {
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F216")
        val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(pre).put(level.toByte().toByte())
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        // An empty or odd-length string is replaced by DateUtils.getDataTimeStringGMT(). So
        // "12345" is dropped, while "123456" goes through to dexStringToBytes.
        val dateTime: String = if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0) {
            DateUtils.getDataTimeStringGMT()
        } else {
            timeString
        }
        // The packet is F201 followed by whatever dexStringToBytes produces, so its length follows
        // the time string.
        val dataType: ByteArray = ConverterUtils.hexStringToBytes("F201")
        val timeBytes: ByteArray = ConverterUtils.dexStringToBytes(dateTime)
        val msg: ByteBuffer = ByteBuffer.allocate(dataType.size + timeBytes.size).order(ByteOrder.LITTLE_ENDIAN)
        msg.put(dataType).put(timeBytes)
        sendCommand(commandCharacteristic, msg.array(), true, false, listener)
        return true
    }

    /**
     * Same three-byte shape as setSpeaker, but the flag byte comes from toSwitchByte.
     */
    override fun setLock(locked: Boolean, listener: OnTorremexCommandListener): Boolean {
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F20D")
        val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(pre).put(toSwitchByte(locked))
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * The F308 reply is passed by sendData to handleHistoryResponse as the first chunk of a record
     * collection.
     */
    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        val msg: ByteArray = ConverterUtils.hexStringToBytes("F308")
        sendCommand(commandCharacteristic, msg, true, false, listener)
        return true
    }

    /**
     * Sends the three bytes F9EDEF, and passes false as the third sendCommand flag where the other
     * senders pass true. The reply begins F9ED and so lands in the status group; this method
     * returns nothing.
     */
    override fun requestState(listener: OnTorremexCommandListener) {
        val msg: ByteArray = ConverterUtils.hexStringToBytes("F9EDEF")
        sendCommand(commandCharacteristic, msg, false, false, listener)
    }

    /**
     * The F307 reply is posted as ASCII text without its last two bytes.
     */
    override fun requestInfo(listener: OnTorremexCommandListener) {
        val msg: ByteArray = ConverterUtils.hexStringToBytes("F307")
        sendCommand(commandCharacteristic, msg, true, false, listener)
    }

    /**
     * Its F725 reply is posted from the status group, carrying the last two tail bytes as text.
     */
    override fun queryUnit(listener: OnTorremexCommandListener): Boolean {
        val msg: ByteArray = ConverterUtils.hexStringToBytes("F725")
        sendCommand(commandCharacteristic, msg, true, false, listener)
        return true
    }


    /**
     * The F309 reply starts the infoBuffer reassembly in handleInfoResponse, and 2A43 packets
     * continue it.
     */
    override fun queryBatteryInfo(listener: OnTorremexCommandListener): Boolean {
        val msg: ByteArray = ConverterUtils.hexStringToBytes("F309")
        sendCommand(commandCharacteristic, msg, true, false, listener)
        return true
    }

    /**
     * The F303 reply passes tail bytes 0 and 3 to ProtocolCodec.buildStatus.
     */
    override fun queryStatus(listener: OnTorremexCommandListener): Boolean {
        val msg: ByteArray = ConverterUtils.hexStringToBytes("F303")
        sendCommand(commandCharacteristic, msg, true, false, listener)
        return true
    }

    /**
     * Sends F30201; the reply carries the F302 prefix and is reassembled through frameBuffer into
     * the device-state JSON built in sendData.
     */
    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        val msg: ByteArray = ConverterUtils.hexStringToBytes("F30201")
        sendCommand(commandCharacteristic, msg, true, false, listener)
        return true
    }

    /**
     * Returns false without sending for an empty license. Otherwise the license's UTF-8 bytes, as
     * produced by toByteArray, are split into packets sent as one batch.
     */
    override fun activateLicense(license: String, listener: OnTorremexProgressListener): Boolean {
        if (TextUtils.isEmpty(license)) {
            return false
        }
        val bytes: ByteArray = license.toByteArray()
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F726")
        // Each packet is the two-byte command followed by up to 10 bytes of the license
        val packets: Array<ByteArray>?
        if (bytes.size == 0) {
            packets = null
        } else {
            // Worked example: a 25-byte license gives count 2 and remainder 5, so count rises to 3
            // and the packets are 12, 12 and 7 bytes long. A 20-byte license gives two 12-byte
            // packets.
            var count: Int = bytes.size / 10
            val remainder: Int = bytes.size % 10
            if (remainder != 0) {
                count++
            }
            // Only the last packet is shortened, and only when the byte length is not a multiple
            // of 10.
            val chunks: Array<ByteArray> = Array(count) { index ->
                ByteArray(if (index == count - 1 && remainder > 0) remainder + 2 else 12)
            }
            for (index: Int in 0 until count) {
                val packet: ByteArray = chunks[index]
                packet[0] = pre[0]
                packet[1] = pre[1]
                // Packet i takes license bytes starting at 10*i, as many as fit after the two
                // prefix bytes: 10, 10, then 5 in the 25-byte case.
                System.arraycopy(bytes, 10 * index, packet, 2, packet.size - 2)
            }
            packets = chunks
        }
        sendCommands(commandCharacteristic, packets, true, false, listener)
        return true
    }

    /**
     * Rejects empty and one-character names. The length check counts UTF-16 characters while the
     * payload is UTF-8 bytes, so a two-character name can send more than two bytes.
     */
    override fun setDeviceName(name: String, listener: OnTorremexCommandListener): Boolean {
        if (TextUtils.isEmpty(name) || name.length < 2) {
            return false
        }
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F223")
        val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + name.toByteArray().size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(pre).put(name.toByteArray())
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * Delegates to setTime with an empty string, so the packet sent is F201 carrying the GMT time
     * from DateUtils. The result of setTime is not used, and true is returned.
     */
    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        setTime("", listener)
        return true
    }

    /**
     * DateUtils.getBirthdayInfo combines birthdayType and birthday into a string, and
     * dexStringToBytes turns it into the payload after F211. Nothing is validated here, so the
     * payload length follows that string.
     */
    override fun setBirthday(birthday: String, birthdayType: Int, listener: OnTorremexCommandListener): Boolean {
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F211")
        val birthdayInfo: ByteArray = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(birthdayType, birthday))
        val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + birthdayInfo.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(pre).put(birthdayInfo)
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * Returns false for an empty string or when hexStringToBytes yields anything but six bytes;
     * twelve hex digits such as A1B2C3D4E5F6 give six. A valid call sends eight bytes: F715, then
     * the six MAC bytes.
     */
    override fun bindMac(mac: String, listener: OnTorremexCommandListener): Boolean {
        if (TextUtils.isEmpty(mac)) {
            return false
        }
        val macBytes: ByteArray = ConverterUtils.hexStringToBytes(mac)
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F715")
        if (macBytes.size == 6) {
            val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + macBytes.size).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put(pre).put(macBytes)
            sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
            return true
        }
        return false
    }

    /**
     * Builds a three-byte packet, F212 plus toSwitchByte(enabled); the reply is handled in the
     * status group.
     */
    override fun setVoiceEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F212")
        val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(pre).put(toSwitchByte(enabled))
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * The payload byte is 1 for on and 236 for off. 236 does not fit a signed byte, so toByte()
     * stores -20, which is the same bit pattern 0xEC on the wire.
     */
    override fun setPower(on: Boolean, listener: OnTorremexCommandListener): Boolean {
        val pre: ByteArray = ConverterUtils.hexStringToBytes("F209")
        val buffer: ByteBuffer = ByteBuffer.allocate(pre.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(pre).put((if (on) 1 else 236).toByte())
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * Called with first true for an F308 reply and false for each 2A42 packet. Every call posts a
     * result: an empty string with finished false until acceptChunk reports 11, then the whole
     * record list as one JSON string.
     */
    private fun handleHistoryResponse(first: Boolean, data: ByteArray) {
        var json: String = ""
        // State 11: all chunks received
        val finished: Boolean = historyBuffer.acceptChunk(first, data) == 11
        if (finished) {
            val buffer: ByteArray? = historyBuffer.buffer
            val lenPerRecord: Int = historyBuffer.unitSize
            val recordCount: Int = historyBuffer.unitCount
            val items: JSONArray = JSONArray()
            var offset: Int = 0
            // Records are parsed back to back at multiples of unitSize, and a trailing partial
            // record is skipped. With unitSize 36 and a 100-byte buffer, records start at 0 and
            // 36, and the last 28 bytes are ignored.
            while (buffer != null && offset < buffer.size && (buffer.size >= offset + lenPerRecord)) {
                val year: IntArray = intArrayOf(
                    ConverterUtils.bytesToIntBe(
                        buffer,
                        offset,
                        offset + 1
                    )
                )
                // The stored year byte is an offset that is added to 2000.
                year[0] = year.get(0.toInt()) + 2000
                val month: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 1,
                    offset + 2
                )
                val day: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 2,
                    offset + 3
                )
                val hour: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 3,
                    offset + 4
                )
                val minute: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 4,
                    offset + 5
                )
                val second: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 5,
                    offset + 6
                )
                val timeZone: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 6,
                    offset + 7
                )
                val week: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 7,
                    offset + 8
                )
                // Bytes 8-9 and 10-11 are little-endian two-byte counts, unlike the single-byte
                // fields around them, so the bytes 0x2C 0x01 read as 300.
                val totalSeconds: Int = ConverterUtils.bytesToIntLe(
                    buffer,
                    offset + 8,
                    offset + 10
                )
                val brushing: Int = ConverterUtils.bytesToIntLe(
                    buffer,
                    offset + 10,
                    offset + 12
                )
                // Byte 12 is written to the JSON as pNum.
                val mode: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 12,
                    offset + 13
                )
                // Bytes 13 to 17 hold five pressure values, which
                // ParseBrushDataUtils.arrayToString joins into the Pressure field.
                val pressAvg: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 13,
                    offset + 14
                )
                val pressLeft: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 14,
                    offset + 15
                )
                val pressRight: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 15,
                    offset + 16
                )
                val pressUpper: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 16,
                    offset + 17
                )
                val pressLow: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 17,
                    offset + 18
                )
                // Bytes 18 and 19 are read, but their values are not kept.
                ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 18,
                    offset + 19
                )
                ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 19,
                    offset + 20
                )
                val pressureSegment: String? =
                    ParseBrushDataUtils.arrayToString(
                        intArrayOf(
                            pressAvg,
                            pressLeft,
                            pressRight,
                            pressUpper,
                            pressLow
                        )
                    )
                // Bytes 20 to 31 hold twelve coverage values, which form the Coverage field.
                val coverage0: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 20,
                    offset + 21
                )
                val coverage1: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 21,
                    offset + 22
                )
                val coverage2: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 22,
                    offset + 23
                )
                val coverage3 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 23,
                    offset + 24
                )
                val coverage4 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 24,
                    offset + 25
                )
                val coverage5 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 25,
                    offset + 26
                )
                val coverage6 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 26,
                    offset + 27
                )
                val coverage7 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 27,
                    offset + 28
                )
                val coverage8 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 28,
                    offset + 29
                )
                val coverage9: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 29,
                    offset + 30
                )
                val coverage10 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 30,
                    offset + 31
                )
                val coverage11 = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 31,
                    offset + 32
                )
                // Score is read from byte 35; bytes 32 to 34 are not read.
                val score: Int = ConverterUtils.bytesToIntBe(
                    buffer,
                    offset + 35,
                    offset + 36
                )
                val coverageSegment: String? =
                    ParseBrushDataUtils.arrayToString(
                        intArrayOf(
                            coverage0,
                            coverage1,
                            coverage2,
                            coverage3,
                            coverage4,
                            coverage5,
                            coverage6,
                            coverage7,
                            coverage8,
                            coverage9,
                            coverage10,
                            coverage11
                        )
                    )
                // DateUtils.getTimeZoneString maps the zone byte to an ID. TimeZone.getTimeZone
                // returns GMT for an ID it does not recognise, and the timestamp then assumes GMT.
                val tzId: String? = DateUtils.getTimeZoneString(timeZone)
                val calendar: Calendar = Calendar.getInstance()
                calendar.setTimeZone(TimeZone.getTimeZone(tzId))
                // The calendar is lenient by default, so out-of-range fields roll over. A month
                // byte of 13 sets month index 12, which the date field shows as January of the
                // next year, while brushTime still prints the raw 13.
                calendar.set(year[0], month - 1, day, hour, minute, second)
                // Without this line, the milliseconds of the current time from getInstance would
                // remain in timestamp.
                calendar.set(Calendar.MILLISECOND, 0)
                val date: String? = ProtocolCodec.formatFields(
                    arrayOf<Any?>(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH) + 1,
                        calendar.get(Calendar.DAY_OF_MONTH)
                    ), 3, Locale.US, "%04d-%02d-%02d"
                )
                val time: String? = ProtocolCodec.formatFields(
                    arrayOf<Any?>(
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND)
                    ), 3, Locale.US, "%02d:%02d:%02d"
                )
                // brushTime is built from the raw fields rather than the calendar, so it is never
                // normalised.
                val brushTime: String? = ProtocolCodec.formatFields(
                    arrayOf<Any?>(year[0], month, day, hour, minute, second),
                    6,
                    Locale.US,
                    "%04d-%02d-%02d %02d:%02d:%02d"
                )
                // Gives epoch milliseconds for the local time interpreted in tzId.
                val timeStamp: Long = calendar.getTimeInMillis()
                val recordObj: JSONObject = JSONObject()
                    .put("date", date)
                    .put("time", time)
                    .put("timeZone", tzId)
                    .put("timestamp", timeStamp)
                    .put("brushTime", brushTime)
                    .put("week", week)
                    .put("pNum", mode)
                    .put("TotalTime", totalSeconds)
                    .put("ActualTime", brushing)
                    .put("Pressure", pressureSegment)
                    .put("Coverage", coverageSegment)
                    .put("Score", score)
                items.put(recordObj)
                offset += lenPerRecord
            }
            json = items.toString()
            // Once the records are in the JSON, historyBuffer returns to state 11 and its bytes
            // are dropped.
            historyBuffer.state = 11
            historyBuffer.buffer = null
            // The records are wrapped in an object that opens with "protocol" and is filled in by
            // ProtocolCodec with deviceType, mAddress and recordCount. size therefore reports
            // unitCount even when fewer full records fit in the buffer.
            val builder = StringBuilder("{\"protocol\":")
            ProtocolCodec.appendProtocol(deviceType, builder)
            ProtocolCodec.appendSize(builder, mAddress, "\",\"size\":", recordCount, ", \"data\":")
            json = builder.append(json).append('}').toString()
        }
        postResult(this, finished, ReceivedType.INFO, json)
    }

    /**
     * Reassembles the text that an F309 reply (first true) starts and 2A43 packets (first false)
     * continue. Until expectedLength bytes are stored it posts not-ready with an empty string;
     * then it posts the whole buffer as ASCII.
     */
    private fun handleInfoResponse(first: Boolean, data: ByteArray) {
        var ready: Boolean = false
        if (first) {
            // The first packet is only a header: bytes 0-1 hold the big-endian payload length and
            // bytes 2-3 an ASCII tag, and none of its bytes are stored.
            infoBuffer.expectedLength = ConverterUtils.bytesToIntBe(data, 0, 2)
            val tag: String = ConverterUtils.bytesToAscii(data, 2, 2).uppercase()
            // The tag is uppercased first, so "ok" also matches. Any other tag ends the exchange
            // at once, and the posted text is empty when no buffer is held.
            if (TextUtils.equals(tag, "OK")) {
                infoBuffer.state = 10
                infoBuffer.buffer = ByteArray(infoBuffer.expectedLength)
                // A length of zero completes immediately with an empty buffer, so ready is posted
                // with an empty string.
                if (infoBuffer.expectedLength > 0) {
                    infoBuffer.written = 0
                } else {
                    infoBuffer.state = 11
                }
            } else {
                infoBuffer.state = 11
            }
        } else if (infoBuffer.state == 10) {
            // Worked example: expectedLength 25 with 18-byte packets. The first continuation
            // copies 18 bytes (written 18). The second has 7 remaining, which is at most 18, so it
            // copies only 7 and completes, dropping its other 11 bytes.
            val expectedRemaining: Int = infoBuffer.expectedLength - infoBuffer.written
            if (expectedRemaining <= data.size) {
                ready = true
            }
            if (ready) {
                infoBuffer.state = 11
                for (i: Int in 0 until expectedRemaining) {
                    infoBuffer.buffer!![infoBuffer.written + i] = data[i]
                }
                infoBuffer.written = infoBuffer.expectedLength
            } else {
                // Here the packet is shorter than the space left, so the whole packet fits.
                for (i: Int in data.indices) {
                    infoBuffer.buffer!![infoBuffer.written + i] = data[i]
                }
                infoBuffer.written = infoBuffer.written + data.size
            }
        }
        // Ready is recomputed from state, so a continuation that arrives outside a receiving
        // sequence posts ready with the held buffer, normally none, instead of staying silent.
        ready = (infoBuffer.state == 11)
        val response: String = if (ready) {
            val b: ByteArray? = infoBuffer.buffer
            infoBuffer.state = 11
            infoBuffer.buffer = null
            // A missing or empty buffer gives an empty string.
            if (b == null || b.size == 0) "" else ConverterUtils.bytesToAscii(b)
        } else {
            ""
        }
        postResult(this, ready, ReceivedType.INFO, response)
    }

    /**
     * Only values for receiveDataUuid longer than three bytes are decoded, and anything else
     * returns without posting. The first two bytes, as a hex string, pick the branch; the rest is
     * tail. tail therefore holds at least two bytes, which the size-2 arithmetic in the status and
     * F307 branches relies on.
     */
    override fun sendData(characteristic: UUID, value: ByteArray) {
        if (characteristic!!.compareTo(receiveDataUuid) == 0 && value!!.size > 3) {
            // Matching relies on this string having the same uppercase form as the literals below;
            // any other form falls to the else branch.
            val command: String = ConverterUtils.bytesToHexString(value, 2)
            val tail: ByteArray = value.copyOfRange(2, value.size)
            when (command) {
                "F201", "F202", "F206", "F209", "F20B", "F20D", "F211", "F212", "F213", "F216", "F223",
                "F715", "F725", "F726", "F9ED" -> {
                    // Each of these prefixes matches one sent by a method above. The status text
                    // is the last two tail bytes as ASCII, posted as STATE.
                    val text: String = ConverterUtils.bytesToAscii(tail, tail.size - 2, 2)
                    postResult(this, true, ReceivedType.STATE, text)
                }

                "F302" -> {
                    // A first F302 packet is marked by "#" from bytesToAscii(tail, 1); any other
                    // value counts as a continuation of the current sequence.
                    val echo: String = ConverterUtils.bytesToAscii(tail, 1)
                    val parser: PacketReader = frameBuffer
                    // State 10: receiving frames, 11: complete
                    if (TextUtils.equals(echo, "#")) {
                        parser.state = 10
                        // reserved counts the packets received so far, starting at 1 for this
                        // header packet.
                        parser.reserved = 1
                        parser.mUnitCount = ConverterUtils.bytesToIntBe(tail, 1, 2)
                        // Worked example: mUnitCount 3 gives mLength 2*18+16 = 52, with the first
                        // packet supplying 16 bytes and each later one 18. With one unit or none,
                        // the length is the header packet's tail minus its first two bytes.
                        parser.mLength = if (parser.mUnitCount > 1) (parser.mUnitCount - 1) * 18 + 16 else tail.size - 2
                        parser.mBuffer = ByteArray(parser.mLength)
                        if (parser.mUnitCount > 0) {
                            // With a single unit the whole frame is in this packet and is copied
                            // at once.
                            if (parser.reserved >= parser.mUnitCount) {
                                parser.state = 11
                                for (i: Int in 0 until parser.mLength) {
                                    parser.mBuffer!![i] = tail[i + 2]
                                }
                            } else {
                                // Copies up to mLength bytes starting at tail index 2. Any buffer
                                // bytes from index 16 onward are overwritten by the next packet,
                                // which writes at 16.
                                val count: Int = minOf(tail.size - 2, parser.mLength)
                                for (i: Int in 0 until count) {
                                    parser.mBuffer!![i] = tail[i + 2]
                                }
                            }
                        } else {
                            // Zero units leave mBuffer all zeros but still mark it complete.
                            parser.state = 11
                        }
                    } else {
                        // The offset is computed before reserved is incremented, so the second
                        // packet writes at 16, the third at 34, and so on, which matches mLength.
                        val offset = 16 + (parser.reserved - 1) * 18
                        parser.reserved = parser.reserved + 1
                        val finished = parser.reserved >= parser.mUnitCount
                        // A continuation outside a receiving sequence copies nothing but still
                        // increments reserved.
                        if (parser.state == 10) {
                            val target = parser.mBuffer
                            // count clamps the copy to the buffer, so an extra or oversized packet
                            // cannot write past mLength.
                            val count = if (target == null || offset < 0 || offset >= target.size) {
                                0
                            } else {
                                minOf(tail.size, target.size - offset)
                            }
                            // Both branches copy the same bytes; the finishing branch also marks
                            // the frame complete.
                            if (finished) {
                                parser.state = 11
                                for (i in 0 until count) {
                                    parser.mBuffer!![offset + i] = tail[i]
                                }
                            } else {
                                for (i in 0 until count) {
                                    parser.mBuffer!![offset + i] = tail[i]
                                }
                            }
                        }
                    }

                    val ready = parser.state == 11
                    var payload = ""

                    if (ready) {
                        val frame = parser.mBuffer
                        val data = JSONObject()
                        // A frame shorter than 19 bytes leaves data as an empty object, which is
                        // still wrapped and posted.
                        if (frame != null && frame.size >= 19) {
                            val year = ConverterUtils.bytesToIntBe(frame, 0, 1) + 2000
                            val month = ConverterUtils.bytesToIntBe(frame, 1, 2)
                            val day = ConverterUtils.bytesToIntBe(frame, 2, 3)
                            val hour = ConverterUtils.bytesToIntBe(frame, 3, 4)
                            val minute = ConverterUtils.bytesToIntBe(frame, 4, 5)
                            val second = ConverterUtils.bytesToIntBe(frame, 5, 6)
                            // Unlike the history records, byte 6 here is week and byte 7 is the
                            // zone index.
                            val week = ConverterUtils.bytesToIntBe(frame, 6, 7)
                            val zoneIndex = ConverterUtils.bytesToIntBe(frame, 7, 8)
                            val language = ConverterUtils.bytesToIntBe(frame, 8, 9)
                            val volume = ConverterUtils.bytesToIntBe(frame, 9, 10)
                            val spk = ConverterUtils.bytesToIntBe(frame, 10, 11)
                            val tooLarge = ConverterUtils.bytesToIntBe(frame, 11, 12)
                            val outRegion = ConverterUtils.bytesToIntBe(frame, 12, 13)
                            val brushNumber = ConverterUtils.bytesToIntBe(frame, 13, 14)
                            val pvModel = ConverterUtils.bytesToIntBe(frame, 14, 15)
                            val pNum = ConverterUtils.bytesToIntBe(frame, 15, 16)
                            val state = ConverterUtils.bytesToIntBe(frame, 16, 17)
                            // Bytes 17-18 are read as two ASCII characters for DiyName.
                            val diyBrushMode = ConverterUtils.bytesToAscii(frame, 17, 2)
                            val timeZone = DateUtils.getTimeZoneString(zoneIndex)
                            // The lenient Calendar normalises out-of-range fields here as well,
                            // and setting MILLISECOND to 0 keeps timestamp to whole seconds.
                            val localCal = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
                            localCal.set(year, month - 1, day, hour, minute, second)
                            localCal.set(Calendar.MILLISECOND, 0)
                            val date = ProtocolCodec.formatFields(
                                arrayOf<Any?>(
                                    localCal.get(Calendar.YEAR),
                                    localCal.get(Calendar.MONTH) + 1,
                                    localCal.get(Calendar.DAY_OF_MONTH)
                                ), 3, Locale.US, "%04d-%02d-%02d"
                            )
                            val time = ProtocolCodec.formatFields(
                                arrayOf<Any?>(
                                    localCal.get(Calendar.HOUR_OF_DAY),
                                    localCal.get(Calendar.MINUTE),
                                    localCal.get(Calendar.SECOND)
                                ), 3, Locale.US, "%02d:%02d:%02d"
                            )
                            val ts = localCal.getTimeInMillis()
                            data.put("date", date)
                                .put("time", time)
                                .put("timeZone", timeZone)
                                .put("timestamp", ts)
                                .put("week", week)
                                .put("pNum", pNum)
                                .put("PvModel", pvModel)
                                .put("LanguageNum", language)
                                .put("Volume", volume)
                                .put("VolumeSwitch", spk)
                                .put("OverPressure", tooLarge)
                                .put("AreaRemind", outRegion)
                                .put("BrushModel", brushNumber)
                                .put("DeviceStatus", state)
                                .put("DiyName", diyBrushMode)
                        }
                        val builder = StringBuilder("{\"protocol\":")
                        ProtocolCodec.appendProtocol(deviceType, builder)
                        // finishJson completes the object with mAddress and data. mBuffer is then
                        // dropped, while state stays 11 until the next "#" packet.
                        payload = ProtocolCodec.finishJson(builder, mAddress, data)
                        parser.mBuffer = null
                    }

                    // Posted after every F302 packet; payload stays empty until the frame is
                    // complete.
                    postResult(this, ready, ReceivedType.INFO, payload)
                }

                "2A42" -> {
                    //历史数据
                    handleHistoryResponse(false, tail)
                }

                "2A43" -> {
                    //设备信息
                    handleInfoResponse(false, tail)
                }


                "F303" -> {
                    // Both values stay 0 when fewer than 4 bytes arrive
                    val offset: Int
                    val scale: Int
                    if (tail.size >= 4) {
                        // offset comes from tail byte 0 and scale from tail byte 3, one byte each;
                        // bytes 1 and 2 are not read.
                        offset = ConverterUtils.bytesToIntLe(tail, 0, 1)
                        scale = ConverterUtils.bytesToIntLe(tail, 3, 4)
                    } else {
                        offset = 0
                        scale = 0
                    }

                    // Always posted as ready, including when the zero fallback is used.
                    val calibration = ProtocolCodec.buildStatus(offset, scale)
                    postResult(this, true, ReceivedType.INFO, calibration)

                }

                "F307" -> {
                    // The last two tail bytes, which the status branch reads as its text, are left
                    // out: a 12-byte tail gives 10 characters.
                    val payload = ConverterUtils.bytesToAscii(tail, 0, tail.size - 2)
                    postResult(this, true, ReceivedType.INFO, payload)
                }

                "F308" -> {
                    // F308 starts the history collection, and later 2A42 packets continue it.
                    handleHistoryResponse(true, tail)

                }

                "F309" -> {
                    // F309 starts the info reassembly, and later 2A43 packets continue it.
                    handleInfoResponse(true, tail)
                }

                else -> {
                    // An unrecognised prefix posts its tail as a hex string, marked ready.
                    postResult(this, true, ReceivedType.INFO, ConverterUtils.bytesToHexString(tail))
                }
            }
        }
    }
}
