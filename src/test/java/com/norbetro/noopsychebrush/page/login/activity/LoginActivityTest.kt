package com.norbetro.noopsychebrush.page.login.activity

import androidx.navigation.fragment.NavHostFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthCodeFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthFragment
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.network.utils.TokenHelper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stubs.backend.BackendServer

/** Logging in with a phone and its code: the code is sent to the phone, the code logs in and the session's tokens are kept. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun thePhonesCodeLogsInAndKeepsTheTokens() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment
        activity.binding.checkerAgreement.isChecked = true
        val phonePage = host.childFragmentManager.primaryNavigationFragment as LoginAuthCodeFragment
        phonePage.binding.etPhoneNum.setText("13812345678")
        phonePage.binding.btnAuthCode.performClick()
        ShadowLooper.idleMainLooper()

        val codePage = host.childFragmentManager.primaryNavigationFragment as LoginAuthFragment
        waitUntil { server.posted("SendAuthCode").isNotEmpty() }
        assertEquals("13812345678", server.posted("SendAuthCode").last().asJsonObject.get("account").asString)
        codePage.binding.etAuthCode.setText("2468")
        codePage.binding.btnNext.performClick()
        waitUntil { server.calls().any { it.endsWith("/InitUser") } }

        assertTrue(server.calls().any { it.endsWith("/LoginByAuthCode") })
        val tokens = TokenHelper.getPrefs(TokenHelper.instance!!)
        assertFalse(tokens.getString("accessToken", null).isNullOrEmpty())
        assertTrue(server.calls().any { it.endsWith("/InitUser") })
        // the session ends with the test: later tests' servers don't know its tokens
        tokens.edit().clear().commit()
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
