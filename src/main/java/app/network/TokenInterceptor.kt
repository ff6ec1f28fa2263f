/*
 * OkHttp interceptor that strips a local Token marker header, adds a Bearer access token when that
 * marker is "true", and fills in default headers from headerMap. When a successful response's JSON
 * body carries code 4003, it calls refreshUrl with the stored refresh token. On success it saves
 * the new tokens and resends the original request through proceedWithToken. intercept drives this
 * path in order: send, readBodyOrError, refreshWithToken, then proceedWithToken. Every request and
 * response is logged through HttpLogUtils with a LogCallback that leads to the companion log.
 */
package app.network

import android.text.TextUtils
import com.google.gson.Gson
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.bean.TokenBean
import com.torremex.library.network.utils.HttpLogUtils
import com.torremex.library.network.utils.TokenHelper
import download.HttpLogLevel
import exception.ProtocolException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import app.common.LogUtil
import com.google.gson.reflect.TypeToken
import okhttp3.Interceptor
import okhttp3.Response
import android.util.Log

//给请求补上 token 和公共 header，token 失效时刷新后重新请求
class TokenInterceptor(
    val refreshUrl: String,
    val headerMap: HashMap<String, String>,
    val printLevel: HttpLogLevel,
) : Interceptor {
    private val gson = Gson()

    companion object {
        // Shared sink for all network logging; LogCallback instances route here regardless of
        // their kind.
        @JvmStatic
        fun log(message: String) {
            LogUtil.print("NetWork", Log.DEBUG, message)
        }
    }

    //带上本地 accessToken 重新请求
    fun proceedWithToken(chain: Interceptor.Chain): Response {
        // Throws ProtocolException if TokenHelper was never initialised; a missing stored
        // accessToken yields the header value "Bearer " with nothing after it.
        val tk = TokenHelper.instance ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
        val accessToken = "Bearer ${TokenHelper.getPrefs(tk).getString("accessToken", "") ?: ""}"
        val origin = chain.request()
        val requestBuilder = origin.newBuilder().apply {
            // Removes the Token marker so it is not sent; unlike refreshWithToken, headerMap
            // entries only fill headers the original request lacks.
            removeHeader("Token")
            header("Authorization", accessToken)
            headerMap.forEach { (key, value) ->
                if (origin.header(key) == null) header(key, value)
            }
        }
        val request = requestBuilder.build()
        HttpLogUtils.logRequest(printLevel, request, chain.connection(), LogCallback(this, 1))
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        HttpLogUtils.logResponse(printLevel, response, duration, LogCallback(this, 1))
        return response
    }

    //读取响应体；没有响应体或服务端出错时返回错误 JSON
    fun readBodyOrError(response: Response): String {
        // Reads the body only when one exists and the code is below 500. The source is fully
        // buffered and the buffer cloned, so the returned Response's body can still be read
        // afterwards. Otherwise it serialises a ResponseEntity built from false, the HTTP code and
        // a busy message; a 503 gives code 503.
        return response.takeIf { it.body != null && it.code < 500 }?.let {
            it.body!!.source().apply {
                request(Long.MAX_VALUE)
            }.buffer.clone().readString(Charset.forName("UTF-8"))
        } ?: gson.toJson(ResponseEntity<Any>(false, response.code, "服务繁忙，请稍后重试"))
    }

    //刷新实现
    fun refreshWithToken(chain: Interceptor.Chain, refreshToken: String): Response {
        val requestBuilder = chain.request().newBuilder().apply {
            removeHeader("Token")
            header("Authorization", refreshToken)
            // Here headerMap values overwrite any same-named header. The URL becomes refreshUrl
            // and the method is forced to GET with no body, so the original body is dropped.
            headerMap.forEach { (key, value) -> header(key, value) }
            url(refreshUrl.also { log(it) }).method("GET", null)
        }
        val request = requestBuilder.build()
        HttpLogUtils.logRequest(printLevel, request, chain.connection(), LogCallback(this, 1))
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        HttpLogUtils.logResponse(printLevel, response, duration, LogCallback(this, 1))
        return response
    }

    /**
     * Synchronized, so one interceptor instance runs only one intercept at a time; a refresh and
     * its retry cannot interleave with another call on the same instance.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val realChain = chain
            // The Token header is a local marker: if present it is always stripped, and only the
            // exact value "true" adds the access token.
            val header = realChain.request().header("Token")
            val requestBuilder = realChain.request().newBuilder()
            header?.let {
                requestBuilder.removeHeader("Token")
                if (TextUtils.equals(it, "true")) {
                    val tk = TokenHelper.instance ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
                    val accessToken = TokenHelper.getPrefs(tk).getString("accessToken", "") ?: ""
                    requestBuilder.header("Authorization", "Bearer $accessToken")
                }
            }
            // Checks the original request, not the builder, so caller-set headers win over
            // headerMap defaults.
            headerMap.forEach {
                if (realChain.request().header(it.key) == null) requestBuilder.header(it.key, it.value)
            }
            val request = requestBuilder.build()
            log("Request : Requesting the interface")
            HttpLogUtils.logRequest(printLevel, request, realChain.connection(), LogCallback(this, 0))
            val start = System.nanoTime()
            val response = realChain.proceed(request)
            val duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
            HttpLogUtils.logResponse(printLevel, response, duration, LogCallback(this, 1))
            // Only 2xx responses are parsed. Gson returns null for an empty body, hence the safe
            // call on entity.
            if (response.isSuccessful) {
                val bodyString = readBodyOrError(response)
                val entity = gson.fromJson<ResponseEntity<*>>(bodyString, ResponseEntity::class.java)
                if (entity?.code == 4003) {
                    log("Request : Refresh the token again")
                    // If the refresh response parses with isSuccess, tokens are saved before
                    // proceedWithToken resends the original request. Otherwise the refresh
                    // response itself, not the original one, is returned to the caller.
                    return refreshWithToken(realChain, "Bearer " + TokenHelper.TokenStore.refreshToken).let {
                        val tokenEntity: ResponseEntity<TokenBean> = gson.fromJson(readBodyOrError(it), TokenResponseType().type)
                        if (tokenEntity.isSuccess) {
                            TokenHelper.TokenStore.saveTokens(tokenEntity.data)
                            log("Request : Requesting the interface again")
                            proceedWithToken(realChain)
                        } else it
                    }
                }
            }
            return response
        } catch (e: Exception) {
            // Any exception is logged and rethrown unchanged.
            log("<-- HTTP FAILED: ${e.message}")
            throw e
        }
    }

    /**
     * Keeps the full generic type so Gson can parse data as TokenBean despite type erasure.
     */
    class TokenResponseType : TypeToken<ResponseEntity<TokenBean>>()
}
