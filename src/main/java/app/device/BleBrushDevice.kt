/*
 * Drives a Bluetooth LE toothbrush over one GATT connection. Each public setter or query builds a
 * hex command code, plus any argument bytes, and passes it to the inherited sendCommand or
 * sendCommands. Wi-Fi, version and security exchanges are instead submitted to the executor as
 * tasks, and their futures are kept in futureQueue. Every notification enters the synchronized
 * sendData, which branches on the characteristic UUID, decodes the reply and reports it through
 * postResult or notifyChange. Framing on the blufi characteristics is delegated to
 * BlufiFrameCodec, which gets this object and so reaches the sequence counter, queues and session
 * key exposed through the DeviceProtocol overrides.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import blufi.BleUuids
import blufi.DeviceProtocol
import app.jalrito.codec.ProtocolCodec
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import notifydata.NotifyData
import com.jalrito.lib.parse.ParseBrushDataUtils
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
 * Combines the GATT command plumbing of GattCommandDevice with the DeviceProtocol hooks. Two kinds
 * of traffic coexist: brush-service commands written through commandCharacteristic, and framed
 * traffic on the blufi write characteristic used by writeCommand.
 */
class BleBrushDevice(
    context: Context,
    gatt: BluetoothGatt,
    deviceVersion: Int,
    protocolVersion: Int,
    secure: Boolean,
    mAddress: String,
    deviceType: DeviceType,
    serialNumber: String,
    mtuSize: MtuSize,
    compressed: Boolean
) : GattCommandDevice(
    context,
    gatt,
    deviceVersion,
    protocolVersion,
    secure,
    mAddress,
    deviceType,
    serialNumber,
    mtuSize,
    compressed
), DeviceProtocol {
    override var encrypted = false
    override var checksum = false
    /**
     * Has no storage of its own: it reads and writes lastData, so getLastData returns whatever was
     * last stored as the session key.
     */
    override var sessionKey: ByteArray?
        get() = lastData
        set(value) { lastData = value }
    /**
     * Reports deviceVersion, the same value writeCommand uses as its wait in milliseconds.
     */
    override val commandTimeout: Long get() = deviceVersion.toLong()
    /**
     * Created lazily by getNotifyData and set back to null by clearNotifyData.
     */
    private var notifyData: NotifyData? = null
    private var lastData: ByteArray? = null

    /**
     * Keeps partial state between notifications: fragments of the 0302 reply accumulate here until
     * feed reports a complete block.
     */
    val frameParser = PacketReader()
    /**
     * Collects brushing-record fragments from receiveBrushUuid notifications across separate
     * sendData calls.
     */
    val fragmentAssembler = FramedDataReader()
    /**
     * Passed to ProtocolCodec.schemePackets when a single scheme is encoded. Both codes also
     * appear among the acknowledgement codes that sendData handles.
     */
    val commandCodes = arrayOf("0206", "020B")
    /**
     * Handed to the framing code through getKeyQueue.
     */
    val resultQueue2 = LinkedBlockingQueue<Any?>()
    /**
     * Starts at -1 so that the first nextSequence call yields 0.
     */
    val sequence = AtomicInteger(-1)
    /**
     * Handed to the framing code through getAckQueue.
     */
    private val notifyQueue = LinkedBlockingQueue<Any?>()
    /**
     * This is the standard Bluetooth battery service, and the next field is its battery level
     * characteristic. sendData decodes notifications from that characteristic as a big-endian
     * integer.
     */
    private val batteryServiceUuid: UUID =
        UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
    val batteryCharacteristicUuid: UUID =
        UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    private val brushServiceUuid: UUID =
        UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    val readInfoUuid: UUID =
        UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    /**
     * Notifications on this characteristic carry brushing records, which fragmentAssembler puts
     * back together.
     */
    val receiveBrushUuid: UUID =
        UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
    val brushCmdCharacteristic: BluetoothGattCharacteristic?
    val writeCharacteristic: BluetoothGattCharacteristic?

    init {
        AtomicInteger(-1)
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        // Each characteristic is looked up by service UUID and characteristic UUID, as are the
        // next two. commandCharacteristic is the inherited field that almost every command method
        // writes to.
        commandCharacteristic = findCharacteristic(
            brushServiceUuid,
            UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
        )
        brushCmdCharacteristic = findCharacteristic(
            brushServiceUuid,
            UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
        )
        // This is the characteristic writeCommand writes to; it belongs to the blufi service, not
        // the brush service.
        writeCharacteristic =
            findCharacteristic(BleUuids.UUID_SERVICE, BleUuids.UUID_WRITE_CHARACTERISTIC)
        // The four characteristics with notifications enabled here match the four UUID branches in
        // sendData.
        enableNotify(batteryServiceUuid, batteryCharacteristicUuid)
        enableNotify(brushServiceUuid, readInfoUuid)
        enableNotify(brushServiceUuid, receiveBrushUuid)
        enableNotify(
            BleUuids.UUID_SERVICE,
            BleUuids.UUID_NOTIFICATION_CHARACTERISTIC
        )
    }

    override fun requestWifiInfo(listener: OnTorremexWifiInfoListener): Boolean {
        // The listener goes to the task, so the outcome is not known here; true only means the
        // task was queued.
        val future = executor.submit(WifiInfoCommand2(listener, this, this.mAddress))
        this.futureQueue.add(future)
        return true
    }

    override fun setBrushArea(type: BrushAreaType, listener: OnTorremexCommandListener): Boolean {
        // The frame is the two header bytes followed by type.value cut to one byte. The buffer's
        // little-endian order makes no difference, because only whole bytes and byte arrays are
        // put.
        val header = ConverterUtils.hexStringToBytes("0315")
        val buffer = ByteBuffer.allocate(header.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header)
        buffer.put(type.value.toByte())
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun resetDevice(listener: OnTorremexCommandListener): Boolean {
        val output = ConverterUtils.hexStringToBytes("020F")
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setVoiceEnabled(on: Boolean, listener: OnTorremexCommandListener): Boolean {
        // The frame is three bytes: the header, then 1 for on or 0 for off.
        val header = ConverterUtils.hexStringToBytes("0212")
        val buffer = ByteBuffer.allocate(header.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header).put((if (on) 1 else 0).toByte())
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setBrushScheme(scheme: BrushScheme, listener: OnTorremexCommandListener): Boolean {
        // schemePackets may produce several frames; it uses commandCodes and mtuSize, and
        // sendCommands sends the whole list as one batch.
        val frames = ProtocolCodec.schemePackets(scheme, this.commandCodes, this.mtuSize)
        this.sendCommands(this.commandCharacteristic, frames, true, false, listener)
        return true
    }

    override fun downloadFirmware(
        url: String,
        channel: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Only compressed devices take this path. Otherwise nothing is sent, the listener is not
        // called here, and false is returned.
        if (this.compressed) {
            val frames = ProtocolCodec.buildChunks(channel, url, this.mtuSize)
            sendCommands(this.commandCharacteristic, frames, true, false, listener)
            return true
        }
        return false
    }

    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        // Falls back to the current GMT time when the given hex string is empty or odd-sized
        val timeValue = if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0) {
            DateUtils.getDataTimeStringGMT()
        } else {
            timeString
        }

        // The frame is the two command bytes followed by whatever dexStringToBytes makes of the
        // time string, so its length follows the string.
        val commandBytes = ConverterUtils.hexStringToBytes("0201")
        val timeBytes = ConverterUtils.dexStringToBytes(timeValue)
        val buffer = ByteBuffer.allocate(commandBytes.size + timeBytes.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(commandBytes).put(timeBytes)

        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun queryVersion(listener: OnTorremexCommandListener): Boolean {
        // Submits a NegotiateSecurityCommand, with 1 as its last argument, to the executor instead
        // of writing a frame directly; true only means the task was queued.
        val future = executor.submit(NegotiateSecurityCommand(
            listener, this, this.mAddress, 1
        ))
        this.futureQueue.add(future)
        return true
    }

    override fun setWaterMode(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        // Uses the same three-byte layout as the other switch commands: the header, then
        // toSwitchByte(enabled).
        val header = ConverterUtils.hexStringToBytes("0223")
        val buffer = ByteBuffer.allocate(header.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header)
        buffer.put(toSwitchByte(enabled))
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun connectWifi(
        name: String,
        advanced: Boolean,
        password: String,
        listener: OnTorremexWifiConnectionListener
    ): Boolean {
        // WifiConnectCommand receives the SSID, password and advanced flag and runs on the
        // executor; its future joins the others in futureQueue.
        val future = executor.submit(
            WifiConnectCommand(
                listener,
                this,
                advanced,
                name,
                password,
                this.mAddress
            )
        )
        futureQueue.add(future)
        return true
    }

    override fun stopScan(listener: OnTorremexCommandListener): Boolean {
        // This is a bare two-byte command with no argument. sendData decodes the reply under 0316
        // as a boolean status.
        val output = ConverterUtils.hexStringToBytes("0316")
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setAutoMode(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val commandBytes = ConverterUtils.hexStringToBytes("0228")
        val buffer = ByteBuffer.allocate(commandBytes.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(commandBytes).put(toSwitchByte(enabled))
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        // sendData decodes the reply under 0303 into a Wi-Fi state and a lock state.
        val output = ConverterUtils.hexStringToBytes("0303")
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setLock(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val header = ConverterUtils.hexStringToBytes("020D")
        val buffer = ByteBuffer.allocate(header.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header)
        buffer.put(toSwitchByte(enabled))
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        val output = ConverterUtils.hexStringToBytes("0307")
        // Unlike the other single-frame commands, this one is written to brushCmdCharacteristic
        // instead of commandCharacteristic.
        sendCommand(this.brushCmdCharacteristic, output, true, false, listener)
        return true
    }

    override fun setNotifications(
        voiceEnabled: Boolean,
        overPressureEnabled: Boolean,
        autoOffEnabled: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // The frame is five bytes: the header, then the voice, over-pressure and auto-off switch
        // bytes in that order. The device reads them by position, so changing the order of the
        // puts changes which setting gets which value.
        val commandBytes = ConverterUtils.hexStringToBytes("0231")
        val buffer = ByteBuffer.allocate(commandBytes.size + 3).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(commandBytes)
        buffer.put(toSwitchByte(voiceEnabled))
        buffer.put(toSwitchByte(overPressureEnabled))
        buffer.put(toSwitchByte(autoOffEnabled))
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun queryLevels(listener: OnTorremexCommandListener): Boolean {
        // sendData decodes the reply under 03A0 as a boolean status: true when the first byte is
        // non-zero.
        val output = ConverterUtils.hexStringToBytes("03A0")
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        // The hex string already holds all three bytes of the frame, so no buffer is built.
        val output = ConverterUtils.hexStringToBytes("030201")
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setAutoOff(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val commandBytes = ConverterUtils.hexStringToBytes("02A0")
        val buffer = ByteBuffer.allocate(commandBytes.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(commandBytes)
        buffer.put(toSwitchByte(enabled))
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun stopCommand(listener: OnTorremexCommandListener): Boolean {
        // sendData decodes the reply under 0234 as a numeric status plus a short ASCII response.
        val cmd = ConverterUtils.hexStringToBytes("0234")
        sendCommand(this.commandCharacteristic, cmd, true, false, listener)
        return true
    }

    override fun setBirthday(
        birthday: String,
        calendar: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        val command = ConverterUtils.hexStringToBytes("0211")
        // DateUtils.getBirthdayInfo combines the calendar flag and the birthday string, and
        // dexStringToBytes turns the result into the argument bytes.
        val extra = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(calendar, birthday))
        // buildCommand receives a buffer sized exactly for the header plus the converted birthday
        // bytes.
        val output = ProtocolCodec.buildCommand(
            ByteBuffer.allocate(command.size + extra.size).order(ByteOrder.LITTLE_ENDIAN),
            command,
            extra
        )
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setSchemes(schemes: List<BrushScheme>, listener: OnTorremexCommandListener): Boolean {
        // Unlike setBrushScheme, schemeListPackets is given neither commandCodes nor mtuSize.
        val frames = ProtocolCodec.schemeListPackets(schemes)
        this.sendCommands(this.commandCharacteristic, frames, true, false, listener)
        return true
    }

    override fun setFastCharge(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val header = ConverterUtils.hexStringToBytes("0225")
        val buffer = ByteBuffer.allocate(header.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header)
        buffer.put(toSwitchByte(enabled))
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun buildCommandFrame(
        flags: Int,
        needResponse: Boolean,
        needCrc: Boolean,
        needSequence: Boolean,
        needLength: Boolean,
        commandId: Int,
        payload: ByteArray?
    ): ByteArray {
        // Every flag and the payload are passed unchanged to BlufiFrameCodec, along with this
        // object, so the codec can reach this device's DeviceProtocol members.
        return BlufiFrameCodec.buildFrame(
            this,
            flags,
            needResponse,
            needCrc,
            needSequence,
            needLength,
            commandId,
            payload
        )
    }

    override fun checkAck(command: Int): Boolean {
        // The check is done by BlufiFrameCodec against this device's state; the Boolean it returns
        // is passed straight back.
        return BlufiFrameCodec.checkAck(this, command)
    }

    override fun setBrightness(level: Int, listener: OnTorremexCommandListener): Boolean {
        val header = ConverterUtils.hexStringToBytes("0216")
        val buffer = ByteBuffer.allocate(header.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header)
        // level.toByte keeps only the low eight bits, so 300 is sent as 44 and 256 as 0.
        buffer.put(level.toByte())
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    fun sendCommand(
        useSecondary: Boolean,
        command: Int,
        payload: ByteArray?
    ): Boolean {
        // Sends a framed command through BlufiFrameCodec.sendFrame, with false fixed in the two
        // flag positions around useSecondary; the codec's Boolean is returned as is.
        return BlufiFrameCodec.sendFrame(this, false, useSecondary, false, command, payload)
    }

    override fun queryMode(listener: OnTorremexCommandListener): Boolean {
        val output = ConverterUtils.hexStringToBytes("0235")
        this.sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun getNotifyData(): NotifyData? {
        // Created on the first call and again after clearNotifyData, so this path never returns
        // null despite the nullable type.
        if (this.notifyData == null) {
            this.notifyData = NotifyData()
        }
        return this.notifyData
    }

    override fun queryModel(listener: OnTorremexCommandListener): Boolean {
        val output = ConverterUtils.hexStringToBytes("0314")
        // sendData decodes the reply under 0314 into a status and also raises a RUNNING_STATE
        // change.
        this.sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun getLastData(): ByteArray? {
        // This is the same array that the sessionKey property reads and writes.
        return this.lastData
    }

    override fun setSpeaker(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val header = ConverterUtils.hexStringToBytes("0213")
        val buffer = ByteBuffer.allocate(header.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header)
        buffer.put(toSwitchByte(enabled))
        val output = buffer.array()
        this.sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun nextSequence(): Int {
        // Masked to one byte, so values run 0, 1, …, 255, then 0 again. The mask also keeps the
        // sequence continuous when the Int overflows: Int.MAX_VALUE gives 255 and Int.MIN_VALUE
        // gives 0.
        return sequence.incrementAndGet() and 0xFF
    }

    override fun writeCommand(data: ByteArray): Boolean {
        var result = false
        val characteristic = this.writeCharacteristic
        // Invalid input is logged and the write is skipped, returning false
        if (characteristic == null) {
            TorremexLog.e("Characteristic is null.")
            return false
        }
        if (data.isEmpty()) {
            TorremexLog.e("Command data is null.")
            return false
        }
        // With an MTU of 23, anything over 20 bytes is refused here and never queued or split.
        if (data.size > getMaxPayloadLength()) {
            TorremexLog.e("The instruction data length is larger than the support length.")
            return false
        }
        // Both queues are emptied before the write so that a Boolean or NotifyResult left over
        // from an earlier exchange is not taken as this write's answer. This also discards results
        // that addNotifyResult stored before the write.
        val queue = this.commandQueue as LinkedBlockingQueue<Boolean>
        queue.clear()
        this.resultQueue.clear()
        // Android's writeCharacteristic sends the characteristic's current value, so the data has
        // to be set on it first.
        characteristic!!.value = data
        this.gatt.writeCharacteristic(characteristic)
        // deviceVersion serves as the wait in milliseconds. With 3000, the call waits up to three
        // seconds for a Boolean on commandQueue; if the wait times out, the result stays false.
        // With zero or a negative value, take blocks until a Boolean arrives.
        val timeout = this.deviceVersion
        if (timeout > 0) {
            val polled = queue.poll(timeout.toLong(), TimeUnit.MILLISECONDS)
            if (polled != null) {
                result = polled
            }
        } else {
            result = queue.take()
        }
        return result
    }

    override fun queryHardware(listener: OnTorremexCommandListener): Boolean {
        val output = ConverterUtils.hexStringToBytes("0236")
        this.sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun getKeyQueue(): LinkedBlockingQueue<Any?> {
        // resultQueue2 is the queue returned here; it is separate from both resultQueue and
        // notifyQueue.
        return this.resultQueue2
    }

    override fun setServerUrl(url: String, listener: OnTorremexCommandListener): Boolean {
        // packStringCommand turns the URL into a list of frames under code 0233, given mtuSize and
        // a final argument of 0. sendCommands sends that list as one batch; bindSerial and
        // setCmeiCode work the same way.
        val output = ProtocolCodec.packStringCommand("0233", url, this.mtuSize, 0)
        this.sendCommands(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun getMaxPayloadLength(): Int {
        // Three bytes of the ATT MTU go to the ATT opcode and handle, so an MTU of 23 leaves 20
        // payload bytes.
        return mtuSize.value - 3
    }

    override fun clearNotifyData() {
        // The next getNotifyData call builds a fresh instance.
        this.notifyData = null
    }

    override fun getAckQueue(): LinkedBlockingQueue<Any?> {
        return this.notifyQueue
    }

    override fun startScan(listener: OnTorremexCommandListener): Boolean {
        val output = ConverterUtils.hexStringToBytes("0237")
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun addNotifyResult(result: NotifyResult<Any?>?) {
        // Results go into the inherited resultQueue, which writeCommand clears before each write.
        this.resultQueue.add(result)
    }

    override fun setProgramId(programId: Int, listener: OnTorremexCommandListener): Boolean {
        val header = ConverterUtils.hexStringToBytes("0313")
        // The frame is six bytes: the header, programId cut to one byte, then the fixed bytes 8, 3
        // and 7.
        val buffer = ByteBuffer.allocate(header.size + 4).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(header)
        buffer.put(programId.toByte())
        buffer.put(8.toByte())
        buffer.put(3.toByte())
        buffer.put(7.toByte())
        val output = buffer.array()
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        val output = ConverterUtils.hexStringToBytes("0202")
        sendCommand(commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setHapticEnabled(enabled: Boolean, listener: OnTorremexCommandListener): Boolean {
        val command = ConverterUtils.hexStringToBytes("0230")
        val buffer = ByteBuffer.allocate(command.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(command)
        buffer.put(toSwitchByte(enabled))
        sendCommand(commandCharacteristic, buffer.array(), true, false, listener)
        return true
    }

    /**
     * Synchronized so that notifications for this device are handled one at a time. frameParser
     * and fragmentAssembler keep state between calls, and concurrent fragments would mix into the
     * same buffers.
     */
    @Synchronized
    override fun sendData(characteristicUuid: UUID, value: ByteArray) {
        if (characteristicUuid.compareTo(this.batteryCharacteristicUuid) == 0) {
            // The whole value is read as a big-endian integer, so a single byte 0x4B reports a
            // battery level of 75.
            notifyChange(ChangeType.BATTERY, ConverterUtils.bytesToIntBe(value))
        } else if (characteristicUuid.compareTo(this.readInfoUuid) == 0) {
            // parseResponse returns a triple: a flag, the reply code as a hex string, and the
            // payload. A reply is decoded only when the result is not null and the flag is false;
            // anything else is dropped without a result.
            val parsed = parseResponse(value)
            if (parsed != null && !(parsed.first as Boolean)) {
                val payload = parsed.third as ByteArray
                // Known acknowledgements become STATE results. Codes 0234 to 0237 become a JSON
                // object holding the first byte as a number and an ASCII response read from the
                // bytes after it. Codes 0316 and 03A0 become a boolean status that is true for any
                // non-zero first byte. Unknown codes fall through to a hex dump of the payload.
                when (parsed.second as String) {
                    // Acknowledgements: the state code is in the last two bytes of the payload
                    "0201",
                    "0202",
                    "0206",
                    "020B",
                    "020D",
                    "020F",
                    "0211",
                    "0212",
                    "0213",
                    "0216",
                    "0217",
                    "0223",
                    "0225",
                    "0228",
                    "0229",
                    "0230",
                    "0231",
                    "0233",
                    "0238",
                    "0239",
                    "0240",
                    "02A0",
                    "0313",
                    "0315",
                    "03A1" -> {
                        // The two bytes are read as ASCII, so a payload ending in 0x30 0x31
                        // reports "01".
                        postResult(
                            this,
                            true,
                            ReceivedType.STATE,
                            ConverterUtils.bytesToAscii(payload, payload.size - 2, 2)
                        )
                    }

                    "0234",
                    "0235",
                    "0236",
                    "0237" -> postResult(
                        this,
                        true,
                        ReceivedType.INFO,
                        "{\"status\":${ConverterUtils.bytesToIntLe(payload, 0, 1)},\"response\":\"${ConverterUtils.bytesToAscii(payload, 1, 2)}\"}"
                    )
                    "0316",
                    "03A0" -> postResult(
                        this,
                        true,
                        ReceivedType.INFO,
                        "{\"status\":${ConverterUtils.bytesToIntLe(payload, 0, 1) != 0}}"
                    )
                    "0314" -> {
                        // Only the first byte is read, so 0x05 posts {"status":5}, and the same
                        // number is pushed as a RUNNING_STATE change.
                        val remaining = ConverterUtils.bytesToIntLe(payload, 0, 1)
                        postResult(this, true, ReceivedType.INFO, "{\"status\":$remaining}")
                        this.notifyChange(ChangeType.RUNNING_STATE, remaining)
                    }
                    "0303" -> {
                        // Both states default to zero, so a reply shorter than four bytes still
                        // posts a status built from zeros instead of failing.
                        var wifiState = 0
                        var lockState = 0
                        if (payload.size >= 4) {
                            wifiState = ConverterUtils.bytesToIntLe(payload, 0, 1)
                            // The lock state comes from byte 3; bytes 1 and 2 are not read.
                            lockState = ConverterUtils.bytesToIntLe(payload, 3, 4)
                        }
                        val summary = ProtocolCodec.buildStatus(wifiState, lockState)
                        postResult(this, true, ReceivedType.INFO, summary)
                    }
                    "0302" -> {
                        // feed returns true only once frameParser holds a complete block. Until
                        // then, each fragment reaches the else branch and posts an unsuccessful,
                        // empty INFO result.
                        if (this.frameParser.feed(payload)) {
                            val info = JSONObject()
                            val blob: ByteArray? = this.frameParser.mBuffer
                            // Full status block: settings, device clock and brush head usage
                            if (blob != null && blob.size >= 34) {
                                // Every field sits at a fixed offset. Bytes 0 to 13, 16 to 24 and
                                // 31 are single-byte fields, and the fields starting at 14, 25, 27
                                // and 29 are two bytes big-endian. A block shorter than 34 bytes
                                // skips all of this and posts the JSON wrapper with an empty info
                                // object.
                                val batteryLevel = ConverterUtils.bytesToIntBe(blob, 0, 1)
                                val network = ConverterUtils.bytesToIntBe(blob, 1, 2)
                                val raiseWake = ConverterUtils.bytesToIntBe(blob, 2, 3)
                                val autoOta = ConverterUtils.bytesToIntBe(blob, 3, 4)
                                val autoMode = ConverterUtils.bytesToIntBe(blob, 4, 5)
                                val modeNum = ConverterUtils.bytesToIntBe(blob, 5, 6)
                                val busBrushing = ConverterUtils.bytesToIntBe(blob, 6, 7)
                                val voiceMainSwitch = ConverterUtils.bytesToIntBe(blob, 7, 8)
                                val voiceAcrossSwitch = ConverterUtils.bytesToIntBe(blob, 8, 9)
                                val voicePressureSwitch = ConverterUtils.bytesToIntBe(blob, 9, 10)
                                val remindFestival = ConverterUtils.bytesToIntBe(blob, 10, 11)
                                val pNum = ConverterUtils.bytesToIntBe(blob, 11, 12)
                                val brushMode = ConverterUtils.bytesToIntBe(blob, 12, 13)
                                val schemeType = ConverterUtils.bytesToIntBe(blob, 13, 14)
                                // Two bytes big-endian, so 0x01 0x2C gives 300.
                                val headUsedTimeLong = ConverterUtils.bytesToIntBe(blob, 14, 16)
                                // The device sends the year as an offset, so a byte of 24 gives
                                // 2024.
                                val year = ConverterUtils.bytesToIntBe(blob, 16, 17) + 2000
                                val month = ConverterUtils.bytesToIntBe(blob, 17, 18)
                                val day = ConverterUtils.bytesToIntBe(blob, 18, 19)
                                val hour = ConverterUtils.bytesToIntBe(blob, 19, 20)
                                val minute = ConverterUtils.bytesToIntBe(blob, 20, 21)
                                val second = ConverterUtils.bytesToIntBe(blob, 21, 22)
                                val overPressure = ConverterUtils.bytesToIntBe(blob, 22, 23)
                                val areaRemind = ConverterUtils.bytesToIntBe(blob, 23, 24)
                                val timeZoneCode = ConverterUtils.bytesToIntBe(blob, 24, 25)
                                val headMaxTimeLong = ConverterUtils.bytesToIntBe(blob, 25, 27)
                                val headUsedDays = ConverterUtils.bytesToIntBe(blob, 27, 29)
                                val headUsedTimes = ConverterUtils.bytesToIntBe(blob, 29, 31)
                                val deviceLanguage = ConverterUtils.bytesToIntBe(blob, 31, 32)
                                ConverterUtils.bytesToIntBe(blob, 32, 33)
                                ConverterUtils.bytesToIntBe(blob, 33, 34)
                                // DateUtils turns the one-byte code into a zone ID. That ID is
                                // used both for the calendar and for the timeZone field of the
                                // result.
                                val timeZoneString = DateUtils.getTimeZoneString(timeZoneCode)
                                // Building the calendar in the device's own zone makes timestamp
                                // the epoch milliseconds of the device's wall-clock time.
                                val calendar = Calendar.getInstance(TimeZone.getTimeZone(timeZoneString))
                                // Calendar months count from zero, hence month - 1. The bytes 24,
                                // 3, 15, 8, 30, 0 set 2024-03-15 08:30:00 in the device zone.
                                calendar[year, month - 1, day, hour, minute] = second
                                // Clears the milliseconds that getInstance took from the current
                                // time, so timestamp lands on a whole second.
                                calendar[Calendar.MILLISECOND] = 0
                                // Reading the fields back gives normalised values. Calendar is
                                // lenient by default, so an out-of-range field such as 31 April
                                // rolls over to 1 May instead of throwing.
                                val computedYear = calendar[Calendar.YEAR]
                                val computedMonth = calendar[Calendar.MONTH] + 1
                                val computedDay = calendar[Calendar.DAY_OF_MONTH]
                                val computedHour = calendar[Calendar.HOUR_OF_DAY]
                                val computedMinute = calendar[Calendar.MINUTE]
                                val computedSecond = calendar[Calendar.SECOND]
                                val timestamp = calendar.timeInMillis
                                // The date and time strings are built from the normalised fields.
                                // The on/off bytes are reported as booleans that are true when
                                // non-zero, except brushMode, which is true for any byte other
                                // than 236. The remaining fields are reported as the numbers read.
                                info.put("date", ProtocolCodec.formatFields(arrayOf<Any>(computedYear, computedMonth, computedDay), 3, Locale.US, "%04d-%02d-%02d"))
                                    .put("time", ProtocolCodec.formatFields(arrayOf<Any>(computedHour, computedMinute, computedSecond), 3, Locale.US, "%02d:%02d:%02d"))
                                    .put("timeZone", timeZoneString)
                                    .put("timestamp", timestamp)
                                    .put("batteryLevel", batteryLevel)
                                    .put("networkStatus", network != 0)
                                    .put("autoOta", autoOta)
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
                            // The JSON is started with the protocol name for deviceType and
                            // finished by finishJson with the device address and the info object.
                            // It is posted even when info stayed empty because the block was
                            // short.
                            val prefix = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(this.deviceType, prefix)
                            postResult(
                                this,
                                true,
                                ReceivedType.INFO,
                                ProtocolCodec.finishJson(prefix, this.mAddress, info)
                            )
                        } else {
                            // This is the path every incomplete fragment takes, so listeners see
                            // failures while a multi-part reply is still arriving.
                            postResult(this, false, ReceivedType.INFO, "")
                        }
                    }
                    else -> {
                        postResult(this, true, ReceivedType.INFO, ConverterUtils.bytesToHexString(payload))
                    }
                }
            }
        } else if (characteristicUuid.compareTo(this.receiveBrushUuid) == 0) {
            var success = false
            var payload = ""
            // readFrameWithSize9 adds this fragment to the reader's state and returns a state
            // code.
            val fragmentState = this.fragmentAssembler.readFrameWithSize9(value)
            // State 11 means the brushing record has been fully received
            if (fragmentState == 11) {
                success = true
                val reader = this.fragmentAssembler
                val body = reader.buffer
                // The reader's unitCount becomes the size field of the JSON.
                val frameLength = reader.unitCount
                // How the body is decoded depends on the secure flag given at construction.
                val encoded = ParseBrushDataUtils.requestBrushDateForY3XNew(this.secure, body)
                val builder = StringBuilder()
                builder.append("{\"protocol\":")
                ProtocolCodec.appendProtocol(this.deviceType, builder)
                // Adds the device address and size to the JSON, and the next line appends the
                // decoded record as the data field.
                ProtocolCodec.appendSize(builder, this.mAddress, "\",\"size\":", frameLength, ", \"data\":")
                builder.append(encoded)
                builder.append('}')
                payload = builder.toString()
                // After a complete record, the reader is left in state 11 and its buffer is
                // released.
                reader.state = 11
                reader.buffer = null
            }
            // A result is posted for every notification on this characteristic: a success with the
            // JSON when the record completes, otherwise a failure with an empty string.
            postResult(this, success, ReceivedType.INFO, payload)
        } else if (characteristicUuid.compareTo(BleUuids.UUID_NOTIFICATION_CHARACTERISTIC) == 0) {
            // Notifications on the blufi characteristic are handed whole to
            // BlufiFrameCodec.handleNotify, which receives this device for its queues and state.
            BlufiFrameCodec.handleNotify(this, value)
        }
    }

    override fun bindSerial(deviceSn: String, listener: OnTorremexCommandListener): Boolean {
        // The serial number is packed into frames under code 0238 in the same way setServerUrl
        // packs the URL.
        val output = ProtocolCodec.packStringCommand("0238", deviceSn, this.mtuSize, 0)
        this.sendCommands(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun setCount(mode: Int, listener: OnTorremexCommandListener): Boolean {
        val commandBytes = ConverterUtils.hexStringToBytes("0217")
        // The mode becomes two bytes, high byte first. 300 is sent as 01 2C; bits above 16 are
        // dropped, so 70000 (0x11170) is sent as 11 70.
        val modeBytes = byteArrayOf((mode shr 8 and 0xFF).toByte(), (mode and 0xFF).toByte())
        val output = ProtocolCodec.buildCommand(
            ByteBuffer.allocate(commandBytes.size + modeBytes.size).order(ByteOrder.BIG_ENDIAN),
            commandBytes,
            modeBytes
        )
        sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun scanWifi(timeout: Long, listener: OnTorremexScanWifiListener): Boolean {
        // The timeout goes unchanged to WifiScanTask; this method does not wait for the scan
        // itself.
        val future = executor.submit(
            WifiScanTask(
                listener,
                this,
                timeout,
                this.mAddress
            )
        )
        this.futureQueue.add(future)
        return true
    }

    override fun queryNetwork(listener: OnTorremexCommandListener): Boolean {
        // sendData decodes the reply under 0240 as an acknowledgement and posts it as a STATE
        // result.
        val output = ConverterUtils.hexStringToBytes("0240")
        this.sendCommand(this.commandCharacteristic, output, true, false, listener)
        return true
    }

    override fun closeWifi(listener: OnTorremexCloseWifiListener): Boolean {
        // The close-Wi-Fi listener goes to WifiDisconnectTask on the executor, and the future
        // joins futureQueue.
        val future = executor.submit(WifiDisconnectTask(listener, this, this.mAddress))
        this.futureQueue.add(future)
        return true
    }

    override fun setCmeiCode(dmCmei: String, listener: OnTorremexCommandListener): Boolean {
        // The CMEI string is packed into frames under code 0239 in the same way setServerUrl packs
        // the URL.
        val data = ProtocolCodec.packStringCommand("0239", dmCmei, this.mtuSize, 0)
        this.sendCommands(this.commandCharacteristic, data, true, false, listener)
        return true
    }

    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        // Sends only a time-setting command. The empty string makes setTime use its fallback, so
        // the current GMT time is what gets sent.
        this.setTime("", listener)
        return true
    }

    override fun queryDeviceVersion(listener: OnTorremexDeviceVersionListener): Boolean {
        // The version listener goes to VersionCommand on the executor; true only means the task
        // was queued.
        val future = executor.submit(VersionCommand(listener, this, this.mAddress))
        this.futureQueue.add(future)
        return true
    }
}
