package ble.command

import android.content.Context
import android.os.SystemClock
import com.jalrito.lib.R
import com.jalrito.lib.blufi.response.BlufiErrorResult
import com.jalrito.lib.blufi.response.BlufiScanResult
import com.jalrito.lib.blufi.response.BlufiStatusResponse
import com.jalrito.lib.blufi.response.BlufiVersionResponse
import com.jalrito.lib.callback.OnTorremexAbsListener
import com.jalrito.lib.callback.OnTorremexCloseWifiListener
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.callback.OnTorremexScanWifiListener
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.callback.OnTorremexWifiInfoListener
import com.jalrito.lib.log.TorremexLog
import exception.CommandException
import exception.CommandTimeoutException
import java.io.InterruptedIOException

/**
 * Each run calls onStart, then execute, then cleanup unless cancelled. It then pauses 300 ms and
 * always ends with onComplete.
 */
internal abstract class CommandTask(protected val address: String, protected val listener: OnTorremexAbsListener) : Runnable {
    protected abstract fun getContext(): Context
    protected abstract fun execute()
    protected abstract fun cleanup()
    /**
     * A BlufiErrorResult goes to onError and nothing else. Any other result goes to the first
     * listener type that matches.
     */
    protected fun handleResult(result: Any?) {
        TorremexLog.printJson(msg = result.toString(), headString = "Command BlufiResult: [$address]")
        if (result is BlufiErrorResult) {
            listener.onError(address, result.getErrorCode(), result.getMessage())
            return
        }
        try {
            // The order of these checks matters: a listener implementing several of these
            // interfaces gets only the first matching call.
            if (listener is OnTorremexScanWifiListener) {
                (listener as OnTorremexScanWifiListener).onEndScan(
                    address,
                    result as List<BlufiScanResult>
                )
            } else if (listener is OnTorremexCloseWifiListener) {
                (listener as OnTorremexCloseWifiListener).onSuccess(address)
            } else if (listener is OnTorremexWifiInfoListener) {
                (listener as OnTorremexWifiInfoListener).onConnectedInfo(
                    address,
                    result as BlufiStatusResponse
                )
            } else if (listener is OnTorremexWifiConnectionListener) {
                (listener as OnTorremexWifiConnectionListener).onConnectedInfo(
                    address,
                    result as BlufiStatusResponse
                )
            } else if (listener is OnTorremexDeviceVersionListener) {
                (listener as OnTorremexDeviceVersionListener).onResponseVersion(
                    address,
                    result as BlufiVersionResponse
                )
            } else if (listener is OnTorremexCommandListener) {
                (listener as OnTorremexCommandListener).onSucceed(address, result as String)
            }
        } catch (e: ClassCastException) {
            // A result of the wrong type for the listener is reported as error code 104.
            listener.onError(address, 104, "Return Data return exception.")
        }
    }

    /**
     * Only a Wi-Fi connection listener gets onSuccess; other listeners get just the log line.
     */
    protected fun notifySucceeded() {
        TorremexLog.i("Command succeed:[$address]")
        if (listener is OnTorremexWifiConnectionListener) {
            (listener as OnTorremexWifiConnectionListener).onSuccess(address)
        }
    }

    override fun run() {
        TorremexLog.i("Command start:[$address]")
        listener.onStart(address)
        var isCanceled = false
        try {
            execute()
        } catch (e: InterruptedIOException) {
            isCanceled = true
            TorremexLog.i("Command cancel:[$address]")
            listener.onError(address, 0, getContext().getString(R.string.command_info_0x54))
        } catch (e: InterruptedException) {
            isCanceled = true
            TorremexLog.i("Command cancel:[$address]")
            listener.onError(address, 0, getContext().getString(R.string.command_info_0x54))
        } catch (e: Exception) {
            TorremexLog.e("Command exception:" + e.message + " [" + address + "]")
            if (e is CommandException) {
                val ce = e
                listener.onError(address, ce.errorCode, e.message)
            } else if (e is CommandTimeoutException) {
                val cte = e
                listener.onTimeout(address, cte.errorCode, e.message)
            } else {
                listener.onError(address, -1, e.message ?: "")
            }
        }
        if (!isCanceled) {
            cleanup()
        }
        // Runs on every path, so onComplete always comes at least 300 ms after any onError or
        // onTimeout.
        SystemClock.sleep(300)
        TorremexLog.i("Command finish:[$address]")
        listener.onComplete(address)
    }
}
