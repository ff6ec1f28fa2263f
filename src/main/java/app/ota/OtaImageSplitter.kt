/*
 * Reads an OTA file and cuts it into packets. It skips 12288 bytes, keeps the next 32 bytes as the
 * header, skips 8160 more bytes and treats the rest as the image. The image is split into segments
 * of five blocks. Each block is prefixed with a 4-byte little-endian header. packets[i][j] holds
 * packet j of segment i, and totalPackets counts every packet across all segments.
 */
package app.ota

import com.jalrito.lib.device.MtuSize
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.ceil

internal class OtaImageSplitter
/**
 * Loading OTA image.
 */
@Throws(IOException::class)
constructor(mtuSize: MtuSize, file: File) {
    val header = ByteArray(32)
    private val image: ByteArray
    private val segmentSize: Int
    val payloadSize: Int
    private val dataSize: Int
    val packets = ArrayList<Array<ByteArray?>>()
    val blocksPerSegment = 5
    private val headerSize = 4
    var segmentCount = -1
        private set

    /**
     * Gets Ota Image total packets.
     *
     * @return total packet count of ota image
     */
    val totalPackets: Int

    init {
        // Each write carries the MTU value minus 3 bytes. The 4-byte packet header then leaves
        // dataSize bytes of image per packet.
        payloadSize = mtuSize.value - 3
        dataSize = payloadSize - headerSize
        // Loading Image
        val input = BufferedInputStream(FileInputStream(file))
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024) // 1k buffer size
        var len: Int
        val skipSize = 12288L
        // If skipping or reading the header fails, the error is rethrown as a plain Exception with
        // a message, and the finally block still closes the stream.
        try {
        // Skipped the fields before the ota image header.
        try {
            input.skip(skipSize)
        } catch (e: IOException) {
            throw Exception("OTA Image broken, boot agent size is not correct.")
        }
        // Reads ota Image header
        try {
            input.read(header, 0, 32)
        } catch (e: IOException) {
            throw Exception("OTA Image broken, image header size is not correct.")
        }
        // Skipped the reserved fields before the ota image body.
        val skipSize2 = 8160L
        try {
            input.skip(skipSize2)
        } catch (e: IOException) {
            throw Exception("OTA Image broken, image header reserved  size is not correct.")
        }
        while (input.read(buffer).also { len = it } != -1) {
            output.write(buffer, 0, len)
        }
        } finally {
            input.close()
        }
        image = output.toByteArray()
        segmentSize = dataSize * blocksPerSegment
        // Example with an MTU value of 23: dataSize is 16 and segmentSize is 80. A 200-byte image
        // gives 3 segments. The last segment holds 40 bytes, sent as packets of 16, 16 and 8
        // bytes, so totalPackets is 13.
        segmentCount = ceil(image.size.toDouble() / segmentSize).toInt()
        // offset keeps running across segments, so the blocks are consecutive slices of the image.
        var offset = 0
        var count = 0
        for (i in 0 until segmentCount) {
            val chunkSize = if (i + 1 == segmentCount) image.size - i * segmentSize else segmentSize
            val packetCount = ceil(chunkSize.toDouble() / dataSize).toInt()
            packets.add(arrayOfNulls(packetCount))
            for (j in 0 until packetCount) {
                var blockSize = dataSize
                // The block that reaches the end of the image is cut down to the bytes that
                // remain.
                if (offset + blockSize > image.size) {
                    blockSize = image.size - offset
                } else if ((j + 1) * blockSize > chunkSize) {
                    blockSize = segmentSize % blockSize
                }
                val block = ByteArray(blockSize)
                System.arraycopy(image, offset, block, 0, blockSize)
                // Each packet is the short 0x0102, then the block length as a short, both
                // little-endian, then the block bytes.
                packets[i][j] = ByteBuffer.allocate(headerSize + blockSize)
                    .order(ByteOrder.LITTLE_ENDIAN).putShort(0x0102.toShort())
                    .putShort(blockSize.toShort())
                    .put(block)
                    .array()
                offset += blockSize
                count++
            }
        }
        totalPackets = count
    }
}
