/*
 * Listener for a download: start, integer progress, the finished File, or an error message.
 */
package com.torremex.library.network.callback

import java.io.File

interface DownloadCallback {
    fun onStart()
    fun onProgress(progress: Int)
    fun onFinish(file: File)
    fun onError(message: String)
}
