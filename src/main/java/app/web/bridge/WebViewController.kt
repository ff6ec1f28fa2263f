/*
 * Builds the bridge-enabled WebView that serves as the web layout, and links every name the page
 * can call to a handler. The view is inflated once and returned both as the web view and as the
 * layout. The init block then maps each JavaScript handler name to a handler instance whose type
 * code picks the action inside its handle method, so one handler class serves several names. The
 * companion builds the user and token JSON that getLoginInfo returns.
 */
package app.web.bridge

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import app.store.LoginInfoCache
import common.AppContext
import com.just.agentweb.IWebLayout
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.web.R
import com.torremex.module.web.entity.LoginInfo
import com.torremex.module.web.jsbridge.BridgeWebView
import exception.ProtocolException

class WebViewController(val activity: BaseMvvmAc<*, *>) : IWebLayout<WebView, ViewGroup> {

    /**
     * This must stay above the init block, because Kotlin runs property initialisers and init
     * blocks in source order, and registerHandler would otherwise hit an uninitialised field. It
     * is inflated with a null parent, so the host must attach it.
     */
    val bridge: BridgeWebView = LayoutInflater.from(activity).inflate(R.layout.web_layout_web, null) as BridgeWebView

    /**
     * Both IWebLayout getters return the same view, so the layout is the WebView itself with no
     * wrapper.
     */
    override fun getWebView() = bridge

    override fun getLayout() = bridge

    /**
     * Each name must match what the page calls; the second argument is the branch code. For
     * example, JsActionHandler(this, 3) under obtainclipboardcontent reaches the clipboard-reading
     * branch.
     */
    init {
        bridge.registerHandler("gotomall", JsActionHandler(this, 2))
        bridge.registerHandler("gotoxcx", WebNavHandler(this, 1))
        bridge.registerHandler("obtainclipboardcontent", JsActionHandler(this, 3))
        bridge.registerHandler("copytoboardcontent", JsServiceHandler(this, 3))
        bridge.registerHandler("getrepeat", WebPageHandler(this, 3))
        bridge.registerHandler("shareposter", ShareInfoHandler(this, 2))
        bridge.registerHandler("shareFun", WebNavHandler(this, 2))
        bridge.registerHandler("articlenotice", JsActionHandler(this, 4))
        bridge.registerHandler("toService", JsServiceHandler(this, 4))
        bridge.registerHandler("logoutApp", JsActionHandler(this, 0))
        bridge.registerHandler("getheadimg", JsServiceHandler(this, 0))
        bridge.registerHandler("webAlert", WebPageHandler(this, 0))
        bridge.registerHandler("goToNewTask", ShareInfoHandler(this, 0))
        bridge.registerHandler("GoToProduct", DefaultCallbackHandler(0))
        bridge.registerHandler("setLoginToken", JsActionHandler(this, 1))
        bridge.registerHandler("getLoginInfo", JsServiceHandler(this, 1))
        bridge.registerHandler("getAppInfo", WebPageHandler(this, 1))
        bridge.registerHandler("GoToArticle", NoOpHandler())
        bridge.registerHandler("closeView", WebNavHandler(this, 0))
        bridge.registerHandler("deviceMac", RobotChatHandler(this))
        bridge.registerHandler("torremexStar", StarActionHandler())
        bridge.registerHandler("wxPay", JsServiceHandler(this, 2))
        bridge.registerHandler("getUIItems", RobotUiItemsHandler(this))
        bridge.registerHandler("stopLoading", WebPageHandler(this, 2))
        bridge.registerHandler("goToApp", GotoAppHandler(this))
        bridge.registerHandler("shareActivity", ShareInfoHandler(this, 1))
    }

    /**
     * Holds at most one listener: addOnShareListener and setOnShareListener both overwrite it
     * rather than adding to it.
     */
    var shareListener: OnShareListener? = null

    fun addOnShareListener(onShareListener: OnShareListener) {
        this.shareListener = onShareListener
    }

    fun setOnShareListener(listener: OnShareListener) {
        this.shareListener = listener
    }

    /** goToNewTask: the app takes no action for it. */
    fun callWebActivityHome() {}

    /** getrepeat: the app takes no action for it. */
    fun nothingOnBack() {}

    interface OnShareListener {
        fun onShare(title: String?, iconUrl: String?, description: String?, url: String?)
    }

    companion object {
        /**
         * Creates LoginInfoCache once with double-checked locking, then reads the three user ids
         * from its MMKV store with an empty-string default. Tokens come from TokenHelper's
         * preferences, where JsActionHandler type 1 writes them, and ProtocolException is thrown
         * if TokenHelper was never initialised. Agent, language and client id are constants, the
         * version name comes from AppContext, and the result is LoginInfo as Gson JSON.
         */
        fun buildUserInfoJson(controller: WebViewController): String {
            val uinfo = LoginInfo()
            if (LoginInfoCache.instance == null) {
                synchronized(LoginInfoCache::class.java) {
                    if (LoginInfoCache.instance == null) {
                        LoginInfoCache.instance = LoginInfoCache()
                    }
                }
            }
            val cache = LoginInfoCache.instance!!
            // The map only passes the three ids on to uinfo and is never returned.
            val callback = HashMap<String, String?>()
            val mmkv = cache.mmkv
            callback["appUserId"] = mmkv.decodeString("userid_app_userid", "")
            callback["userId"] = mmkv.decodeString("userid_userid", "")
            callback["mallUserId"] = mmkv.decodeString("userid_mall_userid", "")
            uinfo.let {
                it.appUserId = callback["appUserId"]
                it.userId = callback["userId"]
                it.mallUserId = callback["mallUserId"]
            }
            val accessHelper = TokenHelper.instance
                ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
            // The "" default covers a missing key and the elvis covers a null return, so both
            // tokens end up as non-null strings.
            val accessToken = TokenHelper.getPrefs(accessHelper).getString("accessToken", "") ?: ""
            val refreshHelper = TokenHelper.instance
                ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
            val refreshToken = TokenHelper.getPrefs(refreshHelper).getString("refreshToken", "") ?: ""
            uinfo.let {
                it.accessToken = accessToken
                it.refreshToken = refreshToken
                it.appAgent = "gn"
                it.appLanguage = "4"
                it.clientId = 3
                it.appVersion = AppContext.getInstance().getVersionName()
            }
            return GsonUtils.gson.toJson(uinfo)
        }
    }
}
