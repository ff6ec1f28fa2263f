/*
 * Reassembles a payload sent in pieces: a header packet sets the expected length and state, and
 * later packets are copied in order into buffer; feed returns the state after each call.
 */
package app.transfer

import android.text.TextUtils
import com.jalrito.lib.log.TorremexLog
import com.jalrito.lib.utils.ConverterUtils

// 装配状态：传输中 / 完成 / 出错
private const val STATE_TRANSFER = 10
private const val STATE_FINISH = 11
private const val STATE_ERROR = 12

/**
 * 分包数据装配
 */
class ChunkAssembler {
    @JvmField var buffer: ByteArray?=null
    @JvmField var totalLength=0
    @JvmField var pieceSize=0
    @JvmField var position=0
    @JvmField var state= STATE_FINISH
    @Synchronized
    fun feed(first: Boolean, value: ByteArray): Int {
        if (first) {
            pieceSize=ConverterUtils.bytesToIntBe(value,2,3)
            // Expected length is the header's piece count times pieceSize; for example 3 pieces of
            // 20 bytes give 60, and a count of 0 finishes at once.
            totalLength=ConverterUtils.bytesToIntBe(value,0,2)*pieceSize
            val code=ConverterUtils.bytesToAscii(value,3,2).uppercase()
            if (TextUtils.equals(code,"OK")){
                state=STATE_TRANSFER
                buffer= ByteArray(totalLength)
                position=0
                if (totalLength==0){
                    state=STATE_FINISH
                }
            }else{
                state=STATE_ERROR
            }
        } else {
            if (state==STATE_TRANSFER){
                // A chunk that reaches or passes the end is cut to the room left; for example
                // total 60, position 50 and a 20-byte chunk copy 10 bytes and finish.
                if (totalLength<=position+value.size){
                    state=STATE_FINISH
                    for (i in 0 until (totalLength-position)){
                        buffer!![position+i]=value[i]
                    }
                    position=position+(totalLength-position)
                }else{
                    for (i in value.indices){
                        buffer!![position+i]=value[i]
                    }
                    position=position+value.size
                }
            }else{
                // Data outside a transfer, including after FINISH, sets ERROR without copying.
                state=STATE_ERROR
            }
        }
        TorremexLog.i("AcmeW1——change","----${position}/${totalLength}----")
        return state
    }
}
