/*
 * Receives iFlytek dictation callbacks and gathers the JSON fragments of one session into
 * SpeechUtils.resultsBySn, keyed by "sn". When the last fragment arrives, the joined text,
 * sessionId and whole elapsed seconds go to onErrorCallback. Failures send a fixed message to
 * onResultCallback instead. Every path that ends the session clears isRecognizing and cancels the
 * continuation job, and an error always ends it.
 */
package com.torremex.module.chat.util

import android.os.Bundle
import android.os.SystemClock
import app.util.CommonHelpers
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import kotlinx.coroutines.Job
import app.common.LogUtil
import org.json.JSONException
import org.json.JSONObject

class SpeechResultListener(
    val onResultCallback: (String?) -> Unit,
    val speechUtils: SpeechUtils,
    val continuation: Job,
    val startTime: Long,
    val onErrorCallback: (String?, String?, Int) -> Unit
) : RecognizerListener {

    override fun onBeginOfSpeech() {}

    override fun onEndOfSpeech() {}

    override fun onError(error: SpeechError) {
        LogUtil.log("SpeechUtils", 5, error.getPlainDescription(true))
        onResultCallback("未能识别到语音")
        speechUtils.isRecognizing = false
        continuation.cancel(null)
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}

    override fun onResult(result: RecognizerResult?, isLast: Boolean) {
        if (isLast) {
            LogUtil.info("SpeechUtils", "onResult 结束")
        }

        val resultText = result?.resultString ?: ""
        // A null or empty result ends the session straight away, even when more fragments might
        // have followed.
        if (result == null || resultText.isEmpty()) {
            onResultCallback("未能识别到语音")
            speechUtils.isRecognizing = false
            continuation.cancel(null)
            return
        }

        LogUtil.debug(resultText)

        // In any format other than "json" the fragment is dropped. SpeechUtils fixes resultFormat
        // to "json".
        if (speechUtils.resultFormat == "json") {
            val text = CommonHelpers.dictationText(resultText)
            val snValue = try {
                val json = JSONObject(resultText)
                json.optString("sn")
            } catch (e: JSONException) {
                e.printStackTrace()
                null
            }

            if (snValue.isNullOrEmpty()) {
                onResultCallback("解析数据出错")
                speechUtils.isRecognizing = false
                continuation.cancel(null)
                return
            }

            // A repeated sn replaces the earlier fragment. Iterating the map in insertion order
            // keeps the text in arrival order.
            speechUtils.resultsBySn.put(snValue, text)

            val sb = StringBuffer()
            for (key in speechUtils.resultsBySn.keys) {
                sb.append(speechUtils.resultsBySn.get(key))
            }

            if (isLast) {
                val recognizedText = sb.toString().trim()
                if (recognizedText.isEmpty()) {
                    onResultCallback("未能识别到语音")
                    speechUtils.isRecognizing = false
                    continuation.cancel(null)
                } else {
                    val durationMs = SystemClock.elapsedRealtime() - startTime
                    // Integer division truncates the duration, so 4500 ms becomes 4 seconds.
                    val seconds = durationMs / 1000
                    val id = speechUtils.sessionId
                    onErrorCallback(recognizedText, id, seconds.toInt())
                    speechUtils.isRecognizing = false
                    continuation.cancel(null)
                }
            }
        }
    }

    override fun onVolumeChanged(volume: Int, data: ByteArray?) {}
}
