package app.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import bluetooth.uuid.VolumeLevels
import text.StringBuilderUtils
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.ChangeType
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
import org.json.JSONObject

/**
 * Toothbrush over GATT. Commands are written as a 2-byte opcode plus an optional payload, and
 * replies arrive through sendData keyed by characteristic UUID.
 */
class BrushBleDevice : GattCommandDevice {

    /**
     * Collects "0302" reply packets until feed reports a complete buffer.
     */
    val infoBuffer = PacketReader()
    /**
     * Assembles frames from the receive characteristic, and is cleared after each complete frame
     * is reported.
     */
    val dataBuffer = FramedDataReader()

    /**
     * Handed to ProtocolCodec.encodeScheme when building scheme commands.
     */
    val passThroughCodes = arrayOf("0206", "020B")

    val batteryCharacteristicUuid: UUID
    val readCharacteristicUuid1: UUID
    val receiveBrushUuid: UUID
    /**
     * Nullable because the lookup may find no such characteristic. sendCommand0307 is the only
     * writer to it.
     */
    val sendBrushCmdChar: BluetoothGattCharacteristic?

    constructor(
            context: Context,
            gatt: BluetoothGatt?,
            devInfo: Int,
            devProtocolVersion: Int,
            devCompressKey: Boolean,
            mAddress: String,
            devType: DeviceType?,
            firmwareVersion: String?,
            mtuSize: MtuSize,
            devInfoV3: Boolean
    ) : super(
            context,
            gatt,
            devInfo,
            devProtocolVersion,
            devCompressKey,
            mAddress,
            devType,
            firmwareVersion,
            mtuSize,
            devInfoV3
    ) {
        // These are the standard Bluetooth SIG UUIDs for the Battery Service and its Battery Level
        // characteristic, plus the Client Characteristic Configuration descriptor.
        val batteryService = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        batteryCharacteristicUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        val clientConfigDesUUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        val torremexService = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        readCharacteristicUuid1 = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
        val writeCharacteristicUuid1 = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")

        val writeCharacteristicUuid2 = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
        receiveBrushUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")

        // Every command except 0307 goes through this characteristic.
        commandCharacteristic = findCharacteristic(torremexService, writeCharacteristicUuid1)

        sendBrushCmdChar = findCharacteristic(torremexService, writeCharacteristicUuid2)

        // sendData only handles these three UUIDs, so notifications from any other characteristic
        // are ignored.
        enableNotify(batteryService, batteryCharacteristicUuid)
        enableNotify(torremexService, readCharacteristicUuid1)
        enableNotify(torremexService, receiveBrushUuid)
    }

    override fun sendCommand020F(listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("020F")
        writeCommand(commandCharacteristic, bs, true, false, listener)
        return true
    }

    override fun sendCommand0212(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0212")
        // Byte order has no effect here, because only whole bytes are put.
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(toSwitchByte(enabled))
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        val bs = ProtocolCodec.encodeScheme(scheme, passThroughCodes, firmwareVersion)
        writeCommands(commandCharacteristic, bs, true, false, listener)
        return true
    }

    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        // Falls back to the current GMT time when the given string is empty or not whole bytes
        val s = if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0)
            DateUtils.getDataTimeStringGMT() else timeString
        val bs = ConverterUtils.hexStringToBytes("0201")
        // The payload follows the 2-byte opcode 0201 directly.
        val bs1 = ConverterUtils.dexStringToBytes(s)
        val buffer = ByteBuffer.allocate(bs.size + bs1.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(bs1)
        val bs2 = buffer.array()
        writeCommand(commandCharacteristic, bs2, true, false, listener)
        return true
    }

    override fun sendCommand0223(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0223")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun requestVersion(listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0303")
        writeCommand(commandCharacteristic, bs, true, false, listener)
        return true
    }

    override fun sendCommand020D(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("020D")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(toSwitchByte(enabled))
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0307(listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0307")
        // This one writes to the second write characteristic instead of commandCharacteristic.
        writeCommand(sendBrushCmdChar, bs, true, false, listener)
        return true
    }

    override fun sendCommand030201(listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("030201")
        writeCommand(commandCharacteristic, bs, true, false, listener)
        return true
    }

    override fun setBirthday(birthday: String, value: Int, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0211")
        val birthdayInfo = DateUtils.getBirthdayInfo(value, birthday)
        val bs1 = ProtocolCodec.joinBytes(
                ByteBuffer.allocate(bs.size + birthdayInfo.size).order(ByteOrder.LITTLE_ENDIAN),
                bs,
                birthdayInfo
        )
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0225(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0225")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0216(value: Int, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0216")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // Only the low 8 bits are sent, so 300 goes out as 0x2C.
        buffer.put(bs).put(value.toByte())
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0213(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0213")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(toStateByte(enabled))
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0209(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0209")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // Off is sent as 236, not 0. The "0302" parser reports brushMode true for any byte other
        // than 236.
        buffer.put(bs).put((if (enabled) 1 else 236).toByte())
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0222(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0222")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0202(listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0202")
        writeCommand(commandCharacteristic, bs, true, false, listener)
        return true
    }

    /**
     * Runs for each notification. Partial multi-packet replies are reported with ready set to
     * false and an empty message.
     */
    override fun sendData(uuid: UUID, data: ByteArray) {
        when (uuid) {
            batteryCharacteristicUuid -> {
                val level = ConverterUtils.bytesToIntBe(data)
                notifyChange(ChangeType.BATTERY, level)
            }

            readCharacteristicUuid1 -> {
                // 解析数据
                val result = parseResponse(data) ?: return
                val failed = result.first
                if (failed) return
                val status = result.second
                val responseData = result.third

                when (status) {
                    "0201", "0202", "0206", "0209", "020B", "020D", "020F",
                    "0211", "0212", "0213", "0216", "0217", "0222", "0223",
                    "0224", "0225" -> {
                        // The last two bytes carry the ASCII state of the command
                        val statusString = ConverterUtils.bytesToAscii(
                                responseData,
                                responseData.size - 2,
                                2
                        )
                        notifyReceived(this, true, ReceivedType.STATE, statusString)
                    }

                    "0303" -> {
                        // Replies shorter than 4 bytes give version 0.0. Otherwise main comes from
                        // byte 0 and minor from byte 3.
                        val main = if (responseData.size < 4) 0
                        else ConverterUtils.bytesToIntLe(responseData, 0, 1)
                        val minor = if (responseData.size < 4) 0
                        else ConverterUtils.bytesToIntLe(responseData, 3, 4)
                        val version = ProtocolCodec.bothVersion(main, minor)
                        notifyReceived(this, true, ReceivedType.INFO, version)
                    }

                    "0302" -> {
                        val bufInfo = infoBuffer
                        // Returns true once the full settings block has been collected, and only
                        // then is the JSON built.
                        val ready = bufInfo.feed(responseData)
                        var message = ""
                        if (ready) {
                            val buf = bufInfo.buffer
                            val settings = JSONObject()
                            // A buffer shorter than 34 bytes still yields a message, but with
                            // empty settings.
                            if (buf != null && buf.size >= 34) {
                                val deviceTheme = ConverterUtils.bytesToIntBe(buf, 0, 1)
                                val brushPause = ConverterUtils.bytesToIntBe(buf, 1, 2)
                                val raiseWake = ConverterUtils.bytesToIntBe(buf, 2, 3)
                                val fillBrush = ConverterUtils.bytesToIntBe(buf, 3, 4)
                                val autoMode = ConverterUtils.bytesToIntBe(buf, 4, 5)
                                val volumeSwitch = ConverterUtils.bytesToIntBe(buf, 8, 9)
                                val volumeValue = ConverterUtils.bytesToIntBe(buf, 9, 10)
                                val calendarSwitch = ConverterUtils.bytesToIntBe(buf, 10, 11)
                                val pNum = ConverterUtils.bytesToIntBe(buf, 11, 12)
                                val brushMode = ConverterUtils.bytesToIntBe(buf, 12, 13)
                                val splashPrevent = ConverterUtils.bytesToIntBe(buf, 13, 14)
                                val headUsedTimeLong = ConverterUtils.bytesToIntBe(buf, 14, 16)
                                // The year is stored as an offset from 2000, so 24 becomes 2024.
                                // The month is 1-based on the device and 0-based in Calendar.
                                val year = ConverterUtils.bytesToIntBe(buf, 16, 17) + 2000
                                val month = ConverterUtils.bytesToIntBe(buf, 17, 18)
                                val day = ConverterUtils.bytesToIntBe(buf, 18, 19)
                                val hour = ConverterUtils.bytesToIntBe(buf, 19, 20)
                                val minute = ConverterUtils.bytesToIntBe(buf, 20, 21)
                                val second = ConverterUtils.bytesToIntBe(buf, 21, 22)
                                val overPressure = ConverterUtils.bytesToIntBe(buf, 22, 23)
                                val areaRemind = ConverterUtils.bytesToIntBe(buf, 23, 24)
                                val timeZone = ConverterUtils.bytesToIntBe(buf, 24, 25)
                                val headMaxTimeLong = ConverterUtils.bytesToIntBe(buf, 25, 27)
                                val headUsedDays = ConverterUtils.bytesToIntBe(buf, 27, 29)
                                val headUsedTimes = ConverterUtils.bytesToIntBe(buf, 29, 31)
                                val language = ConverterUtils.bytesToIntBe(buf, 31, 32)
                                ConverterUtils.bytesToIntBe(buf, 32, 33)
                                ConverterUtils.bytesToIntBe(buf, 33, 34)
                                val timeZoneId = DateUtils.getTimeZoneString(timeZone)
                                // The time is interpreted in the device's own time zone, so
                                // timestamp is absolute milliseconds. Reading the fields back
                                // through Calendar normalizes out-of-range values, so month 13
                                // rolls into the next year.
                                val gregorianCalendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
                                        .apply {
                                            set(
                                                    year,
                                                    month - 1,
                                                    day,
                                                    hour,
                                                    minute,
                                                    second
                                            )
                                        }
                                val ymd = ProtocolCodec.format(
                                        arrayOf<Any>(
                                                gregorianCalendar.get(Calendar.YEAR),
                                                gregorianCalendar.get(Calendar.MONTH) + 1,
                                                gregorianCalendar.get(Calendar.DAY_OF_MONTH)
                                        ), 3, Locale.US, "%04d-%02d-%02d"
                                )
                                val hms = ProtocolCodec.format(
                                        arrayOf<Any>(
                                                gregorianCalendar.get(Calendar.HOUR_OF_DAY),
                                                gregorianCalendar.get(Calendar.MINUTE),
                                                gregorianCalendar.get(Calendar.SECOND)
                                        ), 3, Locale.US, "%02d:%02d:%02d"
                                )
                                val timestamp = gregorianCalendar.timeInMillis
                                // Index of the matching volume level, 0 when none matches
                                val volume = when (volumeValue) {
                                    VolumeLevels.levels[0] -> 0
                                    VolumeLevels.levels[1] -> 1
                                    VolumeLevels.levels[2] -> 2
                                    VolumeLevels.levels[3] -> 3
                                    else -> 0
                                }
                                // volumeSwitch and calendarSwitch are true when their byte is 0.
                                // The other switches are true when their byte is nonzero.
                                settings
                                        .put("date", ymd)
                                        .put("time", hms)
                                        .put("timeZone", timeZoneId)
                                        .put("timestamp", timestamp)
                                        .put("volumeSwitch", volumeSwitch == 0)
                                        .put("volume", volume)
                                        .put("calendarSwitch", calendarSwitch == 0)
                                        .put("pNum", pNum)
                                        .put("autoMode", autoMode != 0)
                                        .put("fillBrush", fillBrush != 0)
                                        .put("raiseWake", raiseWake != 0)
                                        .put("brushPause", brushPause != 0)
                                        .put("brushMode", brushMode != 236)
                                        .put("splashPrevent", splashPrevent != 0)
                                        .put("areaRemind", areaRemind != 0)
                                        .put("overPressure", overPressure != 0)
                                        .put("deviceLanguage", language)
                                        .put("headMaxTimeLong", headMaxTimeLong)
                                        .put("headUsedTimeLong", headUsedTimeLong)
                                        .put("headUsedDays", headUsedDays)
                                        .put("headUsedTimes", headUsedTimes)
                                        .put("deviceTheme", deviceTheme)
                            }
                            // The protocol and hardware version are written even when settings is
                            // empty.
                            val builder = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(devType, builder)
                            message = ProtocolCodec.finishInfoJson(builder, hardwareVersion, settings)
                        }
                        notifyReceived(this, ready, ReceivedType.INFO, message)
                    }

                    else -> {
                        // Unknown status codes are passed on as the hex string of their data.
                        val info = ConverterUtils.bytesToHexString(responseData)
                        notifyReceived(this, true, ReceivedType.INFO, info)
                    }
                }
            }

            receiveBrushUuid -> {
                // 解析数据
                val bufData = dataBuffer
                // A frame is complete only when the reader returns 11.
                val ready = bufData.readFrameWith42Units(data) == 11
                var message = ""
                if (ready) {
                    val buf = bufData.buffer
                    // The JSON reports this unit count as "size" next to the decoded data, for
                    // example {"protocol":…,"size":42, "data":…}.
                    val size = bufData.unitCount
                    val subValue = ProtocolCodec.subValue(devCompressKey, buf)
                    val builder = StringBuilder("{\"protocol\":")
                    ProtocolCodec.appendProtocol(devType, builder)
                    ProtocolCodec.appendSize(builder, hardwareVersion, "\",\"size\":", size, ", \"data\":")
                    message = StringBuilderUtils.appendAndBuild(builder, subValue, '}')
                    // 清除缓存
                    bufData.state = 11
                    bufData.buffer = null
                }
                notifyReceived(this, ready, ReceivedType.INFO, message)
            }
        }
    }

    override fun sendCommand0217(value: Int, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0217")
        // This is the only command with a 2-byte big-endian value. A value of 300 is sent as 02 17
        // 01 2C, and anything above 16 bits is truncated.
        val buffer = ByteBuffer.allocate(bs.size + 2).order(ByteOrder.BIG_ENDIAN)
        buffer.put(bs).putShort(value.toShort())
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun sendCommand0224(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0224")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        writeCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun syncTime(listener: OnTorremexCommandListener): Boolean {
        // An empty string forces setTime to fall back to the current GMT time.
        setTime("", listener)
        return true
    }
}
