/*
 * Builds the strength screen and posts a level on the LiveEventBus channel "XtcPowerIndex". The
 * screen's observer runs on the main looper, so the test idles that looper before reading the
 * seekbar's progressIndex.
 */
package com.norbetro.noopsychebrush.page.device.ui.strength_k1

import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The strength page shows the level the brush reports. */
@RunWith(RobolectricTestRunner::class)
class StrengthXTCActivityTest {

    @Test
    fun aReportedLevelMovesTheSeekbar() {
        val activity = Robolectric.buildActivity(StrengthXTCActivity::class.java).setup().get()
        val seekbar = activity.binding.powerSeekbar
        // Four labels give indexes 0 to 3, so the posted 2 is in range.
        assertEquals(4, seekbar.levelLabels.size)

        LiveEventBus.get("XtcPowerIndex", Int::class.java).post(2)
        ShadowLooper.idleMainLooper()

        assertEquals(2, seekbar.progressIndex)
    }
}
