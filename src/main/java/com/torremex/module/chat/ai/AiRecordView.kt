/*
 * Declares the AI chat screen that the chat extension functions operate on. It exposes the message
 * list, its adapter, a lifecycle scope and the input widgets, plus callbacks for errors, recording
 * time, input mode and photo source. Only requestPhotoPermission has a body here. Every other
 * behaviour is built on these members by extension functions.
 */
package com.torremex.module.chat.ai

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import chat.robot.RobotChatAdapter
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout

interface AiRecordView {
    fun scrollToBottomDelayed(delayMillis: Long)

    fun showErrorMessage(newState: Int, data: Int, errorMessage: String, firstExtra: String, secondExtra: String)

    /**
     * seconds is whole elapsed seconds. startRecognizer passes true with the running count while
     * listening, and 0 with false once a result or error ends the recording.
     */
    fun setRecordingState(seconds: Int, recording: Boolean)

    fun showCameraOrAlbumChoice(fromCamera: Boolean)

    fun setVoiceInputState(isVoice: Boolean)

    /** true starts voice recognition (asking for the microphone first), false stops it. */
    fun setTextMode(isTextMode: Boolean)

    /** Asks the showing activity for the camera, or for reading images. */
    fun requestPhotoPermission(isCamera: Boolean) {
        // The list's context is cast straight to Activity, so a recycler view whose context is
        // only a wrapper around an activity throws ClassCastException here.
        val activity = recyclerView.context as Activity
        val permissions = if (isCamera) PermissionConfig.CAMERA else PermissionConfig.getReadPermissionArray(activity, SelectMimeType.ofImage())
        // The grant or denial is delivered to that activity's onRequestPermissionsResult under
        // this request code.
        ActivityCompat.requestPermissions(activity, permissions, 11002)
    }

    fun clearInput()

    fun hideKeyboard()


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
