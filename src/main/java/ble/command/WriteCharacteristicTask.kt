/*
 * Writes an array of byte chunks to one characteristic in index order through the subclass's
 * writeChunk, and reports start, errors and completion to the listener. The first exception stops
 * the remaining chunks. After the loop, run polls one entry from the device's futureQueue unless
 * the task was cancelled, calls onComplete, clears device.enabled and pauses 100 ms. These steps
 * and the cancel message cast this to BrushCommandTask, so every subclass must be one.
 */
package ble.command

import android.bluetooth.BluetoothGattCharacteristic
import android.os.SystemClock
import app.device.BrushCommandTask
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexAbsListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexProgress2Listener
import com.jalrito.lib.log.TorremexLog
import exception.CommandException
import exception.CommandTimeoutException
import java.io.InterruptedIOException

internal abstract class WriteCharacteristicTask(
    protected val address: String,
    private val writeCharacteristic: BluetoothGattCharacteristic,
    private val values: Array<ByteArray>,
    private val writeWithResponse: Boolean,
    private val requireAck: Boolean,
    protected val listener: OnTorremexAbsListener
) : Runnable {
    /**
     * Used only for the duration in the finish log.
     */
    private var startTime: Long = 0

    /**
     * Called once per chunk with its index and the total count. The two flags are passed unchanged
     * on every call.
     */
    protected abstract fun writeChunk(
        characteristic: BluetoothGattCharacteristic,
        data: ByteArray,
        index: Int,
        count: Int,
        withResponse: Boolean,
        ack: Boolean
    )

    /**
     * Only OnTorremexProgress2Listener gets onProgress. Its third argument is count divided by
     * 100, so count 50 gives 0.5f.
     */
    protected fun reportProgress(index: Int, count: Int) {
        TorremexLog.i("Command Progress:[" + address + "] " + index + " (" + count + ')')
        if (this.listener is OnTorremexProgress2Listener) {
            (listener as OnTorremexProgress2Listener).onProgress(
                address,
                index,
                (count * 1.0f) / 100
            )
        }
    }

    /**
     * addr is passed as the success payload, while the address field is the first argument.
     */
    protected fun onWriteSucceeded(addr: String) {
        TorremexLog.printJson(msg = addr, headString = "Command succeed: [$address]")
        if (listener is OnTorremexCommandListener) {
            (listener as OnTorremexCommandListener).onSucceed(address, addr)
        }
    }

    override fun run() {
        val valuesArray = values
        TorremexLog.i("Command start:[$address]")
        startTime = System.currentTimeMillis()
        listener.onStart(address)
        var canceled = false
        try {
            // An empty array writes nothing but still runs the completion steps.
            for (i in valuesArray.indices) {
                val value = valuesArray[i]
                writeChunk(
                    writeCharacteristic,
                    value,
                    i,
                    valuesArray.size,
                    writeWithResponse,
                    requireAck
                )
            }
        } catch (e: InterruptedException) {
            // Both interrupt types count as a cancel. They report code 0 with a message from the
            // device's context.
            canceled = true
            TorremexLog.i("Command cancel:[$address]")
            listener.onError(address, 0, (this as BrushCommandTask).device.context
                .getString(R.string.command_info_0x54))
        } catch (e: InterruptedIOException) {
            canceled = true
            TorremexLog.i("Command cancel:[$address]")
            listener.onError(address, 0, (this as BrushCommandTask).device.context
                .getString(R.string.command_info_0x54))
        } catch (e: Exception) {
            // CommandException goes to onError with its errorCode, and CommandTimeoutException
            // goes to onTimeout. Any other exception gets code 0 and its message, or an empty
            // string if the message is null.
            TorremexLog.e("Command exception:" + e.message + " [" + address + "]")
            if (e is CommandException) {
                val ce = e
                listener.onError(address, ce.errorCode, ce.message)
            } else if (e is CommandTimeoutException) {
                val cte = e
                listener.onTimeout(address, cte.errorCode, cte.message)
            } else {
                listener.onError(address, 0, e.message ?: "")
            }
        }
        // One queued entry is removed after success or a non-cancel failure. A cancel leaves the
        // queue unchanged.
        if (!canceled && (this as BrushCommandTask).device.futureQueue.size > 0) {
            (this as BrushCommandTask).device.futureQueue.poll()
        }
        TorremexLog.i("Command finish:[" + address + "] " + (System.currentTimeMillis() - startTime) + "ms")
        // onComplete runs before device.enabled is cleared and before the 100 ms pause, so the
        // listener hears of completion while the device is still enabled.
        listener.onComplete(address)
        (this as BrushCommandTask).device.enabled = false
        SystemClock.sleep(100)
    }
}
