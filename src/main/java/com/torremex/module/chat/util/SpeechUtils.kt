/*
 * Builds an iFlytek cloud SpeechRecognizer for Mandarin dictation with JSON results and WAV audio.
 * It also holds the state SpeechResultListener reads and updates during a session: the recognizing
 * flag, the fragments keyed by sn and the session id. Accent, start and end silence limits and
 * punctuation come from the "com.iflytek.setting" preferences, falling back to defaults.
 */
package com.torremex.module.chat.util

import android.annotation.SuppressLint
import android.content.Context
import auth.ui.AuthPageHandler
import com.iflytek.cloud.SpeechRecognizer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashMap

class SpeechUtils(val context: Context) {
    val resultFormat = "json"
    var isRecognizing = false
    var retryCount = 0
    val resultBuffer = StringBuffer()
    /**
     * Fragments are keyed by their "sn" value. LinkedHashMap keeps insertion order, so the joined
     * text follows arrival order.
     */
    val resultsBySn = LinkedHashMap<String, String>()
    var sessionId = ""
    var audioPath = ""
    /**
     * Every setup call uses ?., so a null recognizer just skips configuration.
     */
    val recognizer: SpeechRecognizer?

    val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: SpeechUtils? = null
    }

    init {
        val prefs = context.getSharedPreferences("com.iflytek.setting", Context.MODE_PRIVATE)
        recognizer = SpeechRecognizer.createRecognizer(context, AuthPageHandler(7))
        recognizer?.setParameter("params", null as String?)
        recognizer?.setParameter("engine_type", "cloud")
        recognizer?.setParameter("result_type", "json")
        recognizer?.setParameter("language", "zh_cn")
        val language = prefs.getString("iat_language_preference", "mandarin")
        recognizer?.setParameter("accent", language)
        // The "speech_timeout" value is fixed, while vad_bos and vad_eos default to "10000" when
        // no preference is stored.
        recognizer?.setParameter("speech_timeout", "30000")
        recognizer?.setParameter("vad_bos", prefs.getString("iat_vadbos_preference", "10000"))
        recognizer?.setParameter("vad_eos", prefs.getString("iat_vadeos_preference", "10000"))
        recognizer?.setParameter("asr_ptt", prefs.getString("iat_punc_preference", "0"))
        recognizer?.setParameter("audio_format", "wav")
    }
}
