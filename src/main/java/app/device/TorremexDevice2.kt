/*
 * Drives a Bluetooth LE device. The init block finds the write characteristics and enables four
 * notifications. Each setter or query packs a two-byte command code plus a payload into a frame
 * and passes it to the inherited sendCommand or sendCommands; the Wi-Fi, device-version and
 * security-negotiation flows instead run as executor tasks whose futures go into futureQueue.
 * Replies come back through sendData, which dispatches on the characteristic UUID and, for
 * read-info replies, on the command code, then posts a JSON, state, progress or hex result with
 * postResult. The DeviceProtocol half shares the sequence counter, ackQueue, notifyQueue and
 * lastValue with BlufiFrameCodec through this object, and writeCommand blocks on commandQueue
 * after each write.
 */
package app.device

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.text.TextUtils
import blufi.BleUuids
import notifydata.NotifyData
import com.jalrito.lib.entity.BrushScheme
import com.jalrito.lib.parse.ParseBrushDataUtils
import app.jalrito.codec.ProtocolCodec
import com.jalrito.lib.callback.OnTorremexCloseWifiListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.callback.OnTorremexProgress2Listener
import com.jalrito.lib.callback.OnTorremexScanWifiListener
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.device.BrushAreaType
import com.jalrito.lib.device.ChangeType
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.device.ThemeType
import com.jalrito.lib.entity.MessageInfo
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.entity.PrivateCustom
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.DateUtils
import app.jalrito.frame.FramedDataReader
import app.jalrito.frame.PacketReader
import blufi.DeviceProtocol
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * Device that talks over two GATT services: the Torremex service, where commands go to
 * commandCharacteristic and replies arrive on the read-info and receive-brush notifications, and
 * the DeviceProtocol service with its own write and notification pair. Every notification is
 * routed through sendData and posted as a result.
 */
class TorremexDevice2 constructor(
    context: Context, gatt: BluetoothGatt, actionTimeout: Int, connectTimeout: Int,
    isTorremexDevice: Boolean, mAddress: String, deviceType: DeviceType,
    version: String, mtuSize: MtuSize, openEncryption: Boolean
) :
    GattCommandDevice(context, gatt, actionTimeout, connectTimeout, isTorremexDevice, mAddress, deviceType, version, mtuSize, openEncryption),
    DeviceProtocol {

    var autoReconnect: Boolean = false
    /**
     * Torremex service characteristics. WRITE_INFO becomes commandCharacteristic and
     * SEND_BRUSH_CMD is written only by queryLock. sendData decodes READ_INFO replies by command
     * code, and dataReader reassembles RECEIVE_BRUSH notifications.
     */
    private val TORREMEX_SERVICE_UUID: UUID = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc18")
    private val TORREMEX_WRITE_INFO_UUID: UUID = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fbb85")
    private val TORREMEX_SEND_BRUSH_CMD_UUID: UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb89")
    private val TORREMEX_READ_INFO_UUID: UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    private val TORREMEX_RECEIVE_BRUSH_UUID: UUID = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb90")
    /**
     * Declared nullable. queryLock is the only method that writes to it.
     */
    private val writeSensCharacteristic: BluetoothGattCharacteristic?
    private val writeCharacteristic: BluetoothGattCharacteristic?
    private val BATTERY_CHARACTER_UUID =
        UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb") //电量监听的uuid
    /**
     * Standard Bluetooth Battery Service. init enables notifications on its battery level
     * characteristic, and sendData turns each value into a BATTERY change.
     */
    private val BATTERY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")
    private val GATT_DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    /**
     * Reassembles the multi-part reply for code 0302. sendData feeds each body into it and reads
     * mBuffer once feed reports a complete record. Local vals named frame in the command builders
     * hide this field inside those methods.
     */
    private val frame = PacketReader()
    /**
     * Reassembles RECEIVE_BRUSH records. sendData treats a return of 11 from readFrameWithSize9 as
     * a finished record, then resets the reader's state and buffer itself.
     */
    private val dataReader = FramedDataReader()
    var notifying = false
    /**
     * getKeyQueue returns this same queue, so the DeviceProtocol code and any outside reader of
     * this public field share one instance.
     */
    val notifyQueue: LinkedBlockingQueue<Any?> = LinkedBlockingQueue()
    /**
     * Starts at -1 so that the first nextSequence call yields 0.
     */
    private val sequence = AtomicInteger(-1)
    private var notifyData: NotifyData? = null
    /**
     * The single store behind both sessionKey and getLastData, so assigning sessionKey changes
     * what getLastData returns.
     */
    var lastValue: ByteArray? = null
    private val ackQueue: LinkedBlockingQueue<Any?> = LinkedBlockingQueue()
    /**
     * Both flags start false, and nothing in this class changes them.
     */
    override var encrypted = false
    override var checksum = false
    override var sessionKey: ByteArray?
        get() = lastValue
        set(value) { lastValue = value }
    /**
     * Recomputed from deviceVersion on every read, so it follows any later change to that value.
     */
    override val commandTimeout: Long get() = deviceVersion.toLong()

    override fun getAckQueue(): LinkedBlockingQueue<Any?> = ackQueue

    override fun getKeyQueue(): LinkedBlockingQueue<Any?> = notifyQueue

    override fun getLastData(): ByteArray? = lastValue

    /**
     * The characteristic lookups come before the notifications are enabled. If findCharacteristic
     * returns null for writeCharacteristic, writeCommand later logs the problem and returns false.
     */
    init {
        // commandCharacteristic is the inherited target of every command builder here except
        // queryLock.
        commandCharacteristic = findCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_WRITE_INFO_UUID)
        writeSensCharacteristic =
            findCharacteristic(TORREMEX_SERVICE_UUID, TORREMEX_SEND_BRUSH_CMD_UUID)
        writeCharacteristic = findCharacteristic(
            BleUuids.UUID_SERVICE,
            BleUuids.UUID_WRITE_CHARACTERISTIC
        )

        enableNotify(BATTERY_SERVICE_UUID, BATTERY_CHARACTER_UUID)
        enableNotify(TORREMEX_SERVICE_UUID, TORREMEX_READ_INFO_UUID)
        enableNotify(TORREMEX_SERVICE_UUID, TORREMEX_RECEIVE_BRUSH_UUID)
        // This notification carries DeviceProtocol frames, which sendData forwards to
        // BlufiFrameCodec.handleNotify.
        enableNotify(BleUuids.UUID_SERVICE, BleUuids.UUID_NOTIFICATION_CHARACTERISTIC)
    }

    /**
     * The Wi-Fi methods and queryVersion run as executor tasks tracked in futureQueue. They return
     * true at once, and the outcome reaches the listener from the task.
     */
    override fun scanWifi(scanTimeout: Long, listener: OnTorremexScanWifiListener): Boolean {
        // The task receives this device and scanTimeout, and its Future is kept in futureQueue.
        val future = executor.submit(WifiScanCommandV(listener, this, scanTimeout, mAddress))
        futureQueue.add(future)
        return true
    }

    override fun connectWifi(
        name: String,
        isHidBand: Boolean,
        password: String,
        listener: OnTorremexWifiConnectionListener
    ): Boolean {
        // Arguments reach ConnectWifiAltCommand by position. name must stay ahead of password;
        // both are Strings, so swapping them would still compile.
        val executeFuture =
            executor.submit(
                ConnectWifiAltCommand(
                    listener,
                    this,
                    isHidBand,
                    name,
                    password,
                    mAddress
                )
            )
        futureQueue.add(executeFuture)
        return true
    }

    override fun closeWifi(listener: OnTorremexCloseWifiListener): Boolean {
        val executeFuture =
            executor.submit(WifiDisconnectRetryTask(listener, this, mAddress))
        futureQueue.add(executeFuture)
        return true
    }

    override fun openWifi(listener: OnTorremexCommandListener): Boolean {
        // Passing an empty string makes setTime send the time string from DateUtils.
        setTime("", listener)
        return true
    }

    override fun requestWifiInfo(listener: OnTorremexWifiInfoListener): Boolean {
        val future = executor.submit(WifiInfoCommand(listener, this, mAddress))
        futureQueue.add(future)
        return true
    }

    override fun queryDeviceVersion(listener: OnTorremexDeviceVersionListener): Boolean {
        val future: Future<*> = executor.submit(DeviceVersionCommandV(listener, this, mAddress))
        futureQueue.add(future)
        return true
    }

    /**
     * Builds a three-byte frame: code 03 15 and the low byte of areaType.value. A value of 2 is
     * sent as 03 15 02.
     */
    override fun setBrushArea(areaType: BrushAreaType, listener: OnTorremexCommandListener): Boolean {
        var prefix = ConverterUtils.hexStringToBytes("0315")
        var buffer =
            ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // The LITTLE_ENDIAN order set on these buffers has no effect, because only single bytes
        // and byte arrays are put into them.
        buffer.put(prefix).put(areaType.value.toByte())
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun stopScan(listener: OnTorremexCommandListener): Boolean {
        // Sent as the bare code. sendData handles 0316 by posting a boolean status taken from the
        // first reply byte.
        val prefix = ConverterUtils.hexStringToBytes("0316")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun queryHardware(listener: OnTorremexCommandListener): Boolean {
        // sendData handles 0236 together with 0234, 0235 and 0237. That case posts a numeric
        // status from byte 0 plus an ASCII response.
        val prefix = ConverterUtils.hexStringToBytes("0236")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun startScan(listener: OnTorremexCommandListener): Boolean {
        // Code 0237 falls into the same status-and-response case as queryHardware.
        val prefix = ConverterUtils.hexStringToBytes("0237")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun stopCommand(listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0234")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun resetDevice(listener: OnTorremexCommandListener): Boolean {
        // sendData places 020F in its acknowledged-command case, which posts a STATE string rather
        // than INFO.
        val prefix = ConverterUtils.hexStringToBytes("020F")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun queryCustom(listener: OnTorremexCommandListener): Boolean {
        // Code 0202 also falls into the STATE case, not into a data-decoding case.
        val prefix = ConverterUtils.hexStringToBytes("0202")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun getCalibration(listener: OnTorremexCommandListener): Boolean {
        // sendData decodes 0303 into a battery and an error value and combines them with
        // ProtocolCodec.buildStatus.
        val prefix = ConverterUtils.hexStringToBytes("0303")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun queryModel(listener: OnTorremexCommandListener): Boolean {
        // A 0314 reply posts the status integer and also fires a RUNNING_STATE change with the
        // same value.
        val prefix = ConverterUtils.hexStringToBytes("0314")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun setProgramId(value: Int, listener: OnTorremexCommandListener): Boolean {
        // Builds a six-byte frame: the code, the low byte of value, then three fixed bytes. A
        // value of 300 (0x12C) is sent as 0x2C, which is 44, so only values from 0 to 255 arrive
        // unchanged.
        val prefix = ConverterUtils.hexStringToBytes("0313")
        val buffer = ByteBuffer.allocate(prefix.size + 4).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(value.toByte()).put(8.toByte()).put(3.toByte()).put(7.toByte())
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun uploadTheme(
        type: ThemeType,
        themeIndex: Long,
        listener: OnTorremexProgress2Listener
    ): Boolean {
        // CUSTOM themes add themeIndex as eight big-endian bytes from longToBytesBe after the type
        // byte, 11 bytes in all. Other types send only the code and the type byte, 3 bytes. If
        // longToBytesBe returned more than eight bytes, put would throw BufferOverflowException.
        val prefix = ConverterUtils.hexStringToBytes("023A")
        var buffer: ByteBuffer? = null
        if (type == ThemeType.CUSTOM) {
            buffer = ByteBuffer.allocate(prefix.size + 9).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put(prefix).put(type.value.toByte()).put(ConverterUtils.longToBytesBe(themeIndex))
        } else {
            buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
            buffer.put(prefix).put(type.value.toByte())
        }
        val frame = buffer.array()
        // The only sendCommand call in this class with true as its fourth argument. sendData posts
        // replies with code 023A as PROGRESS.
        sendCommand(commandCharacteristic, frame, true, true, listener)
        return true
    }

    override fun queryVersion(listener: OnTorremexCommandListener): Boolean {
        val submit =
            executor.submit(NegotiateSecurityCommand(listener, this, mAddress, 2))
        futureQueue.add(submit)
        return true
    }

    override fun setTime(timeString: String, listener: OnTorremexCommandListener): Boolean {
        // An empty or odd-length input is replaced by DateUtils.getDataTimeStringGMT(). A
        // five-character string is therefore ignored, while an even-length one goes to
        // dexStringToBytes as given.
        val cleaned = if (TextUtils.isEmpty(timeString) || timeString.length % 2 != 0) {
            DateUtils.getDataTimeStringGMT()
        } else {
            timeString
        }
        val cmd = ConverterUtils.hexStringToBytes("0201")
        val timeBytes = ConverterUtils.dexStringToBytes(cleaned)
        val buffer =  ByteBuffer.allocate(cmd.size + timeBytes.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(cmd).put(timeBytes)
        val frame = buffer.array()
        // sendData posts 0201 replies through its STATE case.
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setWaterMode(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        // Builds a three-byte frame: code 02 23 plus toSwitchByte(isOpen). Replies fall into the
        // STATE case.
        val prefix = ConverterUtils.hexStringToBytes("0223")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(isOpen))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setLightEnabled(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        // Code 0230 is in sendData's STATE list, like the other switch setters.
        val prefix = ConverterUtils.hexStringToBytes("0230")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(isOpen))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setNotifications(
        voice: Boolean,
        remind: Boolean,
        areaCalibration: Boolean,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Builds a five-byte frame: the code, then the voice, remind and areaCalibration switch
        // bytes in that order.
        val prefix = ConverterUtils.hexStringToBytes("0231")
        var buffer =
            ByteBuffer.allocate(prefix.size + 3).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(voice)).put(toSwitchByte(remind))
            .put(toSwitchByte(areaCalibration))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true

    }

    override fun setLock(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        // Code 020D is posted back as STATE.
        val prefix = ConverterUtils.hexStringToBytes("020D")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(isOpen))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true

    }

    override fun queryLock(listener: OnTorremexCommandListener): Boolean {
        // Unlike every other command here, this one is written to writeSensCharacteristic. No case
        // in sendData names 0307, so a read-info reply carrying that code would reach the else
        // case and be posted as hex.
        val prefix = ConverterUtils.hexStringToBytes("0307")
        sendCommand(writeSensCharacteristic, prefix, true, false, listener)
        return true

    }

    override fun setSchemes(
        schemes: List<BrushScheme>,
        listener: OnTorremexCommandListener
    ): Boolean {
        // ProtocolCodec.schemeListPackets turns the list into an array of frames, and sendCommands
        // sends them all with this one listener.
        val parts = ProtocolCodec.schemeListPackets(schemes)
        sendCommands(commandCharacteristic, parts, true, false, listener)
        return true
    }

    override fun setBirthday(
        birthday: String,
        tag: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0211")
        // The payload is DateUtils.getBirthdayInfo(tag, birthday) passed through dexStringToBytes.
        // The buffer is sized exactly for the code plus that payload before buildCommand fills it.
        val value = ConverterUtils.dexStringToBytes(DateUtils.getBirthdayInfo(tag, birthday))
        val buffer = ByteBuffer.allocate(prefix.size + value.size).order(ByteOrder.LITTLE_ENDIAN)
        val frame = ProtocolCodec.buildCommand(buffer, prefix, value)
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setCount(count: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0217")
        // count goes out as two big-endian bytes. 300 becomes 01 2C and -1 becomes FF FF. 65536
        // becomes 00 00 because bits above the low 16 are dropped.
        val value = byteArrayOf(
            (count shr 8 and 255).toByte(),
            (count and 255).toByte()
        )
        val buffer = ByteBuffer.allocate(prefix.size + value.size).order(ByteOrder.BIG_ENDIAN)
        val frame = ProtocolCodec.buildCommand(buffer, prefix, value)
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setVoiceEnabled(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0212")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // Unlike the other switch setters, this one writes 1 or 0 inline instead of calling
        // toSwitchByte.
        buffer.put(prefix).put((if (isOpen) 1 else 0).toByte())
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true

    }

    override fun setBrightness(value: Int, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0216")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // Only the low byte of value is sent, so 256 becomes 0 and 257 becomes 1.
        buffer.put(prefix).put(value.toByte())
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setSpeaker(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0213")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        // Uses toAckByte rather than toSwitchByte for the payload byte.
        buffer.put(prefix).put(toAckByte(isOpen))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setAutoOff(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        // 02A0 and 03A0 share their second byte but land in different reply cases: 02A0 is posted
        // as STATE, 03A0 as a boolean status.
        val prefix = ConverterUtils.hexStringToBytes("02A0")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(isOpen))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun queryLevels(listener: OnTorremexCommandListener): Boolean {
        // sendData handles 03A0 in the same case as 0316, where any non-zero first byte gives
        // true.
        val prefix = ConverterUtils.hexStringToBytes("03A0")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun requestMtu(listener: OnTorremexCommandListener): Boolean {
        // Three bytes. The first two equal the code 0302, which sendData assembles through
        // PacketReader into the device-status JSON.
        val prefix = ConverterUtils.hexStringToBytes("030201")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun setFastCharge(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0225")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(isOpen))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun setAutoMode(isOpen: Boolean, listener: OnTorremexCommandListener): Boolean {
        val prefix = ConverterUtils.hexStringToBytes("0228")
        var buffer = ByteBuffer.allocate(prefix.size + 1).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(prefix).put(toSwitchByte(isOpen))
        val frame = buffer.array()
        sendCommand(commandCharacteristic, frame, true, false, listener)
        return true
    }

    override fun queryMode(listener: OnTorremexCommandListener): Boolean {
        // Code 0235 falls into the status-and-response case with 0234, 0236 and 0237.
        val prefix = ConverterUtils.hexStringToBytes("0235")
        sendCommand(commandCharacteristic, prefix, true, false, listener)
        return true
    }

    override fun setPrivateCustom(
        custom: PrivateCustom,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Each list must hold exactly three steps. Otherwise the listener gets onError with code 0
        // and nothing is sent, yet the method still returns true.
        if (custom.amCustem.size != 3 || custom.pmCustem.size != 3) {
            listener.onError(
                mAddress,
                0,
                "The PrivateCustom data format is incorrect"
            )
            return true
        }
        // byteOrder holds the MtuSize. Its value is the mtu that decides below between a single
        // frame and a split.
        val byteOrder = this.mtuSize
        val prefix = ConverterUtils.hexStringToBytes("0239")
        // The 30 bytes hold six steps of five bytes each: head, type, level, then the two bytes
        // from intToBytesBe(item.time, 2). For example, am step 1 of type 3 gets head 0x01, and pm
        // step 2 of type 7 gets 0x40 | 0x10 | 0x02 = 0x52.
        val payload = ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN)
        // Step head byte: bit 6 is set for types above 5, bit 4 marks the pm steps, the low nibble is the step index
        for ((index, item) in custom.amCustem.withIndex()) {
            val head = index
            val type = item.type
            payload.put(((head and 0xF) or ((if (type > 5) 1 else 0) shl 6)).toByte())
            payload.put(item.type.toByte()).put(item.level.toByte())
                .put(ConverterUtils.intToBytesBe(item.time, 2))
        }
        for ((index, item) in custom.pmCustem.withIndex()) {
            val head = index
            val type = item.type
            payload.put((((if (type > 5) 1 else 0) shl 6) or 0x10 or (head and 0xF)).toByte())
            payload.put(item.type.toByte()).put(item.level.toByte())
                .put(ConverterUtils.intToBytesBe(item.time, 2))
        }
        // custom.num becomes the two header bytes at offsets 3 and 4, produced by intToBytesBe.
        val messageCount = custom.num
        val frames: Array<ByteArray>?

        val payloadBytes = payload.array()
        if (payloadBytes.isEmpty()) {
            frames = null
        } else {
            val mtu = byteOrder.value.toInt()
            // datalen is the largest frame size, and available is what a follow-up frame carries
            // after its three header bytes. total adds the two code bytes and a five-byte header
            // (0x2A, two count bytes, two length bytes) to the 30-byte payload, giving 37.
            val datalen = mtu - 3
            val available = mtu - 6
            val lengthheader = ConverterUtils.intToBytesBe(messageCount, 2)
            val total = prefix.size + payloadBytes.size + 5
            // With an mtu of 40 or more, datalen is at least 37, so everything fits in one 37-byte
            // frame: code, 0x2A, count, the payload length twice, then the payload from offset 7.
            if (datalen >= total) {
                val frame = ByteArray(total)
                frame[0] = prefix[0]
                frame[1] = prefix[1]
                frame[2] = 0x2A
                frame[3] = lengthheader[0]
                frame[4] = lengthheader[1]
                frame[5] = (payloadBytes.size and 0xFF).toByte()
                frame[6] = frame[5]
                payloadBytes.copyInto(frame, destinationOffset = 7, startIndex = 0, endIndex = payloadBytes.size)
                frames = arrayOf(frame)
            } else {
                // Split: the first frame carries the header and mtu - 10 payload bytes,
                // the following frames carry mtu - 6 bytes each, the last one the rest.
                val remainingAfterFirst = total - datalen
                // remainingAfterFirst = total - datalen = 40 - mtu, which equals the payload left
                // after the first frame's mtu - 10 bytes. With mtu 23: datalen 20, available 17,
                // remainingAfterFirst 17, middleCount 1, lastLen 0, lastIndex 1, so two 20-byte
                // frames carry 13 and 17 payload bytes.
                val middleCount = remainingAfterFirst / available
                val lastLen = remainingAfterFirst % available
                // When lastLen is zero, the last frame is a full datalen-sized one and no short
                // frame is added. Otherwise a frame of lastLen + 3 bytes follows. With mtu 30:
                // datalen 27, available 24, remainingAfterFirst 10, lastIndex 1, giving frames of
                // 27 and 13 bytes.
                val lastIndex = if (lastLen == 0) middleCount else middleCount + 1
                val outputs = Array(lastIndex + 1) { index ->
                    if (lastLen != 0 && index == lastIndex) ByteArray(lastLen + 3) else ByteArray(datalen)
                }
                if (lastIndex >= 0) {
                    var index = 0
                    var position = 0
                    while (true) {
                        if (index == 0) {
                            // The split relies on an mtu of at least 10. A smaller value makes
                            // firstLen negative, and an mtu of 6 or less already makes available
                            // zero or negative in the division above.
                            val firstLen = mtu - 10
                            outputs[index][0] = prefix[0]
                            outputs[index][1] = prefix[1]
                            outputs[index][2] = 0x2A
                            outputs[index][3] = lengthheader[0]
                            outputs[index][4] = lengthheader[1]
                            // Byte 5 holds the whole payload length, and byte 6 holds this frame's
                            // share, mtu - 10.
                            outputs[index][5] = payloadBytes.size.toByte()
                            outputs[index][6] = firstLen.toByte()
                            payloadBytes.copyInto(
                                outputs[index],
                                7, position, firstLen + position
                            )
                            position += firstLen
                        } else if (index == lastIndex) {
                            // The last frame takes whatever remains: restLen equals lastLen, or
                            // available when lastLen is zero. Its header is only the code and one
                            // length byte.
                            val restLen = payloadBytes.size - position
                            outputs[index][0] = prefix[0]
                            outputs[index][1] = prefix[1]
                            outputs[index][2] = restLen.toByte()
                            payloadBytes.copyInto(
                                outputs[index],
                                3, position, restLen + position
                            )
                            position += restLen
                        } else {
                            outputs[index][0] = prefix[0]
                            outputs[index][1] = prefix[1]
                            outputs[index][2] = available.toByte()
                            payloadBytes.copyInto(
                                outputs[index],
                                3, position, available + position
                            )
                            position += available
                        }
                        // The loop exits right after the last frame is filled, at which point
                        // position equals the payload size.
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                frames = outputs
            }
        }
        // Single or split, all frames go out through one sendCommands call, and sendData posts
        // 0239 replies as STATE.
        sendCommands(commandCharacteristic, frames, true, false, listener)
        return true
    }

    override fun setServerUrl(url: String, listener: OnTorremexCommandListener): Boolean {
        // ProtocolCodec.packStringCommand packs url under code 0233 using mtuSize, with 0x00 as
        // its last argument. sendData posts 0233 replies as STATE.
        val frames = ProtocolCodec.packStringCommand("0233", url, mtuSize, 0x00)
        sendCommands(commandCharacteristic, frames, true, false, listener)
        return true
    }

    override fun setColorCalibration(
        type: Short,
        targetTime: Float,
        overPressureAlarm: Float,
        stallProtection: Float,
        heatProtection: Float,
        sensitivityLevel: Float,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Only TORREMEX_0006 takes this command. Other types get false, and the listener is not
        // called.
        if (deviceType != DeviceType.TORREMEX_0006) {
            return false
        }
        // type and the five Float values go to buildModelFrames in this order, along with mtuSize.
        // All resulting frames go out in one sendCommands call.
        val frames = ProtocolCodec.buildModelFrames(
            type,
            targetTime,
            overPressureAlarm,
            stallProtection,
            heatProtection,
            sensitivityLevel,
            mtuSize
        )
        sendCommands(commandCharacteristic, frames, true, false, listener)
        return true
    }

    override fun downloadFirmware(
        url: String,
        downloadMode: Int,
        listener: OnTorremexCommandListener
    ): Boolean {
        // Returns false without calling the listener when isTorremexDevice is false.
        if (!secure) {
            return false
        }
        // buildChunks packs downloadMode and url using mtuSize, and the chunks go out in one
        // sendCommands call.
        val frames = ProtocolCodec.buildChunks(downloadMode, url, mtuSize)
        sendCommands(commandCharacteristic, frames, true, false, listener)
        return true
    }

    /**
     * The largest frame writeCommand accepts: an MtuSize value of 23 allows 20 bytes.
     */
    override fun getMaxPayloadLength(): Int = this.mtuSize.value - 3

    override fun nextSequence(): Int {
        // The mask keeps sequence numbers in 0..255, wrapping from 255 to 0. The AtomicInteger
        // keeps counting underneath; even at Int overflow the masked value moves from 255 to 0.
        return this.sequence.incrementAndGet() and 0xFF
    }

    override fun buildCommandFrame(
        type: Int,
        checksum: Boolean,
        ack: Boolean,
        emergency: Boolean,
        reply: Boolean,
        reserved: Int,
        body: ByteArray?
    ): ByteArray? {
        // Passes this device so the codec works with its DeviceProtocol members.
        return BlufiFrameCodec.buildFrame(this, type, checksum, ack, emergency, reply, reserved, body)

    }

    /**
     * Writes one frame to the DeviceProtocol write characteristic and waits for a Boolean on
     * commandQueue. Returns false for a null characteristic, empty data, data longer than
     * getMaxPayloadLength, a timeout, or a false outcome.
     */
    override fun writeCommand(data: ByteArray): Boolean {
        val characteristic = writeCharacteristic
        if (characteristic == null) {
            TorremexLog.e("Characteristic is null.")
            return false
        }
        if (data.isEmpty()) {
            TorremexLog.e("Command data is null.")
            return false
        }
        if (data.size > getMaxPayloadLength()) {
            TorremexLog.e("The instruction data length is larger than the support length.")
            return false
        }
        // Both queues are emptied before the write, so an outcome left over from an earlier write
        // cannot be taken as this write's result.
        commandQueue.clear()
        resultQueue.clear()
        characteristic!!.setValue(data)
        gatt.writeCharacteristic(characteristic)
        // A productId above 0 serves as the wait in milliseconds: 3000 waits up to three seconds,
        // and a timeout yields null and so false. Zero or negative waits with take until an
        // outcome arrives.
        val status: Boolean?
        if (productId > 0) {
            status = commandQueue.poll(
                productId.toLong(),
                TimeUnit.MILLISECONDS
            ) as Boolean?
        } else {
            status = commandQueue.take() as Boolean?
        }
        return status != null && status
    }

    fun writePacket(
        ack: Boolean,
        seq: Int,
        body: ByteArray?
    ): Boolean {
        // Delegates to BlufiFrameCodec.sendFrame with ack, seq and body. The other two flags are
        // fixed at false.
        return BlufiFrameCodec.sendFrame(this, false, ack, false, seq, body)
    }

    override fun addNotifyResult(data: NotifyResult<Any?>?) {
        // A null argument throws NullPointerException through !!. Otherwise the result is queued
        // on resultQueue, which writeCommand clears before each write.
        resultQueue.add(data!!)
    }

    override fun checkAck(command: Int): Boolean {
        return BlufiFrameCodec.checkAck(this, command)
    }

    /**
     * Synchronized on this device, so notifications are handled one at a time and the shared
     * PacketReader and FramedDataReader are never fed by two calls at once.
     */
    @Synchronized
    override fun sendData(uuid: UUID, data: ByteArray) {
        var c = data!!
         if (uuid!!.compareTo(BATTERY_CHARACTER_UUID) == 0) {
            // Reads the whole value as one big-endian integer, so a one-byte level of 0x55 gives
            // 85.
            val battery = ConverterUtils.bytesToIntBe(c)
            notifyChange(ChangeType.BATTERY, battery)
        } else if (uuid.compareTo(TORREMEX_READ_INFO_UUID) == 0) {
            // Only a non-null result whose first flag is false is handled. second is the command
            // code that selects the case, and third replaces c as the reply body. A null first or
            // third throws through !!.
            val result = parseResponse(c)
            if (result != null && !result.first!!) {
                c = result.third!!
                when (result.second) {
                    // status byte followed by one ASCII response byte
                    "0234", "0235", "0236", "0237" -> {
                        // Byte 0 becomes the numeric status, and bytesToAscii(c, 1, 2) supplies
                        // the response text placed in the JSON.
                        val status = ConverterUtils.bytesToIntLe(c, 0, 1)
                        val response = ConverterUtils.bytesToAscii(c, 1, 2)
                        postResult(
                            true,
                            ReceivedType.INFO,
                            "{\"status\":$status,\"response\":\"$response\"}"
                        )
                    }

                    "0303" -> {
                        var battery = 0
                        var error = 0
                        // A body shorter than four bytes still posts success, with battery and
                        // error left at 0. Bytes 1 and 2 are never read.
                        if (c.size >= 4) {
                            val v = ConverterUtils.bytesToIntLe(c, 0, 1)
                            battery = v
                            error = ConverterUtils.bytesToIntLe(c, 3, 4)
                        }
                        postResult(
                            true,
                            ReceivedType.INFO,
                            ProtocolCodec.buildStatus(battery, error)
                        )
                    }

                    "0316", "03A0" -> {
                        // Any non-zero first byte gives true: 0x02 posts {"status":true} and 0x00
                        // posts {"status":false}.
                        val v = ConverterUtils.bytesToIntLe(c, 0, 1)
                        postResult(
                            true,
                            ReceivedType.INFO,
                            "{\"status\":" + (v != 0) + "}"
                        )
                    }

                    "0314" -> {
                        val v = ConverterUtils.bytesToIntLe(c, 0, 1)
                        postResult(
                            true,
                            ReceivedType.INFO,
                            "{\"status\":$v}"
                        )
                        // The same value also goes out as a RUNNING_STATE change, so listeners on
                        // both paths see it.
                        notifyChange(ChangeType.RUNNING_STATE, v)
                    }

                    "0302" -> {
                        // Each chunk is fed to the shared PacketReader. Until feed reports a
                        // complete record, a failed result with an empty string is posted for each
                        // chunk.
                        var isSuccess = frame.feed(c)
                        var resultInfo: String = ""
                        if (isSuccess) {
                            val v = frame.mBuffer
                            val data = JSONObject()
                            // Fields are decoded only from a record of at least 34 bytes. A
                            // shorter complete record still posts protocol and mAddress, but with an
                            // empty data object.
                            if (v != null && v.size >= 34) {
                                // Every field is one byte except the two-byte big-endian values at
                                // offsets 14-15, 25-26, 27-28 and 29-30. Bytes 01 2C at 14-15, for
                                // example, give headUsedTimeLong 300. The year byte is offset by
                                // 2000.
                                val battery = ConverterUtils.bytesToIntBe(v, 0, 1)
                                val voice = ConverterUtils.bytesToIntBe(v, 1, 2)
                                val sensor = ConverterUtils.bytesToIntBe(v, 2, 3)
                                val auto = ConverterUtils.bytesToIntBe(v, 3, 4)
                                val automode = ConverterUtils.bytesToIntBe(v, 4, 5)
                                val modeNum = ConverterUtils.bytesToIntBe(v, 5, 6)
                                val busBrushing = ConverterUtils.bytesToIntBe(v, 6, 7)
                                val voiceMainSwitch = ConverterUtils.bytesToIntBe(v, 7, 8)
                                val voiceAcrossSwitch = ConverterUtils.bytesToIntBe(v, 8, 9)
                                val voicePressureSwitch = ConverterUtils.bytesToIntBe(v, 9, 10)
                                val remindFestival = ConverterUtils.bytesToIntBe(v, 10, 11)
                                val pNum = ConverterUtils.bytesToIntBe(v, 11, 12)
                                val brushMode = ConverterUtils.bytesToIntBe(v, 12, 13)
                                val schemeType = ConverterUtils.bytesToIntBe(v, 13, 14)
                                val headUsedTimeLong = ConverterUtils.bytesToIntBe(v, 14, 16)
                                val year = ConverterUtils.bytesToIntBe(v, 16, 17) + 2000
                                val month = ConverterUtils.bytesToIntBe(v, 17, 18)
                                val day = ConverterUtils.bytesToIntBe(v, 18, 19)
                                val hour = ConverterUtils.bytesToIntBe(v, 19, 20)
                                val minute = ConverterUtils.bytesToIntBe(v, 20, 21)
                                val second = ConverterUtils.bytesToIntBe(v, 21, 22)
                                val overPressure = ConverterUtils.bytesToIntBe(v, 22, 23)
                                val areaRemind = ConverterUtils.bytesToIntBe(v, 23, 24)
                                val timeZone = ConverterUtils.bytesToIntBe(v, 24, 25)
                                val headMaxTimeLong = ConverterUtils.bytesToIntBe(v, 25, 27)
                                val headUsedDays = ConverterUtils.bytesToIntBe(v, 27, 29)
                                val headUsedTimes = ConverterUtils.bytesToIntBe(v, 29, 31)
                                val deviceLanguage = ConverterUtils.bytesToIntBe(v, 31, 32)
                                ConverterUtils.bytesToIntBe(v, 32, 33)
                                ConverterUtils.bytesToIntBe(v, 33, 34)
                                // DateUtils maps the zone byte to an ID. TimeZone.getTimeZone
                                // falls back to GMT for an ID it does not recognize.
                                val timeZoneId = DateUtils.getTimeZoneString(timeZone)
                                val calendar =
                                    Calendar.getInstance(TimeZone.getTimeZone(timeZoneId))
                                // Calendar months are zero-based, hence month - 1. The fields are
                                // read back after set, so the default lenient Calendar can
                                // normalize out-of-range input, for example second 60 rolls into
                                // the next minute.
                                calendar.set(year, month - 1, day, hour, minute, second)
                                calendar.set(Calendar.MILLISECOND, 0)
                                val resolvedYear = calendar.get(Calendar.YEAR)
                                val resolvedMonth = calendar.get(Calendar.MONTH) + 1
                                val resolvedDay = calendar.get(Calendar.DAY_OF_MONTH)
                                val resolvedHour = calendar.get(Calendar.HOUR_OF_DAY)
                                val resolvedMinute = calendar.get(Calendar.MINUTE)
                                val resolvedSecond = calendar.get(Calendar.SECOND)
                                // Milliseconds since the epoch for the normalized wall-clock time
                                // in the resolved zone.
                                val timestamp = calendar.timeInMillis
                                // Locale.US keeps the formatted digits ASCII whatever the default
                                // locale is.
                                val dateText = ProtocolCodec.formatFields(
                                    arrayOf(resolvedYear, resolvedMonth, resolvedDay),
                                    3,
                                    Locale.US,
                                    "%04d-%02d-%02d"
                                )
                                val timeText = ProtocolCodec.formatFields(
                                    arrayOf(resolvedHour, resolvedMinute, resolvedSecond),
                                    3,
                                    Locale.US,
                                    "%02d:%02d:%02d"
                                )
                                // Several keys differ from the byte names: byte 1 feeds
                                // networkStatus, byte 2 feeds raiseWake, and byte 3 goes to
                                // autoOta as a raw number. brushMode is true for every byte value
                                // except 236. The other switch bytes become true when non-zero.
                                data.put("date", dateText)
                                    .put("time", timeText)
                                    .put("timeZone", timeZoneId)
                                    .put("timestamp", timestamp)
                                    .put("batteryLevel", battery)
                                    .put("networkStatus", voice != 0)
                                    .put("autoOta", auto)
                                    .put("busBrushing", busBrushing != 0)
                                    .put("voiceMainSwitch", voiceMainSwitch != 0)
                                    .put("voiceAcrossSwitch", voiceAcrossSwitch != 0)
                                    .put("voicePressureSwitch", voicePressureSwitch != 0)
                                    .put("areaRemind", areaRemind != 0)
                                    .put("remindFestival", remindFestival != 0)
                                    .put("schemeType", schemeType)
                                    .put("pNum", pNum)
                                    .put("autoMode", automode != 0)
                                    .put("modeNum", modeNum)
                                    .put("raiseWake", sensor != 0)
                                    .put("brushMode", brushMode != 236)
                                    .put("overPressure", overPressure != 0)
                                    .put("deviceLanguage", deviceLanguage)
                                    .put("headMaxTimeLong", headMaxTimeLong)
                                    .put("headUsedTimeLong", headUsedTimeLong)
                                    .put("headUsedDays", headUsedDays)
                                    .put("headUsedTimes", headUsedTimes)
                            }
                            // Built only for a complete record: deviceType supplies the protocol,
                            // then finishJson adds mAddress and the data object.
                            val protocol = StringBuilder("{\"protocol\":")
                            ProtocolCodec.appendProtocol(this.deviceType, protocol)
                             resultInfo = ProtocolCodec.finishJson(protocol, this.mAddress, data)
                         }
                        postResult(
                            isSuccess,
                            ReceivedType.INFO,
                            resultInfo
                        )
                    }

                    // acknowledged commands: the last two bytes carry the state as ASCII
                    "0201", "0202", "020D", "020F", "0211", "0212", "0213", "0216",
                    "0217", "0223", "0225", "0228", "0229", "0230", "0231", "0233",
                    "0238", "0239", "02A0", "0313", "0315", "03A1" -> {
                        val state = ConverterUtils.bytesToAscii(c, c.size - 2, 2)
                        // Posted as STATE rather than INFO, so every code in this list reaches
                        // listeners as a short string.
                        postResult(
                            true,
                            ReceivedType.STATE,
                            state
                        )
                    }

                    "023A" -> {
                        // 023A is the command code that uploadTheme sends. Its replies are posted as
                        // PROGRESS with the version from byte 0 and the progress from byte 1.
                        val newVersion = ConverterUtils.bytesToIntLe(c, 0, 1)
                        // Both fields are single bytes, so the Le and Be helpers read the same
                        // value here.
                        val progress = ConverterUtils.bytesToIntBe(c, 1, 2)
                        val messageInfo = MessageInfo(newVersion, progress)
                        postResult(
                            true,
                            ReceivedType.PROGRESS,
                            messageInfo
                        )
                    }

                    else -> {
                        // Any code without its own case is posted as INFO, with the whole body as
                        // a hex string of two digits per byte. A body of 0A FF, for example,
                        // yields four digits.
                        val hexString = ConverterUtils.bytesToHexString(c)
                        postResult(
                            true,
                            ReceivedType.INFO,
                            hexString
                        )
                    }
                }
            }
        } else if (uuid.compareTo(TORREMEX_RECEIVE_BRUSH_UUID) == 0) {
            // Every notification on this characteristic posts a result. Until a record completes,
            // that result is a failure with an empty string.
            var result: String = ""
            var isSuccess = (dataReader.readFrameWithSize9(c) == 11)
            if (isSuccess) {
                val bodySlice = dataReader.buffer
                // unitCount becomes the size field of the posted JSON.
                val size = dataReader.unitCount
                // TORREMEX_0006 records use their own decoder; every other device type uses
                // decodeBrushData.
                val data: String? = if (this.deviceType == DeviceType.TORREMEX_0006) {
                    ParseBrushDataUtils.requestBrushDateForY3XNew(this.secure, bodySlice)
                } else {
                    ParseBrushDataUtils.requestBrushDateForY3XNew(this.secure, bodySlice)
                }
                // The result has the form {"protocol":... followed by mAddress, "size":unitCount
                // and "data": the decoded string. A null decode result is appended as the text
                // null.
                val protocol = StringBuilder("{\"protocol\":")
                ProtocolCodec.appendProtocol(this.deviceType, protocol)
                ProtocolCodec.appendSize(protocol, this.mAddress, "\",\"size\":", size, ", \"data\":")
                result = protocol.append(data).append('}').toString()
                // The reader is set back to state 11 with no buffer, so the next notification
                // starts a new record.
                dataReader.state = 11
                dataReader.buffer = null
            }
            postResult(isSuccess, ReceivedType.INFO, result)
        } else if (uuid.compareTo(BleUuids.UUID_NOTIFICATION_CHARACTERISTIC) == 0) {
            // handleNotify takes over these DeviceProtocol frames, and this method posts nothing
            // for them.
            BlufiFrameCodec.handleNotify(this, c)
        }
    }

    /**
     * Created on first use and reused until clearNotifyData drops it; the next call after that
     * creates a fresh one.
     */
    override fun getNotifyData(): NotifyData {
        if (this.notifyData == null) {
            this.notifyData = NotifyData()
        }
        return this.notifyData as NotifyData
    }

    override fun clearNotifyData() {
        this.notifyData = null
    }
}
