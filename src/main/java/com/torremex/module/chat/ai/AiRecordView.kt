package com.torremex.module.chat.ai

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import chat.robot.RobotChatAdapter
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout

/**
 * Host contract for the AI chat screen. The extension functions in AiRecordViewKt read these views
 * and call these callbacks, so every property must be ready before setupView runs.
 */
interface AiRecordView {
    fun scrollToBottomDelayed(delayMillis: Long)

    /**
     * newState comes first. showErrorMessageDefault passes its own data argument here and always
     * sends 0 as data.
     */
    fun showErrorMessage(newState: Int, data: Int, errorMessage: String, firstExtra: String?, secondExtra: String?)

    fun updateRecordTime(seconds: Int, recording: Boolean)

    fun showPhotoSourceDialog(fromCamera: Boolean)

    fun setVoiceInputMode(isVoice: Boolean)

    fun requestPhotoPermission(isCamera: Boolean)

    fun clearInput()

    fun hideKeyBoard()


    val recyclerView: RecyclerView
    val adapter: RobotChatAdapter
    val lifecycleScope: LifecycleCoroutineScope
    val recordingPanel: RoundRelativeLayout
    val timeText: TextView
    val recordButton: LinearLayout
    val inputEditText: EditText
    val sendButton: RoundButton
    val switchButton: ImageView
    val voiceHintView: TextView
    val voiceSwitchIcon: ImageView
    val photoPanel: FrameLayout

}
