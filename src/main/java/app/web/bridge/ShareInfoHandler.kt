/*
 * Reads share information sent by the web page, with behaviour chosen by the kind given at
 * construction. Kind 0 only calls host.callWebActivityHome(). Kind 1 passes the four share fields
 * of ActivityJson to the host's share listener. Any other kind merges webJson and posterJson into
 * one string map and hands it to an ArgumentTaskRunnable on the UI thread; no kind ever answers
 * the callback.
 */
package app.web.bridge

import android.text.TextUtils
import app.util.ArgumentTaskRunnable
import org.json.JSONException
import org.json.JSONObject
import jsbridge.BridgeCallback
import jsbridge.BridgeHandler

/**
 * 分享相关
 *  0: 不处理
 *  1: 解析 ActivityJson 并回调分享监听
 *  default: 解析 webJson / posterJson 并在主线程处理
 */
class ShareInfoHandler(private val host: WebViewController, private val kind: Int) : BridgeHandler {

    override fun handle(data: String?, callback: BridgeCallback) {

        when (kind) {

            0 -> host.callWebActivityHome()

            1 -> {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // A missing ActivityJson skips the share; missing fields arrive at onShare
                        // as empty strings through optString, and a null shareListener means
                        // nothing is called.
                        val o = JSONObject(data!!).optJSONObject("ActivityJson")
                        if (o != null) {
                            host.shareListener?.onShare(
                                o.optString("ShareTitle"),
                                o.optString("ShareImgUrl"),
                                o.optString("ShareDesc"),
                                o.optString("ShareLink")
                            )
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON in this branch surfaces as a RuntimeException, whereas
                        // the default branch only prints the stack trace.
                        throw RuntimeException(e)
                    }
                }
            }

            else -> {
                // Null or empty data ends the call before any parsing.
                var share1 = data ?: return

                if (share1.isEmpty()) {
                    return
                }

                var jsonObject: JSONObject?
                val map = HashMap<String?, String?>()
                try {
                    jsonObject = JSONObject(share1)
                    var webJson: JSONObject?
                    var posterJson: JSONObject?
                    map.clear()
                    webJson = jsonObject.optJSONObject("webJson")
                    posterJson = jsonObject.optJSONObject("posterJson")
                    // webJson keys are added first and posterJson keys second, so a key in both
                    // keeps the poster value: webJson {"title":"A"} with posterJson
                    // {"title":"B","img":"x"} gives {title=B, img=x}.
                    if (webJson != null) {
                        val keys = webJson.keys()
                        while (keys.hasNext()) {
                            val curKey = "" + keys.next()
                            val curValue = webJson.getString(curKey)
                            map.put(curKey, curValue)
                        }
                    }
                    if (posterJson != null) {
                        val keys = posterJson.keys()
                        while (keys.hasNext()) {
                            val curKey = "" + keys.next()
                            val curValue = posterJson.getString(curKey)
                            map.put(curKey, curValue)
                        }
                    }

                    // runOnUiThread runs the task at once when already on the main thread and
                    // posts it otherwise.
                    host.activity.runOnUiThread(
                        ArgumentTaskRunnable(host, 13, map)
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
