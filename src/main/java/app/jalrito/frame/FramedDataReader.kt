/*
 * Rebuilds one payload that arrives split across several byte chunks, keeping progress in public
 * fields between calls. Each read method treats a chunk either as a header or as a continuation. A
 * header sets totalSize, allocates a fresh buffer and resets written. A continuation is appended
 * at written until totalSize bytes are held. state is also the return value: 10 while bytes are
 * still due, 11 once the buffer is full or the size is zero, 12 when a chunk can't be used. The
 * variants differ only in how a header is recognised and how totalSize is derived, and they all
 * share the same fields.
 */
package app.jalrito.frame

import android.text.TextUtils
import com.jalrito.lib.utils.ConverterUtils.bytesToAscii
import com.jalrito.lib.utils.ConverterUtils.bytesToHexString
import com.jalrito.lib.utils.ConverterUtils.bytesToIntBe

/**
 * A new reader starts in state 11 with no buffer, so a continuation chunk sent before any header
 * yields 12.
 */
class FramedDataReader {
    // 10: 接收中, 11: 接收完成, 12: 异常
    @JvmField
    var state = 11
    @JvmField
    var totalSize = 0
    @JvmField
    var buffer: ByteArray? = null
    /**
     * Bytes already copied into buffer, which is also the index where the next continuation chunk
     * lands; every accepted header resets it to 0.
     */
    @JvmField
    var written = 0
    /**
     * Written by acceptChunk, readFrameWithSize8 and readFrameWithSize7; the other read methods
     * leave the previous value in place.
     */
    @JvmField
    var unitSize: Int = 0
    @JvmField
    var unitCount: Int = 0

    /**
     * The caller, not the bytes, marks the first chunk. Its fields sit in its first five bytes,
     * and none of its bytes are copied into buffer, so the payload comes entirely from later
     * chunks.
     */
    @Synchronized
    fun acceptChunk(isFirstPacket: Boolean, chunk: ByteArray): Int {
        if (isFirstPacket) {
            if (chunk.size < 5) {
                state = 12
                return state
            }
            unitSize = bytesToIntBe(chunk, 2, 3)
            unitCount = bytesToIntBe(chunk, 0, 2)
            // For example, a count of 4 and a unit size of 16 give a 64-byte buffer.
            totalSize = unitCount * unitSize

            // Uppercased before the comparison, so "ok" or "Ok" is accepted as well.
            val ok =
                bytesToAscii(chunk, 3, 2).uppercase()
            if (TextUtils.equals(ok, "OK")) {
                state = 10
                buffer = ByteArray(totalSize)
                written = 0
                // A zero-length frame is complete immediately, so any later non-first chunk is
                // answered with 12.
                if (totalSize == 0) {
                    state = 11
                }
            } else {
                state = 12
            }
        } else { //非首包
            // Continuation chunks are accepted only while receiving; after completion or failure
            // they turn the state into 12.
            if (state == 10) {
                val totalSize = totalSize
                val written = written
                val chunkSize = chunk.size
                // If more room is left than the chunk holds, the frame stays open: with total 64,
                // written 40 and a 20-byte chunk, all 20 bytes are copied and written becomes 60.
                if (totalSize > written + chunkSize) {
                    for (i in 0 until chunkSize) {
                        buffer!![written + i] = chunk[i]
                    }
                    this.written += chunk.size
                } else {
                    // The chunk reaches or passes the end, so only the missing bytes are copied
                    // and any surplus is dropped; for example, total 64, written 60 and a 20-byte
                    // chunk copies 4 bytes.
                    state = 11
                    val actualRead = totalSize - written
                    for (i in 0 until actualRead) {
                        buffer!![written + i] = chunk[i]
                    }

                    this.written = totalSize - written + written
                }
            } else {
                state = 12
            }
        }
        return state
    }


    /**
     * A header chunk matches the "0307*B#" form built from its first bytes and carries a unit
     * count and a unit size. It may already hold payload from offset 8 on, which is copied at
     * once.
     */
    @Synchronized
    fun readFrameWithSize8(chunk: ByteArray): Int {
        // Chunks shorter than 8 bytes get an empty header string, so they are always handled as
        // continuations.
        val header = if (chunk.size >= 8) bytesToHexString(chunk,0,2)+ bytesToAscii(chunk,2,3) else ""
        if (TextUtils.equals("0307*B#",header)){
            //total size
            unitCount = bytesToIntBe(chunk, 5, 7)
            unitSize = bytesToIntBe(chunk, 7, 8)

            totalSize = unitCount * unitSize
            state = 10
            buffer = ByteArray(totalSize)
            written = 0
            if (totalSize > 0) {
                val available = chunk.size - 8
                // For example, count 3 and size 20 give 60 bytes; a 20-byte header chunk leaves 12
                // available, which are copied while state stays 10.
                if (totalSize <= available) {
                    state = 11
                    for (i in 0 until totalSize) {
                        buffer!![i] = chunk[i + 8]
                    }
                    this.written = totalSize
                } else {
                    for (i in 0 until available) {
                        buffer!![i] = chunk[i + 8]
                    }
                    this.written = available
                }
            } else {
                state = 11
            }
        }else{
            if (state == 10) {
                // Continuing that example, a 50-byte chunk meets 12 + 50 >= 60, so 48 bytes are
                // copied, the surplus is dropped and state becomes 11.
                if (totalSize <= this.written + chunk.size) {
                    state = 11
                    for(i in 0 until totalSize-written){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written = totalSize - written + written
                }else{
                    for(i in 0 until chunk.size){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written+=chunk.size
                }
            }else{
                state = 12
            }
        }
        return state
    }

    /**
     * Same flow as readFrameWithSize8, but the header is 9 bytes and its last field gives the byte
     * total directly. Payload therefore starts at offset 9, and unitSize is not touched.
     */
    @Synchronized
    fun readFrameWithSize9(chunk: ByteArray): Int {
        val header = if (chunk.size >= 9) bytesToHexString(chunk,0,2)+ bytesToAscii(chunk,2,3) else ""
        if (TextUtils.equals("0307*B#",header)){
            //total size
            unitCount = bytesToIntBe(chunk, 5, 7)
            totalSize = bytesToIntBe(chunk, 7, 9)
            state = 10
            buffer = ByteArray(totalSize)
            written = 0
            if (totalSize > 0) {
                val available = chunk.size - 9
                if (totalSize <= available) {
                    state = 11
                    for (i in 0 until totalSize) {
                        buffer!![i] = chunk[i + 9]
                    }
                    this.written = totalSize
                } else {
                    for (i in 0 until available) {
                        buffer!![i] = chunk[i + 9]
                    }
                    this.written = available
                }
            } else {
                state = 11
            }
        }else{
            if (state == 10) {
                if (totalSize <= this.written + chunk.size) {
                    state = 11
                    for(i in 0 until totalSize-written){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written = totalSize - written + written
                }else{
                    for(i in 0 until chunk.size){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written+=chunk.size
                }
            }else{
                state = 12
            }
        }
        return state
    }

    /**
     * Same flow with a 7-byte header holding only the unit count; each unit is taken as 40 bytes,
     * so a count of 3 gives a 120-byte frame.
     */
    @Synchronized
    fun readFrameWithSize7(chunk: ByteArray): Int {
        val header = if (chunk.size >= 7) bytesToHexString(chunk,0,2)+ bytesToAscii(chunk,2,3) else ""
        if (TextUtils.equals("0307*B#",header)){
            //total size
            unitCount = bytesToIntBe(chunk, 5, 7)
            unitSize = 40

            totalSize = unitCount * unitSize
            state = 10
            buffer = ByteArray(totalSize)
            written = 0
            if (totalSize > 0) {
                val available = chunk.size - 7
                if (totalSize <= available) {
                    state = 11
                    for (i in 0 until totalSize) {
                        buffer!![i] = chunk[i + 7]
                    }
                    this.written = totalSize
                } else {
                    for (i in 0 until available) {
                        buffer!![i] = chunk[i + 7]
                    }
                    this.written = available
                }
            } else {
                state = 11
            }
        }else{
            if (state == 10) {
                if (totalSize <= this.written + chunk.size) {
                    state = 11
                    for(i in 0 until totalSize-written){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written = totalSize - written + written
                }else{
                    for(i in 0 until chunk.size){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written+=chunk.size
                }
            }else{
                state = 12
            }
        }
        return state
    }

    /**
     * Same flow as readFrameWithSize7 with 42 bytes per unit, so a count of 2 gives 84 bytes;
     * unitSize keeps its previous value.
     */
    @Synchronized
    fun readFrameWith42Units(chunk: ByteArray): Int {
        val header = if (chunk.size >= 7) bytesToHexString(chunk,0,2)+ bytesToAscii(chunk,2,3) else ""
        if (TextUtils.equals("0307*B#",header)){
            //total size

            unitCount = bytesToIntBe(chunk, 5, 7)
            totalSize = 42 * unitCount
            state = 10
            buffer = ByteArray(totalSize)
            written = 0
            if (totalSize > 0) {
                val available = chunk.size - 7
                if (totalSize <= available) {
                    state = 11
                    for (i in 0 until totalSize) {
                        buffer!![i] = chunk[i + 7]
                    }
                    this.written = totalSize
                } else {
                    for (i in 0 until available) {
                        buffer!![i] = chunk[i + 7]
                    }
                    this.written = available
                }
            } else {
                state = 11
            }
        }else{
            if (state == 10) {
                if (totalSize <= this.written + chunk.size) {
                    state = 11
                    for(i in 0 until totalSize-written){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written = totalSize - written + written
                }else{
                    for(i in 0 until chunk.size){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written+=chunk.size
                }
            }else{
                state = 12
            }
        }
        return state
    }

    /**
     * Same flow for headers of the "0306*B#" form, whose 7-byte header holds the byte total
     * itself; unitCount and unitSize keep their previous values.
     */
    @Synchronized
    fun readFrameWith0306Header(chunk: ByteArray): Int {
        val header = if (chunk.size >= 7) bytesToHexString(chunk,0,2)+ bytesToAscii(chunk,2,3) else ""
        if (TextUtils.equals("0306*B#",header)){
            totalSize = bytesToIntBe(chunk, 5, 7)

            state = 10
            buffer = ByteArray(totalSize)
            written = 0
            if (totalSize > 0) {
                val available = chunk.size - 7
                if (totalSize <= available) {
                    state = 11
                    for (i in 0 until totalSize) {
                        buffer!![i] = chunk[i + 7]
                    }
                    this.written = totalSize
                } else {
                    for (i in 0 until available) {
                        buffer!![i] = chunk[i + 7]
                    }
                    this.written = available
                }
            } else {
                state = 11
            }
        }else{
            if (state == 10) {
                if (totalSize <= this.written + chunk.size) {
                    state = 11
                    for(i in 0 until totalSize-written){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written = totalSize - written + written
                }else{
                    for(i in 0 until chunk.size){
                        buffer!![written + i] = chunk[i]
                    }
                    this.written+=chunk.size
                }
            }else{
                state = 12
            }
        }
        return state
    }
}
