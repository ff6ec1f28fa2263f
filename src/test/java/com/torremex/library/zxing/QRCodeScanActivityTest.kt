/*
 * Builds a camera frame whose luminance plane holds a QR code and hands it straight to the
 * scanner's cameraScan.analyze. It then drains the main looper so any result posted there is
 * handled. One test checks that an invite code finishes the activity with RESULT_OK and the code
 * as the InviteCode extra. The other checks that any other code leaves the scanner open, still
 * analysing and not busy.
 */
package com.torremex.library.zxing

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer

/** A family invite code seen by the camera closes the scanner with it; any other code keeps it scanning. */
@RunWith(RobolectricTestRunner::class)
class QRCodeScanActivityTest {

    /** A 640x480 camera frame whose luminance plane shows [text] as a QR code in the middle. */
    private class Frame(text: String) : ImageProxy {
        /**
         * Every byte starts at -1, which reads as 255 unsigned, and each set module of the 240 px
         * code becomes 0. The code starts at column 200 and row 120, which centres it because 200
         * + 240 + 200 = 640 and 120 + 240 + 120 = 480.
         */
        private val data = ByteArray(640 * 480) { -1 }.also {
            val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
            for (y in 0 until 240) for (x in 0 until 240) if (code[x, y]) it[(120 + y) * 640 + 200 + x] = 0
        }
        private val plane = object : ImageProxy.PlaneProxy {
            // A row stride of 640 and a pixel stride of 1 describe packed rows with no padding,
            // matching the index used to fill data.
            override fun getRowStride() = 640
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(data)
        }
        var closed = false
        override fun close() { closed = true }
        override fun getCropRect() = Rect(0, 0, 640, 480)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = 35
        override fun getHeight() = 480
        override fun getWidth() = 640
        override fun getPlanes() = arrayOf(plane)
        /**
         * Any read of the image info throws, so both tests pass only if the analysis never asks
         * for it.
         */
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage() = null
    }

    private fun scan(text: String): Pair<QRCodeScanActivity, Frame> {
        val activity = Robolectric.buildActivity(QRCodeScanActivity::class.java).setup().get()
        val frame = Frame(text)
        activity.cameraScan.analyze(frame)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to frame
    }

    @Test
    fun anInviteCodeClosesTheScannerWithIt() {
        val (activity, frame) = scan("brushapp:family-42")
        assertTrue(frame.closed)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("brushapp:family-42", shadowOf(activity).resultIntent.getStringExtra("InviteCode"))
    }

    @Test
    fun anotherCodeKeepsScanning() {
        val (activity, _) = scan("https://example.org/")
        assertFalse(activity.isFinishing)
        assertTrue(activity.cameraScan.analyzeEnabled)
        assertFalse(activity.cameraScan.isProcessing)
    }
}
