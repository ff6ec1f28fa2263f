/*
 * Combines three callbacks in one object: it logs the result of a speech SDK initialisation,
 * builds a default collection on request, and handles control clicks on the login authorisation
 * page. The constructor's type picks the collection: 5 gives a ConcurrentHashMap, and any other
 * value gives a LinkedHashSet. A click parses its optional JSON payload and then acts on the event
 * code. Depending on the code, it closes the page through LoginManager.authHelper, records the
 * checkbox state, or opens a web route.
 */
package auth.ui

import android.content.Context
import android.text.TextUtils
import app.common.LogUtil
import db.scheme.StringSplitter
import app.toast.showText
import com.google.gson.internal.ObjectConstructor
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import login.LoginManager
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * 科大讯飞初始化监听、授权页控件点击监听及默认集合构造
 */
class AuthPageHandler(val type: Int) : ObjectConstructor<Any>, InitListener,
    AuthUIControlClickListener {
    override fun onInit(code: Int) {
        // A failure code is logged at level 5 together with the code, and success logs a fixed
        // message under the same tag.
        if (code != ErrorCode.SUCCESS) {
            LogUtil.logWithLevel("SpeechRecognizer", 5, "Code:(" + code + ")")
        } else {
            LogUtil.logWithTag("SpeechRecognizer", "SUCCESS")
        }
    }

    override fun construct(): Any {
        return when (type) {
            5 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashSet<Any>()
        }
    }

    override fun onClick(code: String?, context: Context?, data: String?) {
        // Empty or null data gives null. Malformed JSON gives an empty object, whose optBoolean
        // returns false and optString returns an empty string.
        val jObj: JSONObject? = try {
            if (!TextUtils.isEmpty(data)) {
                JSONObject(data)
            } else {
                null
            }
        } catch (e: JSONException) {
            JSONObject()
        }
        when (code) {
            "700000" -> {
                LogUtil.log("点击了授权页默认返回按钮")
                // The page is closed before its listener is cleared, and codes 700010 and 700011
                // repeat this same sequence.
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            }

            "700001" -> {
                LogUtil.log("点击了授权页默认切换其他登录方式")
            }

            "700002" -> {
                // An unchecked agreement box shows a reminder toast, and a checked one does
                // nothing here.
                if (!jObj!!.optBoolean("isChecked")) {
                    "请您先阅读和同意Brightdent用户注册协议和隐私政策".showText()
                }
            }

            "700003" -> {
                // The checkbox state is kept in LoginManager.loginInProgress and is false when the
                // key is absent.
                LoginManager.loginInProgress = jObj!!.optBoolean("isChecked")
                LogUtil.log("checkbox状态变为" + jObj.optBoolean("isChecked"))
            }

            "700004" -> {
                LogUtil.log("点击协议，name: ${jObj!!.optString("name")}, url: ${jObj.optString("url")}")
                // Opens the web route with the agreement name as title and its url as webUrl;
                // codes not listed in this when are ignored.
                StringSplitter.navigate(
                    "/module_web/Web",
                    "title", jObj.optString("name"),
                    "webUrl", jObj.optString("url")
                )
            }

            "700010" -> {
                LogUtil.log("用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制")
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            }

            "700011" -> {
                LogUtil.log("用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制")
                LoginManager.authHelper?.quitLoginPage()
                LoginManager.authHelper?.setAuthListener(null)
            }
        }
    }
}
