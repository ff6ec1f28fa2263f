/*
 * Measures, lays out and draws the progress rings into a real bitmap in native graphics mode, so
 * their drawing code runs on a real Canvas. One test checks that a CircleProgressBar value set
 * without animation is stored and invalidates the view. The others check that WashHomeProgressView
 * draws whether it is built with one argument or with a null attribute set and default style 0.
 */
package com.torremex.library.widget.progress

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The progress rings: a new value without animation is drawn, and a ring built in code draws. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgressViewsTest {

    private fun drawn(view: View, size: Int = 300): View {
        val exactly = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        view.measure(exactly, exactly)
        view.layout(0, 0, size, size)
        view.draw(Canvas(Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)))
        return view
    }

    @Test
    fun aProgressSetWithoutAnimationIsRedrawn() {
        val ring = drawn(CircleProgressBar(RuntimeEnvironment.getApplication())) as CircleProgressBar
        // The first draw may already have marked the view invalidated, so the flag is cleared to
        // test only what setProgress does.
        shadowOf(ring).clearWasInvalidated()
        ring.setProgress(40, false)
        assertEquals(40, ring.progress)
        assertTrue(shadowOf(ring).wasInvalidated())
    }

    @Test
    fun aWashRingBuiltInCodeDraws() {
        val ring = WashHomeProgressView(RuntimeEnvironment.getApplication())
        ring.setTimesNum(50)
        drawn(ring)
        assertEquals(300, ring.width)
    }

    @Test
    fun aWashRingMadeWithADefaultStyleDraws() {
        // A null attribute set and style 0 go through the three-argument constructor instead of
        // the one-argument one.
        val ring = WashHomeProgressView(RuntimeEnvironment.getApplication(), null, 0)
        drawn(ring)
        assertEquals(300, ring.width)
    }
}
