/*
 * Builds Retrofit service proxies from a process-wide RetrofitConfig held in the companion object.
 * Constructing a RetrofitManager ensures the TokenHelper singleton exists. getInstance only
 * returns the stored instance. config must hold a non-empty baseUrl and refreshSegments before
 * createService runs. Each call builds a new Gson, OkHttpClient and Retrofit, and adds a
 * TokenInterceptor given the refresh URL, the configured headers and the log level.
 */
package app.network

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.torremex.library.base.BaseApplication
import com.torremex.library.network.utils.TokenHelper
import app.json.JsonConverterFactory
import download.HttpLogLevel
import exception.ServiceException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitManager(val application: BaseApplication) {

    init {
        // 双重检查创建 TokenHelper 单例
        if (TokenHelper.instance == null) {
            synchronized(TokenHelper::class.java) {
                if (TokenHelper.instance == null) {
                    TokenHelper.instance = TokenHelper(application.applicationContext)
                }
            }
        }
    }


    /**
     * Settings read by createService. timeout is in seconds and sets only the connect timeout;
     * read and write timeouts stay at 30 seconds.
     */
    class RetrofitConfig {
        var baseUrl: String? = null
        var refreshSegments: String? = null
        val headers: HashMap<String, String> = HashMap()
        var timeout: Long = 30L
        var logLevel: HttpLogLevel = HttpLogLevel.BASIC
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        @Volatile
        var instance: RetrofitManager? = null

        @JvmField
        @Volatile
        var config: RetrofitConfig? = null

        @Synchronized
        fun getInstance(): RetrofitManager {
            // Never creates a manager: while instance is null it throws ServiceException, so
            // instance has to be assigned before the first call.
            if (RetrofitManager.instance == null) {
                throw ServiceException("RetrofitManager is null, do you invoke method RetrofitManager.init() first?")
            }
            return RetrofitManager.instance!!
        }

        /** The service is built from [config]; callers hand in what they hold (manager, application, context), which is not read. */
        @JvmStatic
        fun <T> createService(manager: Any?, service: Class<T>): T {
            val retrofitBuilder = Retrofit.Builder()
            // Reading the volatile config once keeps every field from the same object. A null
            // config fails here with NullPointerException.
            val cfg = config
            val baseUrl = cfg!!.baseUrl
            // 设置 url
            if (baseUrl.isNullOrEmpty()) {
                throw ServiceException("baseUrl is null or empty")
            }
            retrofitBuilder.baseUrl(baseUrl)
            val gson: Gson = Gson()

            // json 解析器
            retrofitBuilder.addConverterFactory(JsonConverterFactory(gson))

            val clientBuilder = OkHttpClient().newBuilder().apply {
                connectTimeout(cfg.timeout, TimeUnit.SECONDS)
                readTimeout(30L, TimeUnit.SECONDS)
                writeTimeout(30L, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)
            }

            // token 拦截
            val headers = cfg.headers
            val refreshSegments = cfg.refreshSegments
            if (refreshSegments.isNullOrEmpty()) {
                throw ServiceException("RefreshSegments is null or empty")
            }
            // Joins with exactly one slash: baseUrl "a/b" with refreshSegments "r" gives "a/b/r",
            // and baseUrl "a/b/" gives the same.
            val refreshUrl = (if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/") + refreshSegments

            val tokenInterceptor = TokenInterceptor(refreshUrl, headers, cfg.logLevel)
            clientBuilder.addInterceptor(tokenInterceptor)
            retrofitBuilder.client(clientBuilder.build())


            return retrofitBuilder.build().create(service)
        }
    }
}
