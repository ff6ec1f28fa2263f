/*
 * Drives a connected BLE device over GATT: each command method builds a byte frame that starts
 * with a hex opcode and writes it to the command characteristic chosen in init, while sendData
 * takes incoming notifications and turns them into change events or posted results. Replies on the
 * info characteristic are split by parseResponse into an error flag, an opcode and a payload, and
 * the opcode picks how the payload is decoded. Device-info replies can arrive in pieces, so a
 * single PacketReader keeps them between calls, and sendData is synchronized so those pieces are
 * fed one at a time.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.text.TextUtils
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.PacketReader
import blufi.BleUuids
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.BrushAreaType
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject

/**
 * Passes context and connection settings to GattCommandDevice; gatt and deviceType must be
 * non-null because both are asserted with !!, and a null deviceAgent becomes an empty string.
 */
internal class BleDevice(context: Context, gatt: BluetoothGatt?, mtu: Int, productId: Int, autoEnableNotify: Boolean, address: String, deviceType: DeviceType?, deviceAgent: String?, mtuSize: MtuSize, connected: Boolean) : GattCommandDevice(context, gatt!!, mtu, productId, autoEnableNotify, address, deviceType!!, deviceAgent.orEmpty(), mtuSize, connected) {
    /**
     * Standard Battery Service and Battery Level characteristic; notifications from the level
     * characteristic are reported as ChangeType.BATTERY in sendData.
     */
    private val batteryService = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
    private val batteryCharacteristic = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    private val batteryDesc = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    /**
     * Custom service holding the info characteristic, whose notifications sendData decodes, and
     * the write characteristic, which receives every command frame.
     */
    private val otaService = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val readInfoCharacteristic = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    private val writeInfoCharacteristic = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
    /**
     * Holds partial device-info data across notifications, so it lives as long as the object
     * rather than for one call.
     */
    private val parser = PacketReader()

    init {
        // Must be set before any command method runs, since every one of them writes to
        // commandCharacteristic.
        commandCharacteristic = findCharacteristic(otaService, writeInfoCharacteristic)
        enableNotify(batteryService, batteryCharacteristic)
        enableNotify(otaService, readInfoCharacteristic)
        // This class's sendData matches only the battery and info characteristics, so
        // notifications from this one do not reach either branch there.
        enableNotify(BleUuids.UUID_SERVICE, BleUuids.UUID_NOTIFICATION_CHARACTERISTIC)
    }

    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        // Writes the fixed three-byte frame 03 02 01 with no payload.
        val opCode: ByteArray = ConverterUtils.hexStringToBytes("030201")!!
        sendCommand(commandCharacteristic, opCode, true, false, listener)
        return true
    }

    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        // An empty string makes setTime fall back to the current GMT time, so this sends a time
        // frame under opcode 0201.
        setTime("", listener)
        return true
    }

    override fun setPassword(password: String, listener: OnTorremexCommandListener): Boolean {
        // packStringCommand turns the opcode and text into frames sized by mtuSize; the device's
        // answer comes back under 02A2, which sendData treats as a STATE result.
        val commands = ProtocolCodec.packStringCommand("02A2", password, mtuSize, 0x40)
        sendCommands(commandCharacteristic, commands, true, false, listener)
        return true
    }

    override fun setAlias(name: String, listener: OnTorremexCommandListener): Boolean {
        // Same packing as setPassword with opcode 02A1, which sendData also decodes as a STATE
        // result.
        val commands = ProtocolCodec.packStringCommand("02A1", name, mtuSize, 0x20)
        sendCommands(commandCharacteristic, commands, true, false, listener)
        return true
    }

    override fun setTime(dateString: String, listener: OnTorremexCommandListener): Boolean {
        // Empty or odd-length input is replaced with DateUtils' current GMT string, so a caller
        // passing "" (as openWifi does) sends the phone's current time.
        val formatted = if (TextUtils.isEmpty(dateString) || (dateString.length % 2 != 0)) {
            DateUtils.getDataTimeStringGMT()
        } else {
            dateString
        }
        val ble = ConverterUtils.hexStringToBytes("0201")!!
        val dat = ConverterUtils.dexStringToBytes(formatted)
        // The buffer is sized exactly for the two opcode bytes plus the date bytes, so array()
        // returns the whole frame with no padding; byte order has no effect because only byte
        // arrays are put.
        val byteBuffer = ByteBuffer.allocate(ble.size + dat.size).order(ByteOrder.LITTLE_ENDIAN)
        byteBuffer.put(ble).put(dat)
        sendCommand(commandCharacteristic, byteBuffer.array(), true, false, listener)
        return true
    }

    override fun setServerUrl(url: String, listener: OnTorremexCommandListener): Boolean {
        // Packed like setAlias but with 0 as the last argument; the reply under 0233 is a STATE
        // result.
        val commands = ProtocolCodec.packStringCommand("0233", url, mtuSize, 0)
        sendCommands(commandCharacteristic, commands, true, false, listener)
        return true
    }

    override fun queryWaterLevel(listener: OnTorremexCommandListener): Boolean {
        // Two-byte query with no payload; the reply under 02A3 is posted as a STATE result.
        val opCode: ByteArray = ConverterUtils.hexStringToBytes("02A3")!!
        sendCommand(commandCharacteristic, opCode, true, false, listener)
        return true
    }

    override fun queryLicense(listener: OnTorremexCommandListener): Boolean {
        // The reply under 07B3 is likewise posted as a STATE result.
        val opCode: ByteArray = ConverterUtils.hexStringToBytes("07B3")!!
        sendCommand(commandCharacteristic, opCode, true, false, listener)
        return true
    }

    override fun queryModel(listener: OnTorremexCommandListener): Boolean {
        // The reply under 0314 is read as an integer status, posted as INFO and also raised as a
        // RUNNING_STATE change.
        val opCode: ByteArray = ConverterUtils.hexStringToBytes("0314")!!
        sendCommand(commandCharacteristic, opCode, true, false, listener)
        return true
    }

    override fun queryLevels(listener: OnTorremexCommandListener): Boolean {
        // The reply under 03A0 is reported as a boolean status.
        val opCode: ByteArray = ConverterUtils.hexStringToBytes("03A0")!!
        sendCommand(commandCharacteristic, opCode, true, false, listener)
        return true
    }

    override fun queryStatus(listener: OnTorremexCommandListener): Boolean {
        // The reply under 0303 carries main and sub status bytes, decoded in sendData.
        val opCode: ByteArray = ConverterUtils.hexStringToBytes("0303")!!
        sendCommand(commandCharacteristic, opCode, true, false, listener)
        return true
    }

    override fun stopScan(listener: OnTorremexCommandListener): Boolean {
        // The reply under 0316 is reported as a boolean status, the same way as 03A0.
        val opCode: ByteArray = ConverterUtils.hexStringToBytes("0316")!!
        sendCommand(commandCharacteristic, opCode, true, false, listener)
        return true
    }

    override fun downloadFirmware(url: String, version: Int, listener: OnTorremexCommandListener): Boolean {
        // buildChunks packs the version and URL into frames that fit mtuSize, and they go out
        // through sendCommands like the string commands.
        val commands = ProtocolCodec.buildChunks(version, url, mtuSize)
        sendCommands(commandCharacteristic, commands, true, false, listener)
        return true
    }

    override fun setProgramId(id: Int, listener: OnTorremexCommandListener): Boolean {
        val ble = ConverterUtils.hexStringToBytes("0313")!!
        val byteBuffer = ByteBuffer.allocate(ble.size + 4).order(ByteOrder.LITTLE_ENDIAN)
        // The frame is opcode 03 13, the low byte of id, then the fixed bytes 8, 3, 7, which fill
        // the four extra bytes allocated; toByte keeps only the low eight bits, so id 300 is sent
        // as 44.
        byteBuffer.put(ble).put(id.toByte()).put(8).put(3).put(7)
        sendCommand(commandCharacteristic, byteBuffer.array(), true, false, listener)
        return true
    }


    override fun setAutoOff(autoOff: Boolean, listener: OnTorremexCommandListener): Boolean {
        val ble = ConverterUtils.hexStringToBytes("02A0")!!
        val byteBuffer = ByteBuffer.allocate(ble.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // One switch byte follows opcode 02A0, and the device answers under 02A0 as a STATE
        // result.
        byteBuffer.put(ble).put(toSwitchByte(autoOff))
        sendCommand(commandCharacteristic, byteBuffer.array(), true, false, listener)
        return true
    }

    override fun setSpeaker(on: Boolean, listener: OnTorremexCommandListener): Boolean {
        val ble = ConverterUtils.hexStringToBytes("0213")!!
        val byteBuffer = ByteBuffer.allocate(ble.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // One byte from toAckByte follows opcode 0213, and the reply under 0213 is a STATE result.
        byteBuffer.put(ble).put(toAckByte(on))
        sendCommand(commandCharacteristic, byteBuffer.array(), true, false, listener)
        return true
    }

    override fun setBrushArea(brushArea: BrushAreaType, listener: OnTorremexCommandListener): Boolean {
        val ble = ConverterUtils.hexStringToBytes("0315")!!
        val byteBuffer = ByteBuffer.allocate(ble.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // brushArea.value is cut to its low byte, and the reply under 0315 is a STATE result.
        byteBuffer.put(ble).put(brushArea.value.toByte())
        sendCommand(commandCharacteristic, byteBuffer.array(), true, false, listener)
        return true
    }

    /**
     * Synchronized so that notifications arriving together cannot interleave their parser feeds or
     * posted results.
     */
    @Synchronized
    override fun sendData(characteristic: UUID, data: ByteArray) {
        when (characteristic) {
            batteryCharacteristic -> notifyChange(ChangeType.BATTERY, ConverterUtils.bytesToIntBe(data))
            readInfoCharacteristic -> {
                // A null parse or an error-flagged reply is dropped without posting anything.
                val parsed = parseResponse(data) ?: return
                val isError = parsed.first
                if (isError) return
                val opCode = parsed.second
                val payload = parsed.third
                val message: String
                when (opCode) {
                    "0201", "0233", "02A0", "02A1", "02A2", "02A3", "0313", "0315", "0213", "03A1", "07B3" -> {
                        // The last two payload bytes are read as ASCII and posted as the state;
                        // the command tasks accept only the text "OK" as success.
                        val state = ConverterUtils.bytesToAscii(payload,  (payload.size - 2), 2)
                        postResult(this@BleDevice, true, ReceivedType.STATE, state)
                    }
                    "0302" -> {
                        // device info
                        val complete = parser.feed(payload)
                        var info = ""
                        if (complete) {
                            val buffer = parser.mBuffer
                            val json = JSONObject()
                            // The fields below run back to back from offset 0 to 34, so decoding
                            // needs at least 34 bytes; a null or shorter buffer leaves json empty,
                            // but a result is still posted.
                            if (buffer != null && buffer.size >= 34) {
                                val batteryLevel = ConverterUtils.bytesToIntBe(buffer, 0, 1)
                                val networkStatus = ConverterUtils.bytesToIntBe(buffer, 1, 2)
                                val raiseWake = ConverterUtils.bytesToIntBe(buffer, 2, 3)
                                val autoOta = ConverterUtils.bytesToIntBe(buffer, 3, 4)
                                val autoMode = ConverterUtils.bytesToIntBe(buffer, 4, 5)
                                val modeNum = ConverterUtils.bytesToIntBe(buffer, 5, 6)
                                val busBrushing = ConverterUtils.bytesToIntBe(buffer, 6, 7)
                                val voiceMainSwitch = ConverterUtils.bytesToIntBe(buffer, 7, 8)
                                val voiceAcrossSwitch = ConverterUtils.bytesToIntBe(buffer, 8, 9)
                                val voicePressureSwitch = ConverterUtils.bytesToIntBe(buffer, 9, 10)
                                val remindFestival = ConverterUtils.bytesToIntBe(buffer, 10, 11)
                                val pNum = ConverterUtils.bytesToIntBe(buffer, 11, 12)
                                val brushMode = ConverterUtils.bytesToIntBe(buffer, 12, 13)
                                val schemeType = ConverterUtils.bytesToIntBe(buffer, 13, 14)
                                // Two-byte fields such as this one span two offsets, here 14 to
                                // 16.
                                val headUsedTimeLong = ConverterUtils.bytesToIntBe(buffer, 14, 16)
                                // The year is stored as an offset from 2000, so a byte value of n
                                // gives year 2000 + n.
                                val year = ConverterUtils.bytesToIntBe(buffer, 16, 17) + 2000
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
                                ConverterUtils.bytesToIntBe(buffer, 33, 34)
                                // The device's time-zone index is mapped to a zone ID, and the
                                // calendar reads the device's local fields in that zone.
                                val timeZone = DateUtils.getTimeZoneString(timeZoneIndex)
                                val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZone))
                                // Calendar months are zero-based, hence month - 1; reading the
                                // fields back normalizes out-of-range values, so month 13 becomes
                                // January of the next year and second 60 rolls into the next
                                // minute.
                                calendar.set(year, month - 1, day, hour, minute, second)
                                calendar.set(Calendar.MILLISECOND, 0)
                                val calYear = calendar.get(Calendar.YEAR)
                                val calMonth = calendar.get(Calendar.MONTH) + 1
                                val calDay = calendar.get(Calendar.DAY_OF_MONTH)
                                val calHour = calendar.get(Calendar.HOUR_OF_DAY)
                                val calMinute = calendar.get(Calendar.MINUTE)
                                val calSecond = calendar.get(Calendar.SECOND)
                                // Epoch milliseconds of that device-local moment; milliseconds
                                // were cleared above so that decoding the same frame twice gives
                                // the same value.
                                val timestamp = calendar.timeInMillis
                                val locale = Locale.US
                                // The pattern pads with zeros under the US locale, so month 3 and
                                // day 7 appear as 03 and 07.
                                val date = ProtocolCodec.formatFields(arrayOf<Any>(calYear, calMonth, calDay), 3, locale, "%04d-%02d-%02d")
                                val time = ProtocolCodec.formatFields(arrayOf<Any>(calHour, calMinute, calSecond), 3, locale, "%02d:%02d:%02d")
                                // Most single-byte flags are posted as booleans where nonzero is
                                // true, while counts, modes and head-usage values stay integers;
                                // brushMode alone is compared with 236 rather than 0.
                                json.put("date", date).put("time", time).put("timeZone", timeZone)
                                    .put("timestamp", timestamp).put("batteryLevel", batteryLevel)
                                    .put("networkStatus", networkStatus != 0)
                                    .put("autoOta", autoOta)
                                    .put("busBrushing", busBrushing != 0)
                                    .put("voiceMainSwitch", voiceMainSwitch != 0)
                                    .put("voiceAcrossSwitch", voiceAcrossSwitch != 0)
                                    .put("voicePressureSwitch", voicePressureSwitch != 0)
                                    .put("areaRemind", areaRemind != 0)
                                    .put("remindFestival", remindFestival != 0)
                                    .put("schemeType", schemeType).put("pNum", pNum)
                                    .put("autoMode", autoMode != 0).put("modeNum", modeNum)
                                    .put("raiseWake", raiseWake != 0)
                                    .put("brushMode", brushMode != 236)
                                    .put("overPressure", overPressure != 0)
                                    .put("deviceLanguage", deviceLanguage)
                                    .put("headMaxTimeLong", headMaxTimeLong)
                                    .put("headUsedTimeLong", headUsedTimeLong)
                                    .put("headUsedDays", headUsedDays)
                                    .put("headUsedTimes", headUsedTimes)
                            }
                            // The outer JSON starts with a protocol key filled from deviceType,
                            // and finishJson adds the address and the decoded fields, even when
                            // json is empty.
                            val builder = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(deviceType, builder)
                            info = ProtocolCodec.finishJson(builder, mAddress, json)
                        }
                        message = info
                        // complete also serves as the result state, so incomplete fragments post
                        // an empty message marked false.
                        postResult(this@BleDevice, complete, ReceivedType.INFO, message)
                    }
                    "0303" -> {
                        val mainStatus: Int
                        val subStatus: Int
                        // The main status is payload byte 0 and the sub status is byte 3; payloads
                        // under four bytes report 0 for both instead of failing.
                        if (payload.size >= 4) {
                            mainStatus = ConverterUtils.bytesToIntLe(payload, 0, 1)
                            subStatus = ConverterUtils.bytesToIntLe(payload, 3, 4)
                        } else {
                            mainStatus = 0
                            subStatus = 0
                        }
                        message = ProtocolCodec.buildStatus(mainStatus, subStatus)
                        postResult(this@BleDevice, true, ReceivedType.INFO, message)
                    }
                    "0314" -> {
                        val status = ConverterUtils.bytesToIntLe(payload, 0, 1)
                        message = "{\"status\":$status}"
                        postResult(this@BleDevice, true, ReceivedType.INFO, message)
                        // The same status is also pushed as a RUNNING_STATE change.
                        notifyChange(ChangeType.RUNNING_STATE, status)
                    }
                    "03A0", "0316" -> {
                        val status = ConverterUtils.bytesToIntLe(payload, 0, 1)
                        // Any nonzero first byte is reported as true, so 0x02 gives
                        // {"status":true}.
                        message = "{\"status\":${status != 0}}"
                        postResult(this@BleDevice, true, ReceivedType.INFO, message)
                    }
                    else -> {
                        // Unrecognized opcodes pass the raw payload through as a hex string.
                        message = ConverterUtils.bytesToHexString(payload)
                        postResult(this@BleDevice, true, ReceivedType.INFO, message)
                    }
                }
            }
        }
    }

}
