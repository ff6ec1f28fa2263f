/*
 * Loads a firmware file, appends the XOR of all its bytes as a checksum byte, and splits the
 * result into 480-byte blocks of chunks sized MTU minus 3. Example: MTU 23 gives chunkSize 20 and
 * 24 chunks per full block, and a 999-byte file becomes 1000 bytes in blocks of 480, 480 and 40,
 * so totalChunks is 24 + 24 + 2 = 50.
 */
package firmware

import com.jalrito.lib.device.MtuSize
import java.io.File
import java.io.FileInputStream
import kotlin.math.ceil

class FirmwareChunks(mtuSize: MtuSize, file: File) {
    val data: ByteArray
    val totalChunks: Int
    val blockSize: Int
    val chunkSize: Int = mtuSize.value - 3
    var blockCount: Int
    val blocks: Array<Array<ByteArray>>

    init {
        val fis = FileInputStream(file)
        val length = fis.available()
        data = ByteArray(length + 1)
        fis.read(data)
        // 末尾追加异或校验字节
        var xor: Byte = 0
        for (i in 0..<length) {
            xor = (xor.toInt() xor data[i].toInt()).toByte()
        }
        data[length] = xor
        blockSize = ceil(480.0 / chunkSize.toDouble()).toInt()
        blockCount = -1
        blockCount = ceil(data.size / 480.0).toInt()
        blocks = Array(blockCount) { Array(blockSize) { ByteArray(chunkSize) } }
        val dataLen = data.size
        var startPosition = 0
        var count = 0
        for (i in 0..<blockCount) {
            // 最后一个block只取剩余长度，整除时仍为完整的480
            val len2 = if (i + 1 == blockCount && dataLen % 480 != 0) {
                dataLen % 480
            } else {
                480
            }
            val blockChunkCount = ceil(len2 / chunkSize.toDouble()).toInt()
            // Rows are rebuilt with their exact chunk count, so the last block can hold fewer than
            // blockSize chunks.
            blocks[i] = Array(blockChunkCount) { ByteArray(chunkSize) }
            var m = 0
            var index = 0
            while (m < len2) {
                var size = chunkSize
                if (startPosition + size > data.size) {
                    size = data.size - startPosition
                } else if (m + size > len2) {
                    // Trims a chunk that would cross a block end: with chunkSize 182 the third
                    // chunk gets 480 % 182 = 116 bytes.
                    size = 480 % size
                }
                val endPosition = size + startPosition
                blocks[i][index] = data.copyOfRange(startPosition, endPosition)
                count++
                index++
                m += chunkSize
                startPosition = endPosition
            }
        }
        totalChunks = count
        fis.close()
    }
}
