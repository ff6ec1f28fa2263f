/*
 * Drives LoginActivity and its navigation-hosted fragments against a stub BackendServer shared by
 * the class. open() clears the stored public-data flag, seeds the public data and waits for
 * loginState 2, which the tests treat as the point where the links may be followed. page() reads
 * the NavHostFragment's primary fragment, and waitFor<F>() polls until that fragment has the
 * wanted type, so each step clicks and then waits for the next page. Server checks go through the
 * stub's recorded call paths and posted bodies. Tests that log in clear the token preferences at
 * the end, so later tests start signed out.
 */
package com.norbetro.noopsychebrush.page.login.activity

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.store.AppStatusCache
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthCodeFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetAuthFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginForgetPwdFragment
import com.norbetro.noopsychebrush.page.login.fragment.LoginPhoneFragment
import com.norbetro.noopsychebrush.page.device.ui.search.AddDeviceActivity
import com.norbetro.noopsychebrush.page.main.MainActivity
import com.norbetro.noopsychebrush.page.set.SettingActivity
import com.norbetro.noopsychebrush.page.routeFromThisApp
import com.norbetro.noopsychebrush.page.seed
import com.norbetro.noopsychebrush.page.touchAtCentre
import com.norbetro.noopsychebrush.page.waitUntil
import com.torremex.library.db.PublicDatabase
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/**
 * The login screen: the public data stored before its links let the user through, the code and
 * password logins, the forgotten-password reset and the WeChat row.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /** Opens the screen as on a first start: the links let the user through once the public data is in. */
    private fun open(publicData: String = """{"userPictureSource":0}"""): LoginActivity {
        // With the flag reset to false the screen fetches the public data again, so each test
        // starts as on a first start whatever earlier tests stored.
        AppStatusCache.getInstance().kv.putBoolean("guide_public_request_status", false)
        server.seed("SetPublicData", publicData)
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Polled because the public-data fetch finishes on another thread and updates loginState
        // afterwards.
        waitUntil { activity.loginState == 2 }
        return activity
    }

    /**
     * The nav host's primary navigation fragment is the destination shown at the moment, and it
     * can be null before the graph has started.
     */
    private fun LoginActivity.page(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.login_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Inline and reified so that F can be checked at run time. The cast after the wait throws if
     * the page never arrived within waitUntil's limit.
     */
    private inline fun <reified F : Fragment> LoginActivity.waitFor(): F {
        waitUntil { page() is F }
        return page() as F
    }

    @Test
    fun thePublicDataIsStoredAndThenTheLinksLetTheUserThrough() {
        val activity = open("""{"dataPopAdv":{"version":1,"activityList":[{"id":"p1","title":"Spring offer",
            "beginTime":"2000-01-01 00:00","endTime":"2999-01-01 00:00","imgUrl":"http://127.0.0.1:1/p.png"}]},"userPictureSource":1}""")

        assertEquals(2, activity.loginState)
        val popAdv = PublicDatabase.getInstance(activity).popAdvDao()
        // findByName is given a time that falls inside the advert's begin–end window, so it finds
        // the advert stored from the seeded public data.
        assertEquals("Spring offer", popAdv.findByName("2024-05-01 12:00:00")!!.title)
        activity.binding.tvLoginPassword.performClick()
        activity.waitFor<LoginPhoneFragment>()
        // The public database outlives the test, so the advert is removed for the tests that
        // follow.
        popAdv.deleteAll()
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeSentToThePhone() {
        val activity = open()
        activity.binding.tvLoginPassword.performClick()
        activity.waitFor<LoginPhoneFragment>()
        activity.binding.tvForgetPassword.performClick()
        val phonePage = activity.waitFor<LoginForgetFragment>()
        phonePage.binding.etPhoneNum.setText("13812345670")
        phonePage.binding.btnNext.performClick()

        val codePage = activity.waitFor<LoginForgetAuthFragment>()
        // The reset flow's code request carries exist 2.
        assertEquals(2, server.posted("SendAuthCode").last().asJsonObject.get("exist").asInt)
        assertEquals("13812345670", codePage.binding.tvPhoneNum.text.toString())
        // The count is taken before the resend so that the wait below sees the new request rather
        // than the first one.
        val sent = server.posted("SendAuthCode").size
        codePage.binding.btnAuthCode.performClick()
        waitUntil { server.posted("SendAuthCode").size > sent }
        codePage.binding.etAuthCode.setText("5678")
        codePage.binding.btnOk.performClick()

        val passwordPage = activity.waitFor<LoginForgetPwdFragment>()
        passwordPage.binding.editPwd.setText("secret12")
        passwordPage.binding.editNextPwd.setText("secret12")
        passwordPage.binding.btnNext.performClick()
        waitUntil { server.posted("ResetPassword").isNotEmpty() }
        val reset = server.posted("ResetPassword").last().asJsonObject
        assertEquals("13812345670", reset.get("phone").asString)
        assertEquals("secret12", reset.get("passWord").asString)
        assertEquals("5678", reset.get("code").asString)
        // Once the password is reset, the flow returns to the password login page.
        activity.waitFor<LoginPhoneFragment>()
    }

    @Test
    fun thePasswordPageLogsInOnlyWithAMobileNumber() {
        // app is kept so that activities the screen starts can be read with nextStartedActivity.
        val app = routeFromThisApp()
        val activity = open()
        activity.binding.checkerAgreement.isChecked = true
        activity.binding.tvLoginPassword.performClick()
        val page = activity.waitFor<LoginPhoneFragment>()
        // The number has eleven digits but is rejected; the page shows the phone-number toast and
        // sends no login request.
        page.binding.etPhoneNum.setText("20000000000")
        page.binding.edPassword.setText("secret12")
        page.binding.btnNext.performClick()
        // One idle is enough, because the check and its toast run on the main thread without a
        // network round trip.
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(com.torremex.library.resource.R.string.login_toast_phone_num_err), ShadowToast.getTextOfLatestToast())
        assertFalse(server.calls().any { it.endsWith("/LoginByPhoneNum") })

        page.binding.etPhoneNum.setText("13812345671")
        page.binding.btnNext.performClick()
        // the login's answer is stored before the next page opens; the session ends with the test
        var next: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // next.
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertTrue(server.calls().any { it.endsWith("/LoginByPhoneNum") })
        // A login with this number leads to the add-device page.
        assertEquals(AddDeviceActivity::class.java.name, next?.component?.className)
        TokenHelper.getPrefs(TokenHelper.instance!!).edit().clear().commit()
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun aTouchOnTheClearButtonEmptiesATypedNumber() {
        // The code-login page comes up without any click, so it is waited for directly.
        val page = open().waitFor<LoginAuthCodeFragment>()
        page.binding.etPhoneNum.setText("13812345678")
        // A real touch at the view's centre is used instead of performClick; the Config's fixed
        // screen size gives the clear icon laid-out bounds.
        touchAtCentre(page.requireActivity(), page.binding.ivCleanNum)
        assertEquals("", page.binding.etPhoneNum.text.toString())
    }

    @Test
    fun theWeChatRowAsksForTheAgreementThenForWeChat() {
        val activity = open()
        // With the agreement box unchecked, the row only shows the agreement toast.
        activity.binding.llWxLogin.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(com.torremex.library.resource.R.string.login_text_not_agreement_tip), ShadowToast.getTextOfLatestToast())

        activity.binding.checkerAgreement.isChecked = true
        activity.binding.llWxLogin.performClick()
        val notInstalled = activity.getString(R.string.main_share_toast_wx)
        // WeChat is absent in the test environment, so the second tap ends with the not-installed
        // toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == notInstalled }
        assertEquals(notInstalled, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aNewPhonesCodeLogsInToTheAddDevicePageAReturningOneToTheMainScreenAndAfterALogoutTheLinksStillPass() {
        val app = routeFromThisApp()
        // Runs the whole code login from a fresh screen and returns the class of the activity it
        // starts. It is called twice with the same number: the first time it leads to the
        // add-device page, the second to the main screen.
        fun logIn(): String {
            val activity = open()
            activity.binding.checkerAgreement.isChecked = true
            val phonePage = activity.waitFor<LoginAuthCodeFragment>()
            phonePage.binding.etPhoneNum.setText("13812345678")
            phonePage.binding.btnAuthCode.performClick()
            val codePage = activity.waitFor<LoginAuthFragment>()
            waitUntil { server.posted("SendAuthCode").isNotEmpty() }
            assertEquals("13812345678", server.posted("SendAuthCode").last().asJsonObject.get("account").asString)
            codePage.binding.etAuthCode.setText("2468")
            codePage.binding.btnNext.performClick()
            var next: android.content.Intent? = null
            waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
            // A non-empty access token shows that the login's answer was stored.
            assertFalse(TokenHelper.getPrefs(TokenHelper.instance!!).getString("accessToken", null).isNullOrEmpty())
            return next!!.component!!.className
        }

        assertEquals(AddDeviceActivity::class.java.name, logIn())
        assertEquals(MainActivity::class.java.name, logIn())
        // logging out from the settings opens the login screen again, its public data already stored
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // toLoginOut is called directly, with the window's root view as its argument.
        settings.toLoginOut(settings.window.decorView)
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Built from the intent that logout started, without open(): there is no flag reset and no
        // wait on loginState before the link is clicked.
        val again = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        again.binding.tvLoginPassword.performClick()
        again.waitFor<LoginPhoneFragment>()
        // the session ends with the test: later tests' servers don't know its tokens
        TokenHelper.getPrefs(TokenHelper.instance!!).edit().clear().commit()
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
