/*
 * Negotiates a session key with the device, or sends one bare frame, depending on cmd. In the key
 * path the steps must run in order. postNegotiateSecurity yields the local key agreement. Then the
 * device's public key is taken from resultQueue3 and the shared secret is hashed into sessionKey.
 * postSetSecurity is sent last. Only that last step rewrites the device's encrypted and checksum
 * flags, so an earlier failure leaves them as they were. getContext and cleanup choose the same
 * cast from cmd as execute does.
 */
package app.device

import android.content.Context
import device.BleBrushDevice as BleWifiDevice
import com.jalrito.lib.callback.OnTorremexAbsListener
import com.jalrito.lib.log.TorremexLog
import ble.command.CommandTask
import exception.CommandException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * When cmd is 0, this sends a single write of type 16 to a device.BleBrushDevice. Any other cmd runs a key
 * exchange on a DeviceConnection. device must match cmd, or the casts throw ClassCastException.
 */
internal class DisconnectWifiCommand(
    listener: OnTorremexAbsListener,
    private val device: GattCommandDevice,
    customThreadName: String,
    private val cmd: Int,
) : CommandTask(customThreadName, listener) {

    override fun getContext(): Context {
        return when (cmd) {
            0 -> (device as BleWifiDevice).context
            else -> (device as DeviceConnection).context
        }
    }

    override fun execute() {
        when (cmd) {
            0 -> {
                val dev = device as BleWifiDevice
                // Starts false so that an interrupted write is logged and then fails with -1002,
                // like a refused write.
                var result: Boolean? = false
                try {
                    result = BlufiFrameCodec.sendFrame(dev, false, false, false, 16, null)
                } catch (e: InterruptedException) {
                    TorremexLog.e("post disconnectWifi interrupted")
                }
                if (!result!!) {
                    throw CommandException(-1002, "write data failed")
                }
                // The result is the literal "OK"; nothing is read back from the device on this
                // path.
                handleResult("OK")
            }

            else -> {
                val dev = device as DeviceConnection
                // A null key agreement ends the command at once with -2000, before anything is
                // read from resultQueue3.
                val keyAgreement = BlufiFrameCodec.postNegotiateSecurity(dev)
                    ?: throw CommandException(
                        -2000,
                        "negotiateSecurity postNegotiateSecurity failed"
                    )
                val devicePublicKey: BigInteger = try {
                    // take waits with no timeout, so this blocks until a public key is queued or
                    // the thread is interrupted; a non-BigInteger entry throws ClassCastException,
                    // which is not caught here.
                    dev.resultQueue3.take() as BigInteger
                } catch (e: InterruptedException) {
                    throw CommandException(
                        -2001,
                        "Take device public key interrupted"
                    )
                }
                // bitLength is 0 only for the values 0 and -1, so just those two are refused; any
                // other value, even 2, passes.
                if (devicePublicKey.bitLength() == 0) {
                    throw CommandException(
                        -2001,
                        "devicePublicKey is error"
                    )
                }
                // The session key is the MD5 digest of the negotiated shared secret
                val info = try {
                    keyAgreement.computeSecret(devicePublicKey)
                    // A ClassCastException from this cast is caught by the outer handler and
                    // becomes -2002 "security is error".
                    val secaure = keyAgreement.secretKey as ByteArray?
                        ?: throw CommandException(
                            -2002,
                            "secretKey is error"
                        )
                    try {
                        // MD5 always yields 16 bytes, so a successful exchange stores a 16-byte
                        // session key whatever the secret's length; the algorithm name is looked
                        // up case-insensitively.
                        val md5 = MessageDigest.getInstance("md5")
                        md5.update(secaure)
                        md5.digest()
                    } catch (e: NoSuchAlgorithmException) {
                        // On either of these two failures info becomes null, and the code goes on
                        // to postSetSecurity with that null sessionKey.
                        e.printStackTrace()
                        null
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        null
                    }
                } catch (e: Exception) {
                    throw CommandException(
                        -2002,
                        "security is error"
                    )
                }

                // sessionKey is assigned before postSetSecurity is sent.
                dev.sessionKey = info
                var result = false
                try {
                    // An exception from postSetSecurity is printed and leaves result false, so it
                    // ends in the -2003 branch.
                    result = BlufiFrameCodec.postSetSecurity(dev)
                    TorremexLog.d("postNegotiateSecurity: SetSecurity $result")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!result) {
                    // Both flags are forced false before throwing, whatever they held before.
                    dev.encrypted = false
                    dev.checksum = false
                    throw CommandException(
                        -2003,
                        "set security is error"
                    )
                } else {
                    // Only a successful postSetSecurity turns both flags on.
                    dev.encrypted = true
                    dev.checksum = true
                }
                handleResult("OK")
            }
        }
    }

    /**
     * cmd 0 trims the BleBrushDevice queue and any other value trims the DeviceConnection queue,
     * each by at most one entry.
     */
    override fun cleanup() {
        when (cmd) {
            0 -> {
                val dev = device as BleWifiDevice
                if (dev.futureQueue.size > 0)
                    dev.futureQueue.poll()
            }

            else -> {
                val dev = device as DeviceConnection
                if (dev.futureQueue.size > 0)
                    dev.futureQueue.poll()
            }
        }
    }
}
