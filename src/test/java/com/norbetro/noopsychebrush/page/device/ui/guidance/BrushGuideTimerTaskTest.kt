/*
 * Runs BrushGuideTimerTask by hand against a BrushingGuidelinesK3Activity whose own timer is
 * cancelled, so each run() stands for one second. It checks the area counter, the shown time and
 * the animation folder.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import com.torremex.library.entrys.device.BrushGuideEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Each second of the brushing guide counts the area being brushed and shows the time and the area. */
@RunWith(RobolectricTestRunner::class)
class BrushGuideTimerTaskTest {

    @Test
    fun eachSecondCountsTheAreaShowsTheTimeAndStateZeroClearsTheAreas() {
        val activity = Robolectric.buildActivity(BrushingGuidelinesK3Activity::class.java).setup().get()
        // The test runs the seconds itself.
        activity.timer.cancel()
        // Starts from zero, so 65 runs show as 01:05.
        activity.elapsedSeconds = 0
        val task = BrushGuideTimerTask(activity)
        // Only the last two arguments are non-zero; with 2 and 1, the seconds go to leftDown and
        // none go to leftUp.
        activity.guideEntity = BrushGuideEntity(0, 0, 0, 0, 2, 1)

        repeat(65) { task.run() }
        // Lets work the task posted to the main looper run before the views are read.
        ShadowLooper.idleMainLooper()

        assertEquals(65, activity.leftDownSeconds)
        assertEquals(0, activity.leftUpSeconds)
        assertEquals("01:05", activity.binding.tvTimeLong.text.toString())
        assertEquals("images_left_down", activity.binding.lottieAnimView.imageAssetsFolder)

        activity.guideEntity = BrushGuideEntity(0, 0, 0, 0, 2, 0)
        task.run()
        assertEquals(0, activity.leftDownSeconds)
    }
}
