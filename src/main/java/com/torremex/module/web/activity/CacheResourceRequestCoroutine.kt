/*
 * Downloads a resource through the shared service using the request's own headers, writes it to a
 * temporary file and then renames that file into place.
 */
package com.torremex.module.web.activity

import android.webkit.WebResourceRequest
import app.share.ServiceHolder
import java.io.File

suspend fun cacheResourceRequest(urlStr: String, request: WebResourceRequest, tmpFile: File, realFile: File): Any {
    return try {
        val responseBody = ServiceHolder.service.value.fetchShareContent(urlStr, request.getRequestHeaders())
        tmpFile.parentFile?.mkdirs()
        responseBody.use { body ->
            body.byteStream().use { byteStream ->
                tmpFile.writeBytes(byteStream.readBytes())
            }
        }
        // The rename's Boolean is returned on success; if any step throws, the result is Unit and
        // both files are marked for deletion when the JVM exits.
        tmpFile.renameTo(realFile)
    } catch (e: Exception) {
        e.printStackTrace()
        tmpFile.deleteOnExit()
        realFile.deleteOnExit()
    }
}
