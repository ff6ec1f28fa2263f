/*
 * Establishes an encrypted session with one of three device classes, using the same exchange
 * repeated once per branch of cmd. Each branch first sends postNegotiateSecurity to get a local
 * key agreement and blocks on the device's key queue for its public key. It then hashes the
 * computed shared secret with MD5 into sessionKey and sends postSetSecurity. Finally it records
 * the outcome in the device's encrypted and checksum flags, which stay untouched if any step
 * before postSetSecurity throws. getContext, execute and cleanup branch on cmd the same way, so
 * one cmd value fixes the cast in all three.
 */
package app.device

import android.content.Context
import device.BleBrushDevice as BleWifiDevice
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.jalrito.lib.log.TorremexLog
import ble.command.CommandTask
import exception.CommandException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Runs a key exchange on one of three device types chosen by cmd: 0 is device.BleBrushDevice
 * (imported as BleWifiDevice), 1 is app.device.BleBrushDevice and any other value is
 * TorremexDevice2. device must match cmd, or the casts throw
 * ClassCastException.
 */
internal class NegotiateSecurityCommand(
    listener: OnTorremexCommandListener,
    private val device: GattCommandDevice,
    customThreadName: String,
    private val cmd: Int,
) : CommandTask(customThreadName, listener) {

    override fun getContext(): Context {
        return when (cmd) {
            0 -> (device as BleWifiDevice).context
            1 -> (device as BleBrushDevice).context
            else -> (device as  TorremexDevice2).context
        }
    }

    /**
     * Every branch ends in handleResult("OK") or throws, with codes in step order: -2000 no
     * agreement, -2001 key missing or zero-length, -2002 secret or hashing failure, -2003
     * set-security failure.
     */
    override fun execute() {
        when (cmd) {
            0 -> {
                val dev = device as BleWifiDevice
                // postNegotiateSecurity returns the agreement object or null; null stops here
                // before the key queue is touched.
                val keyAgreement = BlufiFrameCodec.postNegotiateSecurity(dev)
                    ?: throw CommandException(
                        -2000,
                        "negotiateSecurity postNegotiateSecurity failed"
                    )
                val devicePublicKey: BigInteger = try {
                    // take blocks with no time limit, and a null getKeyQueue() makes the !! throw
                    // NullPointerException, which the InterruptedException handler does not catch.
                    dev.getKeyQueue()!!.take() as BigInteger
                } catch (e: InterruptedException) {
                    throw CommandException(
                        -2001,
                        "Take device public key interrupted"
                    )
                }
                // BigInteger.bitLength() is 0 for exactly 0 and -1, so only those two keys are
                // refused here.
                if (devicePublicKey.bitLength() == 0) {
                    throw CommandException(
                        -2001,
                        "devicePublicKey is error"
                    )
                }
                // The session key is the MD5 digest of the negotiated shared secret
                val info = try {
                    keyAgreement.computeSecret(devicePublicKey)
                    // The outer catch turns any Exception raised in this block, such as a
                    // ClassCastException when secretKey is not a ByteArray, into -2002 "security
                    // is error".
                    val secaure = keyAgreement.secretKey as ByteArray?
                        ?: throw CommandException(
                            -2002,
                            "secretKey is error"
                        )
                    try {
                        // The digest length does not follow the secret, for example a 128-byte
                        // secret still gives a 16-byte key.
                        val md5 = MessageDigest.getInstance("md5")
                        md5.update(secaure)
                        md5.digest()
                    } catch (e: NoSuchAlgorithmException) {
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

                // sessionKey is written before postSetSecurity is sent, whatever that call then
                // returns.
                dev.sessionKey = info
                var result = false
                try {
                    // An exception from postSetSecurity is swallowed after printing and counts as
                    // false.
                    result = BlufiFrameCodec.postSetSecurity(dev)
                    TorremexLog.d("postNegotiateSecurity: SetSecurity $result")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!result) {
                    // Failure clears both flags even when an earlier negotiation on this device
                    // had set them.
                    dev.encrypted = false
                    dev.checksum = false
                    throw CommandException(
                        -2003,
                        "set security is error"
                    )
                } else {
                    // This is the only place in this branch that sets both flags to true.
                    dev.encrypted = true
                    dev.checksum = true
                }
                handleResult("OK")
            }

            1 -> {
                val dev = device as BleBrushDevice
                // The same failure codes apply in this branch, and a step that fails before
                // postSetSecurity leaves this device's flags unchanged.
                val keyAgreement = BlufiFrameCodec.postNegotiateSecurity(dev)
                    ?: throw CommandException(
                        -2000,
                        "negotiateSecurity postNegotiateSecurity failed"
                    )
                val devicePublicKey: BigInteger = try {
                    // Same exchange as cmd 0, on the app's own BleBrushDevice.
                    dev.getKeyQueue()!!.take() as BigInteger
                } catch (e: InterruptedException) {
                    throw CommandException(
                        -2001,
                        "Take device public key interrupted"
                    )
                }
                // As in cmd 0, only a key of 0 or -1 fails this check.
                if (devicePublicKey.bitLength() == 0) {
                    throw CommandException(
                        -2001,
                        "devicePublicKey is error"
                    )
                }
                val info = try {
                    // computeSecret runs before secretKey is read; if it throws, the outer catch
                    // reports -2002.
                    keyAgreement.computeSecret(devicePublicKey)
                    val secaure = keyAgreement.secretKey as ByteArray?
                        ?: throw CommandException(
                            -2002,
                            "secretKey is error"
                        )
                    try {
                        val md5 = MessageDigest.getInstance("md5")
                        md5.update(secaure)
                        md5.digest()
                    } catch (e: NoSuchAlgorithmException) {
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

                // A null info from the hashing step still overwrites any sessionKey this device
                // held.
                dev.sessionKey = info
                var result = false
                try {
                    result = BlufiFrameCodec.postSetSecurity(dev)
                    TorremexLog.d("postNegotiateSecurity: SetSecurity $result")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // result is false both when postSetSecurity returns false and when it throws.
                if (!result) {
                    dev.encrypted = false
                    dev.checksum = false
                    throw CommandException(
                        -2003,
                        "set security is error"
                    )
                } else {
                    dev.encrypted = true
                    dev.checksum = true
                }
                // The listener receives "OK" only after the flags are set to true.
                handleResult("OK")
            }

            else -> {
                // Any cmd other than 0 or 1, negative values included, lands here and is cast to
                // TorremexDevice2.
                val dev = device as TorremexDevice2
                val keyAgreement = BlufiFrameCodec.postNegotiateSecurity(dev)
                    ?: throw CommandException(
                        -2000,
                        "negotiateSecurity postNegotiateSecurity failed"
                    )
                val devicePublicKey: BigInteger = try {
                    // The public key is read from this device's own key queue, blocking until one
                    // is queued.
                    dev.getKeyQueue()!!.take() as BigInteger
                } catch (e: InterruptedException) {
                    throw CommandException(
                        -2001,
                        "Take device public key interrupted"
                    )
                }
                if (devicePublicKey.bitLength() == 0) {
                    throw CommandException(
                        -2001,
                        "devicePublicKey is error"
                    )
                }
                val info = try {
                    keyAgreement.computeSecret(devicePublicKey)
                    val secaure = keyAgreement.secretKey as ByteArray?
                        ?: throw CommandException(
                            -2002,
                            "secretKey is error"
                        )
                    try {
                        val md5 = MessageDigest.getInstance("md5")
                        md5.update(secaure)
                        md5.digest()
                    } catch (e: NoSuchAlgorithmException) {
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

                // The hash result or null is stored here before the device is told to switch
                // security on.
                dev.sessionKey = info
                var result = false
                try {
                    result = BlufiFrameCodec.postSetSecurity(dev)
                    TorremexLog.d("postNegotiateSecurity: SetSecurity $result")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A false result resets both flags on the TorremexDevice2 before the -2003
                // exception.
                if (!result) {
                    dev.encrypted = false
                    dev.checksum = false
                    throw CommandException(
                        -2003,
                        "set security is error"
                    )
                } else {
                    dev.encrypted = true
                    dev.checksum = true
                }
                // Same final result as the other branches, reached only after both flags are true.
                handleResult("OK")

            }
        }
    }

    /**
     * Uses the same cmd-to-type mapping as getContext; each branch removes at most the head of
     * that device's futureQueue.
     */
    override fun cleanup() {
        when (cmd) {
            0 -> {
                val dev = device as BleWifiDevice
                if (dev.futureQueue.size > 0)
                    dev.futureQueue.poll()
            }

            1 -> {
                val dev = device as BleBrushDevice
                if (dev.futureQueue.size > 0)
                    dev.futureQueue.poll()
            }

            else -> {
                val dev = device as TorremexDevice2
                if (dev.futureQueue.size > 0)
                    dev.futureQueue.poll()
            }
        }
    }
}
