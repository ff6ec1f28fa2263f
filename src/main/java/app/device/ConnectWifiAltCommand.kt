/*
 * Pushes Wi-Fi station credentials to a DeviceProtocol and then waits for the device's verdict.
 * execute runs on the CommandTask thread. It sends three frames built with the device's current
 * encrypted and checksum flags, then a bare confirm frame. It then drains resultQueue until it
 * gets a settled answer or a poll times out. cleanup runs apart from execute and drops at most one
 * pending entry from futureQueue.
 */
package app.device

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import com.jalrito.lib.R
import com.jalrito.lib.callback.OnTorremexWifiConnectionListener
import com.jalrito.lib.device.ReceivedType
import ble.command.CommandTask
import exception.CommandException
import exception.CommandTimeoutException
import blufi.DeviceProtocol
import java.util.concurrent.TimeUnit

/**
 * Sends Wi-Fi credentials to a DeviceConnection in four ordered writes: op mode, SSID, password,
 * confirm. Any write that reports false stops the sequence with its own code.
 */
internal class ConnectWifiAltCommand(
    listener: OnTorremexWifiConnectionListener,
    private val device: DeviceProtocol,
    private val isEncrypt: Boolean,
    private val ssid: String,
    private val password: String,
    customThreadName: String,
) : CommandTask(customThreadName, listener) {

    override fun getContext(): Context {
        return device.context
    }

    override fun cleanup() {
        // Removes at most the head entry, and only when the queue holds something.
        if (device.futureQueue.size > 0)
            device.futureQueue.poll()
    }

    override fun execute() {
        val dev = device
        try {
            // The op-mode byte comes from the shared DeviceProtocol.opMode, not from this
            // command's arguments; toByte keeps only the low 8 bits, so 0x101 would go out as
            // 0x01.
            val type = DeviceProtocol.opMode.toByte()
            // Only this first write passes true as the fourth argument; the SSID, password and
            // confirm writes all pass false.
            var flag = BlufiFrameCodec.sendFrame(
                dev,
                dev.encrypted,
                dev.checksum,
                true,
                8,
                byteArrayOf(type)
            )
            // -3001 marks only the op-mode write; the three later writes share -3002 and differ
            // only in their message text.
            if (!flag) throw CommandException(-3001, "set op mode error")
            // The SSID frame type depends on isEncrypt, 5 when true and 9 when false; the password
            // always uses 13 and the confirm 12.
            val encryptType = if (isEncrypt) 5 else 9
            // String.toByteArray encodes UTF-8, so an SSID of "Café" is sent as 5 bytes, not 4.
            flag = BlufiFrameCodec.sendFrame(
                dev,
                dev.encrypted,
                dev.checksum,
                false,
                encryptType,
                ssid.toByteArray()
            )
            if (!flag) throw CommandException(-3002, "post ssid error")
            // SystemClock.sleep pauses 10 ms and keeps sleeping through an interrupt, so it cannot
            // raise the InterruptedException caught at the end of execute.
            SystemClock.sleep(10L)
            flag = BlufiFrameCodec.sendFrame(
                dev,
                dev.encrypted,
                dev.checksum,
                false,
                13,
                password.toByteArray()
            )
            if (!flag) throw CommandException(-3002, "post pwd error")
            SystemClock.sleep(10L)
            // The confirm frame ignores dev.encrypted and dev.checksum, passing false for both
            // with no payload.
            flag = BlufiFrameCodec.sendFrame(
                dev,
                false,
                false,
                false,
                12,
                null
            )
            if (!flag) throw CommandException(-3002, "post comfirm error")
            // Success is reported as soon as all four writes are accepted, before any answer
            // arrives; an error or timeout from the loop below can still throw after it.
            notifySucceeded()
            // Stays true, keeping the loop polling, until a settled answer has been handled.
            var taskFinished = true
            do {
                // Each poll waits up to commandTimeout ms afresh, for example 5000 ms per entry,
                // so a stream of PROGRESS or state-false entries can keep the command waiting well
                // past one timeout.
                val temp = dev.resultQueue.poll(dev.commandTimeout.toLong(), TimeUnit.MILLISECONDS)
                val context = dev.context
                if (temp != null) {
                    val isSuccess = temp.state
                    // Entries whose state is false are dropped without effect and the loop polls
                    // again.
                    if (isSuccess) {
                        val type = temp.type
                        when (type) {
                            ReceivedType.ERROR -> {
                                // 82 is 0x52 written in decimal, the same number as the message
                                // resource's suffix.
                                throw CommandException(
                                    82,
                                    context.getString(R.string.command_info_0x52)
                                )
                            }

                            ReceivedType.INFO -> {
                                // INFO data must be a String, or the cast throws
                                // ClassCastException out of execute.
                                handleResult(temp.data as String)
                            }

                            ReceivedType.PROGRESS -> {
                            }

                            ReceivedType.STATE -> {
                                val result = temp.data as String
                                // Only the exact text "OK" is accepted; any other text, such as
                                // lower-case "ok", throws 78, which is 0x4E.
                                if (TextUtils.equals(result, "OK")) {
                                    handleResult(result)
                                } else {
                                    throw CommandException(
                                        78,
                                        context.getString(R.string.command_info_0x4e)
                                    )
                                }
                            }

                            ReceivedType.WIFI -> {
                                // WIFI data is passed on uncast, so any payload type reaches
                                // handleResult.
                                handleResult(temp.data)
                            }
                        }
                        // Any entry with state true ends the loop once it is handled, except
                        // PROGRESS.
                        if (type != ReceivedType.PROGRESS) taskFinished = false
                    }
                } else {
                    // A null poll means commandTimeout passed with no entry queued at all, which
                    // ends the command with -102.
                    throw CommandTimeoutException(
                        -102,
                        context.getString(R.string.command_info_0x51)
                    )
                }
            } while (taskFinished)
        } catch (e: InterruptedException) {
            // An interrupt from a write or from the blocking poll is rethrown as CommandException
            // -100, and the original exception is not kept.
            throw CommandException(-100, "thread interrupted exception")
        }
    }
}
