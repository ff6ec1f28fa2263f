/*
 * Runs one chat request as a Callable and reports the outcome to an optional listener. call drives
 * a fixed order: buildSignData cleans the message and builds the request data, buildRequestBody
 * signs it with an MD5 digest and wraps it, and execute posts it and picks a parser by content
 * type. Subclasses supply the transport (post) and the two response parsers. Every listener
 * callback is launched on Dispatchers.Main in a fresh scope, so callbacks run asynchronously after
 * the worker thread queues them.
 */
package com.torremex.module.chat.net.task

import android.location.Location
import android.os.SystemClock

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torremex.library.base.utils.Md5Utils
import chat.ChatInfoException
import chat.ChatResponseException
import com.torremex.module.chat.entity.AiRequestBody
import com.torremex.module.chat.entity.ImageData
import com.torremex.module.chat.entity.ImageResult
import com.torremex.module.chat.entity.RequestAddressData
import com.torremex.module.chat.entity.RequestData

import common.AppContext
import image.callback.ImageLoadListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.util.TimeUtils
import kotlinx.coroutines.launch

import okhttp3.Response
import okhttp3.ResponseBody

import java.net.SocketTimeoutException
import java.net.URLDecoder
import java.util.Arrays
import java.util.concurrent.Callable

/**
 * HTTP 后台任务基类
 *
 * @property gptUrl GPT 接口路径
 */
abstract class HttpRunnable(
    val gptUrl: String,
    val message: String,
    val sessionId: String,
    val robotId: String,
    val mac: String,
    val location: Location?,
    val withAddress: Boolean,
    val imgList: List<ImageData>,
    val listener: ImageLoadListener?
) : Callable<Boolean> {

    /**
     * 执行网络请求
     */
    @Throws(Exception::class)
    abstract fun post(url: String, content: String): Response

    /**
     * 解析流式响应
     */
    abstract fun parseStream(responseBody: ResponseBody, protocolInfo: String, diagnoseInfo: String): Triple<String, Any?, ImageResult?>

    /**
     * 解析普通响应
     */
    @Throws(Exception::class)
    abstract fun parseBody(responseBody: ResponseBody): Pair<String, Any?>

    /**
     * 构建签名后的请求体 JSON
     */
    @Throws(Exception::class)
    fun buildRequestBody(dataStr: String, requestData: RequestData): String {
        // The same timestamp is both mixed into the digest and sent in the body next to it; if
        // newLocalId or md5 returns null, the !! throws and call reports it as a generic network
        // failure.
        val timestamp = TimeUtils.newLocalId()
        val keyMd5 = Md5Utils.md5(dataStr + "YOUR_SIGN_SECRET" + timestamp)
        val requestBody = AiRequestBody(timestamp!!, "YOUR_APP_ID", keyMd5!!, imgList.toMutableList(), requestData)
        return Gson().toJsonTree(requestBody).toString()
    }

    /**
     * 构建请求数据，并返回按字符排序后的 JSON（用于签名）
     */
    @Throws(Exception::class)
    fun buildSignData(): Pair<String, RequestData> {
        // Carriage returns, newlines and spaces are removed before signing and sending, so the
        // signed text and the sent text match; for example "hi there\n" becomes "hithere".
        val cleanMsg = message.replace("\r", "").replace("\n", "").replace(" ", "")
        val data: RequestData = if (withAddress) {
            // When location is null, both longitude and latitude are sent as empty strings.
            RequestAddressData(robotId, sessionId, cleanMsg, mac, location?.longitude?.toString() ?: "", location?.latitude?.toString() ?: "")
        } else {
            RequestData(robotId, sessionId, cleanMsg, mac)
        }
        // Sorting the JSON's characters makes the signed string independent of field order; for
        // example {"a":"b"} becomes """":ab{} by character code.
        val data2str = Gson().toJsonTree(data).toString().toCharArray()
        Arrays.sort(data2str)
        return Pair(String(data2str), data)
    }

    /**
     * Always returns true; failures reach the listener through onFailure rather than through the
     * return value or an exception.
     */
    final override fun call(): Boolean {
        SystemClock.elapsedRealtime()
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onStart()
        }

        try {
            // 生成签名数据与请求体
            val signData = buildSignData()
            val jsonData: String = buildRequestBody(signData.first, signData.second)
            execute(gptUrl, jsonData)
        } catch (e: ChatInfoException) {
            reportError(e.message.toString())
        } catch (e: ChatResponseException) {
            CoroutineScope(Dispatchers.Main).launch {
                listener?.onSuccess(e.responseInfo, e.responseProtocolData, e.imageData)
            }
        } catch (e: JsonParseException) {
            // The specific catches must stay above the generic Exception catch, since the first
            // matching clause wins.
            reportError("解析数据异常")
        } catch (e: SocketTimeoutException) {
            reportError("访问网络超时")
        } catch (e: Exception) {
            reportError("访问网络失败")
        }
        SystemClock.elapsedRealtime()
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onCancel()
        }
        return true
    }

    /**
     * 执行 HTTP 请求
     */
    private fun execute(gptUrl: String, jsonData: String) {
        // A null baseUrl throws here, before the emptiness check, and call reports it as a generic
        // network failure.
        val baseUrl = AppContext.application.baseUrl!!
        if (baseUrl.length > 0 && gptUrl.length > 0) {
            // use closes the response once parsing returns, so parseStream and parseBody must
            // finish reading the body before they return.
            post(baseUrl + gptUrl, jsonData).use { chatResponse ->
            if (!chatResponse.isSuccessful) {
                reportError("网络请求异常[${chatResponse.code}]")
                // This return leaves execute from inside the inline use block, and the response is
                // still closed.
                return
            }

            var protocolInfo = chatResponse.headers.get("protocol") ?: ""
            var diagnoseInfo = chatResponse.headers.get("diagnoseinfo") ?: ""

            // Header values are URL-decoded, and decoding is skipped when a header is empty.
            protocolInfo = if (protocolInfo.length == 0) "" else URLDecoder.decode(protocolInfo, "UTF-8")
            diagnoseInfo = if (diagnoseInfo.length == 0) "" else URLDecoder.decode(diagnoseInfo, "UTF-8")

            val responseBody = chatResponse.body
            if (responseBody != null) {
                // A subtype such as event-stream selects parseStream; a missing content type falls
                // through to parseBody.
                if (responseBody.contentType()?.subtype?.contains("stream") == true) {
                    val response = parseStream(responseBody, protocolInfo, diagnoseInfo)
                    // The flag is false for streamed replies and true for plain ones, and only the
                    // stream path passes an ImageResult.
                    CoroutineScope(Dispatchers.Main).launch { listener?.onSuccessWithFlag(response.first, false, response.second, response.third) }
                } else {
                    val response = parseBody(responseBody)
                    CoroutineScope(Dispatchers.Main).launch { listener?.onSuccessWithFlag(response.first, true, response.second, null) }
                }
            } else {
                reportError("ResponseBody is null")
            }
            }
        } else {
            reportError("baseUrl or gptUrl is empty")
        }
    }

    /**
     * 上报错误信息
     */
    fun reportError(errorInfo: String) {
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onFailure(errorInfo)
        }
    }

    /**
     * 通知进度更新
     */
    fun progress(msg: String, size: Int, newStart: Boolean, maxLine: Int, imageResult: ImageResult?) {
        // Subclasses can call this while parsing to push partial text to the listener on the main
        // thread.
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onProgress(msg, newStart, maxLine, imageResult)
        }
    }

}
