/*
 * Builds a byte packet from a comma-separated hex string and splits it into 20-byte chunks. The
 * first three bytes hold the header characters and byte 3 holds the command. Each content item
 * fills one byte from index 4 on, and byte 9 is then set to the option value.
 */
package app.packet

import android.text.TextUtils
import java.io.IOException
import kotlin.math.ceil

class ChunkedPacket(command: Int, option: Int, content: String) {

    val data: ByteArray
    val totalLength: Int
    val chunks: Array<ByteArray>
    var chunkCount = -1

    companion object {
        private const val HEAD = "*E#"
    }

    init {
        // Empty content, or content made only of commas, throws IOException before any bytes are
        // built.
        if (TextUtils.isEmpty(content)) {
            throw IOException("the conetnt is null")
        }

        val contexts = content.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (contexts.size == 0) {
            throw IOException("the conetnt is null")
        }

        totalLength = 4 + contexts.size

        data = ByteArray(totalLength)
        for (i in 4 until totalLength) {
            data[i] = contexts[i - 4].trim { it <= ' ' }.toInt(0x10).toByte()
        }
        data[0] = HEAD[0].code.toByte()
        data[1] = HEAD[1].code.toByte()
        data[2] = HEAD[2].code.toByte()
        data[3] = command.toByte()
        data[9] = option.toByte()

        // 按每包 20 字节拆分，最后一包取余下长度
        chunkCount = ceil((totalLength * 1.0f / 20).toDouble()).toInt()
        chunks = Array(chunkCount) { ByteArray(20) }
        var start = 0
        var end: Int
        for (i in 0 until chunkCount) {
            val len = if (i + 1 == chunkCount && totalLength % 20 != 0) totalLength % 20 else 20
            end = start + len
            chunks[i] = data.copyOfRange(start, end)
            start = end
        }
    }
}
