/*
 * Exercises the voice screen of a brush bound as "0008". Where a level is stored, it goes into the
 * bind cache under "voice_volume" plus the MAC before the screen is built, and each test idles the
 * main looper after setup so posted work runs. One test lays the seekbar out at a fixed dp size
 * and feeds it raw touch events, and another touches a radio button through touchAtCentre. A third
 * toggles the voice switch with the brush marked connected. With no @After here, each test
 * finishes its activity and closes the database itself.
 */
package com.norbetro.noopsychebrush.page.device.ui.voice

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.store.BindDeviceCache
import com.jalrito.lib.JalriToManager
import com.jalrito.lib.entity.ConnectedDeviceInfo
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.page.device.ui.bindBrush
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.torremex.library.db.UserDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The voice page shows the brush's volume level under the word by which it sends that level. */
@RunWith(RobolectricTestRunner::class)
class OneVoiceActivityTest {

    @Test
    fun theStoredLevelShowsUnderTheWordThatSendsIt() {
        val mac = "AA:BB:CC:DD:EE:93"
        bindBrush(mac, "0008")
        (BindDeviceCache.instance ?: BindDeviceCache().also { BindDeviceCache.instance = it }).kv.putInt("voice_volume$mac", 1)
        val activity = Robolectric.buildActivity(OneVoiceActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val seekbar = activity.binding.seekbarVoice
        // The progress comes from the level 1 stored in the cache above.
        assertEquals(1, seekbar.progress)
        // The page sends 0 for 低 (low), 1 for 中 (middle) and 2 for any other level.
        assertEquals(listOf("低", "中", "高"), seekbar.labels.take(3))
        activity.finish()
        UserDatabase.closeDatabase()
    }

    @Test
    fun aDragFromTheThumbStopsAtTheLastLevel() {
        val mac = "AA:BB:CC:DD:EE:96"
        bindBrush(mac, "0008")
        (BindDeviceCache.instance ?: BindDeviceCache().also { BindDeviceCache.instance = it }).kv.putInt("voice_volume$mac", 1)
        val activity = Robolectric.buildActivity(OneVoiceActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val seekbar = activity.binding.seekbarVoice
        // Density turns dp into pixels, so the layout size and touch points mean the same spots at
        // any screen density.
        val dp = activity.resources.displayMetrics.density
        // EXACTLY forces the seekbar to the given size, whatever its layout parameters ask for.
        val exactly = { size: Float -> View.MeasureSpec.makeMeasureSpec(size.toInt(), View.MeasureSpec.EXACTLY) }
        seekbar.measure(exactly(480 * dp), exactly(100 * dp))
        seekbar.layout(0, 0, (480 * dp).toInt(), (100 * dp).toInt())
        // level 1's thumb is drawn 20 + 112 dp in; the drag goes past the last level, 356 dp in
        val time = SystemClock.uptimeMillis()
        // Thumbs sit 112 dp apart from 20 dp in, so level 3 is at 20 + 3 × 112 = 356 dp and the
        // move to 460 dp overshoots it. No ACTION_UP is sent, so the progress is read during the
        // drag.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 132, MotionEvent.ACTION_MOVE to 460)) {
            seekbar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x * dp, 50 * dp, 0))
        }
        // The overshoot stops at index 3 instead of going past the last level.
        assertEquals(3, seekbar.progress)
        activity.finish()
        UserDatabase.closeDatabase()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun theLanguageChoicesReadAsTheirLanguagesAndATouchChecksOne() {
        bindBrush("AA:BB:CC:DD:EE:95", "0008")
        val activity = Robolectric.buildActivity(OneVoiceActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val chinese = activity.binding.radioChinese
        val english = activity.binding.radioEnglish
        assertEquals(listOf("Chinese", "English"), listOf(chinese.text.toString(), english.text.toString()))
        // Works whichever radio starts checked: the unchecked one is touched, and the two checks
        // must swap.
        val checkedBefore = chinese.isChecked
        touchAtCentre(activity, if (checkedBefore) english else chinese)
        assertEquals(!checkedBefore, chinese.isChecked)
        assertEquals(checkedBefore, english.isChecked)
        activity.finish()
        UserDatabase.closeDatabase()
    }

    @Test
    fun theVoiceSwitchGoesToTheBrushWhichTheUnlicensedLibraryRefuses() {
        val mac = "AA:BB:CC:DD:EE:94"
        bindBrush(mac, "0008")
        JalriToManager.getInstance().bleCore.connectedDevices[mac] = ConnectedDeviceInfo().apply { isConnected = true }
        val activity = Robolectric.buildActivity(OneVoiceActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // Read before the click, because the switch is expected to flip on screen even though the
        // send fails.
        val wasOn = activity.binding.sbVoice.isChecked
        activity.binding.layoutSwitch.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(!wasOn, activity.binding.sbVoice.isChecked)
        assertEquals(activity.getString(R.string.base_toast_synchronous_failure), ShadowToast.getTextOfLatestToast())
        // Cleared here so the connected brush does not reach later tests.
        JalriToManager.getInstance().bleCore.connectedDevices.clear()
        activity.finish()
        UserDatabase.closeDatabase()
    }
}
