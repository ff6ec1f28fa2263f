/*
 * Builds LoginActivity through create, start and resume, idles the main looper, and looks up the
 * NavHostFragment by R.id.login_fragment. The host's child fragment manager must hold only
 * LoginAuthCodeFragment, and the activity's navController must report the start destination's
 * label.
 */
package com.torremex.library.base.navigation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.login.activity.LoginActivity
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthCodeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen whose layout holds a NavHostFragment opens with its graph's start page. */
@RunWith(RobolectricTestRunner::class)
class NavHostGraphTest {

    @Test
    fun loginScreenOpensOnThePhoneCodePage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The start destination's fragment may be committed through the main looper, so the looper
        // is idled before the child fragments are read.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment
        // single() throws when there are none or more than one, so this also checks that only the
        // start page was added.
        assertTrue(host.childFragmentManager.fragments.single() is LoginAuthCodeFragment)
        // the label is what LoginActivity's destination listener reads
        assertEquals("login_auth_code", activity.navController!!.currentDestination!!.label)
    }
}
