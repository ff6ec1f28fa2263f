/*
 * Sends command packets to one Bluetooth LE device and turns its notifications into results for
 * listeners. Each command method builds a short packet from an opcode hex string plus optional
 * argument bytes and hands it to the inherited sendCommand or sendCommands, mostly on
 * commandCharacteristic. The init block finds the write characteristics and enables notifications
 * on three characteristics, and every notification then arrives in sendData. sendData dispatches
 * on the characteristic UUID: battery values go to notifyChange, command replies are parsed by
 * protocol code, and brushing records are collected frame by frame in dataParser before being
 * turned into a JSON array. headerParser and dataParser keep partial data between notifications,
 * so the order in which notifications arrive matters.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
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
import com.jalrito.lib.utils.CheckDeviceVision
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
import strings.StringBuilderUtils

class TorremexDevice(
    context: Context,
    gatt: BluetoothGatt,
    version: Int,
    isCharging: Int,
    batteryLevel: Boolean,
    mAddress: String,
    deviceType: DeviceType,
    revision: String,
    mtuSize: MtuSize,
    flag: Boolean
) : GattCommandDevice(
    context,
    gatt,
    version,
    isCharging,
    batteryLevel,
    mAddress,
    deviceType,
    revision,
    mtuSize,
    flag
) {
    /**
     * Write characteristic found in init under send_brush_cmd_uuid; queryLock is the only method
     * that writes to it. It stays null when findCharacteristic finds nothing.
     */
    private val brushCmdCharacteristic: BluetoothGattCharacteristic?
    private val batteryCharUuid: UUID
    /**
     * Notification characteristic for command replies; sendData parses its values by protocol
     * code.
     */
    private val info_read_uuid: UUID
    /**
     * Notification characteristic for brushing records; sendData feeds its values to dataParser.
     */
    private val receive_brush_uuid: UUID
    private val revisionValid: Boolean
    /**
     * Collects the "0302" reply across notifications; sendData reads its mBuffer only after feed
     * returns true.
     */
    private val headerParser: PacketReader
    /**
     * Collects brushing-record frames across notifications; sendData resets its state and buffer
     * after each complete frame is parsed.
     */
    private val dataParser: FramedDataReader
    /**
     * Two opcodes given to ProtocolCodec.schemePackets by setBrushScheme. The property initializer
     * runs before the init block.
     */
    private val protocolArray = arrayOf("0206", "020B")

    /**
     * Builds a three-part packet: opcode bytes from "0223", then the byte from toSwitchByte.
     * LITTLE_ENDIAN has no effect here, because put of single bytes and byte arrays does not
     * depend on byte order. Returns true without checking any result of sendCommand. The other
     * switch setters follow the same pattern with their own opcode.
     */
    override fun setWaterMode(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0223")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Sends the bare opcode "0308" with no arguments. The reply comes back through sendData in the
     * "0308" branch as tag, value and state.
     */
    override fun queryWifi(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("0308")
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * The only setter gated on revisionValid, so an older TORREMEX_0003 revision gets false and
     * nothing is sent.
     */
    override fun setLightEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        if (!this.revisionValid) {
            return false
        }
        val mode = ConverterUtils.hexStringToBytes("0230")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * A caller-supplied string is used only when it is non-empty and has an even length. For
     * example "123" or "" falls back to DateUtils.getDataTimeStringGMT(), while a four-character
     * string is used as given.
     */
    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        val timeValue =
            if (!TextUtils.isEmpty(timeString) && timeString.length % 2 == 0) timeString else DateUtils.getDataTimeStringGMT()
        val mode = ConverterUtils.hexStringToBytes("0201")
        // The buffer is sized from the converted length, so the packet is the opcode bytes
        // followed by every byte dexStringToBytes returns.
        val timeBytes = ConverterUtils.dexStringToBytes(timeValue)
        val packet = ByteBuffer.allocate(timeBytes.size + mode.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(timeBytes)
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    override fun queryStatus(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("0227")
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Same shape as the other switch setters, but the argument byte comes from toAckByte instead
     * of toSwitchByte.
     */
    override fun setSpeaker(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0213")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toAckByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Besides the device-type gate, builds the opcode "0225" plus one switch byte, like
     * setWaterMode.
     */
    override fun setFastCharge(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        // Only TORREMEX_0003 accepts this. Other types get false and nothing is written.
        if (this.deviceType != DeviceType.TORREMEX_0003) {
            return false
        }
        val mode = ConverterUtils.hexStringToBytes("0225")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Unlike every other command here, this writes to brushCmdCharacteristic rather than
     * commandCharacteristic.
     */
    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("0307")
        this.sendCommand(this.brushCmdCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Opcode "0212" followed by one toSwitchByte byte; returns true whenever it reaches
     * sendCommand.
     */
    override fun setVoiceEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0212")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Packs the count as a two-byte big-endian short after the opcode, so byte order matters here.
     * For example, 300 becomes 0x01 0x2C. toShort keeps only the low 16 bits, so 70000 is sent as
     * 4464.
     */
    override fun setCount(count: Int, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0217")
        val packet = ByteBuffer.allocate(mode.size + 2)
            .order(ByteOrder.BIG_ENDIAN)
            .put(mode)
            .putShort(count.toShort())
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Opcode "020D" followed by one toSwitchByte byte.
     */
    override fun setLock(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("020D")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Passing an empty string forces setTime to use the GMT time string, so this sends the "0201"
     * time packet, not a separate opcode.
     */
    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        this.setTime("", listener)
        return true
    }

    /**
     * Returns false without writing for any device type other than TORREMEX_0003, the same gate as
     * setFastCharge.
     */
    override fun setAutoMode(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        if (this.deviceType != DeviceType.TORREMEX_0003) {
            return false
        }
        val mode = ConverterUtils.hexStringToBytes("0228")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Sends "0309". sendData handles replies with that code as battery, work and button state
     * bytes.
     */
    override fun queryFirmware(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("0309")
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Same TORREMEX_0003 gate as setAutoMode; the opcode is "0224".
     */
    override fun setAutoBrightness(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        if (this.deviceType != DeviceType.TORREMEX_0003) {
            return false
        }
        val mode = ConverterUtils.hexStringToBytes("0224")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * The argument byte is 1 when enabled and -20 otherwise. -20 is written as the byte 0xEC.
     */
    override fun setPower(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0209")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put((if (enabled) 1 else -20).toByte())
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Sends "0303". A reply under that code is parsed in sendData into a version and a temperature
     * limit.
     */
    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("0303")
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * The unit is converted to two big-endian bytes, and the buffer is sized to hold the opcode
     * and those bytes before ProtocolCodec.buildCommand fills it.
     */
    override fun setTemperatureUnit(unit: Int, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0226")
        val unitBytes = ConverterUtils.intToBytesBe(unit, 2)
        val packet = ProtocolCodec.buildCommand(
            ByteBuffer.allocate(mode.size + unitBytes.size)
                .order(ByteOrder.LITTLE_ENDIAN),
            mode,
            unitBytes
        )
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    override fun setInfrared(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0222")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(toSwitchByte(enabled))
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * The birthday string and lunar flag go through DateUtils.getBirthdayInfo and then
     * dexStringToBytes. The buffer length is the opcode size plus that byte count.
     */
    override fun setBirthday(birthday: String, lunar: Int, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0211")
        val birthInfo = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(lunar, birthday))
        val totalLen = mode.size + birthInfo.size
        val packet = ProtocolCodec.buildCommand(
            ByteBuffer.allocate(totalLen).order(ByteOrder.LITTLE_ENDIAN),
            mode,
            birthInfo
        )
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Sends the bare opcode "020F" with no argument bytes.
     */
    override fun resetDevice(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("020F")
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * brightness.toByte() keeps only the low 8 bits, so 300 is sent as 44 and -1 as 0xFF. No range
     * check is made.
     */
    override fun setBrightness(brightness: Int, listener: OnTorremexCommandListener): Boolean {
        val mode = ConverterUtils.hexStringToBytes("0216")
        val packet = ByteBuffer.allocate(mode.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(mode)
            .put(brightness.toByte())
            .array()
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * The packet "030201" starts with the same bytes as the "0302" protocol code that sendData
     * passes to headerParser.
     */
    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("030201")
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Uses schemeListPackets without mtuSize or protocolArray, unlike setBrushScheme, and writes
     * the whole packet list through sendCommands.
     */
    override fun setSchemes(schemes: List<BrushScheme>, listener: OnTorremexCommandListener): Boolean {
        val packets = ProtocolCodec.schemeListPackets(schemes)
        this.sendCommands(this.commandCharacteristic, packets, true, false, listener)
        return true
    }

    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        // The codec turns the scheme into a packet list using the two opcodes in protocolArray and
        // the current mtuSize. sendCommands writes that list rather than a single packet.
        val packets = ProtocolCodec.schemePackets(scheme, this.protocolArray, this.mtuSize)
        this.sendCommands(this.commandCharacteristic, packets, true, false, listener)
        return true
    }

    /**
     * Sends the bare opcode "0202". Replies with that code fall in the group whose last two bytes
     * are posted as the state.
     */
    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        val packet = ConverterUtils.hexStringToBytes("0202")
        this.sendCommand(this.commandCharacteristic, packet, true, false, listener)
        return true
    }

    /**
     * Entry point for every notification. The UUID is compared with the three known
     * characteristics in turn: battery, command replies, then brushing records. Values from any
     * other characteristic are ignored.
     */
    override fun sendData(charUUID: UUID, datas: ByteArray) {
        if (charUUID.compareTo(this.batteryCharUuid) == 0) {
            // The whole value is read as one big-endian integer. For example, a single byte 0x5A
            // gives 90.
            notifyChange(ChangeType.BATTERY, ConverterUtils.bytesToIntBe(datas))
        } else if (charUUID.compareTo(this.info_read_uuid) == 0) {
            // Nothing is posted when parseResponse gives null or its first element is true.
            // Otherwise the second element is the protocol code and the third is the payload.
            val parsed = parseResponse(datas)
            if (parsed == null || parsed.first) return

            val protocol = parsed.second
            val protocolData = parsed.third

            // Protocol codes not matched below fall to the else branch, which posts the payload as
            // hex.
            when (protocol) {
                "0209", "020B", "020D", "020F", "0211", "0212", "0213", "0216", "0217", "0222", "0223", "0224", "0225", "0226", "0228", "0201", "0202", "0206", "0229", "0230" -> {
                    // For all these codes the state is the last two payload bytes read as ASCII.
                    // For example, a payload ending 0x4F 0x4B gives "OK". Any other ending is
                    // still posted with success true.
                    val state = ConverterUtils.bytesToAscii(
                        protocolData,
                        protocolData.size - 2,
                        2
                    )
                    postResult(true, ReceivedType.STATE, state)
                }
                "0227" -> {
                    // Byte 0 is the tag. The state is true only when the last two bytes read
                    // exactly "OK".
                    val version = ConverterUtils.bytesToIntBe(protocolData, 0, 1)
                    // The raw two-character text is replaced by a boolean in the JSON. For
                    // example, tag 3 with "OK" gives {"tag":3,"state":true}.
                    var rst = ConverterUtils.bytesToAscii(
                        protocolData,
                        protocolData.size - 2,
                        2
                    )
                    rst = "{\"tag\":$version,\"state\":${TextUtils.equals(rst, "OK")}}"
                    postResult(true, ReceivedType.INFO, rst)
                }
                "0303" -> {
                    var version = 0
                    var temperatureLimit = 0
                    // A payload shorter than four bytes leaves both values at 0, which are still
                    // posted as a successful result.
                    if (protocolData.size >= 4) {
                        version = ConverterUtils.bytesToIntLe(protocolData, 0, 1)
                        // Both fields are read little-endian: version from byte 0 and the limit
                        // from byte 3.
                        temperatureLimit = ConverterUtils.bytesToIntLe(protocolData, 3, 4)
                    }
                    postResult(
                        true,
                        ReceivedType.INFO,
                        ProtocolCodec.buildStatus(version, temperatureLimit)
                    )
                }
                "0302" -> {
                    // feed accumulates into headerParser.mBuffer. Until it returns true, postResult
                    // gets false and an empty string.
                    val valid = headerParser.feed(protocolData)
                    // rst stays empty unless feed reports the header complete. With a complete but
                    // short buffer, an empty JSONObject is still wrapped by finishJson.
                    var rst = ""
                    if (valid) {
                        val buffer = headerParser.mBuffer
                        val header = JSONObject()
                        // Bytes 0 to 33 are read at fixed offsets, so fewer than 34 bytes leaves
                        // the header object empty rather than reading a partial layout.
                        if (buffer != null && buffer.size >= 34) {
                            val deviceTheme = ConverterUtils.bytesToIntBe(buffer, 0, 1)
                            val brushPause = ConverterUtils.bytesToIntBe(buffer, 1, 2)
                            val raiseWake = ConverterUtils.bytesToIntBe(buffer, 2, 3)
                            val fillBrush = ConverterUtils.bytesToIntBe(buffer, 3, 4)
                            val autoMode = ConverterUtils.bytesToIntBe(buffer, 4, 5)
                            // volumeSwitchCode is reported inverted: volumeSwitch is true only
                            // when this byte is 0.
                            val volumeSwitchCode = ConverterUtils.bytesToIntBe(buffer, 8, 9)
                            // Mapped to a level index below. The first of indices 0 to 3 whose
                            // VolumeLevels.levels entry equals this code is used, and a code with
                            // no match also yields 0.
                            val volumeCode = ConverterUtils.bytesToIntBe(buffer, 9, 10)
                            val remindFestival = ConverterUtils.bytesToIntBe(buffer, 10, 11)
                            val pNum = ConverterUtils.bytesToIntBe(buffer, 11, 12)
                            val brushMode = ConverterUtils.bytesToIntBe(buffer, 12, 13)
                            val schemeType = ConverterUtils.bytesToIntBe(buffer, 13, 14)
                            // Two bytes read big-endian, so bytes 0x01 0x2C give 300.
                            // headMaxTimeLong, headUsedDays and headUsedTimes are read the same
                            // way.
                            val headUsedTimeLong = ConverterUtils.bytesToIntBe(buffer, 14, 16)
                            // The device sends the year as an offset from 2000, so byte 0x18
                            // becomes 2024.
                            val year = 2000 + ConverterUtils.bytesToIntBe(buffer, 16, 17)
                            val month = ConverterUtils.bytesToIntBe(buffer, 17, 18)
                            val day = ConverterUtils.bytesToIntBe(buffer, 18, 19)
                            val hour = ConverterUtils.bytesToIntBe(buffer, 19, 20)
                            val minute = ConverterUtils.bytesToIntBe(buffer, 20, 21)
                            val second = ConverterUtils.bytesToIntBe(buffer, 21, 22)
                            val overPressure = ConverterUtils.bytesToIntBe(buffer, 22, 23)
                            val areaRemind = ConverterUtils.bytesToIntBe(buffer, 23, 24)
                            val timeZoneIndex = ConverterUtils.bytesToIntBe(buffer, 24, 25)
                            val headMaxTimeLong = ConverterUtils.bytesToIntBe(buffer, 25, 27)
                            val headUsedDays = ConverterUtils.bytesToIntBe(buffer, 27, 29)
                            val headUsedTimes = ConverterUtils.bytesToIntBe(buffer, 29, 31)
                            val deviceLanguage = ConverterUtils.bytesToIntBe(buffer, 31, 32)
                            ConverterUtils.bytesToIntBe(buffer, 32, 33)
                            val overCross = ConverterUtils.bytesToIntBe(buffer, 33, 34)
                            // The time-zone index selects the zone, and the device clock fields
                            // below are taken as local time in that zone.
                            val timeZoneString = DateUtils.getTimeZoneString(timeZoneIndex)
                            val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString))
                            // Calendar months are zero-based, hence month - 1. The default lenient
                            // Calendar normalizes out-of-range fields, so minute 60 rolls into the
                            // next hour.
                            calendar.set(year, month - 1, day, hour, minute, second)
                            calendar.set(Calendar.MILLISECOND, 0)
                            // The Calendar constants 1, 2, 5, 11, 12 and 13 are YEAR, MONTH,
                            // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. Reading them back
                            // yields normalized values, with MONTH shifted back to 1 to 12.
                            val currentYear = calendar.get(1)
                            val currentMonth = calendar.get(2) + 1
                            val currentDay = calendar.get(5)
                            val currentHour = calendar.get(11)
                            val currentMinute = calendar.get(12)
                            val currentSecond = calendar.get(13)
                            // Epoch milliseconds for the device time in its own zone, with
                            // milliseconds forced to 0 so equal device times give equal
                            // timestamps.
                            val timestamp = calendar.timeInMillis
                            val locale = Locale.US

                            // Locale.US keeps the digits ASCII in the "%04d-%02d-%02d" and
                            // "%02d:%02d:%02d" patterns, whatever the phone locale is.
                            header.put(
                                "date",
                                ProtocolCodec.formatFields(
                                    arrayOf(currentYear, currentMonth, currentDay),
                                    3,
                                    locale,
                                    "%04d-%02d-%02d"
                                )
                            )
                                .put(
                                    "time",
                                    ProtocolCodec.formatFields(
                                        arrayOf(currentHour, currentMinute, currentSecond),
                                        3,
                                        locale,
                                        "%02d:%02d:%02d"
                                    )
                                )
                                .put("timeZone", timeZoneString)
                                .put("timestamp", timestamp)
                                .put("volumeSwitch", volumeSwitchCode == 0)
                                .put(
                                    "volume",
                                    (0 until 4)
                                        .firstOrNull { volumeCode == VolumeLevels.levels[it] }
                                        ?: 0
                                )
                                .put("remindFestival", remindFestival != 0)
                                .put("pNum", pNum)
                                .put("autoMode", autoMode != 0)
                                .put("fillBrush", fillBrush != 0)
                                .put("raiseWake", raiseWake != 0)
                                .put("brushPause", brushPause != 0)
                                .put("brushMode", brushMode != 236)
                                .put("schemeType", schemeType)
                                .put("areaRemind", areaRemind != 0)
                                .put("overPressure", overPressure != 0)
                                .put("overCross", overCross != 0)
                                .put("deviceLanguage", deviceLanguage)
                                .put("headMaxTimeLong", headMaxTimeLong)
                                .put("headUsedTimeLong", headUsedTimeLong)
                                .put("headUsedDays", headUsedDays)
                                .put("headUsedTimes", headUsedTimes)
                                .put("deviceTheme", deviceTheme)
                        }
                        // The result starts with {"protocol": followed by the text appendProtocol
                        // adds for deviceType, then finishJson adds the address and header object.
                        rst =
                            ProtocolCodec.finishJson(
                                StringBuilder("{\"protocol\":").also {
                                    ProtocolCodec.appendProtocol(deviceType, it)
                                },
                                mAddress,
                                header
                            )
                    }
                    // A false first argument with an empty string marks an incomplete header;
                    // later notifications keep feeding headerParser until it completes.
                    postResult(valid, ReceivedType.INFO, rst)
                }
                "0308" -> {
                    // Bytes 0 and 1 are the value, and bytes 2 to 9 form the tag as one big-endian
                    // long. The state compares the last two bytes with "OK".
                    val tag = ConverterUtils.bytesToLongBe(protocolData, 2, 10)
                    // Read big-endian, so bytes 0x00 0x64 give value 100.
                    val value = ConverterUtils.bytesToIntBe(protocolData, 0, 2)
                    val state = ConverterUtils.bytesToAscii(
                        protocolData,
                        protocolData.size - 2,
                        2
                    )
                    // Always posted as success; only the state field reflects whether the reply
                    // ended in "OK".
                    postResult(
                        true,
                        ReceivedType.INFO,
                        "{\"tag\":$tag,\"value\":$value,\"state\":${TextUtils.equals(state, "OK")}}"
                    )
                }
                "0309" -> {
                    // Three single bytes from offsets 0, 1 and 2. Any further payload bytes are
                    // not read.
                    val batteryState = ConverterUtils.bytesToIntBe(protocolData, 0, 1)
                    val workState = ConverterUtils.bytesToIntBe(protocolData, 1, 2)
                    val buttonState = ConverterUtils.bytesToIntBe(protocolData, 2, 3)
                    // The key fragments batteryState, workState and buttonState are joined with
                    // the three values, and '}' closes the object.
                    postResult(
                        true,
                        ReceivedType.INFO,
                        StringBuilderUtils.concatWithSuffix(
                            StringBuilderUtils.buildMixedInts(
                                batteryState,
                                workState,
                                "{\"batteryState\":",
                                ",\"workState\":",
                                ",\"buttonState\":"
                            ),
                            buttonState,
                            '}'
                        )
                    )
                }
                else -> {
                    // Codes with no dedicated branch are still posted as success, with the raw
                    // payload as a hex string.
                    postResult(
                        true,
                        ReceivedType.INFO,
                        ConverterUtils.bytesToHexString(protocolData)
                    )
                }
            }
        } else if (charUUID.compareTo(this.receive_brush_uuid) == 0) {
            // The frame counts as complete only when readFrameWith42Units returns 11. Otherwise an
            // empty result is posted with success false, and dataParser keeps its partial data.
            val complete = dataParser.readFrameWith42Units(datas) == 11
            var result = ""
            if (complete) {
                // The accumulated frame bytes. Records are parsed from it 42 bytes at a time,
                // starting at offset 0.
                val buffer = dataParser.buffer
                // unitCount is written as the JSON size field. It comes from dataParser, not from
                // the number of records parsed here.
                val count = dataParser.unitCount
                val records = JSONArray()
                var index = 0
                // Each brushing record takes 42 bytes; a trailing partial record is ignored.
                while (buffer != null && index < buffer.size && index + 42 <= buffer.size) {
                    // Each record stores its year as an offset from 2000. For example, with a
                    // 90-byte buffer the loop reads records at offsets 0 and 42, and the last 6
                    // bytes are skipped.
                    val year = 2000 + ConverterUtils.bytesToIntBe(buffer, index, index + 1)
                    val month = ConverterUtils.bytesToIntBe(buffer, index + 1, index + 2)
                    val day = ConverterUtils.bytesToIntBe(buffer, index + 2, index + 3)
                    val hour = ConverterUtils.bytesToIntBe(buffer, index + 3, index + 4)
                    val minute = ConverterUtils.bytesToIntBe(buffer, index + 4, index + 5)
                    val second = ConverterUtils.bytesToIntBe(buffer, index + 5, index + 6)
                    val currentNum = ConverterUtils.bytesToIntBe(buffer, index + 6, index + 7)
                    val duration = ConverterUtils.bytesToIntBe(buffer, index + 7, index + 9)
                    val validDuration = ConverterUtils.bytesToIntBe(buffer, index + 9, index + 11)
                    val pressTop = ConverterUtils.bytesToIntBe(buffer, index + 11, index + 12)
                    val pressRB = ConverterUtils.bytesToIntBe(buffer, index + 12, index + 13)
                    val pressMB = ConverterUtils.bytesToIntBe(buffer, index + 13, index + 14)
                    val pressLB = ConverterUtils.bytesToIntBe(buffer, index + 14, index + 15)
                    val pressSB = ConverterUtils.bytesToIntBe(buffer, index + 15, index + 16)
                    ConverterUtils.bytesToIntBe(buffer, index + 16, index + 17)
                    val timeZoneIndex = ConverterUtils.bytesToIntBe(buffer, index + 17, index + 18)
                    val gestB0 = ConverterUtils.bytesToIntBe(buffer, index + 23, index + 24)
                    val gestB1 = ConverterUtils.bytesToIntBe(buffer, index + 24, index + 25)
                    val gestB2 = ConverterUtils.bytesToIntBe(buffer, index + 25, index + 26)
                    val gestB3 = ConverterUtils.bytesToIntBe(buffer, index + 26, index + 27)
                    val gestB4 = ConverterUtils.bytesToIntBe(buffer, index + 27, index + 28)
                    val gestB5 = ConverterUtils.bytesToIntBe(buffer, index + 28, index + 29)
                    val gestB6 = ConverterUtils.bytesToIntBe(buffer, index + 29, index + 30)
                    val gestB7 = ConverterUtils.bytesToIntBe(buffer, index + 30, index + 31)
                    // Stored under the JSON key "score", while brushPoint from the next byte goes
                    // under "point".
                    val brushTime = ConverterUtils.bytesToIntBe(buffer, index + 33, index + 34)
                    val brushPoint = ConverterUtils.bytesToIntBe(buffer, index + 34, index + 35)
                    val schemeType = ConverterUtils.bytesToIntBe(buffer, index + 35, index + 36)
                    // An TORREMEX_0003 that failed the revision check reports crossNumber 0 whatever
                    // byte 36 holds.
                    val crossNumber =
                        if (this.revisionValid) ConverterUtils.bytesToIntBe(buffer, index + 36, index + 37) else 0
                    val gestureText: String
                    val pressureText: String
                    // The format of both strings depends on the inherited secure flag. In secure
                    // mode, arrayToString gets twelve gesture values (eight read bytes plus four
                    // zeros) and five pressure values.
                    if (this.secure) {
                        gestureText = ParseBrushDataUtils.arrayToString(intArrayOf(gestB0, gestB1, gestB2, gestB3, gestB4, gestB5, gestB6, gestB7, 0, 0, 0, 0))
                        pressureText = ParseBrushDataUtils.arrayToString(intArrayOf(pressTop, pressRB, pressMB, pressLB, pressSB))
                    } else {
                        // Otherwise a '#'-separated string is built by hand: five leading zeros,
                        // then gestB0 and gestB1, two pairs from appendPair, then gestB6 and
                        // gestB7.
                        val gesture = StringBuilder("0#0#0#0#0#")
                        gesture.append(gestB0).append('#').append(gestB1).append('#')
                        ProtocolCodec.appendPair(gesture, gestB2, gestB3)
                        ProtocolCodec.appendPair(gesture, gestB4, gestB5)
                        gesture.append(gestB6).append('#').append(gestB7)
                        gestureText = gesture.toString()
                        // For example, pressures 10, 20, 30, 40 and 50 give "10#20#30#40#50".
                        pressureText = "$pressTop#$pressRB#$pressMB#$pressLB#$pressSB"
                    }
                    // Each record carries its own time-zone index, so records in one frame can
                    // resolve to different zones.
                    val timeZoneString = DateUtils.getTimeZoneString(timeZoneIndex)
                    val calendar = Calendar.getInstance()
                    calendar.timeZone = TimeZone.getTimeZone(timeZoneString)
                    // As in the header branch, this relies on lenient normalization; the date and
                    // time texts below show the normalized fields.
                    calendar.set(year, month - 1, day, hour, minute, second)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val currentYear = calendar.get(1)
                    val currentMonth = calendar.get(2) + 1
                    val currentDay = calendar.get(5)
                    val currentHour = calendar.get(11)
                    val currentMinute = calendar.get(12)
                    val currentSecond = calendar.get(13)
                    val locale = Locale.US
                    // Built from normalized Calendar fields, like the "time" text below.
                    val dateText = ProtocolCodec.formatFields(
                        arrayOf(currentYear, currentMonth, currentDay),
                        3,
                        locale,
                        "%04d-%02d-%02d"
                    )
                    val timeText = ProtocolCodec.formatFields(
                        arrayOf(currentHour, currentMinute, currentSecond),
                        3,
                        locale,
                        "%02d:%02d:%02d"
                    )
                    // Epoch milliseconds of the record in its own zone, with milliseconds cleared.
                    val timestamp = calendar.timeInMillis
                    // Unlike dateText and timeText, this formats the raw device fields without
                    // normalization. For example, a raw minute of 60 shows as 60 here, while
                    // "time" shows the next hour.
                    val brushTimeText = ProtocolCodec.formatFields(
                        arrayOf(year, month, day, hour, minute, second),
                        6,
                        locale,
                            "%04d-%02d-%02d %02d:%02d:%02d"
                    )
                    // pressureCode comes from ParseBrushDataUtils.getPressure over the same five
                    // pressure bytes that are joined into pressureRatio.
                    records.put(
                        JSONObject()
                            .put("date", dateText)
                            .put("time", timeText)
                            .put("timeZone", timeZoneString)
                            .put("timestamp", timestamp)
                            .put("brushTime", brushTimeText)
                            .put("pNum", currentNum)
                            .put("duration", duration)
                            .put("validDuration", validDuration)
                            .put("score", brushTime)
                            .put("point", brushPoint)
                            .put("crossNumber", crossNumber)
                            .put("pressureCode", ParseBrushDataUtils.getPressure(pressTop, pressRB, pressMB, pressLB, pressSB))
                            .put("schemeType", schemeType)
                            .put("pressureRatio", pressureText)
                            .put("gestureArray", gestureText)
                    )
                    // Steps to the next fixed-size record; the loop condition stops before a
                    // record that would run past the buffer.
                    index += 42
                }
                // The array is serialized before dataParser is reset, because the reset drops the
                // buffer it was read from.
                val array = records.toString()
                // Resets dataParser after every complete frame, together with the buffer cleared
                // below.
                dataParser.state = 11
                dataParser.buffer = null
                val builder = StringBuilder("{\"protocol\":")
                ProtocolCodec.appendProtocol(deviceType, builder)
                // Adds the address, the size key with unitCount, and the data key that the record
                // array follows.
                ProtocolCodec.appendSize(
                    builder,
                    mAddress,
                    "\",\"size\":",
                    count,
                    ", \"data\":"
                )
                // The record array is appended as the data value and closed with '}', for example
                // {"protocol":...,"size":2, "data":[...]}.
                result = StringBuilderUtils.appendWithSuffix(builder, array, '}')
            }
            // Posted on every brushing notification: true with the JSON when a frame completed,
            // false with an empty string otherwise.
            postResult(complete, ReceivedType.INFO, result)
        }
    }

    /**
     * Runs after the superclass constructor. The parsers must exist before notifications are
     * enabled at the end of the block, because sendData uses them.
     */
    init {
        this.headerParser = PacketReader()
        this.dataParser = FramedDataReader()
        // Both the battery service UUID and the characteristic UUID below are used only for
        // enableNotify and sendData matching.
        val batteryServiceUuid = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        this.batteryCharUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        this.info_read_uuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
        val info_write_uuid = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
        val send_brush_cmd_uuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
        this.receive_brush_uuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
        // Only TORREMEX_0003 is revision-checked; every other type counts as valid.
        this.revisionValid = if (deviceType == DeviceType.TORREMEX_0003) {
            CheckDeviceVision.checkRevision(true, "1.0.2.0", revision)
        } else {
            true
        }
        // Assigns the inherited commandCharacteristic that nearly all command methods write to.
        this.commandCharacteristic =
            findCharacteristic(serviceUuid, info_write_uuid)
        // Looked up in the same service as commandCharacteristic.
        this.brushCmdCharacteristic =
            findCharacteristic(serviceUuid, send_brush_cmd_uuid)
        // Notifications are enabled last, after every field sendData reads has been assigned.
        enableNotify(
            batteryServiceUuid,
            this.batteryCharUuid
        )
        enableNotify(serviceUuid, this.info_read_uuid)
        // Brushing-record notifications arrive here and are handled by the dataParser branch of
        // sendData.
        enableNotify(serviceUuid, this.receive_brush_uuid)
    }
}
