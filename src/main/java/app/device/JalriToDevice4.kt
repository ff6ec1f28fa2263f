/*
 * Drives one kind of Bluetooth LE device over GATT. Setter and query methods build short byte
 * commands, each starting with a two-byte opcode, and write them to a command characteristic.
 * Replies and pushed data come back through sendData, which routes them by characteristic UUID,
 * decodes them into plain strings or JSON, and reports them through postResult or notifyChange.
 * protocolVersion, taken once from the version string, chooses both the command bytes and the
 * reply layouts. multiPacket and chunkAssembler keep partial data between notifications, so
 * fragments must arrive in order, and the init block must run before any command because it
 * resolves the characteristics those commands write to.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import bluetooth.uuid.VolumeLevels
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.parse.ParseBrushDataUtils
import com.jalrito.lib.utils.BrushTimeUtils
import com.jalrito.lib.utils.CheckDeviceVision
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

/**
 * Passes every constructor argument unchanged to GattCommandDevice and adds only the
 * device-specific characteristics, command bytes and reply parsing.
 */
class JalriToDevice4(
    context: Context,
    gatt: BluetoothGatt,
    firstValue: Int,
    secondValue: Int,
    firstFlag: Boolean,
    mAddress: String,
    deviceType: DeviceType,
    version: String,
    mtuSize: MtuSize,
    secondFlag: Boolean
) : GattCommandDevice(
    context, gatt, firstValue, secondValue, firstFlag, mAddress, deviceType, version, mtuSize, secondFlag
) {
    /**
     * Keeps the partial reply to the "0302" query between notifications for protocol versions
     * other than 2, until feed reports a complete record.
     */
    private val multiPacket = PacketReader()
    /**
     * Keeps the partial frame stream from receiveBrushUuid across notifications; its state, buffer
     * and unitCount are read and reset in sendData once a frame is complete.
     */
    private val chunkAssembler = FramedDataReader()

    /**
     * Notifications on this characteristic are read as a big-endian integer and reported as a
     * battery change, with no opcode parsing.
     */
    private val batteryCharUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    /**
     * Carries opcode-tagged replies; parseResponse splits each one into a skip flag, an opcode and
     * a payload.
     */
    private val readInfoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    /**
     * Carries chunked data that is rebuilt in chunkAssembler; how the chunks are framed depends on
     * protocolVersion.
     */
    private val receiveBrushUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
    /**
     * Computed once at construction. Version 1 and version 2 each get their own commands and
     * layouts, and every other value goes to the else branches.
     */
    private val protocolVersion = CheckDeviceVision.oneProtocol(version)
    /**
     * Resolved in init beside commandCharacteristic. queryLock is the only command written here;
     * every other command goes to commandCharacteristic.
     */
    private val brushCmdCharacteristic: BluetoothGattCharacteristic?

    init {
        val battSvc = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val writeChar = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
        val brushCharUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
        val svc = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        // Both characteristics live in the same service, so their lookups share one service UUID.
        commandCharacteristic = findCharacteristic(svc, writeChar)
        brushCmdCharacteristic = findCharacteristic(svc, brushCharUuid)
        // Subscribes to the battery, info and brush-data characteristics; sendData is the
        // receiving side of these three subscriptions and ignores any other UUID.
        enableNotify(battSvc, batteryCharUuid)
        enableNotify(svc, readInfoUuid)
        enableNotify(svc, receiveBrushUuid)
    }

    /**
     * Sends opcode 0212 plus one switch byte. The return value is always true, so a failed write
     * only shows up through the listener and the echoed reply.
     */
    override fun setVoiceEnabled(enable: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0212")
        val buf = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // The buffer's little-endian order has no effect here, because only whole byte arrays and
        // single bytes are written.
        buf.put(prefix).put(toSwitchByte(enable))
        val cmd = buf.array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * The codec splits the scheme into packets that fit mtuSize and may use the two listed
     * opcodes, so a scheme can need several writes, which sendCommands sends in turn.
     */
    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        val valid = arrayOf("0206", "020B")
        // Replies to 0206 and 020B fall into the state-echo branch of sendData.
        val cmd = ProtocolCodec.schemePackets(scheme, valid, mtuSize)
        sendCommands(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Version 1 uses the older time encoding with opcode 0201; every other version uses the newer
     * encoding with opcode 020E. Both replies are handled as state echoes.
     */
    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        val cmd = if (protocolVersion == 1) {
            BrushTimeUtils.getOneTimeBytesOld(timeString, "0201")
        } else {
            BrushTimeUtils.getOneTimeBytes(timeString, "020E")
        }
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Only delegates to setTime with an empty time string, so it sends whichever time command
     * protocolVersion selects.
     */
    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        setTime("", listener)
        return true
    }

    /**
     * Same shape as setVoiceEnabled: a two-byte opcode followed by one switch byte, three bytes in
     * all.
     */
    override fun setNightMode(enable: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("020C")
        val buf = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buf.put(prefix).put(toSwitchByte(enable))
        val cmd = buf.array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * The reply to 0303 is decoded by the 0303 branch of sendData into a pair of load values.
     */
    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        val cmd = ConverterUtils.hexStringToBytes("0303")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Builds five bytes: the opcode, a flag byte, a level byte and a fixed trailing 1. Enable true
     * writes 0 and enable false writes 1.
     */
    override fun setTimer(enable: Boolean, level: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0203")
        val buf = ByteBuffer.allocate(prefix.size + 3).order(ByteOrder.LITTLE_ENDIAN)
        val levels = VolumeLevels.levels
        // Any level outside 0..3 uses levels[3]. For example, level 7 or -1 sends the same byte as
        // level 3. The reply parsers in sendData map this byte back to an index with the reverse
        // lookup.
        val levelByte = if (level in 0..3) levels[level].toByte() else levels[3].toByte()
        val cmd = buf.put(prefix)
            .put(if (enable) 0.toByte() else 1.toByte())
            .put(levelByte)
            .put(1.toByte())
            .array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Sends opcode 020D with one switch byte on the command characteristic, and the reply comes
     * back as a state echo.
     */
    override fun setLock(enable: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("020D")
        val buf = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buf.put(prefix).put(toSwitchByte(enable))
        val cmd = buf.array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Version 1 queries with 0306 and every other version with 0307, a split that matches the
     * chunkAssembler readers in sendData.
     */
    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        val cmd = if (protocolVersion == 1) {
            ConverterUtils.hexStringToBytes("0306")
        } else {
            ConverterUtils.hexStringToBytes("0307")
        }
        // This write goes to the brush-data characteristic, unlike every other command here.
        sendCommand(brushCmdCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Version 1 sends 0301 and gets the field-by-field date reply. Version 2 sends 0302 and gets
     * the single-packet timestamp reply. Later versions send 030201, whose 0302 reply is put
     * together from several packets by multiPacket.
     */
    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        val cmd = when (protocolVersion) {
            1 -> ConverterUtils.hexStringToBytes("0301")
            2 -> ConverterUtils.hexStringToBytes("0302")
            else -> ConverterUtils.hexStringToBytes("030201")
        }
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Turning power on sends 0x01; turning it off sends 0xEC, which is 236 as an unsigned byte.
     */
    override fun setPower(powerOn: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0209")
        val buf = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buf.put(prefix).put(if (powerOn) 0x01.toByte() else 0xEC.toByte())
        val cmd = buf.array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * The buffer is sized for the opcode plus the big-endian bytes of intensity, and
     * ProtocolCodec.buildCommand puts the two together into the command.
     */
    override fun setIntensity(intensity: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0207")
        val value = ConverterUtils.intToBytesBe(intensity)
        val tmp = ByteBuffer.allocate(prefix.size + value.size).order(ByteOrder.LITTLE_ENDIAN)
        val cmd = ProtocolCodec.buildCommand(tmp, prefix, value)
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Sends opcode 0202 with no payload; its reply is a state echo.
     */
    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        val cmd = ConverterUtils.hexStringToBytes("0202")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Entry point for incoming notifications. Each branch returns after handling its UUID, so only
     * one branch runs, and data from any other characteristic is ignored without a report.
     */
    override fun sendData(characteristic: UUID, data: ByteArray) {
        if (characteristic.compareTo(batteryCharUuid) == 0) {
            val battery = ConverterUtils.bytesToIntBe(data)
            notifyChange(ChangeType.BATTERY, battery)
            return
        }
        if (characteristic.compareTo(readInfoUuid) == 0) {
            // A null parse drops the notification, and so does a Triple whose first element is
            // true, so nothing is posted for it.
            val translated = parseResponse(data) ?: return
            if (translated.first) return
            val opcode = translated.second as String
            val payload = translated.third
            // Opcodes in the first group are echoes of the setter commands above and are reported
            // as STATE. Every other opcode is reported as INFO.
            when (opcode) {
                "0201", "0202", "0203", "0206", "0207", "0209", "020B", "020C", "020D", "020E", "0212" -> {
                    // The payload must not be null here, or the !! throws. Part of it, picked by
                    // the arguments payload.size - 2 and 2, is turned into ASCII text.
                    val ascii = ConverterUtils.bytesToAscii(payload!!, payload.size - 2, 2)
                    postResult(true, ReceivedType.STATE, ascii)
                }
                "0301" -> {
                    val brush = JSONObject()
                    // Fewer than 16 bytes leaves brush empty, but an INFO result is still posted
                    // with the protocol and address.
                    if (payload != null && payload.size >= 16) {
                        // Each field is a big-endian slice given by start and end offsets, and the
                        // voice field covers four bytes (6 to 10).
                        val year = ConverterUtils.bytesToIntBe(payload, 0, 1) + 2000
                        val month = ConverterUtils.bytesToIntBe(payload, 1, 2)
                        val day = ConverterUtils.bytesToIntBe(payload, 2, 3)
                        val hour = ConverterUtils.bytesToIntBe(payload, 3, 4)
                        val minute = ConverterUtils.bytesToIntBe(payload, 4, 5)
                        val second = ConverterUtils.bytesToIntBe(payload, 5, 6)
                        val voice = ConverterUtils.bytesToIntBe(payload, 6, 10)
                        val voiceSwitch = ConverterUtils.bytesToIntBe(payload, 10, 11)
                        val volumeLevel = ConverterUtils.bytesToIntBe(payload, 11, 12)
                        val calendarSwitch = ConverterUtils.bytesToIntBe(payload, 12, 13)
                        val pNum = ConverterUtils.bytesToIntBe(payload, 13, 14)
                        val brushMode = ConverterUtils.bytesToIntBe(payload, 14, 15)
                        val splashPrevent = ConverterUtils.bytesToIntBe(payload, 15, 16)
                        val tz = DateUtils.getLocalTimeZone()
                        // Voice 1 or 3 sets the noise flag, and any voice but 2 sets the language
                        // flag. For example, voice 3 gives isBaseVoice, noise and language all
                        // true, while voice 2 gives noise and language false.
                        val isBaseVoiceNoise = voice == 1 || voice == 3
                        val isBaseVoiceLanguage = voice != 2
                        val cal = java.util.Calendar.getInstance(TimeZone.getTimeZone(tz))
                        // Payload months are 1-based while Calendar months are 0-based. The year
                        // byte is an offset from 2000, so a byte of n gives year 2000 + n.
                        cal.set(year, month - 1, day, hour, minute, second)
                        cal.set(java.util.Calendar.MILLISECOND, 0)
                        val dateStr = ProtocolCodec.formatFields(
                            arrayOf(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1, cal.get(java.util.Calendar.DAY_OF_MONTH)),
                            3, java.util.Locale.US, "%04d-%02d-%02d"
                        )
                        val timeStr = ProtocolCodec.formatFields(
                            arrayOf(cal.get(java.util.Calendar.HOUR_OF_DAY), cal.get(java.util.Calendar.MINUTE), cal.get(java.util.Calendar.SECOND)),
                            3, java.util.Locale.US, "%02d:%02d:%02d"
                        )
                        // Some device bytes are inverted: volumeSwitch and calendarSwitch are true
                        // when their byte is 0, while splashPrevent is true when its byte is
                        // nonzero. This layout has no area or pressure bytes, so both are posted
                        // as false.
                        brush.put("date", dateStr)
                            .put("time", timeStr)
                            .put("timeZone", tz)
                            .put("timestamp", cal.timeInMillis)
                            .put("isBaseVoice", voice < 10)
                            .put("volumeSwitch", voiceSwitch == 0)
                            .put("isBaseVoiceNoise", isBaseVoiceNoise)
                            .put("isBaseVoiceLanguage", isBaseVoiceLanguage)
                            .put("volume", run {
                                val levels = VolumeLevels.levels
                                var selected = 0
                                // Reverse of setTimer's mapping: it returns the first index whose
                                // level equals the received byte, and 0 if none matches, so an
                                // unknown byte reports as 0.
                                for (i in 0 until 4) {
                                    if (volumeLevel == levels[i]) {
                                        selected = i
                                        break
                                    }
                                }
                                selected
                            })
                            .put("calendarSwitch", calendarSwitch == 0)
                            .put("pNum", pNum)
                            .put("brushMode", brushMode != 236)
                            .put("splashPrevent", splashPrevent != 0)
                            .put("areaRemind", false)
                            .put("overPressure", false)
                    }
                    // The protocol fragment comes from deviceType, and finishJson then adds the
                    // address and the brush object.
                    val info = buildString {
                        append("{\"protocol\":")
                        ProtocolCodec.appendProtocol(this@JalriToDevice4.deviceType, this)
                    }
                    postResult(true, ReceivedType.INFO, ProtocolCodec.finishJson(StringBuilder(info), mAddress, brush))
                }
                "0302" -> {
                    // Version 2 gets the whole 14-byte record in one notification. Any other
                    // version collects a longer record across several notifications.
                    if (protocolVersion == 2) {
                        val brush = JSONObject()
                        if (payload != null && payload.size >= 14) {
                            // Same fields as the 0301 layout, but the date and time are one 4-byte
                            // big-endian count of seconds, so every later offset is two bytes
                            // earlier.
                            val timestamp = ConverterUtils.bytesToLongBe(payload, 0, 4)
                            val voice = ConverterUtils.bytesToIntBe(payload, 4, 8)
                            val voiceSwitch = ConverterUtils.bytesToIntBe(payload, 8, 9)
                            val volumeLevel = ConverterUtils.bytesToIntBe(payload, 9, 10)
                            val calendarSwitch = ConverterUtils.bytesToIntBe(payload, 10, 11)
                            val pNum = ConverterUtils.bytesToIntBe(payload, 11, 12)
                            val brushMode = ConverterUtils.bytesToIntBe(payload, 12, 13)
                            val splashPrevent = ConverterUtils.bytesToIntBe(payload, 13, 14)
                            val isBaseVoiceNoise = voice == 1 || voice == 3
                            val isBaseVoiceLanguage = voice != 2
                            val tz = DateUtils.getLocalTimeZone()
                            val cal = java.util.Calendar.getInstance(TimeZone.getTimeZone(tz))
                            // The value is in seconds while Calendar takes milliseconds. For
                            // example, 86400 becomes 86,400,000 ms, one day after the epoch, which
                            // is then shown in the local time zone.
                            cal.timeInMillis = timestamp * 1000
                            val dateStr = ProtocolCodec.formatFields(
                                arrayOf(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1, cal.get(java.util.Calendar.DAY_OF_MONTH)),
                                3, java.util.Locale.US, "%04d-%02d-%02d"
                            )
                            val timeStr = ProtocolCodec.formatFields(
                                arrayOf(cal.get(java.util.Calendar.HOUR_OF_DAY), cal.get(java.util.Calendar.MINUTE), cal.get(java.util.Calendar.SECOND)),
                                3, java.util.Locale.US, "%02d:%02d:%02d"
                            )
                            brush.put("date", dateStr)
                                .put("time", timeStr)
                                .put("timeZone", tz)
                                .put("timestamp", cal.timeInMillis)
                                .put("isBaseVoice", voice < 10)
                                .put("volumeSwitch", voiceSwitch == 0)
                                .put("isBaseVoiceNoise", isBaseVoiceNoise)
                                .put("isBaseVoiceLanguage", isBaseVoiceLanguage)
                                .put("volume", run {
                                    val levels = VolumeLevels.levels
                                    var selected = 0
                                    for (i in 0 until 4) {
                                        if (volumeLevel == levels[i]) {
                                            selected = i
                                            break
                                        }
                                    }
                                    selected
                                })
                                .put("calendarSwitch", calendarSwitch == 0)
                                .put("pNum", pNum)
                                .put("brushMode", brushMode != 236)
                                .put("splashPrevent", splashPrevent != 0)
                                .put("areaRemind", false)
                                .put("overPressure", false)
                        }
                        val info = buildString {
                            append("{\"protocol\":")
                            ProtocolCodec.appendProtocol(this@JalriToDevice4.deviceType, this)
                        }
                        postResult(true, ReceivedType.INFO, ProtocolCodec.finishJson(StringBuilder(info), mAddress, brush))
                    } else {
                        // feed returns false until the record is complete. Each partial packet is
                        // still reported as a failed INFO with an empty string.
                        val ok = multiPacket.feed(payload)
                        var responseJson = ""
                        if (ok) {
                            val record = multiPacket.mBuffer
                            val brush = JSONObject()
                            // This layout needs at least 26 bytes. It repeats the first 14 bytes
                            // of the version 2 layout, and some later bytes are read without being
                            // kept.
                            if (record != null && record.size >= 26) {
                                val timestamp = ConverterUtils.bytesToLongBe(record, 0, 4)
                                val voice = ConverterUtils.bytesToIntBe(record, 4, 8)
                                val voiceSwitch = ConverterUtils.bytesToIntBe(record, 8, 9)
                                val volumeLevel = ConverterUtils.bytesToIntBe(record, 9, 10)
                                val calendarSwitch = ConverterUtils.bytesToIntBe(record, 10, 11)
                                val pNum = ConverterUtils.bytesToIntBe(record, 11, 12)
                                val brushMode = ConverterUtils.bytesToIntBe(record, 12, 13)
                                val splashPrevent = ConverterUtils.bytesToIntBe(record, 13, 14)
                                ConverterUtils.bytesToIntBe(record, 14, 16)
                                ConverterUtils.bytesToIntBe(record, 16, 17)
                                ConverterUtils.bytesToIntBe(record, 17, 18)
                                ConverterUtils.bytesToIntBe(record, 18, 19)
                                ConverterUtils.bytesToIntBe(record, 19, 20)
                                ConverterUtils.bytesToIntBe(record, 20, 21)
                                ConverterUtils.bytesToIntBe(record, 21, 22)
                                // This is the only layout that carries the pressure and area
                                // bytes, taken from offsets 22 and 23; a nonzero byte reports
                                // true.
                                val overPressure = ConverterUtils.bytesToIntBe(record, 22, 23)
                                val areaRemind = ConverterUtils.bytesToIntBe(record, 23, 24)
                                ConverterUtils.bytesToIntBe(record, 24, 25)
                                val tz = DateUtils.getLocalTimeZone()
                                val isBaseVoiceNoise = voice == 1 || voice == 3
                                val isBaseVoiceLanguage = voice != 2
                                val cal = java.util.Calendar.getInstance(TimeZone.getTimeZone(tz))
                                cal.timeInMillis = timestamp * 1000
                                val dateStr = ProtocolCodec.formatFields(
                                    arrayOf(cal.get(java.util.Calendar.YEAR), cal.get(java.util.Calendar.MONTH) + 1, cal.get(java.util.Calendar.DAY_OF_MONTH)),
                                    3, java.util.Locale.US, "%04d-%02d-%02d"
                                )
                                val timeStr = ProtocolCodec.formatFields(
                                    arrayOf(cal.get(java.util.Calendar.HOUR_OF_DAY), cal.get(java.util.Calendar.MINUTE), cal.get(java.util.Calendar.SECOND)),
                                    3, java.util.Locale.US, "%02d:%02d:%02d"
                                )
                                brush.put("date", dateStr)
                                    .put("time", timeStr)
                                    .put("timeZone", tz)
                                    .put("timestamp", cal.timeInMillis)
                                    .put("isBaseVoice", voice < 10)
                                    .put("volumeSwitch", voiceSwitch == 0)
                                    .put("isBaseVoiceNoise", isBaseVoiceNoise)
                                    .put("isBaseVoiceLanguage", isBaseVoiceLanguage)
                                    .put("volume", run {
                                        val levels = VolumeLevels.levels
                                        var selected = 0
                                        for (i in 0 until 4) {
                                            if (volumeLevel == levels[i]) {
                                                selected = i
                                                break
                                            }
                                        }
                                        selected
                                    })
                                    .put("calendarSwitch", calendarSwitch == 0)
                                    .put("pNum", pNum)
                                    .put("brushMode", brushMode != 236)
                                    .put("splashPrevent", splashPrevent != 0)
                                    .put("areaRemind", areaRemind != 0)
                                    .put("overPressure", overPressure != 0)
                            }
                            val info = buildString {
                                append("{\"protocol\":")
                                ProtocolCodec.appendProtocol(this@JalriToDevice4.deviceType, this)
                            }
                            responseJson = ProtocolCodec.finishJson(StringBuilder(info), mAddress, brush)
                        }
                        // The success flag comes from feed, so callers see false with an empty
                        // string for every partial packet and true with the JSON once the record
                        // is complete.
                        postResult(ok, ReceivedType.INFO, responseJson)
                    }
                }
                "0303" -> {
                    // Reads byte 0 and byte 3 as little-endian values. A payload shorter than 4
                    // bytes gives (0, 0), and a null payload throws at the !!.
                    val load = if (payload!!.size >= 4) {
                        Pair(ConverterUtils.bytesToIntLe(payload, 0, 1), ConverterUtils.bytesToIntLe(payload, 3, 4))
                    } else {
                        Pair(0, 0)
                    }
                    postResult(true, ReceivedType.INFO, ProtocolCodec.buildStatus(load.first, load.second))
                }
                else -> {
                    // Opcodes not listed above are passed to the caller as raw hex, so a new reply
                    // shows up as a hex string rather than being dropped.
                    postResult(true, ReceivedType.INFO, ConverterUtils.bytesToHexString(payload))
                }
            }
            return
        }
        // The reader used here must match the framing the device uses: version 1 frames start with
        // a 0306 header, and other versions use the size-7 reader.
        if (characteristic.compareTo(receiveBrushUuid) == 0) {
            // 11 marks a fully assembled frame
            if (protocolVersion == 1) {
                // Each notification goes into the assembler, which returns 11 only when a whole
                // frame has been gathered.
                val state = chunkAssembler.readFrameWith0306Header(data)
                var responseJson = ""
                if (state == 11) {
                    val pair = Pair(chunkAssembler.unitCount, ParseBrushDataUtils.requestBrushDateOld(chunkAssembler.buffer))
                    // Clearing the buffer after decoding makes the next frame start empty instead
                    // of adding to data that was already reported.
                    chunkAssembler.state = 11
                    chunkAssembler.buffer = null
                    val info = buildString {
                        append("{\"protocol\":")
                        ProtocolCodec.appendProtocol(this@JalriToDevice4.deviceType, this)
                    }
                    // The JSON is built by hand: protocol, address, size taken from unitCount,
                    // then the decoded data and a closing brace.
                    responseJson = StringBuilder(info)
                        .append(mAddress)
                        .append("\",\"size\":")
                        .append(pair.first)
                        .append(", \"data\":")
                        .append(pair.second)
                        .append('}')
                        .toString()
                }
                // Every chunk posts a result, with false and an empty string until the frame
                // completes.
                postResult(state == 11, ReceivedType.INFO, responseJson)
            } else {
                val state = chunkAssembler.readFrameWithSize7(data)
                var responseJson = ""
                if (state == 11) {
                    val blob = chunkAssembler.buffer
                    val size = chunkAssembler.unitCount
                    // The newer frames are decoded with the inherited secure value, while version
                    // 1 frames use the older parser without it.
                    val decoded = ParseBrushDataUtils.requestBrushDateNew(secure, blob)
                    chunkAssembler.state = 11
                    chunkAssembler.buffer = null
                    val info = buildString {
                        append("{\"protocol\":")
                        ProtocolCodec.appendProtocol(this@JalriToDevice4.deviceType, this)
                    }
                    val builder = StringBuilder(info)
                    // appendSize writes the address and size between the given separators, so the
                    // output matches the version 1 layout.
                    ProtocolCodec.appendSize(builder, mAddress, "\",\"size\":", size, ", \"data\":")
                    responseJson = builder
                        .append(decoded)
                        .append('}')
                        .toString()
                }
                // Reported the same way as version 1: false with an empty string for each partial
                // chunk, and true with the JSON on state 11.
                postResult(state == 11, ReceivedType.INFO, responseJson)
            }
        }
    }
}
