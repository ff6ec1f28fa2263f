/*
 * Runs a download as a flow on the caller's coroutine and passes each DownloadState it yields to
 * one of four callbacks. The flow body hands emission to DownloadProgressFlow.download() for the
 * target file. Any exception thrown upstream goes through catch to DownloadErrorHandler.handle for
 * that same file, and that call can still emit into the same collector. The function suspends
 * until the flow ends.
 */
package com.torremex.library.network.utils

import com.torremex.library.network.download.DownloadErrorHandler
import com.torremex.library.network.download.DownloadProgressFlow
import download.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.io.File

// Downloads the file and forwards each download state to the matching callback
suspend fun downloadCoroutine(onDownLoadUrl: String,
                              onSavePath: String,
                              onStart: (url: String) -> Unit,
                              onProgress: (value: Int) -> Unit,
                              onSucceed: (file: File) -> Any?,
                              onError: (throwable: String) -> Any?) {
    // One File instance built from the save path is shared by the downloader and the error
    // handler.
    File(onSavePath).let { file ->
        flow { with(DownloadProgressFlow(onDownLoadUrl, file)) { download() } }
            .catch { with(DownloadErrorHandler(file)) { handle(it) } }.collect(object : FlowCollector<DownloadState> {
            override suspend fun emit(value: DownloadState) {
                when (value) {
                    is DownloadState.Start -> {
                        onStart(value.downloadUrl)
                    }
                    is DownloadState.Progress -> {
                        onProgress(value.value)
                    }
                    is DownloadState.Done -> {
                        onSucceed(value.file)
                    }
                    is DownloadState.Error -> {
                        // Callers get only the throwable's toString text, such as its class name
                        // and message, not the Throwable itself.
                        onError(value.throwable.toString())
                    }
                }
            }
        })
    }
}
