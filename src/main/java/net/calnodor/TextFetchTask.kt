/*
 * Downloads a URL's text on the thread that runs this Runnable, then reports the result to the
 * callback through the main thread. run calls fetchText, which sends a GET with 10-second timeouts
 * and decodes the body as UTF-8; a non-200 status or any exception becomes a FetchException. run
 * also treats an empty body as a failure and posts either success or error.
 */
package net.calnodor

import android.os.Handler
import android.os.Looper
import auth.AuthTask
import net.FetchException
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset

class TextFetchTask(val url: String, val callback: AuthTask): Runnable {

    /**
     * Bound to the main Looper whatever thread constructs the task, so both callback methods run
     * on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object{

        /**
         * Downloads the text at [url] as UTF-8; every failure is reported as a [FetchException].
         */
        @JvmStatic
        @Throws(FetchException::class)
        fun fetchText(url: String): String{
            var connection: HttpURLConnection? = null
            return try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.doInput = true
                connection.requestMethod = "GET"
                connection.useCaches = false
                connection.connect()
                // Only 200 counts as success; any other code, including other 2xx codes, takes the
                // else branch.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    val inputStream = connection.inputStream
                    val out = ByteArrayOutputStream()
                    var len: Int
                    val buff = ByteArray(1024)
                    // read returns -1 at end of stream; len keeps the last count, which can be
                    // below 1024, so only that many bytes are copied.
                    while (inputStream.read(buff).also { len = it } != -1) {
                        out.write(buff, 0, len)
                    }
                    inputStream.close()
                    val data = out.toByteArray()
                    String(data, Charset.forName("UTF-8"))
                } else {
                    connection.responseCode
                    throw FetchException("network response failed.(responseCode${connection.responseCode})")
                }

            }catch (e: FetchException){
                throw e
            }catch (e: MalformedURLException){
                throw FetchException("Request network failed.")
            }catch (e: IOException){
                throw FetchException("Network error.")
            } catch (e: Exception){
                throw FetchException("Parse response error.")
            }finally {
                // connection is still null when the URL failed to parse, hence the safe call.
                connection?.disconnect()
            }
        }

    }

    final override fun run() {
        val c = callback
        val h = handler
        try {
            val text = fetchText(url)
            // A 200 response with no body is reported through error like any other failure.
            if (text.isEmpty()){
                throw FetchException("response data is null.")
            }
            h.post{c.success(text)}
        }catch (e: Exception){
            e.printStackTrace()
            h.post { c.error(e.message?:"") }
        }
    }
}
