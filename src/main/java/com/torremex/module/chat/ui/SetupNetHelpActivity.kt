/*
 * Runs a chat page with a robot on a help topic. It implements AiRecordView by exposing its bound
 * views and answering callbacks from shared helper functions. observeToast creates the
 * RobotChatAdapter, asks the view model to load robot config and observes its robot list, entity
 * and flag LiveData. initEvents loads the stored history and wires a ChatAiActionListener through
 * setupView. Photos are picked with PictureSelector through crop and compress engines, and
 * switching to voice mode starts a recognizer once the audio permission is held.
 */
package com.torremex.module.chat.ui

import android.Manifest
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.CallbackHandler
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.widget.round.RoundButton
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.module.chat.R
import com.torremex.module.chat.ai.AiRecordView
import com.torremex.module.chat.ai.CallbackDispatcher
import com.torremex.module.chat.ai.ChatAiActionListener
import com.torremex.module.chat.ai.SetupNetHelpPhotoCallback
import com.torremex.module.chat.ai.SetupNetHelpPhotoListener
import com.torremex.module.chat.ai.openImagePreview
import com.torremex.module.chat.ai.playVoiceMessage
import com.torremex.module.chat.ai.refreshList
import com.torremex.module.chat.ai.setupView
import com.torremex.module.chat.ai.showAudioPermissionDialog
import com.torremex.module.chat.ai.showChoosePhotoDialog
import com.torremex.module.chat.ai.showErrorMessageDefault
import com.torremex.module.chat.ai.showMapSelectDialog
import com.torremex.module.chat.ai.showRecordingState
import com.torremex.module.chat.ai.startRecognizer
import com.torremex.module.chat.ai.stopRecognizer
import com.torremex.module.chat.databinding.SetupNetHelpPage
import com.torremex.module.chat.entity.ButtonsData
import com.torremex.module.chat.entity.HospitalAddress
import chat.robot.RobotChatAdapter
import common.AppContext
import image.engine.FileCompressEngine
import image.engine.UCropFileEngine as SelectorCropEngine
import image.engine.GlideImageEngine as SelectorImageEngine
import router.RouteNavigator

@Route(path = "/module_chat/NetConfigHelp")
class SetupNetHelpActivity : BaseMvvmAc<SetupNetHelpPage, ChatFrameViewModel>(), AiRecordView {

    /**
     * Assigned only in observeToast; any read before that, such as onRetry setting isLoading,
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var adapter: RobotChatAdapter

    /**
     * Passed as the tag to every loadChatHistory, sendMessage, addUserMessage and recordFrame call
     * on this page, so all of its traffic carries the same label.
     */
    val helpTag = "help"
    val permissionRequestCode = 11001
    /**
     * Checked in setTextMode before the recognizer may start; RECORD_AUDIO is the only permission
     * listed.
     */
    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    override fun getLayoutId(): Int = R.layout.chat_activity_help

    // The page binds no view model (its one variable is isVoice), as on the address page.
    override fun getBindingVariable(): Int = 0

    // 48 == SOFT_INPUT_ADJUST_NOTHING; the keyboard inset is applied through paddingView
    override fun getSoftInputMode(): Int = 48

    override fun observeToast() {
        super.observeToast()

        // Built before the three observers are registered, so it is already set by the time any of
        // them can deliver.
        adapter = RobotChatAdapter(this)
        viewModel.loadRobotConfig(false)
        // Each observer wraps a dispatcher that holds this activity and a fixed selector number;
        // which activity method runs is decided inside those classes.
        viewModel.aiRobotList.observe(this, LiveDataObserver(CallbackDispatcher(5, this)))
        viewModel.entityLiveData.observe(this, LiveDataObserver(ResultHandler(3, this)))
        viewModel.flagLiveData.observe(this, LiveDataObserver(CallbackHandler(3, this)))
    }

    /**
     * These getters read binding on every access, so the helpers get the current views, and none
     * of them may be read before the binding exists.
     */
    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override val voiceSwitchIcon: ImageView
        get() = binding.btnChangeType

    override val recordButton: LinearLayout
        get() = binding.rlInput

    override val inputEditText: EditText
        get() = binding.tvTextHint

    override val timeText: TextView
        get() = binding.tvJishi

    override val sendButton: RoundButton
        get() = binding.btnSend

    override val recordingPanel: RoundRelativeLayout
        get() = binding.rlAnim

    override val switchButton: ImageView
        get() = binding.btnAdd

    override val photoPanel: FrameLayout get() = binding.btnLayout

    override val voiceHintView: TextView get() = binding.tvVoiceHint

    override fun hideKeyboard() {
        showChoosePhotoDialog(this)
    }

    /**
     * Sizes paddingView to height = kh - (state - paddingView's screen top). For example, kh 800,
     * state 2000 and a top at 1500 give 800 - 500 = 300 px. With kh 0 or less, the height resets
     * to 0. After that, scrollToBottomDelayed(0) refreshes the list with no delay.
     */
    override fun notifyFragments(kh: Int, state: Int) {
        var height = 0
        if (kh > 0) {
            val loc = IntArray(2)
            binding.paddingView.getLocationOnScreen(loc)
            height += kh - (state - loc[1])
        }
        val layoutParams = binding.paddingView.layoutParams
        layoutParams.height = height
        // Reassigning layoutParams makes the view request a new layout with the changed height;
        // editing the object alone would not.
        binding.paddingView.layoutParams = layoutParams
        scrollToBottomDelayed(0)
    }

    override fun clearInput() {
        showToast("地理数据异常")
    }

    /**
     * Sends the text to the robot first and then adds it to the list as the user's own message,
     * with its type, duration and any audio or image path, both under helpTag.
     */
    override fun showErrorMessage(
        type: Int,
        duration: Int,
        message: String,
        audioPath: String,
        imagePath: String
    ) {
        ChatFrameViewModel.sendMessage(viewModel, message, helpTag)
        viewModel.addUserMessage(type, duration, message, helpTag, audioPath, imagePath)
    }

    /** Opens the page behind a button or link with the current robot id and location. */
    fun openPage(url: String) {
        AppContext.openLinkWithDevice(
            this,
            url,
            viewModel.actionModel.boundMac,
            viewModel.actionModel.boundModel
        )
    }

    override fun initEvents() {
        viewModel.loadChatHistory(helpTag)
        setupView(this, object : ChatAiActionListener {
            override fun onSendText(text: String) {
                // Typed text goes to getReportData rather than to sendMessage as in
                // showErrorMessage.
                viewModel.getReportData(text)
            }

            override fun onRetry() {
                // The loading flag is set before the "[continue]" request is sent, and the list
                // refresh is delayed by 150.
                adapter.isLoading = true
                ChatFrameViewModel.sendMessage(viewModel, "[continue]", helpTag)
                refreshList(150)
            }

            override fun onSelectOption(option: String) {
                playVoiceMessage(option)
            }

            override fun onItemAction(view: View, content: String) {
                if (content != null) {
                    openImagePreview(this@SetupNetHelpActivity, view, content)
                }
            }

            override fun onButtonClick(position: Int, buttonData: ButtonsData) {
                // Every click is recorded with its position before any action, even when buttonUrl
                // is null or the type matches no branch. Type 1 opens the url through openPage
                // with the bound device values, type 2 hands it to RouteNavigator, and other types
                // do nothing more.
                viewModel.recordFrame(position, helpTag)
                when (buttonData.type) {
                    1 -> {
                        buttonData.buttonUrl?.let {
                            openPage(it)
                        }
                    }

                    2 -> {
                        buttonData.buttonUrl?.let {
                            RouteNavigator.openWebUrlIfPresent(it)
                        }
                    }
                }
            }

            override fun onClose() {
            }

            override fun onHospitalSelected(address: HospitalAddress?) {
                // A null address is ignored; otherwise the map selection dialog opens for it.
                address?.let { showMapSelectDialog(this@SetupNetHelpActivity, it) }
            }

            override fun onCopyText(text: String) {
                // The copied text is treated as a link and opened through openPage.
                if (text != null) {
                    openPage(text)
                }
            }

            override fun onOpenUrl(url: String) {
                // Only a non-empty url reaches showErrorMessageDefault, with 1 as its second
                // argument.
                if (url != null && url.isNotEmpty()) {
                    showErrorMessageDefault(url, 1)
                }
            }

        })

    }

    /**
     * True opens the camera and false opens a gallery limited to a single image; both paths attach
     * the same crop and compress engines.
     */
    override fun showCameraOrAlbumChoice(useCamera: Boolean) {
        if (useCamera) {
            val model: PictureSelectionCameraModel =
                PictureSelector.create(this as Context).openCamera(SelectMimeType.ofImage())
            // mContext is a shared static field, so it is pointed at this activity on each call
            // before the crop engine is attached.
            SelectorCropEngine.mContext = this
            val cropModel: PictureSelectionCameraModel = model.setCropEngine(SelectorCropEngine.getInstance())
            // Double-checked creation on the class lock, so concurrent first callers share one
            // FileCompressEngine instance.
            // Camera results go to SetupNetHelpPhotoCallback, while gallery results go to
            // SetupNetHelpPhotoListener.
            cropModel.setCompressEngine(FileCompressEngine.getInstance()).forResult(SetupNetHelpPhotoCallback(this))
        } else {
            openGallery2(this)
        }
    }

    /**
     * Unlike the camera path, the gallery also sets a Glide image engine and caps the selection at
     * one image.
     */
    fun openGallery2(activity: SetupNetHelpActivity) {
        val model: PictureSelectionModel =
            PictureSelector.create(activity as Context).openGallery(SelectMimeType.ofImage())
        val singleModel: PictureSelectionModel =
            model.setImageEngine(SelectorImageEngine.createGlideEngine()).setMaxSelectNum(1)
        SelectorCropEngine.mContext = activity
        singleModel.setCropEngine(SelectorCropEngine.getInstance())
            .setCompressEngine(FileCompressEngine.getInstance())
            .forResult(SetupNetHelpPhotoListener(this))
    }

    override fun setVoiceInputState(isVoice: Boolean) {
        binding.setIsVoice(isVoice)
    }

    /**
     * The import alias reaches the androidx lifecycleScope extension; a plain lifecycleScope here
     * would name this property and recurse.
     */
    override val lifecycleScope: LifecycleCoroutineScope
        get() = ownerLifecycleScope

    override fun setRecordingState(ms: Int, canceled: Boolean) {
        // The arguments are swapped on purpose, because showRecordingState takes the canceled flag
        // first.
        showRecordingState(canceled, ms)
    }

    /**
     * Entering voice mode starts the recognizer only when RECORD_AUDIO is held; otherwise it shows
     * the permission dialog with a PermissionCallback. Leaving voice mode always stops the
     * recognizer.
     */
    override fun setTextMode(isVoice: Boolean) {
        if (isVoice) {
            if (hasPermissions(this, *permissions)) {
                startRecognizer(this)
            } else {
                showAudioPermissionDialog(this, PermissionCallback(1, this))
            }
        } else {
            stopRecognizer(this)
        }
    }

    /**
     * Delegates straight to refreshList with the same delay, which is how notifyFragments and
     * other callers refresh the list.
     */
    override fun scrollToBottomDelayed(delay: Long) {
        refreshList(delay)
    }

}
