/*
 * Streams a URL into a file as a flow of download states: Start with the URL, then whole-percent
 * Progress steps, then Done with the file. The request runs blocking on the collecting coroutine's
 * thread, and a failed status or missing body throws an IOException carrying the response summary.
 */
package com.torremex.library.network.download

import download.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import app.common.LogUtil as AppLog
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class DownloadProgressFlow(
    private val downloadUrl: String,
    private val saveFile: File,
) {
    suspend fun FlowCollector<DownloadState>.download() {
        emit(DownloadState.Start(downloadUrl))
        val request = Request.Builder().url(downloadUrl).get().build()
        val response: Response = OkHttpClient.Builder().build().newCall(request).execute()
        val responseBody = response.body
        if (!response.isSuccessful || responseBody == null) {
            // The response is closed here because the use block below is never reached on this
            // path.
            response.close()
            throw IOException(response.toString())
        }
        val total = responseBody.contentLength()
        response.use { saveFile.outputStream().use { output ->
            val input = responseBody.byteStream()
            val buffer = ByteArray(8192)
            var bytesRead = input.read(buffer)
            var totalBytesRead = 0L
            var lastProgress = 0L

            while (bytesRead >= 0) {
                output.write(buffer, 0, bytesRead)
                totalBytesRead += bytesRead
                bytesRead = input.read(buffer)

                // Integer percent of bytes written so far; e.g. 4096 of 10000 bytes gives 40. It
                // is emitted only when the length is known positive and the value changed, so each
                // percent goes out at most once.
                val progress = (100 * totalBytesRead / total)
                if (total > 0 && progress != lastProgress) {
                    AppLog.log(null, 2, "Download Progress ${progress.toInt()}")
                    emit(DownloadState.Progress(value = progress.toInt()))
                    lastProgress = progress
                }
            }
        } }
        emit(DownloadState.Done(saveFile))
    }
}
