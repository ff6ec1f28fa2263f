/*
 * Extension helpers for network work on a CoroutineScope: one starts a file download on the IO
 * dispatcher, one runs a request that yields a ResponseEntity and routes the outcome to callbacks,
 * and one turns a map into a JSON request body. In launchHttp the request runs on IO, while every
 * result callback is launched on the Main dispatcher. A successful response carrying UserLogin or
 * TokenBean data is persisted through TokenHelper before onSuccess is posted. Codes 4004 and 4012
 * go to a logout callback built from key, value and onError, and other codes and thrown exceptions
 * go to onError.
 */
package com.torremex.library.network.utils

import android.net.ParseException
import android.os.NetworkOnMainThreadException
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torremex.library.base.mvvm.ConstantFunction
import com.torremex.library.base.mvvm.ExitGuardInitializer
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.bean.TokenBean
import com.torremex.library.network.bean.UserLogin
import exception.ProtocolException
import java.io.File
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.common.LogUtil as LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import retrofit2.HttpException

fun CoroutineScope.downloadFile(
    onDownLoadUrl: String,
    onSavePath: String,
    onStart: (String) -> Unit = {},
    onSuccess: (File) -> Any?,
    onError: (String) -> Any? = { ConstantFunction(1)(it) },
    onProgress: (Int) -> Unit = {}
) {
    // Note that downloadCoroutine takes onProgress before onSuccess, unlike this function's
    // parameter order.
    launch(
        Dispatchers.IO,
        block = { downloadCoroutine(onDownLoadUrl, onSavePath, onStart, onProgress, onSuccess, onError) }
    )
}

fun CoroutineScope.launchHttp(
    onRequest: suspend CoroutineScope.() -> ResponseEntity<Any>,
    onSuccess: (Int, String, Any?) -> Unit = RobotDataSaver(0),
    onError: (Int, String) -> Unit = NoOpFunction2(),
    onStart: () -> Unit = ExitGuardInitializer(1),
    onEnd: () -> Unit = {},
    key: String? = null,
    value: String? = null
): Job {
    // Built once per call, before launching, so it holds the key, value and onError given to this
    // call.
    val onLogout = MultiActionCallback(key, value, onError)
    return launch(Dispatchers.IO) {
        try {
            // Runs inside the IO coroutine, so onStart is called off the main thread.
            onStart()
            val request = onRequest()
            when {
                request.isSuccess -> {
                    when (val data = request.data) {
                        is UserLogin -> {
                            TokenHelper.TokenStore.saveLogin(data)
                        }
                        is TokenBean -> {
                            // Tokens are written to prefs only when TokenHelper has been
                            // initialised; otherwise the throw skips onSuccess.
                            TokenHelper.instance?.let {
                                TokenHelper.getPrefs(it).edit {
                                    putString("accessToken", data.accessToken)
                                    putString("refreshToken", data.refreshToken)
                                }
                            } ?: throw ProtocolException(
                                "TokenHelper is null, do you invoke method TokenHelper.init() first?"
                            )
                        }
                    }
                    // Each callback is launched as a child on Main, so UI code in it runs on the
                    // main thread.
                    launch(Dispatchers.Main) {
                        onSuccess(request.code, request.msg, request.data)
                    }
                }
                // 4004 and 4012 are handled as a logout
                request.code == 4004 || request.code == 4012 -> {
                    launch(Dispatchers.Main) {
                        onLogout(request.msg)
                    }
                }
                else -> {
                    launch(Dispatchers.Main) {
                        onError(request.code, request.msg)
                    }
                }
            }
        } catch (e: CancellationException) {
            // A cancelled request is only logged and onError is not called.
            LogUtils.log("NetWork", 2, "Network request has been cancelled.")
        } catch (e: Exception) {
            launch(Dispatchers.Main) {
                e.printStackTrace()
                // Code -1 marks a thrown exception rather than a server code. For example, a
                // SocketTimeoutException yields the timeout message, and an HttpException with
                // code 500 yields the server-error text, while unlisted HTTP codes fall back to
                // e.message().
                onError(-1, when (e) {
                    is UnknownHostException -> "网络不可用"
                    is SocketTimeoutException -> "请求网络超时"
                    is SSLHandshakeException -> "服务器证书异常"
                    is HttpException -> when (e.code()) {
                        500 -> "服务器发生错误"; 404 -> "请求地址不存在";
                        403 -> "请求被服务器拒绝"; 307 -> "请求被重定向到其他页面"
                        else -> e.message()!!
                    }
                    is JsonParseException, is ParseException, is JSONException -> "数据解析错误"
                    is IllegalArgumentException, is UnknownServiceException -> e.message ?: "未知错误"
                    is NetworkOnMainThreadException -> "网络请求在主线程"
                    is CancellationException -> "任务取消"
                    else -> "未知错误"
                })
            }
        } finally {
            // Launched from finally, after whichever result callback was posted on this path.
            launch(Dispatchers.Main) {
                onEnd()
            }
        }
    }
}

/**
 * Serialises the map with a new Gson per call and labels the body as UTF-8 JSON.
 */
fun Map<*, *>.toJsonRequestBody() =
    Gson().toJson(this).toRequestBody(
        "application/json; charset=utf-8".toMediaTypeOrNull()
    )
