/*
 * Drives a firmware upgrade by writing packets to the TX characteristic and blocking on two
 * queues: one is fed by write-complete callbacks, the other by RX notifications that match known
 * reply patterns. startUpgrade runs in a fixed order. It finds both characteristics and sends a
 * request. It then sends the program info, as one packet or as three smaller ones depending on the
 * splitter's payload size. Next it streams every segment from OtaImageSplitter and sends an end
 * packet. Each step clears both queues, writes, and then waits for a TX result and, where
 * required, an RX reply.
 */
package app.ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import upgrade.UpgradeCallback
import com.jalrito.lib.R
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.FormatUtil
import exception.OtaException
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

// Mesh OTA 升级：经 0xAAAA 服务的 TX(0xBBB0) 写入、RX(0xBBB1) 通知应答，分段下发固件。
class MeshOtaUpdater(
    context: Context,
    deviceInfo: ConnectedDeviceInfo,
    callback: UpgradeCallback
) : BaseOtaUpgrader(context, deviceInfo, callback) {

    val otaServiceUuid by lazy {
        UUID.fromString("0000AAAA-0000-1000-8000-00805F9B34FB")
    }

    val txCharacteristicUuid by lazy {
        UUID.fromString("0000BBB0-0000-1000-8000-00805F9B34FB")
    }

    val rxCharacteristicUuid by lazy {
        UUID.fromString("0000BBB1-0000-1000-8000-00805F9B34FB")
    }

    /**
     * Null until startUpgrade finds the TX characteristic; every later write dereferences it with
     * !!, so it must be assigned first.
     */
    var writeCharacteristic: BluetoothGattCharacteristic? = null
    /**
     * Filled by onCharacteristicWrite and drained by the blocking polls in startUpgrade; true
     * means the write finished with GATT_SUCCESS.
     */
    val txAckQueue: LinkedBlockingQueue<Boolean> = LinkedBlockingQueue()
    /**
     * Filled by onCharacteristicChanged, which only ever queues true, so an RX wait can fail only
     * by timing out.
     */
    val rxAckQueue: LinkedBlockingQueue<Boolean> = LinkedBlockingQueue()

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // Every completed TX write queues whether its status was success, so a TX wait fails on a
        // failed write or by timing out.
        if (characteristic.uuid.compareTo(txCharacteristicUuid) == 0) {
            txAckQueue.add(status == BluetoothGatt.GATT_SUCCESS)
        }
    }

    /**
     * Matches by substring anywhere in the hex text of the notification, so each of the four
     * patterns counts as a reply wherever it appears; any other notification is dropped and the
     * pending poll keeps waiting.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        @Suppress("DEPRECATION")
        if (characteristic.uuid.compareTo(rxCharacteristicUuid) == 0) {
            @Suppress("DEPRECATION")
            val bytes = characteristic.value
            val data: String = ConverterUtils.bytesToHexString(bytes)
            if (data.contains("011101")) { //应答写入数据的第一包
                rxAckQueue.add(true)
            } else if (data.contains("0211")) { //校验结果查询响应
                rxAckQueue.add(true)
            } else if (data.contains("031101")) { //应答整个Status消息
                rxAckQueue.add(true)
            } else if (data.contains("001107")) { //应答Adv消息块
                rxAckQueue.add(true)
            }
        }
    }

    /**
     * Blocks the calling thread for up to timeoutSeconds per wait, so it must not run on the
     * thread that delivers the GATT callbacks, or no acknowledgement could ever arrive.
     */
    override fun startUpgrade(gatt: BluetoothGatt, file: File) {
        // 尝试设置优先连接
        setConnectionPriority(gatt, true)
        // 初始化BluetoothGattCharacteristic
        var result = 0
        writeCharacteristic =
            findAndEnableCharacteristic(gatt, otaServiceUuid, txCharacteristicUuid, false)
        // 初始化BluetoothGattCharacteristic
        if (writeCharacteristic == null) {
            // 0xFFFFFFFF.toInt() is -1. A missing TX gives -1, and a missing RX gives -2. RX is
            // looked up only when TX was found, and either negative value ends in exception code
            // 0x26.
            result = 0xFFFFFFFF.toInt()
        } else if (findAndEnableCharacteristic(gatt, otaServiceUuid, rxCharacteristicUuid, true) == null) {
            result = -2
        }
        val message: String =
            String.format(Locale.ENGLISH, "Failed to initialize the BluetoothGattCharacteristic[%d]", result)
        TorremexLog.d(message)
        if (result < 0) {
            throw OtaException(0x26, context.getString(R.string.ota_message_0x26))
        }
        // Drops any write results or notifications queued during setup, so the first poll sees
        // only the reply to the request below.
        txAckQueue.clear()
        rxAckQueue.clear()
        // 发送固件升级请求数据
        val rawHex = "00010000"
        var rawBytes: ByteArray = ConverterUtils.hexStringToBytes(rawHex)!!
        // The poll below returns null once timeoutSeconds pass with nothing queued; the elvis
        // branch then throws 0x27, the same code used when a write reports failure.
        writeCharacteristicNoResponse(gatt, writeCharacteristic!!, rawBytes)
        // 等待写入结果应答
        var status: Boolean = txAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
        if (!status) {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
        // 等待设备廣播應答结果
        status = rxAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
        if (!status) {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
        val splitter: OtaImageSplitter = OtaImageSplitter(mtuSize, file)
        // 单包中的数据长度
        var segmentSize = splitter.payloadSize
        // 分片个数
        val nPackets = splitter.blocksPerSegment
        // 安全码
        val securityCode = splitter.header
        // 0x26 is 38 bytes: three 2-byte shorts plus the 32 security-code bytes that the
        // half-packet path copies as two 16-byte halves. For example, a payloadSize of 20 takes
        // the three-write path, and 38 or more sends everything in one write.
        if (segmentSize < 0x26) {
            // 单包放不下整条程序信息包时，拆成半包下发。
            ////////////// 半包下发程序信息
            // 半包数量
            val nHalfPackets = 3
            // Two 18-byte packets (2 prefix bytes plus 16 security bytes each) then a 6-byte
            // packet with the three shorts; the placeholder arrays are replaced before anything is
            // sent.
            val setup: Array<ByteArray?> = arrayOfNulls<ByteArray>(nHalfPackets)
            for (i in 0 until nHalfPackets - 1) {
                setup[i] = ByteArray(18)
            }
            setup[nHalfPackets - 1] = ByteArray(6)
            setup[nHalfPackets - 1] = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(0x0101.toShort()) //升级方式
                .putShort(0x0002.toShort()) //包长度 ==2
                .putShort(nPackets.toShort()) //分包序号
                .array()

            // 复制安全码
            val half = ByteArray(16)
            // 第一个安全码
            System.arraycopy(securityCode, 0, half, 0, half.size)
            setup[0] = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN)
                .put(ConverterUtils.hexStringToBytes("F353"))
                .put(half)
                .array()

            // 第二个安全码
            System.arraycopy(securityCode, half.size, half, 0, half.size)
            // Reusing half for the second 16 bytes leaves setup[0] as it was, because put copied
            // the first half into its own buffer.
            setup[1] = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN)
                .put(ConverterUtils.hexStringToBytes("F354"))
                .put(half)
                .array()

            // 发送固件程序信息(页数、安全码)
            for (i in setup.indices) {
                // Each half packet needs its TX result, but an RX reply is awaited only after the
                // last of the three.
                txAckQueue.clear()
                rxAckQueue.clear()
                writeCharacteristicNoResponse(gatt, writeCharacteristic!!, setup.get(i)!!)
                status = txAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
                    throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                }
                if (!status) {
                    throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                }
                if (i == setup.size - 1) { //最后一个包
                    status = rxAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
                        throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                    }
                    if (!status) {
                        throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                    }
                }
            }
        } else {
            /* 一个包下发程序信息 */
            val buffer: ByteArray = ByteBuffer.allocate(0x26).order(ByteOrder.LITTLE_ENDIAN)
                .putShort(0x0101.toShort()) //升级方式
                .putShort(0x0022.toShort()) //包长度 ==34
                .putShort(nPackets.toShort()) //分包序号
                .put(securityCode)
                .array()
            txAckQueue.clear()
            rxAckQueue.clear()
            writeCharacteristicNoResponse(gatt, writeCharacteristic!!, buffer)
            // 等待写入结果应答
            status = txAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
                throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
            }
            if (!status) {
                throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
            }
            // 等待保存的广播应答结果
            status = rxAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
                throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
            }
            if (!status) {
                throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
            }
        }
        // 逐块发送升级分片，并上报进度
        var packets = 0
        // packets counts across all segments, so progress covers the whole image; after packet 50
        // with totalPackets 200 the fraction is 0.25 before formatting.
        var i = 0
        while (i < splitter.segmentCount) {
            // Each entry of splitter.packets is one segment's packet array; every packet waits for
            // its TX result, and an RX reply is required only after a segment's last packet.
            val packetChunk= splitter.packets.get(i) as Array<ByteArray>
            for (j in packetChunk.indices) {
                txAckQueue.clear()
                rxAckQueue.clear()
                packets++
                writeCharacteristicNoResponse(gatt, writeCharacteristic!!, packetChunk.get(j))
                val newProgress = FormatUtil.formatFloat(packets * 1.0f / splitter.totalPackets, 4)
                // onProgress runs only when the formatted value changes, and it runs before this
                // packet's TX result arrives, so a packet counts toward progress as soon as it is
                // written.
                if (newProgress != progress) {
                    progress = newProgress
                    onProgress(newProgress)
                }
                status = txAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
                    throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                }
                if (!status) {
                    throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                }
                if (j == packetChunk.size - 1) { //最后一个包
                    status = rxAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
                        throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                    }
                    if (!status) {
                        throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
                    }
                }
            }
            i++
        }
        // 发送片结束包
        txAckQueue.clear()
        rxAckQueue.clear()
        // The end packet is 5 bytes: two little-endian shorts and one zero byte. startUpgrade
        // returns normally only after this packet gets both a TX result and an RX reply.
        rawBytes = ByteBuffer.allocate(0x5).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(0x0103.toShort()) //升级方式
            .putShort(0x0001.toShort()) //包长度 ==1
            .put(0.toByte()).array()
        writeCharacteristicNoResponse(gatt, writeCharacteristic!!, rawBytes)
        status = txAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
        if (!status) {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
        // 等待保存的广播应答结果
        status = rxAckQueue.poll(timeoutSeconds, TimeUnit.SECONDS) ?: return run {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
        if (!status) {
            throw OtaException(0x27, context.getString(R.string.ota_message_0x27))
        }
    }


    /**
     * Only calls gatt.disconnect. The queues and writeCharacteristic keep their values until the
     * next startUpgrade clears the queues and reassigns the characteristic.
     */
    override fun disconnect(gatt: BluetoothGatt) {
        gatt.disconnect()
    }
}
