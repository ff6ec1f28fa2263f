package login

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

object LoginManager {
    var loginInProgress = false
    var loginRequested = false
    /** Whether the one-tap sign-in page takes the light bar style of the login screen. */
    var openHomePage = false
    /**
     * Nullable, and every use in TokenResultHandler is a safe call, so null skips it.
     */
    var authHelper: PhoneNumberAuthHelper? = null

    // The listener is not kept.
    fun setListener(param: LoginCallback) {

    }
}
