/*
 * Sends a chat question to a server on one background thread and turns the reply into text plus
 * optional extras. submitChat wraps its arguments in a ChatStreamTask, a subclass of HttpRunnable,
 * and hands it to the single-thread executor. The Future is kept in requestFuture. The task
 * supplies three hooks: post sends a bearer-token POST through the sender's shared, lazily built
 * client; parseBody reads a whole JSON reply; parseStream reads a streamed text reply and pushes
 * each piece to progress on the main thread. Failures surface as ChatInfoException, or as
 * ChatResponseException when the thread is interrupted.
 */
package app.chat

import android.location.Location
import android.os.SystemClock
import chat.ChatInfoException
import chat.ChatResponseException
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.network.bean.ResponseEntity
import com.torremex.library.network.utils.TokenHelper
import com.torremex.module.chat.entity.DentalHospitalData
import com.torremex.module.chat.entity.ImageData
import com.torremex.module.chat.entity.ImageResult
import com.torremex.module.chat.entity.ProtocolData
import com.torremex.module.chat.net.task.HttpRunnable
import exception.ProtocolException
import image.callback.ImageLoadListener
import java.io.BufferedReader
import java.io.InterruptedIOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody

class ChatRequestSender {
    /**
     * One worker thread, so submitted chats run one at a time in submission order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Only the latest submission is held, because each submitChat call overwrites it.
     */
    var requestFuture: Future<Boolean>? = null
    /**
     * Built by ClientFactory on first use inside post and then reused by every task of this
     * sender.
     */
    private val client: Lazy<OkHttpClient> = lazy(ClientFactory())

    fun submitChat(
        gptUrl: String,
        message: String,
        sessionId: String,
        robotId: String,
        mac: String,
        location: Location? = null,
        isOralScan: Boolean = false,
        imgList: List<ImageData> = emptyList(),
        listener: ImageLoadListener?,
    ) {
        // Arguments are passed by position, so robotId lands in the task's prompt and mac lands in
        // serverToken.
        requestFuture = executor.submit(
            ChatStreamTask(gptUrl, message, sessionId, robotId, mac, location, isOralScan, imgList, listener, this)
        )
    }

    private class ChatStreamTask(
        serverUrl: String,
        question: String,
        sesstionId: String,
        prompt: String,
        serverToken: String,
        location: Location?,
        isOralScan: Boolean,
        imgList: List<ImageData>,
        listener: ImageLoadListener?,
        private val requestSender: ChatRequestSender
    ) : HttpRunnable(serverUrl, question, sesstionId, prompt, serverToken, location, isOralScan, imgList, listener) {
        /**
         * The extra is "" when isOpenLaAndlo is false. It is addressInfos when isOpenLaAndlo is
         * true or null and isCXQuest is false. Otherwise it is null.
         */
        override fun parseBody(iResponseBody: ResponseBody): Pair<String, Any?> {
            val rootJson = iResponseBody.string()
            if (rootJson.isNotEmpty()) {
                val result = GsonUtils.gson.fromJson<ResponseEntity<DentalHospitalData>>(rootJson, object : TypeToken<ResponseEntity<DentalHospitalData>>(){}.type)
                if (result.isSuccess) {
                    // A success reply that carries no data is still treated as an error.
                    val dentalHospitalData = result.data ?: throw ChatInfoException("ResponseEntity data is null", "")
                    val content = dentalHospitalData.ydWord ?: ""
                    if (dentalHospitalData.isOpenLaAndlo == false) {
                        return Pair(content, "")
                    } else {
                        return if (dentalHospitalData.isCXQuest == false) {
                            Pair(content, dentalHospitalData.addressInfos)
                        } else {
                            Pair(content, null)
                        }
                    }
                } else {
                    // The message joins msg and code, for example msg "busy" with code 500 gives
                    // "busy[500]".
                    throw ChatInfoException(result.msg + "[" + result.code + "]", "调用接口出错")
                }
            } else {
                throw ChatInfoException("rootJson is empty", "")
            }
        }

        override fun post(url: String, json: String): Response {
            val body = json.toRequestBody("application/json".toMediaType())
            // Throws unless TokenHelper has been initialised before the first request.
            val tokenHelper = TokenHelper.instance ?: throw ProtocolException("TokenHelper is null, do you invoke method TokenHelper.init() first?")
            val accessToken = TokenHelper.getPrefs(tokenHelper).getString("accessToken", "") ?: ""
            val build = Request.Builder()
                .url(url)
                .method("POST", body)
                .header("Authorization", "Bearer $accessToken").build()
            // execute() blocks this worker thread until the server responds.
            return requestSender.client.value.newCall(build).execute()
        }

        /**
         * Parses the extension and image JSON first, then reads the body up to 128 chars at a
         * time, forwarding each piece and accumulating the full text that is returned with the
         * parsed extras.
         */
        override fun parseStream(iResponseBody: ResponseBody, extensionJson: String, imageJson: String): Triple<String, ProtocolData?, ImageResult?> {
            var isNewChunk = true
            val resultText = StringBuffer()
            var extension: ProtocolData? = null//业务扩展信息
            var images: ImageResult? = null//牙齿图片信息

            // maxProgress is 2 when problems and buts are both non-empty and 4 when only one of
            // them is. It is 6 otherwise, or when extensionJson is empty or fails to parse.
            var maxProgress = 6
            try {
                if (extensionJson.isNotEmpty()) {
                    try {
                        extension = GsonUtils.gson.fromJson(extensionJson, TypeToken.get(ProtocolData::class.java))
                        val questions = extension?.problems
                        val buts = extension?.buts
                        if ((extension != null && (questions?.isNotEmpty() == true) && (buts?.isNotEmpty() == true))) {
                            maxProgress = 2
                        } else if ((extension != null && (questions?.isNotEmpty() == true)) || (extension?.buts?.isNotEmpty() == true)) {
                            maxProgress = 4
                        } else {
                            maxProgress = 6
                        }
                    } catch (e: java.lang.Exception) {
                        // A parse failure is only logged, so extension stays null and maxProgress
                        // stays 6.
                        e.printStackTrace()
                    }
                }
                if (imageJson.isNotEmpty()) {
                    try {
                        images = GsonUtils.gson.fromJson(imageJson, TypeToken.get(ImageResult::class.java))
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                val reader = BufferedReader(iResponseBody.charStream())
                var finished: Boolean
                do {
                    val chars = CharArray(128)
                    val read: Int = reader.read(chars)
                    finished = read <= 0
                    if (!finished) {
                        // read can return fewer than 128 chars, so only that many are kept.
                        val readChars = chars.copyOfRange(0, read)
                        val newText = String(readChars)
                        //不带有牙齿索引时不传图片
                        val chunkImages = if ((resultText.toString() + newText).contains("<havetooth>")) images else null
                        if (isNewChunk) {
                            SystemClock.elapsedRealtime()
                        }
                        // Copied into a val so each coroutine sees the flag for its own piece.
                        val isFirstChunk = isNewChunk
                        // Each piece launches its own main-thread coroutine, and this loop never
                        // waits for them.
                        CoroutineScope(Dispatchers.Main).launch {
                            progress(newText, read, isFirstChunk, maxProgress, chunkImages)
                        }
                        resultText.append(readChars)
                        isNewChunk = false
                    }
                } while (!finished)
                reader.close()
                // Images are returned only if the complete text contains the tag.
                if (!resultText.toString().contains("<havetooth>")) {
                    //不带有牙齿索引
                    images = null
                }
                return Triple(resultText.toString(), extension, images)
            } catch (e: java.lang.Exception) {
                val speakText = resultText.toString()
                // On interruption, the partial text and extras are wrapped in
                // ChatResponseException. Any other failure becomes a ChatInfoException carrying
                // the partial text.
                if (e is InterruptedException || e is InterruptedIOException) {
                    if (!resultText.toString().contains("<havetooth>")) {
                        //不带有牙齿索引
                        images = null
                    }
                    throw ChatResponseException(speakText, extension, images, "Request cancelled")
                } else {
                    throw ChatInfoException(speakText, e.message ?: "Return data flow exception")
                }
            }
        }
    }
}
