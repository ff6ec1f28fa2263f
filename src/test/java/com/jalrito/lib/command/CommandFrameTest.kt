/*
 * Exercises the byte framing of the brush command sets without a Bluetooth link. Encoding calls
 * return the frames they would write. receivedMessage decodes a notification into an array of
 * event name and payload. receivedBrushData gathers a record spread over several packets under a
 * timer posted on the main looper. The shared 0001 command set reports failures into the errors
 * list, so the time-out test reads them there while the looper's clock is moved by hand.
 */
package com.jalrito.lib.command

import android.os.Handler
import android.os.Looper
import com.jalrito.lib.device.DeviceType
import com.jalrito.lib.device.MessageType
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import android.app.Application
import org.junit.Test
import org.json.JSONObject
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommandFrameTest {

    /**
     * Replies to commands are decoded from this info characteristic. The battery UUID is the
     * standard Battery Level characteristic.
     */
    private val readInfo = UUID.fromString("5f78df94-798c-46f5-990a-855b673fbb86")
    private val battery = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
    private val errors = ArrayList<String>()
    /**
     * The error callback records "mac error", so assertions compare whole strings.
     */
    private val command = Torremex0001Command(
        Handler(Looper.getMainLooper()), 1000, false, "AA:BB:CC:DD:EE:FF",
        DeviceType.TORREMEX_0001, { mac, error -> errors.add("$mac $error") }, false
    )

    /**
     * Moves the main looper's clock forward by ms and runs every task due in that span, which is
     * what fires the packet timer.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun encodesCommandFrames() {
        // command code, then the birthday as decimal pairs: tag, yyyy, MM, dd
        val userInfo = TorremexXCommand(Handler(Looper.getMainLooper()), 1000, false, "AA:BB:CC:DD:EE:FF",
            DeviceType.TORREMEX_0002, null, false).setUserInfo("1990-05-12", 1)
        // 1990-05-12 becomes 19, 90, 5, 12: the year is split into two decimal halves. The tag 1
        // from the second argument sits in front of it.
        assertArrayEquals(byteArrayOf(0x02, 0x11, 1, 19, 90, 5, 12), userInfo)
        // clock frame: 0201, yy MM dd HH mm ss, weekday, zone index
        val time = command.calibrationTime("2405061230000127")
        // Each two-digit pair of "2405061230000127" becomes one byte, giving 24, 05, 06, 12, 30,
        // 00, 01, 27 after the 0x02 0x01 prefix.
        assertArrayEquals(byteArrayOf(0x02, 0x01, 24, 5, 6, 12, 30, 0, 1, 27), time)
        // An empty time string still yields the full ten-byte frame, not a shorter one or an
        // exception.
        assertEquals(10, command.calibrationTime("").size)
        // LED animation: "*E#", mode, the hex values, and speed at offset 9; a short text is padded with zeros
        val led = TorremexK1Command(Handler(Looper.getMainLooper()), 1000, false, "AA:BB:CC:DD:EE:FF",
            DeviceType.TORREMEX_K1, null, false).setChildLedAnimation(2, 7, "01, 0a, ff")
        // "01, 0a, ff" is read as hex: 1, 10 and 0xFF, which is -1 as a signed byte. These follow
        // mode 2, zeros pad up to index 9, and speed 7 sits there. The result is an array holding
        // one frame.
        assertArrayEquals(arrayOf(byteArrayOf(0x2A, 0x45, 0x23, 2, 1, 10, -1, 0, 0, 7)), led)
    }

    @Test
    fun decodesNotifications() {
        // A reply that opens with 0x03 0x03 on the info characteristic decodes to the battery
        // event. The status 1 is taken from index 2 and the capacity 85 from index 5.
        val reply = command.receivedMessage(byteArrayOf(0x03, 0x03, 1, 0, 0, 85), readInfo, MessageType.DATA)
        assertEquals(listOf("battery", "{\"status\":1,\"capacity\":85}"), reply.toList())
        // A single byte on the battery level characteristic is reported as battery_change, with
        // the level as text.
        val level = command.receivedMessage(byteArrayOf(85), battery, MessageType.DATA)
        assertEquals(listOf("battery_change", "85"), level.toList())
        // The same bytes under MessageType.BRUSH are not decoded. The first element is the string
        // "null", not a Kotlin null.
        val wrongType = command.receivedMessage(byteArrayOf(0x03, 0x03, 1, 0, 0, 85), readInfo, MessageType.BRUSH)
        assertEquals("null", wrongType[0])
    }

    @Test
    fun incompleteRecordTimesOutUnlessMoreArrives() {
        // start packet announcing one 42-byte record, with 10 bytes of it
        val start = byteArrayOf(0x03, 0x07, '*'.code.toByte(), 'B'.code.toByte(), '#'.code.toByte(), 0, 1) + ByteArray(10)
        // Each packet of a record that is still open is answered with "OVO" as its first element.
        assertEquals("OVO", command.receivedBrushData(start)[0])
        // At 900 ms more data arrives. By 1800 ms no error has been reported, but by 2000 ms one
        // has. So the wait restarts with each packet: counted from the start packet alone, the
        // error would have fired before 1800.
        idle(900)
        assertEquals("OVO", command.receivedBrushData(ByteArray(10))[0])
        idle(900)
        assertEquals(emptyList<String>(), errors)
        idle(200)
        assertEquals(listOf("AA:BB:CC:DD:EE:FF The packet data is incomplete."), errors)
    }

    @Test
    fun deviceInfoRepliesGiveTheBrushClockAndValidJson() {
        // The SE Pro set reads the device-info reply as a clock value, and the One set reads the
        // older date layout.
        val sePro = TorremexSeProCommand(Handler(Looper.getMainLooper()), 1000, false, "AA:BB:CC:DD:EE:FF",
            DeviceType.TORREMEX_SE_PRO, null, false)
        // the brush counts its clock in seconds: 1700000000 is November 2023
        val info = JSONObject(sePro.parseDeviceInfoForDate(byteArrayOf(0x65, 0x53, 0xF1.toByte(), 0) + ByteArray(22)))
        // 0x65 0x53 0xF1 0x00 read big-endian is 1700000000 seconds. The JSON carries it
        // multiplied by 1000, as milliseconds.
        assertEquals(1700000000000L, info.getJSONObject("data").getLong("timestamp"))
        // A reply shorter than four bytes still gives valid JSON, with data as an empty string
        // instead of an object.
        assertEquals("", JSONObject(sePro.parseDeviceInfoForDate(ByteArray(3))).getString("data"))
        // the old layout sends the month counting from 1: 24, 5, 6 is 6 May 2024
        val one = TorremexOneCommand(Handler(Looper.getMainLooper()), 1000, false, "AA:BB:CC:DD:EE:FF",
            DeviceType.TORREMEX_ONE, "1.0", null, false)
        // The year byte 24 gets 2000 added, and the result is formatted as yyyy-MM-dd.
        val old = JSONObject(one.parseDeviceInfoOld(byteArrayOf(24, 5, 6, 12, 30, 0) + ByteArray(10)))
        assertEquals("2024-05-06", old.getJSONObject("data").getString("date"))
    }
}
