/*
 * Assembles one packet from one or more chunks. A chunk that passes the "#" check starts a packet
 * whose length, read from the header, counts the 2 header bytes. Later chunks are appended at
 * reserved until the packet is full, and feed returns true whenever state ends at 11.
 */
package app.jalrito.frame

import android.text.TextUtils
import com.jalrito.lib.utils.ConverterUtils.bytesToAscii
import com.jalrito.lib.utils.ConverterUtils.bytesToIntBe

class PacketReader {
    @JvmField
    var mLength = 0
    @JvmField
    var mBuffer: ByteArray? = null
    /**
     * Bytes of the current packet copied so far, and the offset where the next chunk is written.
     */
    @JvmField
    var reserved = 0

    // 10: 接收中, 11: 接收完成
    @JvmField
    var state = 11
    @JvmField
    var mUnitLength = 0
    @JvmField
    var mUnitCount = 0

    @Synchronized
    fun feed(buffer: ByteArray): Boolean {
        // 以 "#" 开头的首包，第二个字节为包长度（含两字节包头）
        if (buffer.size >= 2 && TextUtils.equals(bytesToAscii(buffer, 1), "#")) {
            state = 10
            val byteLen = bytesToIntBe(buffer, 1, 2)
            // For example, a length of 10 leaves 8 payload bytes, copied from offset 2 of the
            // chunk.
            mLength = byteLen - 2
            if (mLength > 0) {
                mBuffer = ByteArray(mLength)
                reserved = buffer.size - 2
                if (mLength <= reserved) {
                    state = 11
                    for (i in 0 until mLength) {
                        mBuffer!![i] = buffer[i + 2]
                    }
                } else {
                    for (i in 0 until reserved) {
                        mBuffer!![i] = buffer[i + 2]
                    }
                }
            } else {
                state = 11
            }
        } else if (state == 10) {
            if (mLength <= buffer.size + reserved) {
                state = 11
                val temp: Int = mLength - reserved
                for (i in 0 until temp) {
                    mBuffer!![reserved + i] = buffer[i]
                }
            } else {
                for (i in buffer.indices) {
                    mBuffer!![reserved + i] = buffer[i]
                }
                reserved += buffer.size
            }
        }
        // With no packet in progress, a non-header chunk changes nothing and still returns true,
        // since state stays 11.
        if (state == 11) {
            return true
        }
        return false
    }
}
