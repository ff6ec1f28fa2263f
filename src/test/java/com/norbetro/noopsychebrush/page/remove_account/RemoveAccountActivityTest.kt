/*
 * Walks the account-deletion flow under Robolectric against the shared stub backend. The activity
 * hosts a NavHostFragment, and that host's primary navigation fragment is the current page. The
 * test idles the main looper after each click or back press so navigation settles before it looks
 * the page up again. It checks the masked phone text and the SendAuthCode and DeleteAccount
 * bodies. It then builds LogoutActivity from the intent the screen started and checks its text and
 * the login state.
 */
package com.norbetro.noopsychebrush.page.remove_account

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.store.LoginStateCache
import app.store.UserProfileCache
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.base.logout.LogoutActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Deleting the account: the notice leads to the code page for the bound phone, whose code confirms the deletion and ends the session. */
@RunWith(RobolectricTestRunner::class)
class RemoveAccountActivityTest {

    @Test
    fun theCodeSentToTheBoundPhoneDeletesTheAccount() {
        // Set before the activity is created, because the code page shows this number masked and
        // sends it in full.
        UserProfileCache.getInstance().kv.putString("Mobile", "13812345678")
        val activity = Robolectric.buildActivity(RemoveAccountActivity::class.java).setup().get()
        // Lets the nav host attach its start page before primaryNavigationFragment is read.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.remove_account_fragment) as NavHostFragment
        val notice = host.childFragmentManager.primaryNavigationFragment as RemoveAccountFragment
        notice.binding.btnNext.performClick()
        // Idling after the click lets the navigation to the code page finish before the back press
        // acts on it.
        ShadowLooper.idleMainLooper()
        // back on the code page steps back to the notice, and the screen stays open
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isFinishing)
        (host.childFragmentManager.primaryNavigationFragment as RemoveAccountFragment).binding.btnNext.performClick()
        ShadowLooper.idleMainLooper()

        val codePage = host.childFragmentManager.primaryNavigationFragment as RemoveAccountCodeFragment
        // "138****5678" keeps the first three and last four digits of 13812345678 and hides the
        // four in between.
        assertTrue(codePage.binding.tvRemoveAccount.text.contains("138****5678"))
        codePage.binding.btnGetCode.performClick()
        waitUntil { server.calls().any { it.endsWith("/SendAuthCode") } }
        // last() picks the latest SendAuthCode body from any recorded earlier on the same server.
        assertEquals("13812345678", server.posted("SendAuthCode").last().asJsonObject.get("account").asString)
        codePage.binding.editAuthcode.setText("5678")
        codePage.binding.btnSure.performClick()
        var logout: Intent? = null
        // nextStartedActivity is consumed on read, so the first non-null intent is stored in
        // logout for the checks below.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { logout = it } != null }

        // single() also requires that exactly one DeleteAccount request was sent.
        assertEquals("5678", server.posted("DeleteAccount").single().asJsonObject.get("code").asString)
        // the session ends: the logout page says why and leads to the login
        assertEquals(LogoutActivity::class.java.name, logout!!.component!!.className)
        val page = Robolectric.buildActivity(LogoutActivity::class.java, logout).setup().get()
        assertEquals(activity.getString(com.torremex.library.resource.R.string.mine_remove_account_finish), page.binding.tvDialogContent.text.toString())
        assertEquals(1, LoginStateCache.getInstance().loginState)
    }

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(BackendServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }
}
