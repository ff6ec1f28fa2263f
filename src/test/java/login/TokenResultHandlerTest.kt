/*
 * Feeds TokenResultHandler raw JSON results and records what it reports through LoginCallback.
 * With code 600001 nothing is reported. Code 600000 passes its token on. A failure with code
 * 600008 reports nothing. Code 600011 and text that is not JSON each report fallback. The handler
 * is also installed as the auth helper's listener.
 */
package login

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.toast.ToastUtil
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenResultHandlerTest {
    /**
     * Each event is recorded by name, and the token is written into its event as "token:<token>".
     */
    private val events = ArrayList<String>()
    private val callback = object : LoginCallback {
        override fun onFallbackToOtherLogin() { events.add("fallback") }
        override fun onLoginPageClosed() { events.add("closed") }
        override fun onTokenReceived(token: String) { events.add("token:$token") }
        override fun onLoginCancelled() { events.add("cancelled") }
    }

    @Test
    fun aTokenSignsInAndAFailureFallsBackToTheOtherWays() {
        ToastUtil.instance.context = ApplicationProvider.getApplicationContext()
        val handler = TokenResultHandler(callback)
        // The helper is created with the handler as its listener and stored in LoginManager before
        // any result is fed.
        LoginManager.authHelper = PhoneNumberAuthHelper.getInstance(ApplicationProvider.getApplicationContext(), handler)

        // A success result with code 600001 must not report a token or any other event.
        handler.onTokenSuccess("{\"code\":\"600001\"}")
        handler.onTokenSuccess("{\"code\":\"600000\",\"token\":\"t-42\"}")
        assertEquals(listOf("token:t-42"), events)

        // no mobile network: the page closes quietly; any other failure falls back
        handler.onTokenFailed("{\"code\":\"600008\"}")
        assertEquals(listOf("token:t-42"), events)
        handler.onTokenFailed("{\"code\":\"600011\"}")
        // Text that cannot be parsed as JSON is handled like any other failure.
        handler.onTokenFailed("not json")
        assertEquals(listOf("token:t-42", "fallback", "fallback"), events)
    }
}
