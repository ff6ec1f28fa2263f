package com.norbetro.noopsychebrush.page.remove_account

import androidx.navigation.fragment.NavHostFragment
import app.store.UserProfileCache
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Deleting the account: the notice leads to the code page for the bound phone, whose code confirms the deletion. */
@RunWith(RobolectricTestRunner::class)
class RemoveAccountActivityTest {

    @Test
    fun theCodeSentToTheBoundPhoneDeletesTheAccount() {
        UserProfileCache.getInstance().kv.putString("Mobile", "13812345678")
        val activity = Robolectric.buildActivity(RemoveAccountActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.remove_account_fragment) as NavHostFragment
        val notice = host.childFragmentManager.primaryNavigationFragment as RemoveAccountFragment
        notice.binding.btnNext.performClick()
        ShadowLooper.idleMainLooper()

        val codePage = host.childFragmentManager.primaryNavigationFragment as RemoveAccountCodeFragment
        assertTrue(codePage.binding.tvRemoveAccount.text.contains("138****5678"))
        codePage.binding.btnGetCode.performClick()
        waitUntil { server.calls().any { it.endsWith("/SendAuthCode") } }
        assertEquals("13812345678", server.posted("SendAuthCode").last().asJsonObject.get("account").asString)
        codePage.binding.editAuthcode.setText("5678")
        codePage.binding.btnSure.performClick()
        waitUntil { activity.isFinishing }

        assertTrue(server.calls().any { it.endsWith("/DeleteAccount") })
        assertTrue(activity.isFinishing)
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
