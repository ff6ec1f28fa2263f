/*
 * Runs a firmware upgrade through fixed characteristics of one GATT service. Notifications are
 * enabled on the status characteristic, memory-device and GPIO-map values are written, and then
 * the image from FirmwareChunks is sent block by block as patch-length and patch-data writes.
 * After every write, startUpgrade blocks on two queues: ackQueue carries write and descriptor
 * results from the callbacks, and statusQueue carries the status bytes the device notifies. A
 * block is accepted only when the device reports status 2 after its last chunk, and a final
 * memory-device write ends the transfer; disconnect sends another memory-device write. Any timeout
 * or refused step throws an OtaException.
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
import firmware.FirmwareChunks
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class SpotaTransfer(context: Context, info: ConnectedDeviceInfo, callback: BleDeviceManager) :
    BaseOtaUpgrader(context, info, callback) {

    private val spotaServiceUuid = UUID.fromString("0000fef5-0000-1000-8000-00805f9b34fb")

    // SPOTA Mem Dev
    private val memDevUuid = UUID.fromString("8082caa8-41a6-4021-91c6-56f9b954cc34")

    // SPOTA GPIO Map
    private val gpioMapUuid = UUID.fromString("724249f0-5eC3-4b5f-8804-42345af08651")

    // SPOTA Patch Len
    private val patchLenUuid = UUID.fromString("9d84b9a3-000c-49d8-9183-855b673fda31")

    // SPOTA Patch Data
    private val patchDataUuid = UUID.fromString("457871e8-d516-4ca1-9116-57d0b17b9cb2")

    // SPOTA Serv Status
    private val servStatusUuid = UUID.fromString("5f78df94-798c-46f5-990a-b3eb6a065c88")

    /**
     * These are set by startUpgrade. disconnect and the final write in startUpgrade dereference
     * memDevChar with !!, so they need startUpgrade to have found it.
     */
    private var memDevChar: BluetoothGattCharacteristic? = null
    private var gpioMapChar: BluetoothGattCharacteristic? = null
    private var patchLenChar: BluetoothGattCharacteristic? = null
    private var patchDataChar: BluetoothGattCharacteristic? = null
    /**
     * true for a successful write on one of the four written characteristics or a successful CCCD
     * write on the status characteristic, false for a failed write or any failed descriptor write.
     * A null poll result means a timeout.
     */
    private val ackQueue = LinkedBlockingQueue<Boolean>()

    /**
     * Status bytes the device notifies on the status characteristic, read as unsigned 8-bit
     * values.
     */
    private val statusQueue = LinkedBlockingQueue<Int>()

    override fun disconnect(gatt: BluetoothGatt) {
        // Reset queue
        ackQueue.clear()
        statusQueue.clear()
        // Waits only for some ack: a timeout throws code 33, but a false ack from a failed write
        // still returns normally.
        writeCharacteristic(
            gatt,
            memDevChar!!,
            ConverterUtils.intToBytesLe(-50331648)
        )
        // Await
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) == null) {
            throw OtaException(
                33,
                context.getString(R.string.ota_message_0x21)
            )
        }
    }

    @Throws(IOException::class, InterruptedException::class, OtaException::class)
    override fun startUpgrade(gatt: BluetoothGatt, file: File) {
        setConnectionPriority(gatt, true)

        // Reset queue.
        ackQueue.clear()

        // Only the status characteristic gets notifications enabled (true); the others are looked
        // up without them. Codes -1 to -5 tell which lookup failed first.
        val initCode = if (findAndEnableCharacteristic(
                gatt,
                spotaServiceUuid,
                servStatusUuid,
                true
            ) == null
        ) {
            -1
        } else {
            memDevChar =
                findAndEnableCharacteristic(gatt, spotaServiceUuid, memDevUuid, false)
            if (memDevChar == null) {
                -2
            } else {
                gpioMapChar =
                    findAndEnableCharacteristic(gatt, spotaServiceUuid, gpioMapUuid, false)
                if (gpioMapChar == null) {
                    -3
                } else {
                    patchLenChar =
                        findAndEnableCharacteristic(gatt, spotaServiceUuid, patchLenUuid, false)
                    if (patchLenChar == null) {
                        -4
                    } else {
                        patchDataChar =
                            findAndEnableCharacteristic(gatt, spotaServiceUuid, patchDataUuid, false)
                        if (patchDataChar == null) {
                            -5
                        } else {
                            // success
                            0
                        }
                    }
                }
            }
        }
        TorremexLog.d("Failed to initialize the BluetoothGattCharacteristic[$initCode]")
        // The poll after this waits for the true that onDescriptorWrite queues once the status
        // characteristic's CCCD write succeeds; a failure or timeout throws 38.
        if (initCode < 0) {
            throw OtaException(
                38,
                context.getString(R.string.ota_message_0x26)
            )
        }
        // Await
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != true) {
            throw OtaException(
                38,
                context.getString(R.string.ota_message_0x26)
            )
        }


        // Reset queue.
        ackQueue.clear()
        statusQueue.clear()

        // Write the memory device value and await its status.
        writeCharacteristic(
            gatt,
            memDevChar!!,
            ConverterUtils.intToBytesLe(318767104)
        )
        // The memory-device step needs both the write ack and a notified status of 16; anything
        // else, including a timeout, throws 37.
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != true) {
            throw OtaException(
                37,
                context.getString(R.string.ota_message_0x25)
            )
        }
        if (statusQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != 16) {
            throw OtaException(
                37,
                context.getString(R.string.ota_message_0x25)
            )
        }

        // Reset queue.
        ackQueue.clear()
        statusQueue.clear()

        writeCharacteristic(
            gatt,
            gpioMapChar!!,
            ConverterUtils.intToBytesLe(84280064)
        )
        // The GPIO-map write is only acknowledged; no device status is awaited.
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != true) {
            throw OtaException(
                36,
                context.getString(R.string.ota_message_0x24)
            )
        }

        // Block and chunk layout come from FirmwareChunks built with the negotiated MTU, and
        // progress counts chunks against its totalChunks.
        val firmwareChunks = FirmwareChunks(mtuSize, file)
        // Iterate through each block
        var chunkCounterTotal = 0f
        val totalChunks = firmwareChunks.totalChunks
        for (blockCounter in 0 until firmwareChunks.blockCount) {
            // partial is 480 before the first block, the image size modulo 480 before the last
            // block (e.g. 1000 bytes give 40), and 0 for middle blocks. With a single block the
            // first branch wins and 480 is used. A size that is a multiple of 480 gives 0 for the
            // last block.
            val partial: Int = if (blockCounter == 0) {
                480
            } else if (blockCounter == firmwareChunks.blockCount - 1) {
                if (firmwareChunks.data.size % 480 != 480) {
                    firmwareChunks.data.size % 480
                } else {
                    0
                }
            } else {
                0
            }

            // The patch length is written only when partial is above 0, so middle blocks send data
            // without a length write.
            if (partial > 0) {
                // Reset queue.
                ackQueue.clear()
                statusQueue.clear()
                // status on 2 bytes
                writeCharacteristic(
                    gatt,
                    patchLenChar!!,
                    ConverterUtils.intToBytesLe(partial, 2)
                )
                // Await
                if (ackQueue.poll(
                        timeoutSeconds,
                        TimeUnit.SECONDS
                    ) != true
                ) {
                    throw OtaException(
                        35,
                        context.getString(R.string.ota_message_0x23)
                    )
                }
            }

            val blocks = firmwareChunks.blocks[blockCounter]
            // Iterate chunks
            for (chunkCounter in blocks.indices) {
                val chunk = blocks[chunkCounter]
                // chunkCounterTotal counts chunks across all blocks, e.g. chunk 30 of 120 gives
                // 0.25; onProgress fires only when the formatted value changes.
                chunkCounterTotal += 1f
                // Update the progress
                var progress =
                    FormatUtil.formatFloat(chunkCounterTotal * 1f / totalChunks, 4)
                if (progress != this.progress) {
                    this.progress = progress
                    onProgress(progress)
                }
                TorremexLog.i(
                    "blockCounter:$blockCounter, chunkCounter:$chunkCounter, size:${chunk.size}"
                )
                // Reset queue.
                ackQueue.clear()
                // Both queues are cleared before each chunk, so a block-end status counts only if
                // it arrives after the block's last chunk has been written.
                statusQueue.clear()
                // Write and await the acknowledgement.
                writeCharacteristicNoResponse(gatt, patchDataChar!!, chunk)
                // A no-response write is also confirmed through onCharacteristicWrite; false or a
                // timeout throws 39.
                if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != true) {
                    throw OtaException(
                        39,
                        context.getString(R.string.ota_message_0x27)
                    )
                }
                // block finished
                if (chunkCounter == blocks.size - 1) {
                    // A status is read only after a block's last chunk: 2 accepts the block, a
                    // timeout throws 46, and any other value throws 39.
                    val status = statusQueue.poll(timeoutSeconds, TimeUnit.SECONDS)
                    if (status == null) {
                        throw OtaException(
                            46,
                            context.getString(R.string.ota_message_0x2e)
                        )
                    }
                    if (status != 2) {
                        throw OtaException(
                            39,
                            context.getString(R.string.ota_message_0x27)
                        )
                    }
                }
            }
        }

        // Connection priority returns to balanced before the closing write.
        gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)

        // Reset queue
        ackQueue.clear()
        statusQueue.clear()
        // The closing memory-device write needs only its ack; a failure or timeout throws 34.
        writeCharacteristic(
            gatt,
            memDevChar!!,
            ConverterUtils.intToBytesLe(-33554432)
        )
        // Await
        if (ackQueue.poll(timeoutSeconds, TimeUnit.SECONDS) != true) {
            throw OtaException(
                34,
                context.getString(R.string.ota_message_0x22)
            )
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        if (characteristic.uuid == servStatusUuid) {
            // Reads byte 0 as unsigned, so 0x10 becomes 16, the value awaited after the
            // memory-device write.
            val status = characteristic.getIntValue(
                BluetoothGattCharacteristic.FORMAT_UINT8,
                0
            )
            statusQueue.add(status)
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    ) {
        val uuid = characteristic.uuid
        // Only the four written characteristics report here, and a status of 0 (GATT_SUCCESS)
        // becomes true.
        if (uuid == memDevUuid
            || uuid == gpioMapUuid
            || uuid == patchLenUuid
            || uuid == patchDataUuid
        ) {
            // status = 0 means success.
            ackQueue.add(status == 0)
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        // A failed write of any descriptor pushes false, but a successful write counts only for
        // the status characteristic's descriptor.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            ackQueue.add(false)
        } else {
            if (descriptor.characteristic.uuid == servStatusUuid) {
                ackQueue.add(true)
            }
        }
    }
}
