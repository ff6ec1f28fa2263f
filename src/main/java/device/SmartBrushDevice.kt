/*
 * Drives one Bluetooth LE brush device over GATT. Each setter or query packs a command code and
 * its arguments into a byte array and hands it to the inherited sendCommand or sendCommands, and
 * sendData decodes the notifications that come back. Construction looks up the write
 * characteristics in the main service and then enables notifications on the battery, audio, info
 * and brush characteristics, so the order of declarations matters. Incoming data is routed by
 * characteristic UUID: replies spread over several notifications are gathered in the two reader
 * fields, which keep their state between calls. Every decoded result leaves through postResult as
 * a string, mostly JSON built by hand.
 */
package device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import app.device.GattCommandDevice
import app.jalrito.codec.ProtocolCodec
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import org.json.JSONArray
import org.json.JSONObject
import app.packet.ChunkedPacket
import bluetooth.uuid.VolumeLevels
import strings.StringBuilderUtils
import com.jalrito.lib.parse.ParseBrushDataUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * All constructor arguments are passed unchanged to GattCommandDevice; this class adds only the
 * packet layouts and the notification decoding.
 */
class SmartBrushDevice(
    context: Context,
    gatt: BluetoothGatt,
    flag: Int,
    version: Int,
    enableOption: Boolean,
    mAddress: String,
    type: DeviceType,
    softwareRevision: String,
    mtuSize: MtuSize,
    extraOption: Boolean
) : GattCommandDevice(
    context,
    gatt,
    flag,
    version,
    enableOption,
    mAddress,
    type,
    softwareRevision,
    mtuSize,
    extraOption
) {

    /**
     * Standard Bluetooth SIG Battery Service UUID, paired with the Battery Level characteristic
     * below when notifications are enabled.
     */
    private val batteryService: UUID =
        UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")

    /**
     * Public because sendData compares each incoming UUID against it; a match is treated as a
     * battery reading and nothing else is parsed.
     */
    val batteryCharacteristic: UUID =
        UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")

    private val noticeUuid: UUID =
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * Service that holds every custom characteristic below; findCharacteristic and enableNotify
     * both look them up under this service.
     */
    private val mainService: UUID =
        UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")

    /**
     * Notifications on this characteristic carry command replies, which sendData decodes through
     * parseResponse and dispatches on their code string.
     */
    val readInfoUuid: UUID =
        UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")

    /**
     * Characteristic behind commandCharacteristic, the write target of every command here except
     * queryLock and playAnimation.
     */
    private val writeInfoUuid: UUID =
        UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")

    /**
     * Write target for the chunked animation data sent by playAnimation.
     */
    private val sendAudioUuid: UUID =
        UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb87")

    val receiveAudioUuid: UUID =
        UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb88")

    private val sendBrushCmdUuid: UUID =
        UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")

    /**
     * Notifications here carry brush history frames, assembled by brushFrameReader into 42-byte
     * records.
     */
    val receiveBrushUuid: UUID =
        UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")

    init {
        // Runs before the property initializers below, because Kotlin runs initializers and init
        // blocks top to bottom; every setter depends on commandCharacteristic being set here.
        commandCharacteristic = findCharacteristic(mainService, writeInfoUuid)
    }

    /**
     * Initialized after commandCharacteristic and before the notify block; queryLock writes here
     * rather than to commandCharacteristic.
     */
    val sendBrushCmdCharacteristic: BluetoothGattCharacteristic? =
        findCharacteristic(mainService, sendBrushCmdUuid)

    /**
     * Nullable because findCharacteristic may not find the characteristic; only playAnimation uses
     * it.
     */
    val sendAudioCharacteristic: BluetoothGattCharacteristic? =
        findCharacteristic(mainService, sendAudioUuid)

    /**
     * Holds the pieces of a multi-notification "0302" reply across sendData calls; feed returns
     * true once the reply is whole and mBuffer then holds the joined bytes.
     */
    val infoPacketReader: PacketReader =
        PacketReader()

    /**
     * Holds brush history frames across sendData calls; sendData resets its state and buffer after
     * each complete frame.
     */
    val brushFrameReader: FramedDataReader =
        FramedDataReader()

    /**
     * Codes handed to ProtocolCodec.schemePackets by setBrushScheme; both also appear among the
     * reply codes that sendData reports as STATE.
     */
    val defaultBrushInfoCmds: Array<String> =
        arrayOf("0206", "020B")

    /**
     * Placed after both readers are declared, so the readers already exist when notifications are
     * switched on.
     */
    init {
        this.enableNotify(batteryService, batteryCharacteristic)
        this.enableNotify(mainService, receiveAudioUuid)
        this.enableNotify(mainService, readInfoUuid)
        this.enableNotify(mainService, receiveBrushUuid)
    }

    /**
     * Packet is the two command bytes followed by one flag byte from toSwitchByte(enabled).
     */
    override fun setVoiceEnabled(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0212")

        // Byte order has no effect on this or any later buffer, since only single bytes and byte
        // arrays are put into them.
        val buf = ByteBuffer.allocate(1 + cmdBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(toSwitchByte(enabled))

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    override fun setBrushScheme(
        scheme: BrushScheme,
        listener: OnTorremexCommandListener
    ): Boolean {

        // ProtocolCodec builds every packet, sized for mtuSize, and sendCommands sends the list.
        val data = ProtocolCodec.schemePackets(scheme, defaultBrushInfoCmds, mtuSize)
        sendCommands(commandCharacteristic, data, true, false, listener)
        return true
    }

    /**
     * Builds the fixed code bytes, a count byte, then one byte per level; with nums of 5, 7 and 9
     * the buffer is cmdBytes.size + 4 bytes long and ends 03 05 07 09.
     */
    override fun setLevels(
        nums: IntArray,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("021344")
        val length = nums.size

        // The allocation matches exactly what is put below, so the buffer is full and array()
        // returns the whole packet.
        val buf = ByteBuffer.allocate(cmdBytes.size + 1 + length)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(length.toByte())

        nums.forEach { it ->
            buf.put(it.toByte())
        }

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Splits the animation string into chunks through ChunkedPacket and writes them to the audio
     * characteristic rather than commandCharacteristic, passing false as the third sendCommands
     * argument where every other command passes true.
     */
    override fun playAnimation(
        animation: String,
        index: Int,
        total: Int,
        listener: OnTorremexCommandListener
    ): Boolean {

        // The !! throws a NullPointerException if ChunkedPacket produces no chunk list, before
        // anything is sent.
        val chunkedList = ChunkedPacket(index, total, animation).chunks!!

        sendCommands(
            sendAudioCharacteristic,
            chunkedList,
            false,
            false,
            listener
        )

        return true
    }

    /**
     * Sends the code bytes followed by the time bytes; timeString is used as given when it is
     * non-empty and of even length.
     */
    override fun setTime(
        timeString: String,
        listener: OnTorremexCommandListener
    ): Boolean {

        // An empty or odd-length string falls back to the current GMT time from DateUtils; "123"
        // has length 3, so it is replaced.
        val hex: String =
            if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0)
                DateUtils.getDataTimeStringGMT()
            else
                timeString

        val cmdBytes = ConverterUtils.hexStringToBytes("0201")
        val timeBytes = ConverterUtils.dexStringToBytes(hex)

        // Buffer size follows timeBytes, so any even-length input is accepted here without a
        // length check.
        val buf = ByteBuffer.allocate(cmdBytes.size + timeBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(timeBytes)

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Same three-byte layout as setVoiceEnabled: two code bytes plus the switch byte for enabled.
     */
    override fun setNightMode(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("020C")

        val buf = ByteBuffer.allocate(1 + cmdBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(toSwitchByte(enabled))

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * level is truncated to one byte with no range check, so 256 is sent as 0 and -1 as 0xFF.
     */
    override fun setSensitivity(
        level: Int,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0210")

        val buf = ByteBuffer.allocate(1 + cmdBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(level.toByte())

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Sends only the code with no arguments; the reply is decoded in the "0303" case of sendData.
     */
    override fun getCalibration(
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0303")

        sendCommand(
            commandCharacteristic,
            cmdBytes,
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Does nothing but call setTime with an empty string, which takes the GMT fallback, so the
     * packet sent is a time packet with the current time and the listener is passed through.
     */
    override fun openWifi(
        listener: OnTorremexCommandListener
    ): Boolean {

        setTime("", listener)
        return true
    }

    /**
     * Packet is the code bytes, an on/off byte, a volume byte from VolumeLevels and a constant 1,
     * five bytes when the code is two bytes long.
     */
    override fun setTimer(
        enabled: Boolean,
        level: Int,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0203")

        // Inverted: enabled sends 0 and disabled sends 1.
        val open = if (!enabled) 1.toByte() else 0.toByte()

        val volumes = VolumeLevels.levels
        // Any level outside 0..3 uses index 3, so 7 and -1 both send volumes[3];
        // VolumeLevels.levels must hold at least four entries.
        val volume = if (level in 0..3) volumes[level] else volumes[3]

        val buf = ByteBuffer.allocate(3 + cmdBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(open)
            .put(volume.toByte())
            .put(1.toByte())

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Same three-byte layout as setNightMode, with the switch byte from locked.
     */
    override fun setLock(
        locked: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("020D")

        val buf = ByteBuffer.allocate(1 + cmdBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(toSwitchByte(locked))

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Written to sendBrushCmdCharacteristic, the only command here that does not use
     * commandCharacteristic.
     */
    override fun queryLock(
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0307")

        sendCommand(
            sendBrushCmdCharacteristic,
            cmdBytes,
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Sends the fixed code "030201" with no arguments; it neither reads nor changes mtuSize.
     */
    override fun requestMtu(
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("030201")

        sendCommand(
            commandCharacteristic,
            cmdBytes,
            true,
            false,
            listener
        )

        return true
    }

    /**
     * 设置mode模式
     */
    override fun setMode(
        mode: Int,
        listener: OnTorremexCommandListener
    ): Boolean {

        // Same layout as setLevels with one entry: the code bytes, a count of 1, then mode
        // truncated to a byte.
        val cmdBytes = ConverterUtils.hexStringToBytes("021444")

        val buf = ByteBuffer.allocate(2 + cmdBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(1.toByte())
            .put(mode.toByte())

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Turns the birthday and option into bytes through DateUtils and dexStringToBytes, and hands a
     * buffer sized for code plus birthday to ProtocolCodec.buildCommand, whose result is the
     * packet sent.
     */
    override fun setBirthday(
        birthday: String,
        option: Int,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0211")
        val birthdayBytes = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(option, birthday))

        val buf = ByteBuffer.allocate(cmdBytes.size + birthdayBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)

        val data = ProtocolCodec.buildCommand(buf, cmdBytes, birthdayBytes)

        sendCommand(
            commandCharacteristic,
            data,
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Unlike the other switch setters, this one does not use toSwitchByte: on is 1 and off is
     * 0xEC.
     */
    override fun setPower(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0209")

        val buf = ByteBuffer.allocate(1 + cmdBytes.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmdBytes)
            .put(if (enabled) 1.toByte() else 0xEC.toByte())

        sendCommand(
            commandCharacteristic,
            buf.array(),
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Bare code with no arguments, like getCalibration.
     */
    override fun queryCustom(
        listener: OnTorremexCommandListener
    ): Boolean {

        val cmdBytes = ConverterUtils.hexStringToBytes("0202")

        sendCommand(
            commandCharacteristic,
            cmdBytes,
            true,
            false,
            listener
        )

        return true
    }

    /**
     * Entry point for notification data, routed by the UUID of the characteristic it came from;
     * the info and brush branches end in postResult, the battery branch in notifyChange.
     */
    override fun sendData(
        uuid: UUID,
        data: ByteArray
    ) {
        // The whole value is read as one big-endian integer; a single byte 0x4B gives 75, which is
        // reported as a BATTERY change and nothing else is done.
        if (uuid!!.compareTo(batteryCharacteristic) == 0) {
            val battery = ConverterUtils.bytesToIntBe(data!!)
            notifyChange(ChangeType.BATTERY, battery)
            return
        }

        if (uuid.compareTo(readInfoUuid) == 0) {

            // A null result means the data did not parse, and nothing is posted for it.
            val packet = this.parseResponse(data)

            if (packet != null) {
                // Only packets whose first component is false are dispatched; the third component
                // is the payload handed to each case.
                if (!packet.first) {

                    val payload = packet.third
                    // The code string picks the decoder; the STATE codes in the list below match
                    // the hex codes that the setters above write.
                    when (packet.second) {

                        "0302" -> {

                            val dataArray: ByteArray?
                            var complete = false
                            var serialString: String = "";

                            // When feed returns false the reply is still partial: complete stays
                            // false and an empty string is posted, so listeners see each fragment
                            // arrive.
                            if (!this.infoPacketReader.feed(payload)) {
                                dataArray = null
                            } else {
                                complete = true
                                dataArray = this.infoPacketReader.mBuffer
                                val json = JSONObject()

                                dataArray?.let {
                                    // A joined buffer shorter than 27 bytes leaves json empty, yet
                                    // the result is still posted as complete with the protocol and
                                    // address fields.
                                    if (it.size >= 27) {
                                        // Bytes 0–3 are read and discarded, as are bytes 14 and 15
                                        // below; only the fields bound to names reach the JSON.
                                        ConverterUtils.bytesToLongBe(it, 0, 4)

                                        // voice spans four bytes, 4–7, read big-endian; every
                                        // later field is one byte.
                                        val voice = ConverterUtils.bytesToIntBe(it, 4, 8)
                                        val voiceSwitch = ConverterUtils.bytesToIntBe(it, 8, 9)
                                        val voiceNum = ConverterUtils.bytesToIntBe(it, 9, 10)
                                        val calendarSwitch = ConverterUtils.bytesToIntBe(it, 10, 11)
                                        val pNum = ConverterUtils.bytesToIntBe(it, 11, 12)
                                        val mode = ConverterUtils.bytesToIntBe(it, 12, 13)
                                        val splashPrevent = ConverterUtils.bytesToIntBe(it, 13, 14)
                                        ConverterUtils.bytesToIntBe(it, 14, 15)
                                        ConverterUtils.bytesToIntBe(it, 15, 16)
                                        // The year byte counts from 2000, so 24 gives 2024.
                                        val y = ConverterUtils.bytesToIntBe(it, 16, 17) + 2000
                                        val m = ConverterUtils.bytesToIntBe(it, 17, 18)
                                        val d = ConverterUtils.bytesToIntBe(it, 18, 19)

                                        val hour = ConverterUtils.bytesToIntBe(it, 19, 20)
                                        val minute = ConverterUtils.bytesToIntBe(it, 20, 21)
                                        val second = ConverterUtils.bytesToIntBe(it, 21, 22)

                                        val overPressure = ConverterUtils.bytesToIntBe(it, 22, 23)
                                        val areaRemind = ConverterUtils.bytesToIntBe(it, 23, 24)
                                        val timezone = ConverterUtils.bytesToIntBe(it, 24, 25)
                                        val musicRandom = ConverterUtils.bytesToIntBe(it, 25, 26)
                                        val animationNum = ConverterUtils.bytesToIntBe(it, 26, 27)

                                        val timeZoneStr = DateUtils.getTimeZoneString(timezone)
                                        // Calendar is lenient by default, so out-of-range fields
                                        // roll over: year 2024, month 2, day 30 comes back as 1
                                        // March 2024.
                                        val calendar =
                                            Calendar.getInstance(TimeZone.getTimeZone(timeZoneStr))
                                        // Calendar months are zero-based, hence m - 1; the indexed
                                        // reads below are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
                                        // MINUTE and SECOND, with 1 added back to the month.
                                        calendar[y, m - 1, d, hour, minute] = second
                                        calendar[Calendar.MILLISECOND] = 0
                                        val calYear = calendar[1]
                                        val calMonth = calendar[2] + 1
                                        val calDay = calendar[5]
                                        val calHour = calendar[11]
                                        val calMinute = calendar[12]
                                        val calSecond = calendar[13]

                                        // voice 3 gives isBaseVoice, noise and language all true;
                                        // voice 2 gives noise and language false; voice 12 gives
                                        // isBaseVoice false, noise false and language true.
                                        val isBaseVoiceNoise = voice == 1 || voice == 3
                                        val isBaseVoiceLanguage = voice != 2

                                        val locale = Locale.US
                                        val dateArgs = arrayOf(calYear, calMonth, calDay)
                                        val fmt = "%04d-%02d-%02d"
                                        val dateStr = ProtocolCodec.formatFields(dateArgs, 3, locale, fmt)
                                        val timeStr =
                                            ProtocolCodec.formatFields(
                                                arrayOf(calHour, calMinute, calSecond),
                                                3,
                                                locale,
                                                "%02d:%02d:%02d"
                                            )
                                        // Several flags are inverted or sentinel-based.
                                        // volumeSwitch and calendarSwitch are true when their byte
                                        // is 0, brushMode is false only for 236, and
                                        // childMusicRandom is true only for 255.
                                        json.put("date", dateStr)
                                            .put("time", timeStr)
                                            .put("timeZone", timeZoneStr)
                                            .put("timestamp", calendar.timeInMillis)
                                            .put("isBaseVoice", voice < 10)
                                            .put("volumeSwitch", voiceSwitch == 0)
                                            .put("isBaseVoiceNoise", isBaseVoiceNoise)
                                            .put("isBaseVoiceLanguage", isBaseVoiceLanguage)
                                            .put("calendarSwitch", calendarSwitch == 0)
                                            .put("pNum", pNum)
                                            .put("brushMode", mode != 236)
                                            .put("splashPrevent", splashPrevent != 0)
                                            .put("areaRemind", areaRemind != 0)
                                            .put("overPressure", overPressure != 0)
                                            .put("childMusicNum", voiceNum)
                                            .put("childMusicRandom", musicRandom == 255)
                                            .put("childAnimationNum", animationNum)
                                    }
                                }

                                // The result is a hand-built JSON string: the protocol value, then
                                // the closing part from finishJson with address and the parsed
                                // fields.
                                val stringBuffer = StringBuilder("{\"protocol\":")
                                ProtocolCodec.appendProtocol(deviceType, stringBuffer)
                                serialString =
                                    ProtocolCodec.finishJson(stringBuffer, mAddress, json)
                            }
                            // Posted on every "0302" notification, complete or not; serialString
                            // is empty until the reader reports a whole reply.
                            postResult(
                                this@SmartBrushDevice,
                                complete,
                                ReceivedType.INFO,
                                serialString
                            )
                        }

                        "0303" -> {

                            var calibration1024 = 0

                            var calibrationSensor = 0

                            // Only byte 0 and byte 3 are read, each as a one-byte little-endian
                            // value; a payload under 4 bytes reports both as 0, still as complete.
                            if (payload.size >= 4) {

                                calibration1024 = ConverterUtils.bytesToIntLe(payload, 0, 1)
                                calibrationSensor = ConverterUtils.bytesToIntLe(payload, 3, 4)
                            }

                            postResult(
                                this@SmartBrushDevice,
                                true,
                                ReceivedType.INFO,
                                ProtocolCodec.buildStatus(
                                    calibration1024,
                                    calibrationSensor
                                )
                            )
                        }

                        "0201",
                        "0202",
                        "0203",
                        "0206",
                        "0209",
                        "020B",
                        "020C",
                        "020D",
                        "0210",
                        "0211",
                        "0212",
                        "0213",
                        "0214" -> {
                            // Acknowledgements for the setters: the last two payload bytes are
                            // turned into ASCII and posted as STATE; a 5-byte payload reads
                            // offsets 3 and 4.
                            postResult(
                                this@SmartBrushDevice, true, ReceivedType.STATE,
                                ConverterUtils.bytesToAscii(payload, payload.size - 2, 2)
                            )
                        }

                        else -> {
                            // Any other code, including replies to queryLock's "0307", is posted
                            // as a hex dump of the payload.
                            postResult(
                                this@SmartBrushDevice, true, ReceivedType.INFO,
                                ConverterUtils.bytesToHexString(payload)
                            )
                        }
                    }
                }
            }

        } else if (uuid.compareTo(receiveBrushUuid) == 0) {

            var serialString: String = ""
            // readFrameWith42Units returns 11 only when a whole frame has been gathered; any other
            // value posts an incomplete result with an empty string.
            val complete = this.brushFrameReader.readFrameWith42Units(data) == 11

            if (complete) {

                // unitCount comes from the reader and goes into the size field unchanged; the loop
                // below counts nothing itself.
                val dataArray = this.brushFrameReader.buffer
                val unitCount = this.brushFrameReader.unitCount
                val jsonObject = JSONArray()

                var startPosition = 0

                dataArray?.let {

                    // Each history record occupies 42 bytes; a trailing partial record is skipped
                    while (startPosition < it.size) {
                        if (it.size < startPosition + 42) {
                            break
                        }

                        // Record layout by offset: 0–5 date and time, 6 pNum, 7–8 and 9–10
                        // two-byte durations, 11–15 pressure, 16 unused, 17 time zone, 18–29
                        // gestures, 30–32 power, 33 score; bytes 34–41 are never read. A 90-byte
                        // buffer gives two records and drops the last 6 bytes.
                        val nextPosition = startPosition + 42
                        val startPosition1 = startPosition + 1
                        val startPosition2 = startPosition + 2
                        val startPosition3 = startPosition + 3
                        val startPosition4 = startPosition + 4
                        val startPosition5 = startPosition + 5
                        val startPosition6 = startPosition + 6
                        val startPosition7 = startPosition + 7
                        val startPosition8 = startPosition + 9
                        val startPosition9 = startPosition + 11
                        val startPosition10 = startPosition + 12
                        val startPosition11 = startPosition + 13
                        val startPosition12 = startPosition + 14
                        val startPosition13 = startPosition + 15
                        val startPosition14 = startPosition + 16
                        val startPosition15 = startPosition + 17
                        val startPosition16 = startPosition + 18
                        val startPosition17 = startPosition + 19
                        val startPosition18 = startPosition + 20
                        val startPosition19 = startPosition + 21
                        val startPosition20 = startPosition + 22
                        val startPosition21 = startPosition + 23
                        val startPosition22 = startPosition + 24
                        val startPosition23 = startPosition + 25
                        val startPosition24 = startPosition + 26
                        val startPosition25 = startPosition + 27
                        val startPosition26 = startPosition + 28
                        val startPosition27 = startPosition + 29
                        val startPosition28 = startPosition + 30
                        val startPosition29 = startPosition + 31
                        val startPosition30 = startPosition + 32
                        val startPosition31 = startPosition + 33
                        val startPosition32 = startPosition + 34

                        // Same +2000 year offset as the info reply.
                        val year = ConverterUtils.bytesToIntBe(it, startPosition, startPosition1) + 2000
                        val month = ConverterUtils.bytesToIntBe(it, startPosition1, startPosition2)
                        val day = ConverterUtils.bytesToIntBe(it, startPosition2, startPosition3)
                        val hour = ConverterUtils.bytesToIntBe(it, startPosition3, startPosition4)
                        val minute = ConverterUtils.bytesToIntBe(it, startPosition4, startPosition5)
                        val second = ConverterUtils.bytesToIntBe(it, startPosition5, startPosition6)

                        val pNum = ConverterUtils.bytesToIntBe(it, startPosition6, startPosition7)

                        // duration and validDuration each span two bytes read big-endian, because
                        // startPosition8 and startPosition9 jump by 2.
                        val duration = ConverterUtils.bytesToIntBe(it, startPosition7, startPosition8);
                        val validDuration =
                            ConverterUtils.bytesToIntBe(it, startPosition8, startPosition9)

                        val pressureCode0 =
                            ConverterUtils.bytesToIntBe(it, startPosition9, startPosition10)
                        val pressureCode1 =
                            ConverterUtils.bytesToIntBe(it, startPosition10, startPosition11)
                        val pressureCode2 =
                            ConverterUtils.bytesToIntBe(it, startPosition11, startPosition12)
                        val pressureCode3 =
                            ConverterUtils.bytesToIntBe(it, startPosition12, startPosition13)
                        val pressureCode4 =
                            ConverterUtils.bytesToIntBe(it, startPosition13, startPosition14)

                        // Byte 16 of each record is read and discarded.
                        ConverterUtils.bytesToIntBe(it, startPosition14, startPosition15)

                        val timeZone = ConverterUtils.bytesToIntBe(it, startPosition15, startPosition16)

                        val gestureArray0 =
                            ConverterUtils.bytesToIntBe(it, startPosition16, startPosition17)
                        val gestureArray1 =
                            ConverterUtils.bytesToIntBe(it, startPosition17, startPosition18)
                        val gestureArray2 =
                            ConverterUtils.bytesToIntBe(it, startPosition18, startPosition19)
                        val gestureArray3 =
                            ConverterUtils.bytesToIntBe(it, startPosition19, startPosition20)
                        val gestureArray4 =
                            ConverterUtils.bytesToIntBe(it, startPosition20, startPosition21)
                        val gestureArray5 =
                            ConverterUtils.bytesToIntBe(it, startPosition21, startPosition22)
                        val gestureArray6 =
                            ConverterUtils.bytesToIntBe(it, startPosition22, startPosition23)
                        val gestureArray7 =
                            ConverterUtils.bytesToIntBe(
                                it,
                                startPosition23,
                                startPosition24
                            )

                        val gestureArray8 =
                            ConverterUtils.bytesToIntBe(
                                it,
                                startPosition24,
                                startPosition25
                            )

                        val gestureArray9 =
                            ConverterUtils.bytesToIntBe(
                                it,
                                startPosition25,
                                startPosition26
                            )

                        val gestureArray10 =
                            ConverterUtils.bytesToIntBe(
                                it,
                                startPosition26,
                                startPosition27
                            )

                        val gestureArray11 =
                            ConverterUtils.bytesToIntBe(
                                it,
                                startPosition27,
                                startPosition28
                            )
                        val powerArray0 =
                            ConverterUtils.bytesToIntBe(it, startPosition28, startPosition29)
                        val powerArray1 =
                            ConverterUtils.bytesToIntBe(it, startPosition29, startPosition30)
                        val powerArray2 =
                            ConverterUtils.bytesToIntBe(it, startPosition30, startPosition31)

                        val score = ConverterUtils.bytesToIntBe(it, startPosition31, startPosition32)

                        // Each of the three power bytes is split by GetPowerNum into four values,
                        // indexes 0–3, giving twelve power values to line up with the twelve
                        // gesture values.
                        val power0 = ParseBrushDataUtils.GetPowerNum(powerArray0, 0)
                        val power1 = ParseBrushDataUtils.GetPowerNum(powerArray0, 1)
                        val power2 = ParseBrushDataUtils.GetPowerNum(powerArray0, 2)
                        val power3 = ParseBrushDataUtils.GetPowerNum(powerArray0, 3)
                        val power4 = ParseBrushDataUtils.GetPowerNum(powerArray1, 0)
                        val power5 = ParseBrushDataUtils.GetPowerNum(powerArray1, 1)
                        val power6 = ParseBrushDataUtils.GetPowerNum(powerArray1, 2)
                        val power7 = ParseBrushDataUtils.GetPowerNum(powerArray1, 3)
                        val power8 = ParseBrushDataUtils.GetPowerNum(powerArray2, 0)
                        val power9 = ParseBrushDataUtils.GetPowerNum(powerArray2, 1)
                        val power10 = ParseBrushDataUtils.GetPowerNum(powerArray2, 2)
                        val power11 = ParseBrushDataUtils.GetPowerNum(powerArray2, 3)

                        val gestureArrayStr: String
                        val powerArrayStr: String
                        val pressureCodeStr: String

                        // secure is inherited; it only changes how the three arrays are turned
                        // into strings, never which values are read.
                        if (secure) {
                            val gs = IntArray(5)
                            gs[0] = pressureCode0
                            gs[1] = pressureCode1
                            gs[2] = pressureCode2
                            gs[3] = pressureCode3
                            gs[4] = pressureCode4

                            gestureArrayStr = ParseBrushDataUtils.arrayToString(
                                intArrayOf(
                                    gestureArray0,
                                    gestureArray1,
                                    gestureArray2,
                                    gestureArray3,
                                    gestureArray4,
                                    gestureArray5,
                                    gestureArray6,
                                    gestureArray7,
                                    gestureArray8,
                                    gestureArray9,
                                    gestureArray10,
                                    gestureArray11
                                )
                            )

                            val ps = IntArray(12)
                            ps[0] = power0
                            ps[1] = power1
                            ps[2] = power2
                            ps[3] = power3
                            ps[4] = power4
                            ps[5] = power5
                            ps[6] = power6
                            ps[7] = power7
                            ps[8] = power8
                            ps[9] = power9
                            ps[10] = power10
                            ps[11] = power11

                            powerArrayStr = ParseBrushDataUtils.arrayToString(
                                ps
                            )

                            pressureCodeStr = ParseBrushDataUtils.arrayToString(
                                gs
                            )
                        } else {
                            // The gesture and power strings are built from appendPair calls, with
                            // the last pair joined by '#' directly.
                            val hh = StringBuilder()

                            ProtocolCodec.appendPair(hh, gestureArray0, gestureArray1)
                            ProtocolCodec.appendPair(hh, gestureArray2, gestureArray3)
                            ProtocolCodec.appendPair(hh, gestureArray4, gestureArray5)
                            ProtocolCodec.appendPair(hh, gestureArray6, gestureArray7)
                            ProtocolCodec.appendPair(hh, gestureArray8, gestureArray9)
                            hh.append(gestureArray10).append('#').append(gestureArray11)
                            gestureArrayStr = hh.toString()

                            val nn = StringBuilder()

                            ProtocolCodec.appendPair(nn, power0, power1)
                            ProtocolCodec.appendPair(nn, power2, power3)
                            ProtocolCodec.appendPair(nn, power4, power5)
                            ProtocolCodec.appendPair(nn, power6, power7)
                            ProtocolCodec.appendPair(nn, power8, power9)
                            nn.append(power10).append('#').append(power11)
                            powerArrayStr = nn.toString()

                            // Five pressure values joined by '#': 3, 0, 1, 2 and 4 give
                            // "3#0#1#2#4".
                            pressureCodeStr =
                                "$pressureCode0#$pressureCode1#$pressureCode2#$pressureCode3#$pressureCode4"
                        }

                        val timeZoneStr = DateUtils.getTimeZoneString(timeZone)
                        // Zone and fields are set as in the info reply, and the same lenient
                        // rollover applies.
                        val instance = Calendar.getInstance()
                        instance.timeZone = TimeZone.getTimeZone(timeZoneStr)
                        instance[year, month - 1, day, hour, minute] = second
                        instance[Calendar.MILLISECOND] = 0
                        val calYear = instance[1]
                        val calMonth = instance[2] + 1
                        val calDay = instance[5]
                        val calHour = instance[11]
                        val calMinute = instance[12]
                        val calSecond = instance[13]

                        val dateStr =
                            ProtocolCodec.formatFields(
                                arrayOf(calYear, calMonth, calDay),
                                3,
                                Locale.US,
                                "%04d-%02d-%02d"
                            )
                        val timeStr =
                            ProtocolCodec.formatFields(
                                arrayOf(calHour, calMinute, calSecond),
                                3,
                                Locale.US,
                                "%02d:%02d:%02d"
                            )
                        val timeStamp = instance.timeInMillis
                        // Formatted from the raw record fields rather than the calendar: month 4,
                        // day 31 gives brushTime "…-04-31" while date reads "…-05-01".
                        val brushTime =
                            ProtocolCodec.formatFields(
                                arrayOf(
                                    year,
                                    month,
                                    day,
                                    hour,
                                    minute,
                                    second
                                ),
                                6,
                                Locale.US,
                                "%04d-%02d-%02d %02d:%02d:%02d"
                            )
                        // pressureCode holds ParseBrushDataUtils.getPressure of the five values,
                        // while the "pressureRatio" key gets the joined string built above.
                        val pressureCode = ParseBrushDataUtils.getPressure(
                            pressureCode0,
                            pressureCode1,
                            pressureCode2,
                            pressureCode3,
                            pressureCode4
                        )

                        jsonObject.put(
                            JSONObject()
                                .put("date", dateStr)
                                .put("time", timeStr)
                                .put("timeZone", timeZoneStr)
                                .put("timestamp", timeStamp)
                                .put("brushTime", brushTime)
                                .put("pNum", pNum)
                                .put("duration", duration)
                                .put("validDuration", validDuration)
                                .put("score", score)
                                .put("pressureCode", pressureCode)
                                .put("pressureRatio", pressureCodeStr)
                                .put("gestureArray", gestureArrayStr)
                                .put("powerArray", powerArrayStr)
                        )

                        // Moves to the next 42-byte record; the loop guard then stops at the end
                        // of the buffer.
                        startPosition = nextPosition
                    }
                }

                // The whole array is serialized before the reader is reset, so clearing the buffer
                // cannot affect this output.
                val history = jsonObject.toString()
                // State goes back to 11 and the assembled bytes are dropped, so the next frame
                // starts without earlier data.
                this.brushFrameReader.state = 11
                this.brushFrameReader.buffer = null
                // Header has the protocol, the address, size set to unitCount, then the history
                // array under "data", closed with '}' by appendWithSuffix.
                val stringBuffer = StringBuilder("{\"protocol\":")
                ProtocolCodec.appendProtocol(this.deviceType, stringBuffer)
                ProtocolCodec.appendSize(
                    stringBuffer, mAddress, "\",\"size\":", unitCount, ", \"data\":"
                )
                serialString = StringBuilderUtils.appendWithSuffix(stringBuffer, history, '}')
            }

            // Posted on every brush notification; only a completed frame carries the JSON, all
            // others an empty string with complete false.
            postResult(
                this@SmartBrushDevice,
                complete,
                ReceivedType.INFO,
                serialString
            )
        } else if (uuid.compareTo(receiveAudioUuid) == 0) {

        }
    }
}
