/*
 * Formats OkHttp requests and responses as log lines, passing each line to a caller-supplied
 * logAction. The level sets the detail: NONE prints nothing, HEADERS adds header lines and an END
 * line, BODY also handles the body, and any other level prints only the start line with the body
 * size. Plain-text bodies never reach logAction but go to AppLog under a request or response tag,
 * with isPlaintext deciding which bodies count as text.
 */
package com.torremex.library.network.utils

import download.HttpLogLevel
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale
import app.common.LogUtil as AppLog
import okhttp3.Connection
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer

/**
 * 描述 ：网络请求日志打印
 */
object HttpLogUtils {
    /**
     * Exposed to Java as a static field; it is the fallback charset when a content type names
     * none.
     */
    @JvmField
    val UTF_8: Charset = Charset.forName("UTF-8")

    /**
     * 判断是否为纯文本
     */
    @JvmStatic
    fun isPlaintext(mediaType: MediaType?): Boolean {
        // A missing content type counts as binary, so its body is never printed.
        mediaType ?: return false
        if (mediaType.type == "text") {
            return true
        }
        var subtype = mediaType.subtype
        subtype = subtype.lowercase(Locale.ROOT)
        // The subtype is matched case-insensitively by substring, so application/vnd.api+json
        // passes via json while image/png fails.
        return (subtype.contains("x-www-form-urlencoded")
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html"))
    }

    /**
     * 打印请求信息
     * <p>
     * 参数：printLevel是日志级别，request是请求，connection是当前连接，logAction是定义的日志打印函数
     * <p>
     * 这里将根据不同的日志级别调整日志信息打印的详尽程度。
     */
    @JvmStatic
    @Throws(IOException::class)
    fun logRequest(
        printLevel: HttpLogLevel,
        request: Request,
        connection: Connection?,
        logAction: (String) -> Unit
    ) {
        if (printLevel == HttpLogLevel.NONE) {
            return
        }
        //请求体
        val logBody = printLevel == HttpLogLevel.BODY
        val logHeaders = logBody || printLevel == HttpLogLevel.HEADERS
        val requestBody = request.body
        // Without a live connection the start line assumes HTTP/1.1.
        val protocol = connection?.protocol() ?: Protocol.HTTP_1_1

        var requestStartMessage = "--> ${request.method} ${request.url} ${protocol}"

        // The byte count goes on the start line only when no header lines follow; e.g. a 42-byte
        // POST gives "--> POST <url> http/1.1 (42-byte body)".
        if (!logHeaders && requestBody != null) {
            requestStartMessage += " (${requestBody.contentLength()}-byte body)"
        }
        logAction.invoke(requestStartMessage)


        if (logHeaders) {
            if (requestBody != null) {
                requestBody.contentType()?.let {
                    logAction.invoke("Content-Type: $it")
                }
                // A length of -1 means unknown and is left out.
                if (requestBody.contentLength() != -1L) {
                    logAction.invoke("Content-Length: ${requestBody.contentLength()}")
                }
            }
            val headers = request.headers
            for (i in 0 until headers.size) {
                val name = headers.name(i)
                // These two are printed from the body above, so the raw header copies are skipped.
                if ("Content-Type".equals(
                        name,
                        ignoreCase = true
                    ) || "Content-Length".equals(name, ignoreCase = true)
                ) {
                    continue
                }
                logAction.invoke("$name: ${headers.value(i)}")
            }
            if (logBody && requestBody != null) {
                val contentEncoding = request.header("Content-Encoding")
                // Bodies with any Content-Encoding other than identity are not read.
                if (contentEncoding == null
                    || contentEncoding.equals("identity", ignoreCase = true)
                ) {
                    val buffer = Buffer()
                    // The body is written into a separate buffer so its text can be read out.
                    requestBody.writeTo(buffer)
                    val contentType = requestBody.contentType()
                    if (isPlaintext(contentType)) {
                        // For example, application/json; charset=ISO-8859-1 decodes as Latin-1,
                        // while plain application/json decodes as UTF-8.
                        val charset = contentType?.charset(UTF_8) ?: UTF_8
                        AppLog.log(
                            "NetWork_Request",
                            7,
                            buffer.readString(charset)
                        )
                        logAction.invoke("--> END ${request.method} (${requestBody.contentLength()}-byte body)")
                    } else {
                        logAction.invoke("--> END ${request.method} (binary ${requestBody.contentLength()}-byte body omitted)")
                    }
                } else {
                    logAction.invoke("--> END ${request.method} (encoded body omitted)")
                }
            } else {
                logAction.invoke("--> END ${request.method}")
            }
        }
    }

    /**
     * 打印响应
     */
    @JvmStatic
    @Throws(IOException::class)
    fun logResponse(
        printLevel: HttpLogLevel,
        response: Response,
        tookMs: Long,
        logAction: (String) -> Unit
    ) {
        if (printLevel == HttpLogLevel.NONE) {
            return
        }
        // The rebuilt response shares the same body object, so reading it below still goes through
        // the original body's source.
        val responseCopy: Response = response.newBuilder().build()

        val logBody = printLevel == HttpLogLevel.BODY
        val logHeaders = logBody || printLevel == HttpLogLevel.HEADERS
        val responseBody = responseCopy.body
        val bodySize = responseBody?.contentLength() ?: 0L

        // contentLength gives -1 when unknown, and a missing body counts as 0 bytes, so 0 shows as
        // "0-byte".
        val bodySizeString =
            if (bodySize != -1L) "${bodySize}-byte" else "unknown-length"
        val segmentString = if (logHeaders) "" else ", $bodySizeString body"

        logAction.invoke("<-- ${responseCopy.code} ${responseCopy.message} ${responseCopy.request.url} (${tookMs}ms$segmentString)")

        if (logHeaders) {
            val headers = responseCopy.headers
            for (i in 0 until headers.size) {
                logAction.invoke(headers.name(i) + ": " + headers.value(i))
            }
            // promisesBody is false for HEAD requests and statuses such as 204 or 304 that carry
            // no body.
            if (logBody && responseCopy.promisesBody()) {
                if (responseBody == null) {
                    logAction.invoke("<-- END HTTP (encoded body is null)")
                    return
                }
                val contentEncoding = responseCopy.header("Content-Encoding")
                if (contentEncoding != null && !contentEncoding.equals(
                        "identity",
                        ignoreCase = true
                    )
                ) {
                    logAction.invoke("<-- END HTTP (encoded body omitted)")
                } else {
                    val source = responseBody.source()
                    // Pulls the whole body into the source's buffer without consuming it, so the
                    // caller can still read it after logging.
                    source.request(Long.MAX_VALUE)

                    val buffer = source.buffer
                    val contentType = responseBody.contentType()
                    if (!isPlaintext(contentType)) {
                        logAction.invoke("<-- END HTTP (binary ${buffer.size}-byte body omitted)")
                        return
                    }
                    // An empty body is not printed; an unknown length (-1) still is, since only 0
                    // is skipped.
                    if (bodySize != 0L) {
                        // Reading the clone leaves the source buffer whole for the real consumer.
                        val cloneBuffer = buffer.clone()
                        val charset = contentType?.charset(UTF_8) ?: UTF_8
                        AppLog.log(
                            "NetWork_Response",
                            7,
                            cloneBuffer.readString(cloneBuffer.size, charset)
                        )
                    }
                    logAction.invoke("<-- END HTTP (${buffer.size}-byte body)")
                }
            } else {
                logAction.invoke("<-- END HTTP")
            }
        }
    }
}
