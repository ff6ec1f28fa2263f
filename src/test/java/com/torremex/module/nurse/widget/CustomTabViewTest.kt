package com.torremex.module.nurse.widget

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The scheme tabs' badge: a count above zero shows, none hides it and keeps the title in place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomTabViewTest {

    @Test
    fun theBadgeShowsOnlyACountAboveZero() {
        val tab = CustomTabView(RuntimeEnvironment.getApplication())
        tab.setBadgeEnable(3)
        assertEquals(View.VISIBLE, tab.badgeView.visibility)
        assertEquals("3", tab.badgeView.text.toString())
        tab.setBadgeEnable(0)
        assertEquals(View.INVISIBLE, tab.badgeView.visibility)
    }
}
