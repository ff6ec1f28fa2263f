package app.popup

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.SwitchSupplier
import chat.robot.RobotChatAdapter
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.module.chat.R
import com.torremex.module.chat.ai.AiRecordView
import com.torremex.module.chat.ai.openCamera
import com.torremex.module.chat.ai.openGallery
import com.torremex.module.chat.ai.refreshList
import com.torremex.module.chat.ai.releaseRecognizer
import com.torremex.module.chat.ai.showAudioPermissionDialog
import com.torremex.module.chat.ai.showChoosePhotoDialog
import com.torremex.module.chat.ai.showRecordingState
import com.torremex.module.chat.ai.startRecognizer
import com.torremex.module.chat.ai.stopRecognizer
import com.torremex.module.chat.databinding.AiFramePop
import com.torremex.module.chat.ui.ChatFrameFragment

/**
 * Full-width popup hosting the AI chat input panel. It implements AiRecordView by exposing binding
 * views and forwarding calls to the chat.ai helper functions and popActionListener. Opening and
 * closing animate layoutAiFrame's height between collapsedHeight and the given height over 200 ms.
 * dismiss() only starts the closing animation; the real PopupWindow dismissal happens when that
 * animation reaches collapsedHeight, which then fires onDismiss to release the recogniser. adapter
 * and lifecycleScope are lateinit and must be assigned before anything reads them.
 */
class AiInputPopup(val fragment: ChatFrameFragment, private val height: Int) :
    PopupWindow(fragment.context), AiRecordView, PopupWindow.OnDismissListener {

    /**
     * Inflated with no parent; the root becomes the window's contentView in init.
     */
    val binding: AiFramePop =
        DataBindingUtil.inflate(
            LayoutInflater.from(fragment.requireContext()),
            R.layout.chat_frame_ai_popup,
            null,
            false,
            null
        )

    /**
     * With the default 0, closing shrinks the panel to nothing before the window is dismissed.
     */
    var collapsedHeight = 0
    private val animDuration = 200L

    override lateinit var adapter: RobotChatAdapter
    var popActionListener: PopActionListener? = null
    override lateinit var lifecycleScope: LifecycleCoroutineScope

    init {

        // 基础配置
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Focusable lets the EditText in the panel receive keyboard input.
        isFocusable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setHeight(height)
        contentView = binding.root
        // Style 0 turns off the window's own animation, so only the height animator is visible.
        setAnimationStyle(0)
        isClippingEnabled = false
        // The popup is its own dismiss listener, so onDismiss runs after the real window
        // dismissal.
        setOnDismissListener(this)
        // 点击空白区域关闭
        binding.viewTop.setOnClickListener(ClickDebounceListener(binding.viewTop, this))
    }
    /**
     * 动画每一帧更新面板高度，收起动画到达折叠高度时真正关闭弹窗
     */
    private fun applyAnimatedHeight(
        state: Boolean,
        animator: ValueAnimator
    ) {
        // Safe cast to Int because the animator is created with ofInt.
        val currentHeight = animator.animatedValue as Int
        binding.layoutAiFrame.apply {
            // Reassigning layoutParams requests a relayout; only mutating height would not resize
            // the view.
            layoutParams = layoutParams.also { params ->
                params.height = currentHeight
            }
        }
        // 收起动画到达折叠高度时关闭
        if (!state && currentHeight == collapsedHeight) {
            // Calls super.dismiss because the overridden dismiss would start another closing
            // animation instead of closing.
            super.dismiss()
        }
    }

    /**
     * true expands, false collapses. Example: height 800 and collapsedHeight 0 make closing run
     * 800 to 0, and the final frame value 0 triggers the real dismissal.
     */
    fun animateToHeight(state: Boolean) {
        // 1. 计算起止高度
        val (start, end) = if (state) {
            collapsedHeight to height
        } else {
            height to collapsedHeight
        }
         // 2. 创建并启动动画
        ValueAnimator.ofInt(start, end).apply {
            duration = animDuration
            interpolator = LinearInterpolator()
            addUpdateListener { animator ->
                applyAnimatedHeight(state, animator)
            }
        }.start()
    }

    //设置输入模式
    override fun setTextMode(isTextMode: Boolean) {
        // false stops recognition. true starts it when the listener reports voice mode, otherwise
        // it shows the audio permission dialog. Nothing happens when popActionListener is null.
        if (!isTextMode) {
            stopRecognizer(fragment.requireContext())
        } else {
            popActionListener?.let { listener ->
                //如果是语音输入模式
                if (listener.isVoiceMode()) {
                    startRecognizer(fragment.requireContext())
                } else {
                    //否则先弹出语音权限对话框
                    showAudioPermissionDialog(fragment.requireContext(), SwitchSupplier(3, listener))
                }
            }
        }
    }

    override val sendButton: RoundButton get() = binding.btnSend
    override fun setVoiceInputState(isVoiceMode: Boolean) = binding.setIsVoice(isVoiceMode)
    override val switchButton: ImageView get() = binding.btnAdd
    override val voiceHintView: TextView get() = binding.tvVoiceHint
    /**
     * Opens the photo choice dialog rather than acting on the keyboard.
     */
    override fun hideKeyboard() = showChoosePhotoDialog(fragment.requireContext())
    override fun onDismiss() {
        // Runs after the real dismissal, releasing the recogniser and then stopping it.
        releaseRecognizer()
        stopRecognizer(fragment.requireContext())
    }
    override fun clearInput() {
        // Clearing input is forwarded as a voice-stop event to the listener.
        popActionListener?.onVoiceStop()
    }

    /**
     * Starts the collapse; the window actually closes when applyAnimatedHeight reaches
     * collapsedHeight.
     */
    override fun dismiss() = animateToHeight(false)

    // 发送消息
    override fun showErrorMessage(type: Int, audioDuration: Int, content:String, audioPath:String ,imagePath:String) {
        // Passes the send data straight to onSendMessage; nothing is shown here.
        popActionListener?.onSendMessage(type, audioDuration, content, audioPath, imagePath)
    }
    //打开相机或相册
    override fun showCameraOrAlbumChoice(isCamera: Boolean) {
        if(isCamera) openCamera(fragment)
        else  openGallery(fragment)
    }

    override fun scrollToBottomDelayed(delayMillis: Long) = refreshList(delayMillis)
    override val recordButton: LinearLayout get() = binding.rlInput
    override val recyclerView: RecyclerView get() = binding.recyclerView
    override val photoPanel: FrameLayout get() = binding.btnLayout
    override val recordingPanel: RoundRelativeLayout get() = binding.rlAnim
    override val inputEditText: EditText get() = binding.tvTextHint
    override val timeText: TextView get() = binding.tvJishi
    override val voiceSwitchIcon: ImageView get() = binding.btnChangeType

    //更新录音状态
    override fun setRecordingState(currentVoice: Int , state: Boolean) = showRecordingState(state, currentVoice)
}
