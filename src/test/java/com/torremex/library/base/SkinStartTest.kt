package com.torremex.library.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.skin.SkinMode
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.TorremexApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.ColorHelper

/** The skin stored under app_torremex_skin is the one the application applies. */
@RunWith(RobolectricTestRunner::class)
class SkinStartTest {

    private fun storeSkin(app: Context, type: String) {
        app.getSharedPreferences("app_torremex_skin", Context.MODE_PRIVATE).edit()
            .putString("skin_custom_path", type).commit()
    }

    @Test
    fun storedSkinIsAppliedAndItsColoursUsed() {
        val app = ApplicationProvider.getApplicationContext<TorremexApplication>()
        val helper = ColorHelper.instance!!
        // nothing stored: the red skin, whose colours are the default ones
        assertEquals(SkinMode.RED, helper.mode)
        assertEquals(app.getColor(R.color.bgColor_FFFFFF), helper.getColor(R.color.bgColor_FFFFFF))

        storeSkin(app, SkinMode.BLACK.get())
        app.initSkin()
        assertEquals(SkinMode.BLACK, helper.mode)
        assertEquals(app.getColor(R.color.bgColor_FFFFFF_black), helper.getColor(R.color.bgColor_FFFFFF))
        // a colour without a black twin stays the default one
        assertEquals(app.getColor(R.color.bgColor_FF6666), helper.getColor(R.color.bgColor_FF6666))

        // an unknown stored value falls back to the red skin
        storeSkin(app, "_unknown")
        app.initSkin()
        assertEquals(SkinMode.RED, helper.mode)
        assertEquals(app.getColor(R.color.bgColor_FFFFFF), helper.getColor(R.color.bgColor_FFFFFF))
    }
}
