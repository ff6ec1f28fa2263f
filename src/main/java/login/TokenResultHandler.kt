/*
 * Turns the auth SDK's token results into LoginCallback calls and closes the login page when the
 * flow stops. Each result is a JSON string that TokenRet parses, and its code picks the branch. A
 * failure hides the loading view at once, while a success hides it only when a token is issued.
 * Each path that gives up quits the page through LoginManager.authHelper and clears its auth
 * listener, so this handler gets no more results.
 */
package login

import app.common.LogUtil
import app.toast.showText
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class TokenResultHandler(private val callback: LoginCallback) : TokenResultListener {
    override fun onTokenFailed(s: String?) {
        LogUtil.log("onTokenFailed $s")
        LoginManager.authHelper?.hideLoginLoading()
        try {
            val tokenRet = TokenRet.fromJson(s)
            val code = tokenRet?.getCode()
            // The codes 700000, 600008 and 600007 (or the matching text) only close the page, with
            // no toast and no fallback. Any other code shows a toast with the code and calls
            // onFallbackToOtherLogin.
            if ("700000" == code) {
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            } else if ("600008" == code) {
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            } else if ("600007" == code || "无法判运营商" == code) {
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            } else {
                showText("一键登录失败" + code + "切换到其他登录方式")
                callback.onFallbackToOtherLogin()
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            }
        } catch (e: Exception) {
            // A parse failure or any other exception also falls back to the other login methods.
            e.printStackTrace()
            callback.onFallbackToOtherLogin()
            LoginManager.authHelper?.quitLoginPage()
            LoginManager.authHelper?.setAuthListener(null)
        }
        // This runs after every branch and after the catch, so a failure always ends with the page
        // quit and the listener cleared.
        LoginManager.authHelper?.quitLoginPage()
        LoginManager.authHelper?.setAuthListener(null)
    }

    override fun onTokenSuccess(s: String?) {
        LogUtil.log("onTokenSuccess $s")
        try {
            val ret = TokenRet.fromJson(s)
            val code = ret?.getCode()
            // 600001 only logs, so the page stays open and no callback fires until a later result
            // arrives.
            if ("600001" == code) {
                // 处理唤起授权页事件
                LogUtil.log("唤起授权页成功")
            } else if ("600000" == code) {
                // 隐藏loading界面
                LoginManager.authHelper?.hideLoginLoading()
                // 获取token
                val token = ret.getToken()
                callback.onTokenReceived(token)
            } else {
                // Any other success code is handled like a failure.
                callback.onFallbackToOtherLogin()
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onFallbackToOtherLogin()
            LoginManager.authHelper?.quitLoginPage()
            LoginManager.authHelper?.setAuthListener(null)
        }
    }
}
