/*
 * Sends one HTTP request with HttpURLConnection and reads the answer as text. Callers fill the
 * headers and params maps first. openConnection2 then configures the connection, applies the
 * headers and writes the params as the body, which sends the request. readResponse must then be
 * called with the returned connection to read the body and disconnect.
 */
package app.widget

import app.common.LogUtil
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets

class HttpRequest(val url: String) {

    val headers = HashMap<String?, String?>()
    val params = HashMap<String?, String?>()
    val method = "POST"

    val executor = TaskExecutors.INSTANCE

    @Throws(IOException::class)
    fun openConnection2(): HttpURLConnection {
        val url = URL(url)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.readTimeout = 15000
        connection.connectTimeout = 15000
        connection.doInput = true
        connection.doOutput = true
        connection.useCaches = false
        connection.setRequestProperty("Connection", "keep-Alive")
        if (method == "POST") {
            connection.setRequestProperty("Content-Type", "application/json")
        }
        for (key in headers.keys) {
            connection.setRequestProperty(key, headers[key])
            LogUtil.logWithTag("http", "header--> $key: ${headers[key]}")
        }

        LogUtil.logWithTag("http", "--> $method  ${this.url}")
        // Getting the output stream opens the connection, so every header must already be set
        // here; the finally block closes the stream even if writing throws.
        val outputStream = connection.outputStream
        try {
            val isPost = method == "POST"
            // For POST the params map is written as a JSON object, with entries in the HashMap's
            // iteration order.
            if (isPost) {
                //POST
                val requestBody = Gson().toJson(params)
                LogUtil.log("requestBody : $requestBody")
                outputStream.write(requestBody.toByteArray(StandardCharsets.UTF_8))
            } else {
                LogUtil.trace(null, 2, "execute")
                LogUtil.log("requestBody : ${buildQueryString(params)}")
                outputStream.write(buildQueryString(params).toByteArray(StandardCharsets.UTF_8))
            }
            outputStream.flush()
        } finally {
            outputStream.close()
        }
        return connection
    }

    companion object {
        /**
         * Builds "?k1=v1&k2=v2" in the map's iteration order, for example {a=1, b=2} gives
         * "?a=1&b=2". Keys and values are appended without URL encoding, and a null key or value
         * appears as "null". A null or empty map gives an empty string.
         */
        fun buildQueryString(params: Map<String?, String?>?): String {
            if (params != null && params.isNotEmpty()) {
                val builder = StringBuilder()
                var i = 0
                for (key in params.keys) {
                    if (i == 0) {
                        builder.append("?")
                        builder.append(key).append("=").append(params[key])
                    } else {
                        builder.append("&")
                        builder.append(key).append("=").append(params[key])
                    }
                    i++
                }
                return builder.toString()
            }
            return ""
        }

        @Throws(IOException::class)
        fun readResponse(connection: HttpURLConnection): String {
            try {
                LogUtil.log("<-- ${connection.responseCode} ${connection.responseMessage} ${connection.url}")
                // For HTTP error status codes getInputStream throws IOException, which reaches the
                // caller after the finally block disconnects.
                val inputStream = connection.inputStream
                val out = ByteArrayOutputStream()
                try {
                    val buf = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buf).also { len = it } != -1) {
                        out.write(buf, 0, len)
                    }
                    out.close()
                } finally {
                    inputStream.close()
                }
                // The collected bytes are decoded with the platform default charset.
                return out.toString().apply {
                    LogUtil.log("<-- body : $this")
                }
            } finally {
                // Disconnecting in finally releases the connection whether reading succeeds or
                // throws, so the connection is unusable after this call.
                connection.disconnect()
            }
        }
    }
}
