package login

/**
 * Receives the one-tap login outcomes from both the token handler and the login page buttons.
 */
interface LoginCallback {
    fun onFallbackToOtherLogin()
    fun onLoginPageClosed()
    fun onTokenReceived(token: String)
    fun onLoginCancelled()
}
