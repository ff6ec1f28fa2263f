/*
 * Checks the app's skin switching under Robolectric. A mode string is written to the skin
 * preferences, and initSkin loads it into ColorHelper. Views styled through
 * SkinBaseActivity.applyAttr take that skin's color, and they are restyled when the helper
 * notifies a change or the configuration changes. Colors are compared against the three
 * navigationBarColor resources read from the application.
 */
package theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.skin.SkinMode
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import com.torremex.library.skin.base.SkinBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkinSwitchTest {
    private val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
    /**
     * Expected colors of the red, black and white skins, read once from resources.
     */
    private val red = app.getColor(R.color.navigationBarColor)
    private val black = app.getColor(R.color.navigationBarColor_black)
    private val white = app.getColor(R.color.navigationBarColor_white)

    /**
     * applyAttr with background sets a ColorDrawable, so its color is compared directly.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    @Test
    fun storedSkinIsLoadedAndAChangeRestylesLiveScreens() {
        // what SkinChangeActivity stores for the black skin
        app.getSharedPreferences("app_torremex_skin", Context.MODE_PRIVATE).edit()
            .putString("skin_custom_path", SkinMode.BLACK.get()).commit()
        // initSkin reads the stored mode, so the preference must be committed before it runs.
        app.initSkin()
        val helper = ColorHelper.getInstance()
        assertEquals(SkinMode.BLACK, helper.mode)
        assertEquals(black, helper.getColor(R.color.navigationBarColor))

        val activity = Robolectric.buildActivity(SkinBaseActivity::class.java).setup().get()
        val view = View(activity)
        // Registers the view with its attribute, so later skin changes restyle it.
        activity.applyAttr(view, "background", R.color.navigationBarColor)
        assertEquals(black, background(view))

        // SkinChangeActivity's switch back to the default skin
        helper.skinConfig = helper.createSkinConfig(SkinMode.RED)
        helper.currentSkin = SkinMode.RED
        helper.notifySkinChanged()
        assertEquals(red, background(view))
    }

    @Test
    fun systemSkinFollowsTheNightSetting() {
        app.getSharedPreferences("app_torremex_skin", Context.MODE_PRIVATE).edit()
            .putString("skin_custom_path", SkinMode.SYSTEM.get()).commit()
        app.initSkin()
        val activity = Robolectric.buildActivity(SkinBaseActivity::class.java).setup().get()
        val view = View(activity)
        activity.applyAttr(view, "background", R.color.navigationBarColor)

        // Copies the current configuration and changes only uiMode, as a system night switch does.
        val night = Configuration(activity.resources.configuration)
        night.uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
        // With the SYSTEM skin, night maps to black.
        activity.onConfigurationChanged(night)
        assertEquals(black, background(view))

        val day = Configuration(night)
        day.uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL
        // Day maps to white, not to the default red.
        activity.onConfigurationChanged(day)
        assertEquals(white, background(view))
    }
}
