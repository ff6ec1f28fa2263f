/*
 * Asks a BleBrushDevice for its version with one BlufiFrameCodec frame, then blocks on the
 * device's result queue until a reply settles the task, throwing on write failure, timeout or
 * error replies.
 */
package app.device

import android.content.Context
import android.text.TextUtils
import ble.command.CommandTask
import exception.CommandException
import exception.CommandTimeoutException
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexDeviceVersionListener
import com.jalrito.lib.device.ReceivedType
import com.jalrito.lib.entity.NotifyResult
import com.jalrito.lib.log.TorremexLog
import java.util.concurrent.TimeUnit
import org.json.JSONException

/**
 * Same request-and-wait flow as WifiInfoCommand2; only the value passed to
 * BlufiFrameCodec.sendFrame and the log text differ.
 */
internal class VersionCommand(listener: OnTorremexDeviceVersionListener, private val device: BleBrushDevice, tag: String) : CommandTask(tag, listener) {

    @Throws(InterruptedException::class, CommandException::class, CommandTimeoutException::class, JSONException::class)
    override fun execute() {
        var ret = false
        try {
            // 28 is the value that sets this request apart from WifiInfoCommand2's 20; the other
            // arguments pass along the device's encryption and checksum settings.
            ret = BlufiFrameCodec.sendFrame(device, device.encrypted, device.checksum, false, 28, null)
        } catch (e: InterruptedException) {
            // An interrupt is only logged; ret stays false, so the check below reports it as a
            // write failure.
            TorremexLog.e("post requestDeviceVersion interrupted")
        }
        if (!ret) throw CommandException(-1002, "write data failed")
        while (true) {
            // Each wait lasts device.productId milliseconds, and the limit starts over on every
            // pass of the loop.
            val notifyResult = device.resultQueue.poll(device.productId.toLong(), TimeUnit.MILLISECONDS) as NotifyResult?
            val context = device.context
            if (notifyResult == null) {
                throw CommandTimeoutException(-102, context.getString(R.string.command_info_0x51))
            } else if (notifyResult.state) {
                when (notifyResult.type) {
                    ReceivedType.INFO -> handleResult(notifyResult.data as String)
                    ReceivedType.STATE -> {
                        val state = notifyResult.data as String
                        // Only the exact text "OK" counts as success; any other state text becomes
                        // error 0x4e.
                        if (TextUtils.equals(state, "OK")) {
                            handleResult(state)
                        } else throw CommandException(0x4e, context.getString(R.string.command_info_0x4e))
                    }
                    ReceivedType.ERROR -> throw CommandException(0x52, context.getString(R.string.command_info_0x52))
                    // A PROGRESS result calls no handler but still reaches the break, which ends
                    // the task.
                    ReceivedType.PROGRESS -> {}
                    ReceivedType.WIFI -> handleResult(notifyResult.data)
                }
                break
            }
        }
    }

    override fun getContext(): Context {
        return device.context
    }

    override fun cleanup() {
        // Removes at most one entry from device.futureQueue and leaves an empty queue alone.
        if (device.futureQueue.size > 0) {
            device.futureQueue.poll()
        }
    }


}
