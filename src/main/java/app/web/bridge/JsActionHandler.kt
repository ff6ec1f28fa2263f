/*
 * Carries out page requests that arrive through the JavaScript bridge, one action per instance,
 * chosen by the integer type passed in. WebViewController registers several instances under
 * different bridge names, and each handle call switches on that fixed type. Type 0 sends a logout
 * broadcast, 1 stores login tokens, 2 opens a WebAc page, and 3 reads and optionally clears the
 * clipboard. Only branch 3 answers the page through the callback.
 */
package app.web.bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.torremex.library.base.receiver.LogoutReceiver
import com.torremex.library.network.bean.TokenBean
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.web.activity.WebAc
import exception.ProtocolException
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler
import org.json.JSONException
import org.json.JSONObject

class JsActionHandler(val owner: WebViewController, val type: Int) : BridgeHandler {

    override fun handle(json: String?, callback: BridgeCallback) {
        when (type) {
            0 -> {
                // logout
                owner.activity.sendBroadcast(Intent("torremex_receiver_action_logout").apply {
                    putExtra("msg", json)
                    component = ComponentName(owner.activity.packageName, LogoutReceiver::class.java.name)
                })
            }
            1 -> {
                // 设置登录的Token到当前App
                json ?: return
                // optString gives an empty string for a missing key, so {"accessToken":"a"} stores
                // "a" and an empty refresh token. Only JSONException is caught; the
                // ProtocolException for an uninitialised TokenHelper escapes to the bridge.
                try {
                    val root = JSONObject(json)
                    val accessToken = root.optString("accessToken")
                    val refreshToken = root.optString("refreshToken")
                    val info = TokenBean(accessToken, refreshToken)
                    val helper = TokenHelper.instance
                        ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
                    // These are the preference keys WebViewController.buildUserInfoJson reads back
                    // for getLoginInfo, so both sides must change together.
                    val editor = TokenHelper.getPrefs(helper).edit()
                    editor.putString("accessToken", info.accessToken)
                    editor.putString("refreshToken", info.refreshToken)
                    editor.apply()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                //前往商城
                json ?: return
                // The page only has to send a non-empty payload; its content is ignored and WebAc
                // opens with the fixed url and agent extras.
                if (json.isNotEmpty()) {
                    val intent = Intent(owner.bridge.context, WebAc::class.java)
                    intent.putExtra("url", "--------------")
                    intent.putExtra("agent", "mall_tw")
                    owner.bridge.context.startActivity(intent)
                }
            }
            3 -> {
                //获取剪贴板
                val cmb = owner.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Stays empty when there is no clip, no item, or the first item has no text, so
                // the callback never receives null.
                var text = ""
                cmb.primaryClip?.let {
                    if (it.itemCount > 0)
                        text = it.getItemAt(0).text?.toString() ?: ""
                }
                // The text is read before clearing, so a request of exactly "1" returns the old
                // clipboard and then empties it; any other value, null included, leaves the
                // clipboard as it is.
                if (TextUtils.equals(json, "1")) {
                    val mClipboardManager =
                        owner.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // clearPrimaryClip exists from API 28; older versions overwrite the clip with
                    // an empty plain-text item instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        mClipboardManager.clearPrimaryClip()
                    } else {
                        val clipData = ClipData.newPlainText(null, "")
                        mClipboardManager.setPrimaryClip(clipData)
                    }
                }
                // 返回直接在 callback 中返回 text
                callback.onCallBack(text)
            }
            else -> {
                val lang = json?.split("_")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                if (lang != null && lang.size >= 2) {
                    val is_service = TextUtils.equals(lang[lang.size - 1], "1")
                    var linkUrl = ""
                    for (i in 0 until lang.size - 1) {
                        if (i < lang.size - 2)
                            linkUrl += lang[i] + "_"
                        else
                            linkUrl += lang[i]
                    }
                }
            }
        }
    }
}
