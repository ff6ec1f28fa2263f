package app.chat

import address.AddressParser
import address.AddressPickerListener
import androidx.camera.core.impl.l1_2
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import encoder.BufferDoneCallback
import encoder.InputSlot
import encoder.MediaEncoder
import futures.FutureHelper
import futures.ResultCallback
import http.HttpHeaders
import kotlinx.coroutines.f0_2
import logging.Logger
import recording.MoreOptionAdapter
import time.Timestamps
import java.util.concurrent.Executors

/**
 * The roles of the merged callback [ChatCallbacks] that run library internals the app doesn't
 * have: CameraX's recorder and encoder callbacks (kind 5 and the rest of onSuccess/onFailure),
 * AndroidPicker's address loader, and a library's header map (kind 2). Nothing in the app creates
 * ChatCallbacks for them. Moved here verbatim from ChatCallbacks.kt and kept out of the build
 * (build-excludes.txt).
 */
class ChatCallbacks_libs(@JvmField val kind: Int, @JvmField var target: Any?) : ResultCallback<Any?>, AddressPickerListener {

    constructor(kind: Int) : this(kind, if (kind == 2) HttpHeaders<String, String>() else null)

    override fun load(picker: AddressPicker?, parser: AddressParser) {
        // Each call creates a new single-thread executor, so parsing runs off the calling thread.
        Executors.newSingleThreadExecutor().execute(l1_2(this, parser, picker, 2))
    }

    override fun onFailure(throwable: Throwable) {
        when (kind) {
            5 -> {
                target as MoreOptionAdapter
                f0_2.t("In-progress recording shouldn't be null", false)
                throw NullPointerException()
            }

            else -> (target as MediaEncoder).notifyError(0, "Unable to acquire InputBuffer.", throwable)
        }
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {
                result as List<*>
                Logger.log("Recorder")
                (target as MoreOptionAdapter).state
                throw AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.")
            }

            else -> {
                val buffer = result as InputSlot
                val encoder = target as MediaEncoder
                // The slot is stamped, marked end of stream and then submitted, in that order.
                buffer.setTimestamp(Timestamps.now())
                buffer.markEndOfStream()
                buffer.submit()
                val future = buffer.resultFuture()
                val callback = BufferDoneCallback(this)
                // The completion callback runs on the encoder's executor, not the thread that
                // delivered this result.
                future.addListener(FutureHelper.CallbackRunnable(future, callback), encoder.executor)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 prints its header map; every other kind uses the default text.
            2 -> "HttpHeaders{mHeaders=" + (target as HttpHeaders<*, *>) + "}"
            else -> super.toString()
        }
    }
}
