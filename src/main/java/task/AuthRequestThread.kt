package task

import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.h_2
import auth.AuthTask
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Sends JalriToManager's sign-in request [url] on the thread it runs on, then hands the answer, or
 * the reason it failed, to the pool's [AuthTask] on the main thread. An empty answer or a status
 * other than 200 counts as a failure.
 */
class AuthRequestThread(val pool: h_2, val kind: Int, val url: String) : Runnable {
    override fun run() {
        val handler = Handler(Looper.getMainLooper())
        val task = pool.a as AuthTask
        try {
            val text = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use {
                if (it.code != 200) throw IOException("network response failed.(responseCode${it.code})")
                it.body?.string() ?: ""
            }
            if (text.isEmpty()) throw IOException("response data is null.")
            handler.post { task.success(text) }
        } catch (e: Exception) {
            handler.post { task.error(e.message ?: "") }
        }
    }
}
