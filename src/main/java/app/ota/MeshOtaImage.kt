package app.ota

import com.jalrito.lib.device.MtuSize
import com.jalrito.lib.ota.bxrawimage.Crc32
import java.io.File

/**
 * The mesh OTA image that MeshOtaTransfer sends: the file's bytes [bytes] and their CRC-32 [crc];
 * [segmentDataSize] is the image data one segment carries (the MTU less the 3-byte ATT header and
 * the segment index), [segmentSize] a whole segment. MeshOtaTransfer sets the block size
 * [blockSize] (the whole image until the device gives its segment count), the block count
 * [blockCount], the segments a block [segmentsPerBlock], the segments made [segmentCount] and the
 * segments themselves [segments].
 */
class MeshOtaImage(mtu: MtuSize, file: File) {
    @JvmField val bytes: ByteArray = file.readBytes()
    @JvmField val crc: Int = Crc32().crc32_calc(4294967295L, bytes, bytes.size).toInt()
    @JvmField val segmentDataSize: Int = mtu.value - 3 - 1
    @JvmField val segmentSize: Int = segmentDataSize + 1
    @JvmField var blockSize: Int = bytes.size
    @JvmField var blockCount = 0
    @JvmField var segmentsPerBlock = 0
    @JvmField var segmentCount = 0
    @JvmField var segments: Any? = null
}
