/*
 * Sends a firmware image over a control and a data characteristic of one GATT service. A start
 * command tells the device the segment size, CRC and image length, and the device replies with how
 * many segments fit in a block. The image is then cut into blocks of that many segments. Each
 * block is announced on the control characteristic, its segments are written to the data
 * characteristic one by one, and a read of the data characteristic returns a bitmap of the
 * segments received; the block repeats until every bit is set, and an end command closes the
 * transfer. startUpgrade runs this sequence on one thread and blocks on ackQueue and
 * ctrlStatusQueue, which the callback overrides fill as write results, control responses and reads
 * arrive, while totalSegments, blockBitmap and segmentsInBlock are shared between both sides.
 */
package app.ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import ble.BleDeviceManager
import com.jalrito.lib.R
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.ConverterUtils
import com.jalrito.lib.utils.FormatUtil
import exception.OtaException
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Each failure in startUpgrade ends in an OtaException whose code selects the message: 38 for
 * characteristic setup, 37 for the start command, and 44 for any block, segment or end step.
 */
class MeshOtaTransfer(context: Context, info: ConnectedDeviceInfo, callback: BleDeviceManager) :
    BaseOtaUpgrader(context, info, callback) {

    private val meshOtaServiceUuid = UUID.fromString("00002600-0000-1000-8000-00805F9B34FB")
    private val ctrlUuid = UUID.fromString("00007000-0000-1000-8000-00805F9B34FB")
    private val dataUuid = UUID.fromString("00007001-0000-1000-8000-00805F9B34FB")
    private val cccdUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    private var ctrlChar: BluetoothGattCharacteristic? = null
    private var dataChar: BluetoothGattCharacteristic? = null
    /**
     * Receives the GATT write status from onCharacteristicWrite (0 means success), a 0 for each
     * CCCD descriptor write, and the block result from onCharacteristicRead (0, or a negative
     * missing-segment code). startUpgrade clears it before each step so that a stale entry cannot
     * satisfy the next poll.
     */
    private val ackQueue = LinkedBlockingQueue<Int>()
    /**
     * Filled only from control-characteristic changes: 0 for an accepted start response, -1 for a
     * malformed one, -3 for a refused start, and -2 for a failed status report.
     */
    private val ctrlStatusQueue = LinkedBlockingQueue<Int>()

    /**
     * Fixed to true, so the start payload is always the 10-byte form with CRC and length, and the
     * 2-byte branch in startUpgrade is not taken.
     */
    private val extendedHeader = true

    /**
     * One flag per segment of a block. It is allocated with totalSegments entries when the start
     * response arrives, filled by onCharacteristicRead, and reset by startUpgrade before each
     * block.
     */
    private var blockBitmap: BooleanArray? = null

    /**
     * Segments per block as granted by the device: byte 2 of the start response times 8, e.g. 0x04
     * gives 32.
     */
    private var totalSegments = 0

    /**
     * First byte of every control packet; responses echo the type in byte 0, and typeStatus
     * appears only in responses.
     */
    private val typeStart = 0x01
    private val typeBlock = 0x02
    private val typeEnd = 0x03
    private val typeStatus = 0x05

    /**
     * segmentsInBlock is a field rather than a local because onCharacteristicRead needs it to know
     * how many bitmap bits belong to the current block.
     */
    private var blockIndex = 0
    private var segmentsInBlock = 0


    /**
     * Puts the type byte in front of the optional payload, e.g. typeBlock with [0x05, 0x00] gives
     * [0x02, 0x05, 0x00]. A null payload yields only the type byte, as used by the end command.
     */
    private fun buildCtrlPacket(type: Int, value: ByteArray?): ByteArray {
        TorremexLog.e("ctrlPktTX type:" + type)
        val data: ByteArray
        if (value != null) {
            data = ByteArray(1 + value.size)
            System.arraycopy(value, 0, data, 1, value.size)
        } else {
            data = ByteArray(1)
        }
        data[0] = type.toByte()
        return data
    }

    override fun disconnect(gatt: BluetoothGatt) {
    }

    @Throws(IOException::class, InterruptedException::class, OtaException::class)
    override fun startUpgrade(gatt: BluetoothGatt, file: File) {
        setConnectionPriority(gatt, true)

        // Reset queue.
        ackQueue.clear()

        // Both characteristics are looked up with notifications enabled. The data lookup runs only
        // if the control lookup succeeded, so -1 or -2 tells which one was missing.
        ctrlChar =
            findAndEnableCharacteristic(gatt, meshOtaServiceUuid, ctrlUuid, true)
        val initCode = if (ctrlChar == null) {
            -1
        } else {
            dataChar =
                findAndEnableCharacteristic(gatt, meshOtaServiceUuid, dataUuid, true)
            if (dataChar == null) {
                -2
            } else {
                // success
                0
            }
        }
        TorremexLog.d("Failed to initialize the BluetoothGattCharacteristic[$initCode]")
        // A missing characteristic fails at once. Otherwise the following poll waits for the 0
        // that onDescriptorWrite queues once a CCCD write completes, so a timeout also ends with
        // code 38.
        if (initCode < 0) {
            throw OtaException(
                38,
                context.getString(R.string.ota_message_0x26)
            )
        }
        // Await
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != 0) {
            throw OtaException(
                38,
                context.getString(R.string.ota_message_0x26)
            )
        }

        // Wraps the file: its bytes, segmentDataSize and crc feed the start command, and the block
        // layout fields are filled in below once the device has answered.
        val firmwareChunks = MeshOtaImage(mtuSize, file)

        // Reset queue.
        ackQueue.clear()
        // Both queues are cleared before the start command so that only its own results are read.
        ctrlStatusQueue.clear()

        var stream: ByteBuffer? = null
        val imageLength = firmwareChunks.bytes.size
        // Start payload, all little-endian: segmentDataSize in 2 bytes, CRC in 4 and image length
        // in 4. For example, size 244 and length 100000 give F4 00, the CRC bytes, then A0 86 01
        // 00; with the type byte the packet is 11 bytes.
        if (extendedHeader) {
            stream = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN)
            stream.put(
                byteArrayOf(
                    firmwareChunks.segmentDataSize.toByte(),
                    (firmwareChunks.segmentDataSize shr 8).toByte()
                )
            )
            stream.putInt(firmwareChunks.crc)
            stream.putInt(imageLength)
        } else {
            stream = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN)
            stream.put(
                byteArrayOf(
                    firmwareChunks.segmentDataSize.toByte(),
                    (firmwareChunks.segmentDataSize shr 8).toByte()
                )
            )
        }
        // send start cmd.
        val startPacket = buildCtrlPacket(
            typeStart,
            stream!!.array()
        )
        val packetsHexString = ConverterUtils.bytesToHexString(startPacket)
        TorremexLog.e("startOtaRequest: [$packetsHexString]")
        // The start packet needs two confirmations: the write status on ackQueue, then the
        // device's start response on ctrlStatusQueue, which also sets totalSegments and
        // blockBitmap.
        writeCharacteristic(gatt, ctrlChar!!, startPacket)
        // Await
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != 0) {
            throw OtaException(
                37,
                context.getString(R.string.ota_message_0x25)
            )
        }
        // A null poll is a timeout, and -1 or -3 mean the response was malformed or refused. The 0
        // is queued only when totalSegments is above 0, so the layout below never divides by a
        // zero block.
        val ctrlStatus = ctrlStatusQueue.poll(timeoutSeconds, TimeUnit.SECONDS)
        if (ctrlStatus == null || ctrlStatus != 0) {
            throw OtaException(
                37,
                context.getString(R.string.ota_message_0x25)
            )
        }
        // packet size
        val h = firmwareChunks.segmentDataSize

        // rest packet size
        val restSize =
            Math.ceil((((imageLength - 1) % (totalSegments * h) + 1).toDouble()) / h.toDouble()).toInt()

        // update segments size
        firmwareChunks.segmentsPerBlock = totalSegments
        // restSize and these fields describe the layout. With imageLength 1000, h 20 and
        // totalSegments 8, a block holds 160 bytes and blockCount is ceil(1000/160) = 7. The last
        // block keeps (999 % 160) + 1 = 40 bytes, so restSize is 2 segments.
        firmwareChunks.blockSize = firmwareChunks.segmentsPerBlock * h

        // Determines the total amount of blocks we have.
        firmwareChunks.blockCount =
            Math.ceil((imageLength.toDouble()) / firmwareChunks.blockSize.toDouble())
                .toInt()

        // Saves all chunks to send here
        firmwareChunks.segments = Array(firmwareChunks.blockCount) { Array(firmwareChunks.segmentsPerBlock) { ByteArray(firmwareChunks.segmentSize) } }
        // segmentCount is recounted while the segments are cut, so progress is measured against
        // the real number of packets.
        firmwareChunks.segmentCount = 0

        // Offset of the next packet in the image
        var offset = 0
        // Iterate through each block, and then chunks.
        run {
            // Cuts the image in order; offset runs across blocks, so each block starts where the
            // previous one ended.
            var blockCounter = 0
            run {
                while (blockCounter < firmwareChunks.blockCount) {
                    val blockSize: Int
                    // Only the last block may be short; its size is what remains of the image
                    // after the full blocks.
                    if (blockCounter + 1 == firmwareChunks.blockCount) {
                        // last block
                        blockSize = imageLength - blockCounter * firmwareChunks.blockSize
                    } else {
                        blockSize = firmwareChunks.blockSize
                    }
                    val blockSegmentsSize =
                        Math.ceil((blockSize.toDouble()) / h.toDouble()).toInt()
                    var chunkCounter = 0
                    while (chunkCounter < blockSegmentsSize) {
                        var readBlockSize: Int
                        // The first branch trims the image's final segment to the bytes left, e.g.
                        // with imageLength 990 and h 20 the segment at offset 980 reads 10 bytes.
                        if (offset + h > imageLength) {
                            // last packet in given image
                            readBlockSize = imageLength - offset
                        } else if (((chunkCounter + 1) * h) > blockSize) {
                            // last packet per block
                            readBlockSize = firmwareChunks.blockSize % h
                        } else {
                            readBlockSize = h
                        }

                        // Each segment is its one-byte index within the block followed by its
                        // data, so it is 1 + readBlockSize bytes long and replaces the
                        // preallocated array.
                        val buffer = ByteArray(1 + readBlockSize)
                        buffer[0] = chunkCounter.toByte()
                        System.arraycopy(
                            firmwareChunks.bytes,
                            offset,
                            buffer,
                            1,
                            readBlockSize
                        )
                        (firmwareChunks.segments as Array<Array<ByteArray>>?)!![blockCounter][chunkCounter] = buffer
                        offset += readBlockSize
                        chunkCounter++
                        firmwareChunks.segmentCount = firmwareChunks.segmentCount + 1
                    }
                    blockCounter++
                }
            }
        }
        // i counts the segments sent so far across all blocks and drives progress against
        // totalPackets.
        val totalPackets = firmwareChunks.segmentCount
        var i = 0
        blockIndex = 0
        // blockIndex advances only after the device's bitmap confirms the whole block; otherwise
        // the same block is sent again from its first segment.
        while (blockIndex < firmwareChunks.blockCount) {
            // Reset queue.
            ackQueue.clear()
            ctrlStatusQueue.clear()
            val blockBytes = byteArrayOf(
                blockIndex.toByte(),
                (blockIndex shr 8).toByte()
            )
            // Announces the block with its index as 2 little-endian bytes and waits for that write
            // to succeed before any segment is sent.
            val blockStartPacket = buildCtrlPacket(typeBlock, blockBytes)
            writeCharacteristic(gatt, ctrlChar!!, blockStartPacket!!)
            if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != 0) {
                throw OtaException(
                    44,
                    context.getString(R.string.ota_message_0x2c)
                )
            }
            // Every block but the last carries segmentsPerBlock segments; the last carries
            // restSize.
            if (blockIndex < firmwareChunks.blockCount - 1) {
                segmentsInBlock = firmwareChunks.segmentsPerBlock
            } else {
                segmentsInBlock = restSize
            }
            // Cleared so that bits left from the previous block or attempt do not count as
            // received.
            Arrays.fill(blockBitmap!!, false)
            var chunkIndex = 0
            while (chunkIndex < segmentsInBlock) {
                // Each segment waits for its own write status before the next one is written, so
                // only one data write is outstanding at a time.
                ackQueue.clear()
                i++
                writeCharacteristicNoResponse(
                    gatt,
                    dataChar!!,
                    (firmwareChunks.segments as Array<Array<ByteArray>>?)!![blockIndex][chunkIndex]
                )

                // Update the progress
                val currentProgress = FormatUtil.formatFloat(
                    i.toFloat() * 1f / totalPackets.toFloat(),
                    4
                )
                // onProgress fires only when the formatted fraction changes.
                if (currentProgress != progress) {
                    progress = currentProgress
                    onProgress(currentProgress)
                }

                // A timeout or a nonzero status aborts the whole upgrade with code 44 instead of
                // retrying the segment.
                val packetStatus = ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS)
                if (packetStatus == null || packetStatus != 0) {
                    throw OtaException(
                        44,
                        context.getString(R.string.ota_message_0x2c)
                    )
                }
                chunkIndex++;
            }
            ackQueue.clear();
            // Reading the data characteristic fetches the device's receive bitmap;
            // onCharacteristicRead turns the reply into 0 or a negative code on ackQueue.
            gatt.readCharacteristic(dataChar!!);
            val blockTransferStatus = ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS);
            // No answer within the timeout aborts the upgrade; a nonzero answer makes the block
            // repeat below.
            if (blockTransferStatus == null) {
                throw OtaException(
                    44,
                    context.getString(R.string.ota_message_0x2c)
                )
            }
            if (blockTransferStatus != 0) {
                TorremexLog.e(
                    "CurrentBlock:[$blockIndex] error.[$blockTransferStatus]"
                );
                // The block is sent again, so its segments count once in the progress.
                i -= segmentsInBlock
                // continue skips the increment, so the loop runs again with the same blockIndex.
                continue;
            }
            blockIndex++;
        }
        // send end cmd
        // Reset queue.
        ackQueue.clear()
        // The end command is the bare type byte, and only its write status is awaited.
        val endPacket = buildCtrlPacket(typeEnd, null)
        writeCharacteristic(gatt, ctrlChar!!, endPacket!!)
        // Await
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != 0) {
            throw OtaException(
                44,
                context.getString(R.string.ota_message_0x2c)
            )
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        // Only control-characteristic changes are handled, and each one pushes at most one entry
        // to ctrlStatusQueue.
        if (characteristic.uuid == ctrlUuid) {
            val descriptor = characteristic.getDescriptor(cccdUuid)
            TorremexLog.e(
                "received OTA start Resp: detectionValue[" + (if (descriptor != null) ConverterUtils.bytesToHexString(
                    descriptor.value
                ) else null) + "]"
            )
            // The control characteristic's CCCD must hold 2 bytes whose first byte is not 1, which
            // is the notifications-enabled value in the CCCD format. For example, 02 00
            // (indications) passes and 01 00 fails.
            if (descriptor == null || descriptor.value == null || descriptor.value.size != 2 || descriptor.value[0].toInt() == 1) {
                // error
                ctrlStatusQueue.add(-1)
            } else {
                val responseData = characteristic.value
                if (responseData == null || responseData.size < 2) {
                    // error
                    ctrlStatusQueue.add(-1)
                    return
                }
                // Responses are laid out as [type, status, ...], and byte 0 says which command is
                // being answered.
                val status = responseData[1]
                TorremexLog.e("ctrlPktIndicationRX status " + status)
                val target = responseData[0].toInt()
                if (target == typeStart) {
                    TorremexLog.e("received OTA start Resp")
                    if (responseData.size < 3) {
                        // error
                        ctrlStatusQueue.add(-1)
                        return
                    }
                    // Masking with 0xFF keeps bytes above 127 positive, e.g. 0x90 gives 144 * 8 =
                    // 1152 segments rather than a negative size.
                    totalSegments = (responseData[2].toInt() and 0xFF) * 8
                    TorremexLog.e("total segments size(): $totalSegments")
                    blockBitmap = BooleanArray(totalSegments)
                    // The bitmap is resized even when the start is refused; startUpgrade then
                    // fails on the -3.
                    if (status.toInt() == 0 && totalSegments > 0) {
                        ctrlStatusQueue.add(0)
                    } else {
                        ctrlStatusQueue.add(-3)
                    }
                } else if (target == typeStatus) {
                    // A status report of 1 pushes nothing, so only failures reach ctrlStatusQueue.
                    TorremexLog.e("OTA Status:" + if (status.toInt() == 1) "success" else "failed")
                    if (status.toInt() != 1) {
                        // error
                        ctrlStatusQueue.add(-2)
                    }
                }
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // Decodes the bitmap read back after each block: bit i % 8 of byte i / 8 marks segment i,
        // least significant bit first.
        if (characteristic.uuid == dataUuid) {
            var transferStatus = 0
            val responseData = characteristic.value
            val bitmap = blockBitmap
            // Rejects a reply with fewer bits than segments in the block, e.g. 10 segments need at
            // least 2 bytes. The resulting -1 makes startUpgrade repeat the block.
            if (responseData == null || bitmap == null || segmentsInBlock < 0
                || bitmap.size < segmentsInBlock
                || responseData.size.toLong() * 8 < segmentsInBlock.toLong()
            ) {
                ackQueue.add(-1)
                return
            }
            // transferStatus ends as -1 - i for the highest missing segment, and 0 means all
            // segments arrived. For example, 10 segments with reply FF 01 leave bit 9 clear,
            // giving -10.
            for (i in 0..segmentsInBlock - 1) {
                if ((responseData[(i / 8)].toInt() and (1 shl (i % 8))) != 0) {
                    bitmap[i] = true
                } else {
                    transferStatus = -1 - i
                    bitmap[i] = false
                }
            }
            ackQueue.add(transferStatus)
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        // Every write on any characteristic reports here, including the per-segment no-response
        // writes that startUpgrade waits on; 0 is GATT_SUCCESS.
        ackQueue.add(status)
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        // Any CCCD write counts as success whatever its status; startUpgrade waits for one such 0
        // after enabling the characteristics.
        if (descriptor.uuid == cccdUuid) {
            ackQueue.add(0)
        }
    }
}
