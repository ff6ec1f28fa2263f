/*
 * Runs the password-change screen against the shared stub backend. fill stores a phone number in
 * the profile cache, opens the activity, types the three fields and presses submit. The first test
 * then asks for a code, types it and submits again. It checks the success toast and the JSON
 * bodies the server recorded for SendAuthCode and Password. The second test submits entries that
 * differ or are too short, checks the latest toast text, and checks that the UpdatePassword call
 * count does not change.
 */
package com.norbetro.noopsychebrush.page.password

import android.view.View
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Changing the password: a code is asked for the stored phone, then the new password goes with the code. */
@RunWith(RobolectricTestRunner::class)
class UpdatePasswordActivityTest {

    private fun fill(code: String, password: String, again: String): UpdatePasswordActivity {
        // Written before the activity is built. The SendAuthCode body is later expected to carry
        // this same number as "account".
        UserProfileCache.getInstance().kv.putString("Mobile", "13812345678")
        val activity = Robolectric.buildActivity(UpdatePasswordActivity::class.java).setup().get()
        activity.binding.editAuthcode.setText(code)
        activity.binding.editPassword.setText(password)
        activity.binding.editNextPassword.setText(again)
        // fill always presses submit once. In the first test, that first submit goes out with an
        // empty code before any code has been requested.
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        return activity
    }

    /**
     * Counts recorded calls whose path ends in "/" plus the action. The slash stops a longer
     * action name that ends in the same text from being counted.
     */
    private fun calls(action: String) = server.calls().count { it.endsWith("/$action") }

    @Test
    fun theNewPasswordIsSentWithTheCode() {
        val activity = fill("", "secret1", "secret1")
        activity.findViewById<View>(R.id.btn_authCode)!!.performClick()
        activity.binding.editAuthcode.setText("4321")
        activity.findViewById<View>(R.id.btn_submit)!!.performClick()
        val changed = activity.getString(com.torremex.library.resource.R.string.mine_update_password_success)
        // Waits for both the toast and exactly one SendAuthCode call, so the body lookups below
        // find the request.
        waitUntil { ShadowToast.showedToast(changed) && calls("SendAuthCode") == 1 }
        assertTrue(ShadowToast.showedToast(changed))

        assertEquals("13812345678", server.posted("SendAuthCode")[0].asJsonObject.get("account").asString)
        val sent = server.stored("Password").asJsonObject
        assertEquals("secret1", sent.get("passWord").asString)
        assertEquals("4321", sent.get("code").asString)
    }

    @Test
    fun entriesThatDifferOrAreTooShortSendNothing() {
        // The server is shared across the class, so calls from earlier tests may already be
        // counted. The check at the end compares against this baseline rather than zero.
        val before = calls("UpdatePassword")
        val activity = fill("4321", "secret1", "secret2")
        // The condition never holds, so waitUntil runs until its limit. This gives any request
        // time to go out before the toast and call count are read.
        waitUntil(500) { false }
        assertEquals(activity.getString(com.torremex.library.resource.R.string.mine_change_phone_pwd_err), ShadowToast.getTextOfLatestToast())

        fill("4321", "abc", "abc")
        waitUntil(500) { false }
        assertEquals(activity.getString(com.torremex.library.resource.R.string.mine_change_phone_strPwd), ShadowToast.getTextOfLatestToast())
        assertTrue(calls("UpdatePassword") == before)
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
