/*
 * Fetches url with the request's headers into sourceFile, then renames it to cacheFile, so
 * cacheFile appears only after the full body is written.
 */
package com.torremex.module.web.activity

import android.webkit.WebResourceRequest
import app.share.ServiceHolder
import java.io.File

suspend fun cacheResource(
    url: String,
    webRequest: WebResourceRequest,
    sourceFile: File,
    cacheFile: File
) {
    try {
        ServiceHolder.service.value
            .fetchShareContent(url, webRequest.requestHeaders)
            .use {
                it.byteStream().use { stream ->
                    sourceFile.writeBytes(stream.readBytes())
                }
            }
        sourceFile.renameTo(cacheFile)
    } catch (e: Exception) {
        // On any failure, both files are marked for deletion when the VM exits.
        e.printStackTrace()
        sourceFile.deleteOnExit()
        cacheFile.deleteOnExit()
    }
}
