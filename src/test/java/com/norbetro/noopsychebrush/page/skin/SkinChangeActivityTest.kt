package com.norbetro.noopsychebrush.page.skin

import android.content.Context
import android.widget.CheckBox
import app.skin.SkinMode
import com.norbetro.noopsychebrush.page.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import theme.ColorHelper

/**
 * The skin page, opened by the main screen's button: a tapped skin row is stored, put in effect and
 * checked; the back arrow closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class SkinChangeActivityTest {

    @Test
    fun aTappedSkinIsStoredAndApplied() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.ivAnim.performClick()
        val activity = Robolectric.buildActivity(SkinChangeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val binding = activity.binding
        val stored = activity.getSharedPreferences("app_torremex_skin", Context.MODE_PRIVATE)

        binding.cbSkinBlack.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(SkinMode.BLACK.get(), stored.getString("skin_custom_path", null))
        assertEquals(SkinMode.BLACK, ColorHelper.getInstance().currentSkin)
        assertTrue((binding.cbSkinBlack.getChildAt(0) as CheckBox).isChecked)
        assertFalse((binding.cbSkinRed.getChildAt(0) as CheckBox).isChecked)

        // the default skin again, as later tests expect it
        binding.cbSkinRed.performClick()
        assertEquals(SkinMode.RED.get(), stored.getString("skin_custom_path", null))
        binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
