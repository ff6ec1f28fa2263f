/*
 * Serves bridge calls that read user data or pass work to other parts of the app, with the branch
 * picked by the type given at construction. Branch 1 returns the login JSON built by
 * WebViewController, branch 2 starts a chat through a routed provider, and branch 3 copies the
 * page's text to the clipboard.
 */
package app.web.bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.store.LoginInfoCache
import app.store.UserProfileCache
import com.torremex.library.base.router.provider.ChatRobotProvider
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.module.web.activity.WebAc
import com.torremex.module.web.entity.WxPayEntity
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler
import router.Router

class JsServiceHandler(val owner: WebViewController, val type: Int) : BridgeHandler {

    override fun handle(json: String?, callback: BridgeCallback) {
        when (type) {
            0 -> {
                //获取头像
                if (UserProfileCache.instance == null) {
                    synchronized(LoginInfoCache::class.java) {
                        if (UserProfileCache.instance == null) {
                            UserProfileCache.instance = UserProfileCache()
                        }
                    }
                }
                var headimg: String? = UserProfileCache.instance!!.getHeadImage()
                if (headimg != null && !headimg.startsWith("http")) {
                    headimg = "https://test.example" + headimg
                }
            }
            1 -> {
                // 获取用户信息
                callback.onCallBack(WebViewController.buildUserInfoJson(owner))
            }
            2 -> {
                val gson = GsonUtils.gson
                val entity = gson.fromJson(json, WxPayEntity::class.java)
                // Requires the owning activity to be a WebAc that holds a fragment tagged chatk3.
                // Otherwise the cast throws ClassCastException or fragment!! below throws
                // NullPointerException.
                val fragment = (owner.activity as WebAc).supportFragmentManager.findFragmentByTag("chatk3")
                // If the entity or its mark is null, toString gives the text "null" as the
                // question.
                val question = entity?.mark.toString()
                val dataInfo = DataInfo(entity.sort)
                Router.getInstance()
                // Router resolves this path to a ChatRobotProvider; the cast throws if navigation
                // returns anything else.
                val provider = Router.build("/module_chat/K3RobotChat").navigation() as ChatRobotProvider
                provider.startChat(fragment!!, question, dataInfo)
            }
            3 -> {
                // 复制
                val cmb = owner.activity.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The label is fixed and the page's payload becomes the text, replacing whatever
                // the clipboard held.
                val mClipData = ClipData.newPlainText("WXOfficialAccounts", json)
                cmb.setPrimaryClip(mClipData)
            }
        }
    }
}
