package logging

import android.util.Log

/** Writes caught errors to the error log. */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(msg: String?) {
        Log.e(TAG, msg ?: "null")
    }

    @JvmStatic
    fun log(e: Throwable) {
        Log.e(TAG, e.toString(), e)
    }
}
