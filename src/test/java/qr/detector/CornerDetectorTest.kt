/*
 * Checks CornerDetector on synthetic BitMatrix images. It must find the corners of a filled square
 * to within two pixels, in the order top-left, bottom-left, top-right, bottom-right. It must throw
 * NotFoundException for an 8-pixel image and for a square that reaches the border. It also checks
 * RectangleDetector's helpers: transitions counted along a line, points moved by expandPoint and
 * interpolatePoint, and the isInside test.
 */
package qr.detector

import com.google.zxing.NotFoundException
import com.google.zxing.ResultPoint
import com.google.zxing.common.BitMatrix
import detector.RectangleDetector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CornerDetectorTest {

    /**
     * setRegion takes left, top, width and height, so from 30 to 70 sets pixels 30 through 69 on
     * both axes.
     */
    private fun square(size: Int, from: Int, to: Int) = BitMatrix(size).apply { setRegion(from, from, to - from, to - from) }

    private fun assertNear(x: Float, y: Float, p: ResultPoint) {
        // Allows up to 2 pixels of error on each axis.
        assertTrue("$p is not near ($x, $y)", Math.abs(p.x - x) <= 2 && Math.abs(p.y - y) <= 2)
    }

    @Test
    fun findsTheFourCornersOfADarkSquare() {
        val corners = CornerDetector(square(100, 30, 70)).detectCorners()
        assertEquals(4, corners.size)
        // top-left, bottom-left, top-right, bottom-right
        assertNear(30f, 30f, corners[0])
        assertNear(30f, 69f, corners[1])
        assertNear(69f, 30f, corners[2])
        assertNear(69f, 69f, corners[3])
    }

    @Test(expected = NotFoundException::class)
    fun aStartingBoxOutsideTheImageFails() {
        // Construction alone must throw for an 8 by 8 image.
        CornerDetector(BitMatrix(8))
    }

    @Test(expected = NotFoundException::class)
    fun aSquareReachingTheBorderFails() {
        // The square fills the whole 40 by 40 image, leaving no border around it.
        CornerDetector(square(40, 0, 40)).detectCorners()
    }

    @Test
    fun countsColourChangesAlongALineAndMovesPoints() {
        // A vertical band covering x from 40 to 59, the full height.
        val detector = RectangleDetector(BitMatrix(100).apply { setRegion(40, 0, 20, 100) })
        // The horizontal line enters the band and leaves it, giving two transitions.
        assertEquals(2, detector.countTransitions(ResultPoint(0f, 50f), ResultPoint(99f, 50f)))
        // This line stays left of x = 40, so it never changes colour.
        assertEquals(0, detector.countTransitions(ResultPoint(0f, 10f), ResultPoint(30f, 90f)))
        val moved = RectangleDetector.expandPoint(ResultPoint(5f, 5f), 5f, 10f)
        assertEquals(6f, moved.x); assertEquals(4f, moved.y)
        // With 4, the point lands at (2, 4), a fifth of the way from (0, 0) to (10, 20).
        val between = RectangleDetector.interpolatePoint(ResultPoint(0f, 0f), ResultPoint(10f, 20f), 4)
        assertEquals(2f, between.x); assertEquals(4f, between.y)
        assertTrue(detector.isInside(ResultPoint(0f, 1f)))
        assertTrue(!detector.isInside(ResultPoint(0f, 0f)))
    }
}
