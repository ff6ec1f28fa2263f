/*
 * Handles a failed download by deleting the target file, then emitting an Error state with the
 * cause.
 */
package com.torremex.library.network.download

import download.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class DownloadErrorHandler(
    private val saveFile: File,
) {
    suspend fun FlowCollector<DownloadState>.handle(cause: Throwable) {
        saveFile.delete()
        emit(DownloadState.Error(cause))
    }
}
