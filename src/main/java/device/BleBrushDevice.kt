/*
 * Turns a Bluetooth LE GATT connection to a brush device into app-level commands and results. Most
 * setters and queries build a short command from a hex opcode plus argument bytes and pass it to
 * the inherited sendCommand or sendCommands with the caller's listener. Wi‑Fi, version and
 * security work is instead submitted to the inherited executor as command objects, which write
 * through the frame protocol methods here (buildCommandFrame, nextSequence, writeCommand) on a
 * separate protocol characteristic. Every notification goes through the synchronized sendData,
 * which branches on the characteristic UUID: battery level, replies keyed by opcode, multi-part
 * brush records, and protocol frames handed to BlufiFrameCodec. The packet and frame readers keep
 * partial data between notifications, so they are only touched inside sendData.
 */
package device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import app.device.BlufiFrameCodec
import app.device.ConnectWifiCommand
import app.device.DeviceVersionCommand
import app.device.DisconnectWifiCommand
import app.device.GattCommandDevice
import app.device.NegotiateSecurityCommand
import app.device.WifiScanCommand
import app.device.WifiStatusCommand
import blufi.BleUuids
import com.jalrito.lib.parse.ParseBrushDataUtils
import app.jalrito.codec.ProtocolCodec
import com.jalrito.lib.callback.OnTorremexCloseWifiListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.callback.OnTorremexScanWifiListener
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.BrushAreaType
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import notifydata.NotifyData
import blufi.DeviceProtocol
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * Constructor arguments go straight to GattCommandDevice. The init block then resolves this
 * device's characteristics and turns on notifications, so by the time it finishes, every UUID that
 * sendData branches on has been subscribed.
 */
class BleBrushDevice(
    context: Context,
    gatt: BluetoothGatt,
    ack: Int,
    nack: Int,
    sec: Boolean,
    mAddress: String,
    type: DeviceType,
    ver: String,
    mtuSize: MtuSize,
    supportsDownloadUrl: Boolean
) : GattCommandDevice(context, gatt, ack, nack, sec, mAddress, type, ver, mtuSize, supportsDownloadUrl), DeviceProtocol {

    override var encrypted: Boolean = false
    override var checksum: Boolean = false
    /**
     * Has no storage of its own: it reads and writes lastBytes. Setting the session key therefore
     * also changes what getLastData returns.
     */
    override var sessionKey: ByteArray?
        get() = lastBytes
        set(value) { lastBytes = value }
    /**
     * Derived from deviceVersion on every read, so it follows any later change to that inherited
     * value.
     */
    override val commandTimeout: Long get() = deviceVersion.toLong()
    @JvmField
    var notifyData: NotifyData? = null
    @JvmField
    var lastBytes: ByteArray? = null
    @JvmField
    val packetReader: PacketReader = PacketReader()
    @JvmField
    val frameReader: FramedDataReader = FramedDataReader()
    @JvmField
    val schemeOpcodes: Array<String> = arrayOf("0206", "020B")
    @JvmField
    val receiveQueue: LinkedBlockingQueue<Any?> = LinkedBlockingQueue()
    /** Write sequence counter (0xFF max). */
    @JvmField
    val sequence: AtomicInteger = AtomicInteger(-1)
    @JvmField
    val responseQueue: LinkedBlockingQueue<Any?>
    @JvmField
    val batteryCharacterUuid: UUID
    @JvmField
    val readInfoUuid: UUID
    @JvmField
    val receiveBrushUuid: UUID
    /**
     * Declared nullable. Only queryLock writes through it; every other opcode command goes to
     * commandCharacteristic.
     */
    @JvmField
    val brushCommandCharacteristic: BluetoothGattCharacteristic?
    @JvmField
    val protocolWriteCharacteristic: BluetoothGattCharacteristic?

    init {
        AtomicInteger(-1)
        responseQueue = LinkedBlockingQueue()

        // The standard Bluetooth SIG Battery Service (0x180F). The next UUID is its Battery Level
        // characteristic (0x2A19), whose notifications sendData reports as ChangeType.BATTERY.
        val batteryServiceUuid = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
        batteryCharacterUuid = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val serviceUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
        readInfoUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
        val writeInfoUuid = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
        val sendBrushCmdUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
        receiveBrushUuid = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")

        // Fills the inherited commandCharacteristic, the default target that the opcode commands
        // below pass to sendCommand and sendCommands.
        commandCharacteristic = findCharacteristic(serviceUuid, writeInfoUuid)
        brushCommandCharacteristic = findCharacteristic(serviceUuid, sendBrushCmdUuid)

        // Service holding the frame-protocol write and notification characteristics used by
        // writeCommand and BlufiFrameCodec.
        val protocolService = BleUuids.UUID_SERVICE
        protocolWriteCharacteristic = findCharacteristic(
            protocolService,
            BleUuids.UUID_WRITE_CHARACTERISTIC
        )

        // Notifications are enabled only after all lookups. The four characteristics match, in
        // order, the four UUID branches of sendData.
        enableNotify(batteryServiceUuid, batteryCharacterUuid)
        enableNotify(serviceUuid, readInfoUuid)
        enableNotify(serviceUuid, receiveBrushUuid)
        enableNotify(protocolService, BleUuids.UUID_NOTIFICATION_CHARACTERISTIC)
    }

    override fun checkAck(opcode: Int): Boolean {
        return BlufiFrameCodec.checkAck(this, opcode)
    }

    override fun buildCommandFrame(
        flags: Int,
        command: Boolean,
        ack: Boolean,
        encrypt: Boolean,
        allowResend: Boolean,
        stage: Int,
        payload: ByteArray?
    ): ByteArray? {
        return BlufiFrameCodec.buildFrame(this, flags, command, ack, encrypt, allowResend, stage, payload)
    }

    /**
     * Masking keeps the result in 0..255 even when the counter passes 255 or overflows Int. For
     * example, 255 → 256 and 255 = 0, and Int.MAX_VALUE + 1 = Int.MIN_VALUE, which masks to 0.
     */
    override fun nextSequence(): Int {
        return sequence.incrementAndGet() and 255
    }

    /**
     * Writes one already built protocol frame and blocks until a Boolean arrives on commandQueue
     * or the wait runs out. It returns true only if that Boolean is true.
     */
    override fun writeCommand(data: ByteArray): Boolean {
        val ch = protocolWriteCharacteristic
        // Each failed check skips the write and returns false.
        if (ch == null) {
            TorremexLog.e("Characteristic is null.")
            return false
        }
        if (data.size == 0) {
            TorremexLog.e("Command data is null.")
            return false
        }
        // The limit comes from getMaxPayloadLength (MTU minus 3). Longer frames are rejected here
        // rather than split.
        if (data.size > getMaxPayloadLength()) {
            TorremexLog.e("The instruction data length is larger than the support length.")
            return false
        }

        // Both queues are emptied before writing, so a reply left over from an earlier command
        // cannot be taken as the answer to this one.
        commandQueue.clear()
        resultQueue.clear()

        // write
        ch!!.value = data
        gatt.writeCharacteristic(ch)

        // deviceVersion serves as the wait in milliseconds. If it is positive, poll gives up after
        // that long and returns null. If it is zero or negative, take blocks until something is
        // queued.
        val timeout = deviceVersion
        val result = if (timeout > 0) {
            commandQueue.poll(timeout.toLong(), TimeUnit.MILLISECONDS) as Boolean?
        } else {
            commandQueue.take() as Boolean?
        }
        // Null (a timeout) and false both return false.
        return result != null && result
    }

    override fun addNotifyResult(result: NotifyResult<Any?>?) {
        // The !! makes a null result throw NullPointerException instead of being queued.
        resultQueue.add(result!!)
    }

    fun sendFrame(
        wait: Boolean,
        flags: Int,
        payload: ByteArray
    ): Boolean {
        // Thin wrapper over BlufiFrameCodec.sendFrame. The caller chooses wait, flags and payload;
        // the other two boolean arguments are fixed to false.
        return BlufiFrameCodec.sendFrame(this, false, wait, false, flags, payload)
    }

    override fun requestWifiInfo(
        listener: OnTorremexWifiInfoListener
    ): Boolean {
        // Runs as a WifiStatusCommand on the executor, and its Future is kept in futureQueue. True
        // only means the task was submitted; the outcome goes to the listener.
        futureQueue.add(executor.submit(WifiStatusCommand(listener, this, mAddress)))
        return true
    }

    override fun setBrushArea(
        type: BrushAreaType,
        listener: OnTorremexCommandListener
    ): Boolean {
        // The command is the two header bytes followed by one byte taken from type.value. Only the
        // low 8 bits of that value survive the toByte cast.
        val header = ConverterUtils.hexStringToBytes("0315")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(type.value.toByte())
            .array()
        // As in every opcode command in this class, the return value is always true and does not
        // reflect the outcome of sendCommand.
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun resetDevice(
        listener: OnTorremexCommandListener
    ): Boolean {
        // Opcode-only command with no argument bytes.
        val cmd = ConverterUtils.hexStringToBytes("020F")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setVoiceEnabled(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Writes the flag as a literal 1 or 0, not through toSwitchByte as the other switch
        // commands do.
        val header = ConverterUtils.hexStringToBytes("0212")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put((if (enabled) 1 else 0).toByte()).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setBrushScheme(
        scheme: BrushScheme,
        listener: OnTorremexCommandListener
    ): Boolean {
        // ProtocolCodec splits the scheme into packets using schemeOpcodes and mtuSize;
        // sendCommands writes them in order.
        val cmd = ProtocolCodec.schemePackets(scheme, schemeOpcodes, mtuSize)
        sendCommands(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun downloadFirmware(
        url: String,
        type: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Nothing is sent and false is returned unless the inherited compressed flag is set.
        if (!compressed) {
            return false
        }
        val pkt = ProtocolCodec.buildChunks(type, url, mtuSize)
        sendCommands(commandCharacteristic, pkt, true, false, listener)
        return true
    }

    override fun setTime(
        timeString: String,
        listener: OnTorremexCommandListener
    ): Boolean {
        // An empty or odd-length string is replaced by DateUtils.getDataTimeStringGMT(). For
        // example, a 5-character input is discarded, while a 14-character one is kept as given.
        val safe = if (!TextUtils.isEmpty(timeString) && timeString.length % 2 == 0) {
            timeString
        } else {
            DateUtils.getDataTimeStringGMT()
        }
        val header = ConverterUtils.hexStringToBytes("0201")
        val payload = ConverterUtils.dexStringToBytes(safe)
        val cmd = ByteBuffer.allocate(header.size + payload.size)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(payload)
            .array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun queryVersion(listener: OnTorremexCommandListener): Boolean {
        // Submits a NegotiateSecurityCommand with a final argument of 0 and returns at once,
        // without writing any opcode.
        futureQueue.add(executor.submit(NegotiateSecurityCommand(listener, this, mAddress, 0)))
        return true
    }

    override fun setWaterMode(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Same header-plus-one-byte layout as the other switches, with the byte produced by
        // toSwitchByte.
        val header = ConverterUtils.hexStringToBytes("0223")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(toSwitchByte(enabled)).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun connectWifi(
        name: String,
        pwdRequired: Boolean,
        password: String,
        listener: OnTorremexWifiConnectionListener
    ): Boolean {
        // Name, password and the pwdRequired flag all go to ConnectWifiCommand, which runs on the
        // executor; progress is reported to the Wi‑Fi listener.
        futureQueue.add(
            executor.submit(
                ConnectWifiCommand(listener, this, pwdRequired, name, password, mAddress)
            )
        )
        return true
    }

    override fun stopScan(
        listener: OnTorremexCommandListener
    ): Boolean {
        // Opcode-only command; the reply is reported in sendData's "0316" branch as a boolean
        // status.
        val cmd = ConverterUtils.hexStringToBytes("0316")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setAutoMode(
        autoOn: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // The header is named cmd and the full command cmd2; the layout is the same as the other
        // switch commands.
        val cmd = ConverterUtils.hexStringToBytes("0228")
        val cmd2 = ByteBuffer.allocate(cmd.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(cmd)
            .put(toSwitchByte(autoOn)).array()
        sendCommand(commandCharacteristic, cmd2, true, false, listener)
        return true
    }

    override fun setColorCalibration(
        calType: Short,
        r: Float, g: Float, b: Float,
        ch4: Float, ch5: Float,
        listener: OnTorremexCommandListener
    ): Boolean {
        // TORREMEX_0005 devices get no calibration write, and the method returns false for them.
        if (deviceType == DeviceType.TORREMEX_0005) {
            return false
        }
        // ProtocolCodec packs the calibration type and the five channel values into frames sized
        // for mtuSize.
        val cmd = ProtocolCodec.buildModelFrames(calType, r, g, b, ch4, ch5, mtuSize)
        sendCommands(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun getCalibration(
        listener: OnTorremexCommandListener
    ): Boolean {
        // The reply is parsed in sendData's "0303" branch into head and foot bytes.
        val header = ConverterUtils.hexStringToBytes("0303")
        sendCommand(commandCharacteristic, header, true, false, listener)
        return true
    }

    override fun setLock(
        locked: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Lock state is sent as one toSwitchByte flag after the header.
        val header = ConverterUtils.hexStringToBytes("020D")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(toSwitchByte(locked)).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun queryLock(
        listener: OnTorremexCommandListener
    ): Boolean {
        // Unlike the other queries, this writes to brushCommandCharacteristic. If that
        // characteristic was not found, null is passed on to sendCommand.
        val cmd = ConverterUtils.hexStringToBytes("0307")
        sendCommand(brushCommandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setNotifications(
        volumeOn: Boolean,
        autoModeSwitch: Boolean,
        themeSwitch: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Three flag bytes follow the header, always in the order volume, auto-mode switch, theme
        // switch.
        val header = ConverterUtils.hexStringToBytes("0231")
        val cmd = ByteBuffer.allocate(header.size + 3)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(toSwitchByte(volumeOn))
            .put(toSwitchByte(autoModeSwitch))
            .put(toSwitchByte(themeSwitch))
            .array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun queryLevels(
        listener: OnTorremexCommandListener
    ): Boolean {
        val cmd = ConverterUtils.hexStringToBytes("03A0")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun requestMtu(
        listener: OnTorremexCommandListener
    ): Boolean {
        // The hex string already contains a third byte after the opcode, so no ByteBuffer is
        // needed here.
        val cmd = ConverterUtils.hexStringToBytes("030201")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setAutoOff(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // The reply opcode "02A0" is among those that sendData reports as a two-character ASCII
        // state.
        val header = ConverterUtils.hexStringToBytes("02A0")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(toSwitchByte(enabled)).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun stopCommand(
        listener: OnTorremexCommandListener
    ): Boolean {
        // Opcode-only. The reply "0234" is reported as a JSON object holding status and response.
        val cmd = ConverterUtils.hexStringToBytes("0234")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setBirthday(
        birthday: String,
        offsetMinutes: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        // DateUtils formats the birthday together with the offset in minutes; that text is
        // converted to bytes and appended to the header by ProtocolCodec.buildCommand.
        val header = ConverterUtils.hexStringToBytes("0211")
        val payload = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(offsetMinutes, birthday))
        val cmd = ProtocolCodec.buildCommand(
            ByteBuffer.allocate(header.size + payload.size).order(ByteOrder.LITTLE_ENDIAN),
            header, payload
        )
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setSchemes(
        schemes: List<BrushScheme>,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Unlike setBrushScheme, the list packets are built without mtuSize or schemeOpcodes.
        val cmd = ProtocolCodec.schemeListPackets(schemes)
        sendCommands(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setFastCharge(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // One toSwitchByte flag byte after the header.
        val header = ConverterUtils.hexStringToBytes("0225")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(toSwitchByte(enabled)).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setBrightness(
        brightness: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Only the low 8 bits of brightness are sent. For example, 300 becomes 44 (300 − 256).
        val header = ConverterUtils.hexStringToBytes("0216")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(brightness.toByte()).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * Entry point for every characteristic notification. It is synchronized so that packetReader,
     * frameReader and the result queues are updated by one notification at a time. Each UUID is
     * compared with compareTo == 0 and handled by exactly one branch; notifications from any other
     * UUID are ignored.
     */
    @Synchronized
    override fun sendData(
        uuid: UUID,
        data: ByteArray
    ) {
        if (uuid!!.compareTo(batteryCharacterUuid) == 0) {
            // Battery
            val level = ConverterUtils.bytesToIntBe(data)
            notifyChange(ChangeType.BATTERY, level)
        } else if (uuid.compareTo(readInfoUuid) == 0) {
            // info notify
            val res = parseResponse(data)
            if (res != null && !res.first) {
                val payload = res.third
                when (res.second) {
                    // Replies reported as a state: the last two payload bytes as ASCII.
                    "0201", "0202", "0206", "020B",
                    "020D", "020F", "0211", "0212",
                    "0213", "0216", "0217", "0223",
                    "0225", "0228", "0229", "0230",
                    "0231", "0233", "0238", "02A0",
                    "0313", "0315", "03A1" -> {
                        // Payloads shorter than two bytes yield an empty state instead of an
                        // out-of-range read.
                        val state = if (payload.size >= 2) {
                            ConverterUtils.bytesToAscii(payload, payload.size - 2, 2)
                        } else {
                            ""
                        }
                        GattCommandDevice.postResult(this, true, ReceivedType.STATE, state)
                    }

                    // Replies with a status byte followed by a response byte.
                    "0234", "0235", "0236", "0237" -> {
                        // The status comes from byte 0 (0 if the payload is empty). The response
                        // is bytes 1–2 as ASCII, but only when the payload has at least 3 bytes.
                        val status =
                            if (payload.size >= 1) ConverterUtils.bytesToIntLe(payload, 0, 1) else 0
                        val response =
                            if (payload.size >= 3) ConverterUtils.bytesToAscii(payload, 1, 2) else ""
                        GattCommandDevice.postResult(
                            this, true, ReceivedType.INFO,
                            "{\"status\":" + status + ",\"response\":\"" + response + "\"}"
                        )
                    }

                    "0302" -> {
                        // feed returns true only once all parts of this reply have arrived. Before
                        // that, the code below posts an empty result with complete set to false.
                        val complete = packetReader.feed(payload)
                        var result = ""
                        if (complete) {
                            val bq = packetReader.mBuffer
                            val jSONObject = JSONObject()
                            // Fields are read only when the assembled buffer holds at least 34
                            // bytes. Otherwise jSONObject stays empty, but it is still wrapped and
                            // posted.
                            if (bq != null && bq.size >= 34) {
                                val battery = ConverterUtils.bytesToIntBe(bq, 0, 1)
                                val network = ConverterUtils.bytesToIntBe(bq, 1, 2)
                                val raiseWake = ConverterUtils.bytesToIntBe(bq, 2, 3)
                                val oTA = ConverterUtils.bytesToIntBe(bq, 3, 4)
                                val autoMode = ConverterUtils.bytesToIntBe(bq, 4, 5)
                                val modeNum = ConverterUtils.bytesToIntBe(bq, 5, 6)
                                val busBrushing = ConverterUtils.bytesToIntBe(bq, 6, 7)
                                val voiceMainSwitch = ConverterUtils.bytesToIntBe(bq, 7, 8)
                                val voiceAcrossSwitch = ConverterUtils.bytesToIntBe(bq, 8, 9)
                                val voicePressureSwitch = ConverterUtils.bytesToIntBe(bq, 9, 10)
                                val remindFestival = ConverterUtils.bytesToIntBe(bq, 10, 11)
                                val pNum = ConverterUtils.bytesToIntBe(bq, 11, 12)
                                val brushMode = ConverterUtils.bytesToIntBe(bq, 12, 13)
                                val schemeType = ConverterUtils.bytesToIntBe(bq, 13, 14)
                                // Each call reads the end-exclusive range [start, end). Ranges
                                // spanning two bytes, such as 14..16, 25..27, 27..29 and 29..31,
                                // give two-byte values.
                                val headUsedTimeLong = ConverterUtils.bytesToIntBe(bq, 14, 16)
                                // The device sends the year as one byte counted from 2000.
                                val localYear = ConverterUtils.bytesToIntBe(bq, 16, 17) + 2000
                                val localMonth = ConverterUtils.bytesToIntBe(bq, 17, 18)
                                val localDay = ConverterUtils.bytesToIntBe(bq, 18, 19)
                                val localHour = ConverterUtils.bytesToIntBe(bq, 19, 20)
                                val localMinute = ConverterUtils.bytesToIntBe(bq, 20, 21)
                                val localSecond = ConverterUtils.bytesToIntBe(bq, 21, 22)
                                val overPressure = ConverterUtils.bytesToIntBe(bq, 22, 23)
                                val areaRemind = ConverterUtils.bytesToIntBe(bq, 23, 24)
                                val timeZoneOffset = ConverterUtils.bytesToIntBe(bq, 24, 25)
                                val headMaxTimeLong = ConverterUtils.bytesToIntBe(bq, 25, 27)
                                val headUsedDays = ConverterUtils.bytesToIntBe(bq, 27, 29)
                                val headUsedTimes = ConverterUtils.bytesToIntBe(bq, 29, 31)
                                val deviceLanguage = ConverterUtils.bytesToIntBe(bq, 31, 32)
                                ConverterUtils.bytesToIntBe(bq, 32, 33)
                                ConverterUtils.bytesToIntBe(bq, 33, 34)

                                // The device's time-zone byte is mapped to a zone ID, and the
                                // device's local clock fields are interpreted in that zone.
                                val timeZoneId = DateUtils.getTimeZoneString(timeZoneOffset)
                                val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
                                // Calendar months are zero-based, so the device month is reduced
                                // by one here and increased by one when read back.
                                calendar.set(
                                    localYear,
                                    localMonth - 1,
                                    localDay,
                                    localHour,
                                    localMinute,
                                    localSecond
                                )
                                // Milliseconds are zeroed, so the timestamp falls on a whole
                                // second.
                                calendar.set(Calendar.MILLISECOND, 0)

                                // Fields are read back instead of reusing the raw bytes. Calendar
                                // is lenient by default, so out-of-range input rolls over; for
                                // example, a second value of 60 becomes second 0 of the next
                                // minute.
                                val year = calendar.get(Calendar.YEAR)
                                val month = calendar.get(Calendar.MONTH) + 1
                                val day = calendar.get(Calendar.DAY_OF_MONTH)
                                val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
                                val minute = calendar.get(Calendar.MINUTE)
                                val second = calendar.get(Calendar.SECOND)

                                // Epoch milliseconds for the device's local time in its reported
                                // zone.
                                val timestamp = calendar.timeInMillis

                                val locale = Locale.US
                                val dateString = ProtocolCodec.formatFields(
                                    arrayOf<Any>(year, month, day),
                                    3,
                                    locale,
                                    "%04d-%02d-%02d"
                                )
                                val timeString = ProtocolCodec.formatFields(
                                    arrayOf<Any>(hourOfDay, minute, second),
                                    3,
                                    locale,
                                    "%02d:%02d:%02d"
                                )

                                // Most one-byte switches become booleans with value != 0.
                                // brushMode is the exception: it is true unless the raw byte
                                // equals 236. The other fields are put in as plain numbers.
                                jSONObject.put("date", dateString)
                                    .put("time", timeString)
                                    .put("timeZone", timeZoneId)
                                    .put("timestamp", timestamp)
                                    .put("batteryLevel", battery)
                                    .put("networkStatus", network != 0)
                                    .put("autoOta", oTA)
                                    .put("busBrushing", busBrushing != 0)
                                    .put("voiceMainSwitch", voiceMainSwitch != 0)
                                    .put("voiceAcrossSwitch", voiceAcrossSwitch != 0)
                                    .put("voicePressureSwitch", voicePressureSwitch != 0)
                                    .put("areaRemind", areaRemind != 0)
                                    .put("remindFestival", remindFestival != 0)
                                    .put("schemeType", schemeType)
                                    .put("pNum", pNum)
                                    .put("autoMode", autoMode != 0)
                                    .put("modeNum", modeNum)
                                    .put("raiseWake", raiseWake != 0)
                                    .put("brushMode", brushMode != 236)
                                    .put("overPressure", overPressure != 0)
                                    .put("deviceLanguage", deviceLanguage)
                                    .put("headMaxTimeLong", headMaxTimeLong)
                                    .put("headUsedTimeLong", headUsedTimeLong)
                                    .put("headUsedDays", headUsedDays)
                                    .put("headUsedTimes", headUsedTimes)
                            }
                            // Only this complete path builds the wrapped JSON with protocol and
                            // address.
                            val sb = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(deviceType, sb)
                            result = ProtocolCodec.finishJson(sb, mAddress, jSONObject)
                        }
                        // Posted for every fragment, with complete marking whether the reply is
                        // whole.
                        GattCommandDevice.postResult(this, complete, ReceivedType.INFO, result)
                    }

                    "0303" -> {
                        // Head is byte 0 and foot is byte 3, and both are read only when the
                        // payload has at least 4 bytes. Otherwise both are 0.
                        val headByte =
                            if (payload.size >= 4) ConverterUtils.bytesToIntLe(payload, 0, 1) else 0
                        val footByte =
                            if (payload.size >= 4) ConverterUtils.bytesToIntLe(payload, 3, 4) else 0

                        // ProtocolCodec combines the two bytes into the result string.
                        val result = ProtocolCodec.buildStatus(headByte, footByte)
                        GattCommandDevice.postResult(this, true, ReceivedType.INFO, result)
                    }

                    "0314" -> {
                        // status
                        val status =
                            if (payload.size >= 1) ConverterUtils.bytesToIntLe(payload, 0, 1) else 0
                        // Besides answering the pending command, the status is also pushed as a
                        // RUNNING_STATE change.
                        GattCommandDevice.postResult(
                            this, true, ReceivedType.INFO,
                            "{\"status\":" + status + "}"
                        )
                        notifyChange(ChangeType.RUNNING_STATE, status)
                    }

                    // Replies with a single status byte reported as a boolean.
                    "0316", "03A0" -> {
                        // Any nonzero status byte is reported as true. An empty payload counts as
                        // 0, so it gives false.
                        val status =
                            if (payload.size >= 1) ConverterUtils.bytesToIntLe(payload, 0, 1) else 0
                        GattCommandDevice.postResult(
                            this, true, ReceivedType.INFO,
                            StringBuilder("{\"status\":").append(status != 0).append('}').toString()
                        )
                    }

                    else -> {
                        // Unlisted opcodes are not dropped; their raw payload is posted as a hex
                        // string.
                        val hexString = ConverterUtils.bytesToHexString(payload)
                        GattCommandDevice.postResult(this, true, ReceivedType.INFO, hexString)
                    }
                }
            }
        } else if (uuid.compareTo(receiveBrushUuid) == 0) {
            // brush state notify
            val frameStatus = frameReader.readFrameWithSize9(data)
            // Stays empty, and is posted with isComplete false, while a brush record is still
            // being assembled.
            var result = ""
            // readFrameWithSize9 returns 11 only when the frame is finished; any other value means
            // more notifications are needed.
            val isComplete = frameStatus == 11
            if (isComplete) {
                val byteBuffer = frameReader.buffer
                val size = frameReader.unitCount
                // TORREMEX_0005 uses one parser and every other type uses the Y3X parser. Both
                // receive the inherited secure value and the assembled buffer.
                val parsed = if (this.deviceType == DeviceType.TORREMEX_0005) {
                    ParseBrushDataUtils.requestBrushDateNew(
                        secure,
                        byteBuffer
                    )
                } else {
                    ParseBrushDataUtils.requestBrushDateForY3XNew(
                        secure,
                        byteBuffer
                    )
                }

                // The JSON is built by hand: protocol, then address and unit count through
                // appendSize, then the parsed data as the last field.
                val sb = StringBuilder("{\"protocol\":")
                ProtocolCodec.appendProtocol(deviceType, sb)
                ProtocolCodec.appendSize(sb, mAddress, "\",\"size\":", size, ", \"data\":")
                result = sb.append(parsed).append('}').toString()
                // reset
                frameReader.state = 11
                // Setting state to 11 and clearing the buffer readies frameReader for the next
                // record. Without this, the next notification would be read together with stale
                // data.
                frameReader.buffer = null
            }
            // Posted on every brush notification, with isComplete telling the receiver whether
            // result holds a full record.
            GattCommandDevice.postResult(this, isComplete, ReceivedType.INFO, result)
        } else if (uuid.compareTo(BleUuids.UUID_NOTIFICATION_CHARACTERISTIC) == 0) {
            // protocol notifications
            BlufiFrameCodec.handleNotify(this, data)
        }
    }

    override fun scanWifi(
        timeoutMs: Long,
        listener: OnTorremexScanWifiListener
    ): Boolean {
        // The scan timeout is passed on to WifiScanCommand; this method returns true as soon as
        // the task is queued.
        futureQueue.add(executor.submit(WifiScanCommand(listener, this, timeoutMs, mAddress)))
        return true
    }

    override fun closeWifi(
        listener: OnTorremexCloseWifiListener
    ): Boolean {
        // Submits DisconnectWifiCommand with a final argument of 0 and keeps its Future in
        // futureQueue.
        futureQueue.add(executor.submit(DisconnectWifiCommand(listener, this, mAddress, 0)))
        return true
    }

    /**
     * Creates the holder on first use and returns the same instance until clearNotifyData resets
     * it.
     */
    override fun getNotifyData(): NotifyData {
        if (this.notifyData == null) {
            this.notifyData = NotifyData()
        }
        return this.notifyData as NotifyData
    }

    override fun queryRunningState(
        listener: OnTorremexCommandListener
    ): Boolean {
        val header = ConverterUtils.hexStringToBytes("0314")
        sendCommand(commandCharacteristic, header, true, false, listener)
        return true
    }

    override fun startScan(
        listener: OnTorremexCommandListener
    ): Boolean {
        val header = ConverterUtils.hexStringToBytes("0237")
        sendCommand(commandCharacteristic, header, true, false, listener)
        return true
    }

    override fun setProgramId(id: Int, listener: OnTorremexCommandListener): Boolean {
        // After the header come four bytes: the id's low 8 bits, then the constant bytes 8, 3 and
        // 7.
        val header = ConverterUtils.hexStringToBytes("0313")
        val cmd = ByteBuffer.allocate(header.size + 4)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(id.toByte())
            .put(8.toByte())
            .put(3.toByte())
            .put(7.toByte()).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun queryCustom(
        listener: OnTorremexCommandListener
    ): Boolean {
        val cmd = ConverterUtils.hexStringToBytes("0202")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setHapticEnabled(
        enabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        val header = ConverterUtils.hexStringToBytes("0230")
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(toSwitchByte(enabled)).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    /**
     * The frame protocol's ack queue is backed by receiveQueue.
     */
    override fun getAckQueue(): LinkedBlockingQueue<Any?> {
        return receiveQueue
    }

    /**
     * The frame protocol's key queue is backed by responseQueue.
     */
    override fun getKeyQueue(): LinkedBlockingQueue<Any?> {
        return responseQueue
    }

    /**
     * Returns the same array that backs sessionKey.
     */
    override fun getLastData(): ByteArray? {
        return lastBytes
    }

    override fun queryHardware(listener: OnTorremexCommandListener): Boolean {
        val cmd = ConverterUtils.hexStringToBytes("0236")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        // Sends no Wi‑Fi command. It calls setTime with an empty string, which makes setTime fall
        // back to the current GMT time string.
        setTime("", listener)
        return true
    }

    override fun queryDeviceVersion(listener: OnTorremexDeviceVersionListener): Boolean {
        futureQueue.add(executor.submit(DeviceVersionCommand(listener, this, mAddress)))
        return true
    }

    override fun clearNotifyData() {
        this.notifyData = null
    }

    override fun getMaxPayloadLength(): Int {
        // Subtracts the 3-byte ATT write header from the MTU. For example, an MtuSize whose value
        // is 23 gives 20 usable bytes.
        return mtuSize.value - 3
    }

    override fun queryMode(listener: OnTorremexCommandListener): Boolean {
        val cmd = ConverterUtils.hexStringToBytes("0235")
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setCount(scans: Int, listener: OnTorremexCommandListener): Boolean {
        val header = ConverterUtils.hexStringToBytes("0217")
        // The count is split into two bytes, high byte first. For example, 300 gives 0x01, 0x2C.
        // Values above 65535 lose their upper bits: 70000 (0x11170) is sent as 0x11, 0x70.
        val prefix = byteArrayOf(
            scans.shr(8).and(255).toByte(),
            scans.and(255).toByte()
        )
        val cmd = ProtocolCodec.buildCommand(
            ByteBuffer.allocate(header.size + 2).order(ByteOrder.BIG_ENDIAN),
            header, prefix
        )
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setServerUrl(
        url: String,
        listener: OnTorremexCommandListener
    ): Boolean {
        // The URL is packed under opcode "0233" into packets sized for mtuSize, with 0 as the last
        // argument, and sent in order.
        val cmd = ProtocolCodec.packStringCommand("0233", url, mtuSize, 0)
        sendCommands(commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setSpeaker(
        on: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        val header = ConverterUtils.hexStringToBytes("0213")
        // The flag byte comes from toAckByte, not toSwitchByte as in the other switch commands.
        val cmd = ByteBuffer.allocate(header.size + 1)
            .order(ByteOrder.LITTLE_ENDIAN)
            .put(header)
            .put(toAckByte(on)).array()
        sendCommand(commandCharacteristic, cmd, true, false, listener)
        return true
    }
}
