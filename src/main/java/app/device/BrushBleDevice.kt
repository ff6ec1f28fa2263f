/*
 * Drives a BLE device over GATT. Each setter or query puts a two-byte hex command head, plus any
 * argument bytes, into a byte array and writes it to the command characteristic that init looks
 * up. sendData decodes notifications from the four characteristics enabled in init. Read-info and
 * receive-brush values are posted with postResult, and battery and change-info values go to
 * notifyChange. Replies that arrive in two packets are joined in the assembler and buffer fields.
 * After a completed set is read, each is reset to state 11 with a null buffer, so the next pair
 * starts from an empty state.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.text.TextUtils
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import app.transfer.ChunkAssembler
import app.transfer.InfoBuffer
import bluetooth.uuid.VolumeLevels
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.parse.ParseBrushDataUtils
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject
import strings.StringBuilderUtils

class BrushBleDevice(
    context: Context,
    gatt: BluetoothGatt,
    mode: Int,
    subMode: Int,
    secure: Boolean,
    mAddress: String,
    deviceType: DeviceType,
    productId: String,
    mtuSize: MtuSize,
    encode: Boolean
) : GattCommandDevice(context, gatt, mode, subMode, secure, mAddress, deviceType, productId, mtuSize, encode) {
    /**
     * Joins the two-part 0308/2A42 replies from the read-info characteristic in
     * handleProtocolData; feed returns 11 when a set is complete.
     */
    val infoAssembler = ChunkAssembler()
    /**
     * Does the same joining for the 0308/2A42 values on the change-info characteristic, used by
     * handleBrushData.
     */
    val brushAssembler = ChunkAssembler()
    /**
     * Holds the first 18-byte packet of a 030B/030C pair for handleHardwareInfo. State 11 means no
     * first packet is pending and 10 means one is waiting, so it starts at 11. While a packet is
     * being stored, state and buffer are changed inside a block synchronized on this object.
     */
    val infoState: InfoBuffer = InfoBuffer().apply { state = 11 }
    /**
     * Collects 0302 payloads until feed reports the settings block complete; sendData then parses
     * its mBuffer.
     */
    val infoBuffer = PacketReader()
    /**
     * Collects values from the receive-brush characteristic; readFrameWith42Units returns 11 once
     * a frame is complete.
     */
    val dataBuffer = FramedDataReader()

    /**
     * Index 0 is the head of a single-packet scheme or of its first packet; index 1 replaces the
     * head on the second packet when a scheme is split.
     */
    val commandFrames: Array<String> = arrayOf("0206", "020B")

    val batteryUuid: UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") //电池电量
    val readInfoUuid: UUID =
        UUID.fromString("5F78DF94-798C-46F5-990A-855B673FBB86")
    val changeInfoUuid: UUID =
        UUID.fromString("6C290D2E-1C03-ACA1-AB48-A9B908BAE79E")
    /**
     * sendData tells values apart by this UUID, batteryUuid, readInfoUuid and changeInfoUuid,
     * using compareTo on parsed UUIDs, so letter case in the strings makes no difference.
     */
    val receiveBrushUuid: UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")

    /**
     * commandCharacteristic is assigned here, at construction, before any command method can write
     * to it.
     */
    init {
        val batteryServiceUuid = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        val configDescriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val serviceUuid = UUID.fromString("8082CAA8-41A6-4021-91C6-56F9B954CC18")
        val writeInfoUuid = UUID.fromString("9D84B9A3-000C-49D8-9183-855B673FBB85")

        // The four notifications enabled below are the four UUIDs that sendData handles; values
        // from any other characteristic are ignored there.
        commandCharacteristic = findCharacteristic(serviceUuid, writeInfoUuid)
        enableNotify(batteryServiceUuid, batteryUuid)
        enableNotify(serviceUuid, readInfoUuid)
        enableNotify(serviceUuid, changeInfoUuid)
        enableNotify(serviceUuid, receiveBrushUuid)
    }

    /**
     * Builds the payload as head (2 bytes), pnum, step count, then three bytes per step. Each step
     * holds its duration capped at 255 and its gears. The third byte is totalTime capped at 255 on
     * the first step, and 0 on every later step. If the payload exceeds the MTU minus the 3-byte
     * ATT header, it is sent as two packets. Example with 5 steps: payloadSize is 4 + 15 = 19, and
     * an MTU of 20 gives a limit of 17. The first packet is bytes 0-15 plus 0x2a 0x2b, and the
     * second is the codes[1] head plus bytes 16-18.
     */
    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        val codes = commandFrames
        val pduLimit = mtuSize.value - 3

        var chunks: Array<ByteArray>? = null
        val steps = scheme.steps
        // With null or empty steps, chunks stays null and is still handed to sendCommands.
        if (steps != null && steps.isNotEmpty()) {
            val size = steps.size
            val totalTime = if (scheme.totalTime > 255) 255 else scheme.totalTime

            val head = ConverterUtils.hexStringToBytes(codes[0])
            val payloadSize = 2 + 1 + 1 + size * 3
            val fullData = ByteArray(payloadSize)
            fullData[0] = head[0]
            fullData[1] = head[1]
            fullData[2] = scheme.pnum.toByte()
            // toByte keeps only the low 8 bits, so a step count of 256 would be sent as 0; pnum is
            // truncated the same way.
            fullData[3] = size.toByte()

            for (i in 0 until size) {
                val step = steps[i]
                val offset = 4 + i * 3
                fullData[offset] = (if (step.duration > 255) 255 else step.duration).toByte()
                fullData[offset + 1] = step.gears.toByte()
                fullData[offset + 2] = (if (i == 0) totalTime else 0).toByte()
            }

            if (payloadSize > pduLimit) {
                //超出单包长度时分两包发送，首包固定18字节，末尾为0x2a 0x2b
                val first = ByteArray(18)
                // Two header bytes plus the payloadSize - 16 bytes left after the first 16.
                val second = ByteArray(payloadSize - 14)

                System.arraycopy(fullData, 0, first, 0, 16)
                first[16] = 0x2a
                first[17] = 0x2b

                val secondHeader = ConverterUtils.hexStringToBytes(codes[1])
                second[0] = secondHeader[0]
                second[1] = secondHeader[1]
                System.arraycopy(fullData, 16, second, 2, second.size - 2)
                chunks = arrayOf(first, second)
            } else {
                val single = ByteArray(payloadSize)
                System.arraycopy(fullData, 0, single, 0, payloadSize)
                chunks = arrayOf(single)
            }
        }

        // Always returns true. Replies with head 0206 or 020B are posted later from sendData as
        // STATE results.
        sendCommands(commandCharacteristic, chunks, true, false, listener)
        return true
    }

    /**
     * Sends head 0723, the hardware bytes, a comma, the serial bytes and a full stop; the extra 2
     * in the allocation are the two separators. handleHardwareInfo splits read-back text on the
     * same first comma and last full stop.
     */
    override fun setHardwareSerial(
        hardware: String,
        serial: String,
        listener: OnTorremexCommandListener
    ): Boolean {
        val head = ConverterUtils.hexStringToBytes("0723")
        val hardwareBytes = ConverterUtils.stringToBytes(hardware)
        val serialBytes = ConverterUtils.stringToBytes(serial)

        val buffer = ByteBuffer
            .allocate(head.size + hardwareBytes.size + serialBytes.size + 2)
            .order(ByteOrder.LITTLE_ENDIAN)

        buffer
            .put(head)
            .put(hardwareBytes)
            .put(','.code.toByte())
            .put(serialBytes)
            .put('.'.code.toByte())

        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * The 0303 reply on read-info becomes a state/count INFO result; a 0303 value on change-info
     * goes through notifyChange instead.
     */
    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        val data = ConverterUtils.hexStringToBytes("0303")
        sendCommand(commandCharacteristic, data, true, false, listener)
        return true
    }

    /**
     * The payload is head 0239 followed by one byte from toSwitchByte.
     */
    override fun setDoubleClick(doubleClick: Boolean, listener: OnTorremexCommandListener): Boolean {
        val head = ConverterUtils.hexStringToBytes("0239")

        val buffer = ByteBuffer
            .allocate(head.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)

        buffer
            .put(head)
            .put(toSwitchByte(doubleClick))

        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * The 0308 reply comes in two parts, the second with head 2A42, and handleProtocolData joins
     * them.
     */
    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        val data = ConverterUtils.hexStringToBytes("0308")
        sendCommand(commandCharacteristic, data, true, false, listener)
        return true
    }

    override fun setVibration(enable: Boolean, listener: OnTorremexCommandListener): Boolean {
        val head = ConverterUtils.hexStringToBytes("0240")

        val buffer = ByteBuffer
            .allocate(head.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)

        buffer
            .put(head)
            .put(toSwitchByte(enable))

        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * Sends query 0309; sendData parses its reply as pnum and remindState.
     */
    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        val d = ConverterUtils.hexStringToBytes("0309")
        sendCommand(commandCharacteristic, d, true, false, listener)
        return true
    }

    /**
     * The 030D reply is a single status byte, reported as 255 when the payload is empty.
     */
    override fun queryBattery(listener: OnTorremexCommandListener): Boolean {
        val d = ConverterUtils.hexStringToBytes("030D")
        sendCommand(commandCharacteristic, d, true, false, listener)
        return true
    }

    /**
     * The first four bytes of the 030A reply are read big-endian and multiplied by 1000 before
     * posting.
     */
    override fun queryTimer(listener: OnTorremexCommandListener): Boolean {
        val d = ConverterUtils.hexStringToBytes("030A")
        sendCommand(commandCharacteristic, d, true, false, listener)
        return true
    }

    /**
     * Sends 030B; the reply comes as 030B then 030C packets, which handleHardwareInfo joins into a
     * hardware and serial pair.
     */
    override fun queryTemperature(listener: OnTorremexCommandListener): Boolean {
        val d = ConverterUtils.hexStringToBytes("030B")
        sendCommand(commandCharacteristic, d, true, false, listener)
        return true
    }

    /**
     * 0202 is one of the heads answered with a two-character STATE result in sendData.
     */
    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        val d = ConverterUtils.hexStringToBytes("0202")
        sendCommand(commandCharacteristic, d, true, false, listener)
        return true
    }

    /**
     * Writes the current Unix time in whole seconds after the head. The buffer switches to
     * big-endian just before putInt, so the seconds are sent most significant byte first. The Int
     * cast limits the value to a signed 32-bit range.
     */
    override fun syncTime(listener: OnTorremexCommandListener): Boolean {
        val seconds = (Calendar.getInstance().timeInMillis / 1000).toInt()
        val head = ConverterUtils.hexStringToBytes("020E")

        val buffer = ByteBuffer
            .allocate(head.size + 4)
            .order(ByteOrder.LITTLE_ENDIAN)

        buffer
            .put(head)
            .order(ByteOrder.BIG_ENDIAN)
            .putInt(seconds)

        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * 020F carries no argument byte.
     */
    override fun resetDevice(listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("020F")
        sendCommand(commandCharacteristic, bs, true, false, listener)
        return true
    }

    /**
     * The head 0212 is followed by one byte from toSwitchByte.
     */
    override fun setVoiceEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0212")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(toSwitchByte(enabled))
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        // Falls back to the current GMT time when the given string is empty or not whole bytes
        val s = if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0)
            DateUtils.getDataTimeStringGMT() else timeString
        val bs = ConverterUtils.hexStringToBytes("0201")
        // The bytes from dexStringToBytes follow head 0201 unchanged.
        val bs1 = ConverterUtils.dexStringToBytes(s)
        val buffer = ByteBuffer.allocate(bs.size + bs1.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(bs1)
        val bs2 = buffer.array()
        sendCommand(commandCharacteristic, bs2, true, false, listener)
        return true
    }

    override fun setWaterMode(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0223")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // Sends a literal 1 or 0, not the toSwitchByte value that setLock and setVibration use.
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setLock(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("020D")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(toSwitchByte(enabled))
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setBirthday(birthday: String, value: Int, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0211")
        // DateUtils.getBirthdayInfo combines value and birthday into the string converted here.
        // buildCommand gets a buffer sized for the head plus those bytes.
        val birthdayInfo = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(value, birthday))
        val bs1 = ProtocolCodec.buildCommand(
                ByteBuffer.allocate(bs.size + birthdayInfo.size).order(ByteOrder.LITTLE_ENDIAN),
                bs,
                birthdayInfo
        )
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setFastCharge(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0225")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    /**
     * brightness.toByte keeps the low 8 bits, so 256 would be sent as 0.
     */
    override fun setBrightness(brightness: Int, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0216")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(brightness.toByte())
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    /**
     * Uses toAckByte rather than toSwitchByte for the flag byte.
     */
    override fun setSpeaker(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0213")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put(toAckByte(enabled))
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setPower(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0209")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // Off is sent as 236, not 0. The 0302 settings parse likewise reports brushMode as false
        // only for 236.
        buffer.put(bs).put((if (enabled) 1 else 236).toByte())
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setInfrared(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0222")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setCount(count: Int, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0217")
        val buffer = ByteBuffer.allocate(bs.size + 2).order(ByteOrder.BIG_ENDIAN)
        // Count is sent as a big-endian 16-bit value; toShort keeps the low 16 bits, so 70000 goes
        // out as 4464.
        buffer.put(bs).putShort(count.toShort())
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    override fun setAutoBrightness(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val bs = ConverterUtils.hexStringToBytes("0224")
        val buffer = ByteBuffer.allocate(bs.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(bs).put((if (enabled) 1 else 0).toByte())
        val bs1 = buffer.array()
        sendCommand(commandCharacteristic, bs1, true, false, listener)
        return true
    }

    /**
     * Routes each notification by characteristic. Battery and change-info values go to
     * notifyChange; read-info and receive-brush values are answered with postResult. The when has
     * no else, so values from other UUIDs have no effect.
     */
    override fun sendData(uuid: UUID, value: ByteArray) {
        when {
            uuid.compareTo(batteryUuid) == 0 -> {
                // The whole value is read as one big-endian integer.
                notifyChange(ChangeType.BATTERY, ConverterUtils.bytesToIntBe(value))
            }

            uuid.compareTo(changeInfoUuid)==0 -> {
                // At least 4 bytes are required, which leaves 2 or more after the 2-byte head.
                if(value.size <= 3) {
                    return
                }
                // hex is the first two bytes as a hex string, matched against the heads below;
                // buff is everything after them.
                val hex = ConverterUtils.bytesToHexString(value, 2)
                val buff = ByteArray(value.size - 2)
                System.arraycopy(value, 2, buff, 0, buff.size)
                when {
                    TextUtils.equals(hex, "030D") -> {//实时电量
                        notifyChange(ChangeType.STATUS, ConverterUtils.bytesToIntBe(buff, 0, 1))
                    }

                    TextUtils.equals(hex, "0309") -> {
                        notifyChange(ChangeType.SCHEME_NAME,
                            ConverterUtils.bytesToIntBe(buff, 0, 1))
                    }

                    TextUtils.equals(hex, "0303") -> {
                        if(buff.size < 4) {
                            return
                        }
                        // Example: with buff[3] = 2, CHARGE_STATUS is reported with buff[0]. With
                        // buff[3] = 0, ERROR_INFO is reported with 1 instead.
                        val temp = ConverterUtils.bytesToIntLe(buff, 0, 1)
                        if (ConverterUtils.bytesToIntLe(buff, 3, 4) > 0) {
                            notifyChange(ChangeType.CHARGE_STATUS, temp)
                        } else {
                            notifyChange(ChangeType.ERROR_INFO, 1)
                        }
                    }

                    TextUtils.equals(hex, "0308") -> {
                        // 0308 starts a two-part record and 2A42 ends it; handleBrushData joins
                        // both.
                        handleBrushData(true, buff)
                    }

                    TextUtils.equals(hex, "2A42") -> {
                        handleBrushData(false, buff)
                    }
                }
            }
            uuid.compareTo(readInfoUuid)==0 -> {
                // parseResponse yields a head string and payload; a null result or a true first
                // element drops the value.
                val response = parseResponse(value)
                if(response==null || response.first){
                    return
                }

                val payload = response.third
                when (response.second) {
                    "0202", "0239", "0240", "020E", "0723", "020B", "0206",
                    "0201", "0209", "020D", "020F", "0211", "0212", "0213", "0216", "0217",
                    "0222", "0223", "0224", "0225" -> {
                        // For every head in this list, the last two payload bytes are read as
                        // ASCII and posted as a successful STATE result.
                        val d = ConverterUtils.bytesToAscii(payload, payload.size - 2, 2)
                        postResult(true, ReceivedType.STATE, d)
                    }

                    "0303" -> {
                        var state = 0
                        // state comes from byte 0 and count from byte 3; both stay 0 when the
                        // payload has fewer than 4 bytes.
                        val count = if (payload.size >= 4) {
                            state = ConverterUtils.bytesToIntLe(payload, 0, 1)
                            ConverterUtils.bytesToIntLe(payload, 3, 4)
                        } else {
                            0
                        }
                        val d = ProtocolCodec.buildStatus(state, count)
                        postResult(true, ReceivedType.INFO, d)
                    }

                    "0302" -> {
                        val bufInfo = infoBuffer
                        // feed returns true only once the whole settings block is gathered; until
                        // then an empty message is posted with a false state.
                        val ready = bufInfo.feed(payload)
                        var message = ""
                        if (ready) {
                            val buf = bufInfo.mBuffer
                            val settings = JSONObject()
                            // The block is read only when it has at least 34 bytes; otherwise
                            // settings stays empty. Bytes 5-7 are not read, and the two-byte
                            // fields are read big-endian.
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
                                // The year byte is an offset from 2000.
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
                                // The fields are set in the device's own time zone, with month
                                // reduced by 1 because Calendar months start at 0. Date and time
                                // are then read back from the Calendar. Its default lenient mode
                                // rolls out-of-range fields over, so month 13 comes out as January
                                // of the next year.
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
                                            set(Calendar.MILLISECOND, 0)
                                        }
                                val ymd = ProtocolCodec.formatFields(
                                        arrayOf<Any>(
                                                gregorianCalendar.get(Calendar.YEAR),
                                                gregorianCalendar.get(Calendar.MONTH) + 1,
                                                gregorianCalendar.get(Calendar.DAY_OF_MONTH)
                                        ), 3, Locale.US, "%04d-%02d-%02d"
                                )
                                val hms = ProtocolCodec.formatFields(
                                        arrayOf<Any>(
                                                gregorianCalendar.get(Calendar.HOUR_OF_DAY),
                                                gregorianCalendar.get(Calendar.MINUTE),
                                                gregorianCalendar.get(Calendar.SECOND)
                                        ), 3, Locale.US, "%02d:%02d:%02d"
                                )
                                // Epoch milliseconds for that local time, which is the same
                                // instant in any zone.
                                val timestamp = gregorianCalendar.timeInMillis
                                // Index of the matching volume level, 0 when none matches
                                val volume = when (volumeValue) {
                                    VolumeLevels.levels[0] -> 0
                                    VolumeLevels.levels[1] -> 1
                                    VolumeLevels.levels[2] -> 2
                                    VolumeLevels.levels[3] -> 3
                                    else -> 0
                                }
                                // volumeSwitch and calendarSwitch map 0 to true, the reverse of
                                // the other flags, which are true for any non-zero byte. brushMode
                                // is true for every value but 236.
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
                            // The protocol and address are written even when settings is empty.
                            val builder = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(deviceType, builder)
                            // finishJson adds the address and the settings object to the builder
                            // that already holds the protocol.
                            message = ProtocolCodec.finishJson(builder, mAddress, settings)
                        }
                        postResult(ready, ReceivedType.INFO, message)
                    }

                    "0308" -> {
                        handleProtocolData(true, payload)
                    }

                    "0309" -> {
                        // pnum comes from byte 0 and temp from byte 1, both 0 for payloads under 2
                        // bytes; remindState is true only when temp is exactly 1.
                        val pnum =
                            if (payload.size < 2) 0 else ConverterUtils.bytesToIntBe(payload, 0, 1)
                        val temp =
                            if (payload.size < 2) 0 else ConverterUtils.bytesToIntBe(payload, 1, 2)
                        val d = StringBuilder()
                            .append("{\"protocol\":")
                            .also { ProtocolCodec.appendProtocol(deviceType, it) }
                            .also { ProtocolCodec.appendSize(it, mAddress, "\",\"data\":{\"pNum\":", pnum, ", \"remindState\":") }
                            .append(temp == 1)
                            .append("}}")
                            .toString()
                        postResult(true, ReceivedType.INFO, d)
                    }

                    "030A" -> {
                        // Example: a payload starting 00 00 01 00 gives 256, posted as 256000.
                        val d =
                            (if (payload.size < 4) 0L else ConverterUtils.bytesToLongBe(payload, 0, 4)) * 1000
                        postResult(true, ReceivedType.INFO, d.toString())
                    }

                    "030B" -> {
                        handleHardwareInfo(true, payload)
                    }

                    "2A42" -> {
                        handleProtocolData(false, payload)
                    }

                    "030C" -> {
                        handleHardwareInfo(false, payload)
                    }

                    "030D" -> {
                        val d = (if (payload.isEmpty())
                            255 else ConverterUtils.bytesToIntBe(payload, 0, 1))
                        val temp = StringBuilder()
                            .append("{\"protocol\":")
                            .also { ProtocolCodec.appendProtocol(deviceType, it) }
                            .append(mAddress)
                            .append("\",\"data\":{\"status\":")
                            .append(d)
                            .append("}}")
                            .toString()
                        postResult(true, ReceivedType.INFO, temp)
                    }

                    else -> {//其他都是返回数据
                        // Any unlisted head posts the raw payload as a hex string.
                        val d = ConverterUtils.bytesToHexString(payload)
                        postResult(true, ReceivedType.INFO, d)
                    }
                }
            }

            uuid.compareTo(receiveBrushUuid) == 0 -> {
                // 解析数据
                val bufData = dataBuffer
                // A return of 11 means a full frame is in buffer; any other value posts an empty,
                // failed INFO result.
                val ready = bufData.readFrameWith42Units(value) == 11
                var message = ""
                if (ready) {
                    val buf = bufData.buffer
                    val size = bufData.unitCount
                    // Parsing depends on the secure flag passed to the constructor, and unitCount
                    // becomes the size field of the JSON.
                    val subValue = ParseBrushDataUtils.requestBrushDateForY3XNew(secure, buf)
                    val builder = StringBuilder("{\"protocol\":")
                    ProtocolCodec.appendProtocol(deviceType, builder)
                    ProtocolCodec.appendSize(builder, mAddress, "\",\"size\":", size, ", \"data\":")
                    message = StringBuilderUtils.appendWithSuffix(builder, subValue, '}')
                    // 清除缓存
                    bufData.state = 11
                    bufData.buffer = null
                }
                postResult(ready, ReceivedType.INFO, message)
            }
        }
    }
    /**
     * Joins the 030B (first) and 030C (second) replies, 18 bytes each, into a 36-byte buffer, so
     * each packet needs at least 18 bytes. A first packet always starts over and discards any
     * half-built pair. A second packet with no first pending gives code 3, and nothing is parsed.
     * Code 1 means the pair is joined and code 2 means the second packet is still awaited. Only
     * code 1 posts a successful INFO; codes 2 and 3 post an empty, failed result.
     */
    fun handleHardwareInfo(first: Boolean, buff: ByteArray) {
        var code: Int
        synchronized(infoState) {
            if (first) {//第1包参数
                infoState.state = 10
                infoState.buffer = ByteArray(36)
                System.arraycopy(buff, 0, infoState.buffer, 0, 18)
            } else {//第2包参数
                if (infoState.state == 11) {//之前组包已经成功，过期的第2包不处理
                    code = 3
                    return@synchronized
                }
                infoState.state = 11
                System.arraycopy(buff, 0, infoState.buffer, 18, 18)
            }
            code = if (infoState.state == 11) 1 else 2
        }

        val temp = if (code == 1) {//组包成功
            var hardware = "0"
            var serialno = "null"
            val value = infoState.buffer
            if (value != null) {
                // The joined bytes are read as ASCII. Hardware is the text before the first comma
                // and serial the text between it and the last full stop, the layout
                // setHardwareSerial writes. Example: "H1,SN42." gives hardware H1 and serial SN42.
                // With no comma, a leading comma, or no full stop after the comma, the defaults
                // "0" and "null" are kept.
                val all = ConverterUtils.bytesToAscii(value)
                val index = all.indexOf(",")
                val index2 = all.lastIndexOf(".")
                if (!TextUtils.isEmpty(all) && index > 0 && index2 > index) {
                    hardware = all.substring(0, index)
                    serialno = all.substring(index + 1, index2)
                }
            }
            val d = "{\"hardware\":\"$hardware\", \"serial\":\"$serialno\"}"
            infoState.state = 11// 清空记录的数据
            infoState.buffer = null
            d
        } else {
            ""
        }
        postResult(code == 1, ReceivedType.INFO, temp)
    }
    /**
     * Joins the two-part record from the change-info characteristic. When feed returns 11, a
     * non-empty buffer is parsed with its piece size and reported through notifyChange as
     * FIRMWARE_VERSION. The assembler is reset after every completed set, even when its buffer was
     * empty. Nothing is reported while a set is incomplete.
     */
    fun handleBrushData(first: Boolean, buff: ByteArray) {
        if (brushAssembler.feed(first, buff) == 11) {//组包成功
            val buffer = brushAssembler.buffer
            val size = brushAssembler.pieceSize
            if (buffer != null && buffer.isNotEmpty()) {
                val data = ParseBrushDataUtils.requestBrushDateBaiYaoW1(size, buffer)
                notifyChange(ChangeType.FIRMWARE_VERSION, data)
            }
            brushAssembler.state = 11// 刷头数据已拿到要清空已组的包缓存
            brushAssembler.buffer = null
        }
    }
    /**
     * Does the same joining for the read-info 0308/2A42 replies. The parsed record is wrapped in
     * JSON with protocol, address and piece size, then posted. Buffer and pieceSize are read
     * before the reset, and an incomplete set posts an empty, failed INFO.
     */
    fun handleProtocolData(first: Boolean, buff: ByteArray) {
        val code = infoAssembler.feed(first, buff)
        val temp = if (code == 11) {//组包成功
            val buffer = infoAssembler.buffer
            val size = infoAssembler.pieceSize
            val data = ParseBrushDataUtils.requestBrushDateBaiYaoW1(size, buffer)
            infoAssembler.state = 11// 清空记录的数据
            infoAssembler.buffer = null
            StringBuilder()
                .append("{\"protocol\":")
                .also { ProtocolCodec.appendProtocol(deviceType, it) }
                .also { ProtocolCodec.appendSize(it, mAddress, "\",\"size\":", size, ", \"data\":") }
                .let { StringBuilderUtils.appendWithSuffix(it, data, '}') }
        } else {
            ""
        }
        postResult(code == 11, ReceivedType.INFO, temp)
    }
}
