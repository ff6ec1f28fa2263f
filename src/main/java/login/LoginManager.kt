package login

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

object LoginManager {
    var loginInProgress = false
    var loginRequested = false
    /**
     * Nullable, and every use in TokenResultHandler is a safe call, so null skips it.
     */
    var authHelper: PhoneNumberAuthHelper? = null

    // The listener is not kept.
    fun setListener(param: LoginCallback) {

    }
}
