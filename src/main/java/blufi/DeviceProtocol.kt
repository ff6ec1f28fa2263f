package blufi

import android.content.Context
import com.jalrito.lib.entity.NotifyResult
import notifydata.NotifyData
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue

/**
 * A device reached through the Wi-Fi set-up (Blufi) channel. BlufiFrameCodec builds and parses
 * the frames; the device writes them and holds the state of the exchange.
 */
interface DeviceProtocol {
    val context: Context

    /** Frames are encrypted with [sessionKey] and carry a checksum once security is negotiated. */
    var encrypted: Boolean
    var checksum: Boolean
    var sessionKey: ByteArray?

    /** Milliseconds to wait for an acknowledgement or an answer. */
    val commandTimeout: Long

    /** Answers the device's replies are parsed into, and the commands still queued (the command device's own). */
    val resultQueue: LinkedBlockingQueue<NotifyResult<*>>
    val futureQueue: LinkedBlockingQueue<Future<*>>

    fun getNotifyData(): NotifyData?
    fun clearNotifyData()

    /** Sequences of the device's acknowledgements. */
    fun getAckQueue(): LinkedBlockingQueue<Any?>?

    /** Public keys that the device sends during security negotiation. */
    fun getKeyQueue(): LinkedBlockingQueue<Any?>?
    fun getLastData(): ByteArray?
    fun getMaxPayloadLength(): Int
    fun nextSequence(): Int
    fun buildCommandFrame(type: Int, encrypted: Boolean, wantResp: Boolean, ack: Boolean, hasPayload: Boolean, sequence: Int, payload: ByteArray?): ByteArray?
    fun checkAck(sequence: Int): Boolean
    fun addNotifyResult(result: NotifyResult<Any?>?)
    fun writeCommand(data: ByteArray): Boolean

    companion object {
        /** Operation mode set before a Wi-Fi connection: station. */
        const val opMode = 1
    }
}
