/*
 * Drives press-to-talk speech input for ChatRobotActivity, reading and writing that activity's
 * fields directly. If permissions are missing on press, a two-button dialog opens and
 * ChatRobotDialogListener handles its buttons. Otherwise the previous transcript is cleared and
 * the recognizer is configured from activity fields and preferences. A timestamped wav path is
 * then stored in inputText, and listening and the activity's timer start together. Release or
 * cancel only calls stopListening; this listener does not touch the timer then.
 */
package com.torremex.module.chat.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.resource.R

// Pressing starts dictation, releasing stops it.
class VoiceInputTouchListener(val activity: ChatRobotActivity) : View.OnTouchListener {

    /**
     * Action 0 is ACTION_DOWN; 1 (ACTION_UP) and 3 (ACTION_CANCEL) stop listening; other actions
     * are ignored. Returning true keeps this view receiving the gesture, without which the release
     * that stops listening would not arrive.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            0 -> {
                // If the check fails, nothing is recorded on this press. Only the dialog is shown.
                if (!activity.hasPermissions(activity, *activity.mPermissionList)) {
                    val twoButtonTipDialog = TwoButtonTipDialog(activity)
                    twoButtonTipDialog.setTexts(
                        activity.getString(R.string.chat_input_voice_permission_tip),
                        activity.getString(R.string.base_dialog_cancel_text),
                        activity.getString(R.string.base_dialog_ok_text)
                    )
                    twoButtonTipDialog.listener = ChatRobotDialogListener(activity)
                    twoButtonTipDialog.show()
                } else {
                    // Both result buffers are emptied so text from this press is not appended to
                    // the last transcript.
                    activity.mResultText.setLength(0)
                    activity.mIatResults.clear()
                    activity.speechRecognizer?.setParameter("params", null)
                    activity.speechRecognizer?.setParameter("engine_type", "cloud")
                    activity.speechRecognizer?.setParameter("result_type", activity.resultType)
                    // mEngineType serves as the language code. Only "zh_cn" adds an accent, read
                    // from prefs with "mandarin" as the default; any other value is passed
                    // straight through as the language.
                    val languageCode = activity.mEngineType
                    if (languageCode == "zh_cn") {
                        val accent = activity.prefs!!.getString("iat_language_preference", "mandarin")
                        activity.speechRecognizer?.setParameter("language", "zh_cn")
                        activity.speechRecognizer?.setParameter("accent", accent)
                    } else {
                        activity.speechRecognizer?.setParameter("language", languageCode)
                    }
                    activity.speechRecognizer?.setParameter("speech_timeout", "30000")
                    // These values come from prefs as strings, with the shown defaults. The !! on
                    // prefs throws if the activity has none.
                    activity.speechRecognizer?.setParameter(
                        "vad_bos",
                        activity.prefs!!.getString("iat_vadbos_preference", "10000")
                    )
                    activity.speechRecognizer?.setParameter(
                        "vad_eos",
                        activity.prefs!!.getString("iat_vadeos_preference", "10000")
                    )
                    activity.speechRecognizer?.setParameter(
                        "asr_ptt",
                        activity.prefs!!.getString("iat_punc_preference", "0")
                    )
                    activity.speechRecognizer?.setParameter("audio_format", "wav")
                    // getExternalFilesDir returns null when shared storage is unavailable, and the
                    // !! then throws.
                    val externalFilesDir = activity.getExternalFilesDir("msc")
                    // currentThreadTimeMillis is this thread's running time, not wall-clock time.
                    // A value of 1234 gives <filesDir>/msc/iat1234.wav.
                    val audioPath = externalFilesDir!!.absolutePath +
                        "/iat" +
                        SystemClock.currentThreadTimeMillis() +
                        ".wav"
                    activity.inputText = audioPath
                    activity.speechRecognizer?.setParameter("asr_audio_path", audioPath)
                    val speechRecognizer = activity.speechRecognizer
                    val timerHandler = activity.timerHandler
                    if (speechRecognizer != null) {
                        // A non-zero return from startListening is treated as failure. In that
                        // case only a toast is shown and the timer is left untouched.
                        if (speechRecognizer.startListening(activity.mRecognizerListener) != 0) {
                            activity.showToast("听写失败")
                        } else {
                            // Pending timer messages from an earlier press are dropped before
                            // message 111 starts a new run.
                            timerHandler.removeCallbacksAndMessages(null)
                            timerHandler.sendEmptyMessage(111)
                            activity.elapsedSeconds = 0
                        }
                    } else {
                        // With no recognizer nothing is recorded, so the timer is stopped, not restarted.
                        timerHandler.removeCallbacksAndMessages(null)
                        activity.elapsedSeconds = 0
                        activity.showToast("听写失败")
                    }
                }
            }
            1, 3 -> {
                // The recognizer is stopped on either ACTION_UP or ACTION_CANCEL. A null
                // recognizer makes this a no-op.
                activity.speechRecognizer?.stopListening()
            }
        }
        return true
    }
}
