/*
 * Requests the user's widget task points from the server on a worker thread and hands the response
 * text to PointCallback. The request parameters come from the shared login info cache, which is
 * created on first use.
 */
package app.widget

import app.common.LogUtil
import common.AppContext
import app.util.ArgumentTaskRunnable
import app.store.LoginInfoCache
import callback.CompletionCallback
import java.io.IOException

object WidgetPointsTask {

    fun fetchWidgetTaskPoints(callback: CompletionCallback?) {
        val params = HashMap<String?, String?>()

        // Lazily create the shared login info cache
        if (LoginInfoCache.instance == null) {
            // Double-checked locking on the class stops concurrent first calls from creating two
            // caches.
            synchronized(LoginInfoCache::class.java) {
                if (LoginInfoCache.instance == null) {
                    LoginInfoCache.instance = LoginInfoCache()
                }
            }
        }
        val loginInfoCache = LoginInfoCache.instance!!
        params["userId"] = loginInfoCache.kv.decodeString("userid_userid", "").toString()
        params["appUserId"] = loginInfoCache.appUserId
        params["appLanguage"] = "4"

        val url = AppContext.application.baseUrl!! + "Romap/v1/AppTask/GetWidgetTaskPoint"

        val request = HttpRequest(url).apply {
            this.params.putAll(params)
        }

        val responseCallback = PointCallback(callback)
        // The request runs on a new cached thread pool, so PointCallback, and through it the
        // completion callback, runs on that worker thread.
        request.executor.getExecutorService().execute {
            try {
                val connection = request.openConnection2()
                val tips = HttpRequest.readResponse(connection)
                responseCallback.onResponse(tips, connection.responseCode)
            } catch (e: IOException) {
                LogUtil.log("request failed : ${e.message}")
            }
        }
    }

    /** ArgumentTaskRunnable kind 10 stores the points of the server's answer, then calls [completion]. */
    class PointCallback(@JvmField val completion: CompletionCallback?) {
        fun onResponse(tips: String?, responseCode: Int) {
            ArgumentTaskRunnable(this, 10, tips).run()
        }
    }
}
