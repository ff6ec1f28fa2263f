package gear

import com.norbetro.noopsychebrush.page.device.ui.strength_k1.StrengthXTCActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A gear sent from the strength screen is kept, and a failed send puts the seekbar back on it. */
@RunWith(RobolectricTestRunner::class)
class GearSyncCommandListenerTest {

    @Test
    fun aFailedSendReturnsTheSeekbarToTheLastSyncedGear() {
        val activity = Robolectric.buildActivity(StrengthXTCActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        // the seekbar sends level index 2 as gear 3
        GearSyncCommandListener(viewModel, 2).onSucceed("", "{}")
        assertEquals(3, viewModel.getGearCount())

        activity.binding.powerSeekbar.setLevel(0, true)
        GearSyncCommandListener(viewModel, 0).onError("", 1, "failed")
        ShadowLooper.idleMainLooper()
        assertEquals(2, activity.binding.powerSeekbar.progressIndex)
        assertEquals(3, viewModel.getGearCount())
    }
}
