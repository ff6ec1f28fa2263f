package login

/**
 * Receives the login outcomes: the one-tap login's (from the token handler and the login page
 * buttons) and the WeChat sign-in's (OtherLoginUtil). An implementer overrides the ones it
 * takes part in; the others do nothing.
 */
interface LoginCallback {
    fun onFallbackToOtherLogin() {}
    fun onLoginPageClosed() {}
    fun onTokenReceived(token: String) {}
    fun onLoginCancelled() {}

    /** WeChat sign-in succeeded with this openid and access token. */
    fun onSuccess(openid: String, accessToken: String) {}

    fun onFailure(message: String) {}

    fun onCancel() {}
}
