/*
 * Checks that the hotline chooser dials the number picked. Two numbers are seeded as a JSON array
 * in the login cache, and the device page is opened. The listener's click builds the chooser, and
 * tapping its right-hand button starts a dial intent, which is read back from the activity's
 * shadow.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.content.Intent
import android.widget.TextView
import app.store.LoginInfoCache
import com.tencent.mmkv.MMKV
import com.torremex.library.base.`R$id`
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The device page's hotline chooser dials the number picked. */
@RunWith(RobolectricTestRunner::class)
class ChooseNumberClickListenerTest {

    @Test
    fun thePickedHotlineOpensInTheDialer() {
        // MMKV needs initialize before any instance is used, so it must come before the cache's
        // store is written.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        LoginInfoCache.instance.kv.encode("hot_line_number", "[\"400-800-1234\",\"400-800-5678\"]")
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java).setup().get()

        ChooseNumberClickListener(activity).onClick(activity.binding.root)
        // Runs pending main-looper work so the chooser is showing before its button is looked up.
        ShadowLooper.idleMainLooper()
        activity.chooseDialog!!.findViewById<TextView>(`R$id`.tv_right)!!.performClick()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The right button dials the first number of the seeded array, as a tel: URI.
        assertEquals("tel:400-800-1234", dial.data.toString())
    }
}
