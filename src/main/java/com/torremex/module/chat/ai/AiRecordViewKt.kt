/*
 * Runs the AI chat screen through extension functions on AiRecordView. setupView wires the list
 * and input widgets once, and the message functions keep the adapter's items and its isLoading
 * flag in step as user rows, robot rows and streamed chunks arrive. Voice input goes through the
 * shared SpeechUtils object: a press on the hint view starts recognition and a one-second timer
 * that reports seconds through setRecordingState, and releasing the press stops it. Audio,
 * preference and speech helpers are created lazily with double-checked locking on their class.
 * Photo dialogs lead to permission requests or to showCameraOrAlbumChoice.
 */
package com.torremex.module.chat.ai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import common.AppContext
import com.iflytek.cloud.SpeechUtility
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionChecker
import com.torremex.library.base.dialog.TwoButtonTipDialog
import androidx.fragment.app.Fragment
import com.torremex.library.base.utils.ThrottleState as ClickUtils
import util.DensityUtils
import com.torremex.library.base.utils.EditTextUtils
import com.torremex.library.imagepreview.GPreviewActivity
import com.torremex.library.resource.R.mipmap
import com.torremex.library.resource.R.string
import com.torremex.module.chat.R.layout
import com.torremex.module.chat.databinding.ChatChoosePhotoDialogBinding
import com.torremex.module.chat.databinding.ChatTakephotoRemindDialogBinding
import com.torremex.module.chat.entity.AiRobotEntity
import com.torremex.module.chat.entity.HospitalAddress
import com.torremex.module.chat.util.AppInstallUtils
import com.torremex.module.chat.util.AudioPlayer
import com.torremex.module.chat.util.MapNavigation as MapUtils
import com.torremex.module.chat.util.SpeechResultListener
import com.torremex.module.chat.util.SpeechUtils
import decoration.SpaceItemDecoration
import ui.dialog.BindingDialog
import ui.dialog.BottomSelectDialog
import image.engine.FileCompressEngine
import image.engine.GlideImageEngine
import image.engine.UCropFileEngine
import kotlinx.coroutines.delay
import app.util.TimeUtils
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import preference.PreferenceStore
import preview.IndicatorType
import app.preview.ZoomMediaLoader
import com.torremex.library.imagepreview.enitity.ImageThumbInfo
import java.util.Locale

/**
 * Confirming calls requestPhotoPermission with the same flag, so true asks for the camera and
 * false asks for image reading.
 */
fun AiRecordView.showPhotoPermissionDialog(context: Context, isCamera: Boolean) {
    val dialog = TwoButtonTipDialog(context)
    dialog.setTexts(
        context.getString(string.mine_take_photo_premiss),
        context.getString(string.base_dialog_cancel_text),
        context.getString(string.base_dialog_ok_text)
    )
    dialog.listener = DismissConfirmListener { requestPhotoPermission(isCamera) }
    dialog.show()
}

/**
 * Replaces every row with list. An empty list only clears the rows, leaving isLoading unchanged
 * and not scrolling. A non-empty list also turns loading off and scrolls to the end with no delay.
 */
fun AiRecordView.setMessageList(list: List<AiRobotEntity>) {
    val chatAdapter = adapter
    if (list.isEmpty()) {
        chatAdapter.items.clear()
        chatAdapter.notifyDataSetChanged()
        return
    }
    chatAdapter.isLoading = false
    val items = chatAdapter.items
    items.clear()
    items.addAll(list)
    chatAdapter.notifyDataSetChanged()
    scrollToBottomDelayed(0L)
}

/**
 * isLoading becomes true only when entity.isUser is 0, and false for any other value. The refresh
 * covers the new row's position and the one after it, then scrolls after 300 ms.
 */
fun AiRecordView.addMessage(entity: AiRobotEntity) {
    val chatAdapter = adapter
    chatAdapter.isLoading = entity.isUser == 0
    val items = chatAdapter.items
    val size = items.size
    items.add(entity)
    chatAdapter.notifyItemRangeChanged(size, 2)
    scrollToBottomDelayed(300L)
}

/**
 * A null entity changes nothing. With isNewMessage true, a fresh row is built from the entity's
 * fields, with a null message turned into an empty string and the caller's pageId. With false, the
 * chunk is merged into the last row instead.
 */
fun AiRecordView.appendRobotMessage(isNewMessage: Boolean, entity: AiRobotEntity?, pageId: String) {
    if (entity != null) {
        val chatAdapter = adapter
        chatAdapter.isLoading = false
        val message = entity.message ?: ""
        val items = chatAdapter.items
        if (isNewMessage) {
            val size = items.size
            items.add(
                AiRobotEntity(
                    message,
                    false,
                    entity.isRobot,
                    entity.groupId,
                    entity.robotId,
                    entity.buttonData,
                    "",
                    pageId,
                    null,
                    entity.imagePath,
                    entity.reportId
                )
            )
            // The new row is inserted; the footer after it turns from loading to a line.
            chatAdapter.notifyItemInserted(size)
            chatAdapter.notifyItemChanged(size + 1)
        } else {
            // lastIndex is -1 on an empty list, so the merge branch needs at least one row already
            // present.
            val lastIndex = items.size - 1
            items[lastIndex].addMessage(message, entity.imagePath, entity.reportId)
            chatAdapter.notifyItemChanged(lastIndex)
        }
        scrollToBottomDelayed(300L)
    }
}

/**
 * errorMessage and the two extras pass through unchanged. data goes in the first Int position of
 * showErrorMessage and 0 in the second, and both extras default to empty strings.
 */
fun AiRecordView.showErrorMessageDefault(
    errorMessage: String,
    data: Int,
    firstExtra: String = "",
    secondExtra: String = ""
) = showErrorMessage(data, 0, errorMessage, firstExtra, secondExtra)

/**
 * Sets the shared preview loader, initialises the speech SDK, lays the list out from the bottom
 * and installs every input listener. isVoiceInput is a local captured by the switch icon's click
 * lambda, so the current mode lives only in that closure.
 */
fun AiRecordView.setupView(
    chatActivity: FragmentActivity,
    listener: ChatAiActionListener
) {
    ZoomMediaLoader.Holder.INSTANCE.mLoader = TimeUtils
    SpeechUtility.createUtility(
        chatActivity,
        "appid=YOUR_APP_ID"
    )

    var isVoiceInput = false


    recyclerView.apply {
        addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(
                    chatActivity,
                    12f
                ), SpaceItemDecoration.Orientation.VERTICAL
            )
        )

        // With no item animator, notifyItemChanged on a row that is still streaming redraws it in
        // place without the default change cross-fade.
        itemAnimator = null

        // 创建一个LinearLayoutManager
        val layoutManager = LinearLayoutManager(
            chatActivity,
            LinearLayoutManager.VERTICAL,
            false
        )

        // 列表从底部开始堆叠，并定位到最后一条
        layoutManager.stackFromEnd = true
        // Int.MIN_VALUE is LinearLayoutManager's invalid-offset value, so the last item is aligned
        // by the stacking direction rather than a fixed pixel offset.
        layoutManager.scrollToPositionWithOffset(this@setupView.adapter.itemCount - 1, Int.MIN_VALUE)

        // 设置布局管理器
        this.layoutManager = layoutManager

        // 设置Adapter
        this.adapter = this@setupView.adapter

    }.let {
        // let only orders this call after the apply block, and its argument is unused.
        adapter.setOnClickListener(listener)
    }

    // The screen starts in text mode with the panel collapsed.
    updateInputMode(isVoiceInput, false)

    voiceSwitchIcon.setOnClickListener {
        isVoiceInput = !isVoiceInput
        updateInputMode(isVoiceInput, false)
    }

    inputEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(
            v: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Returning true consumes only the send action so the keyboard takes no further action
            // on it. No message is sent from here; sending goes through the send button.
            return actionId == EditorInfo.IME_ACTION_SEND
        }
    })

    val editText = inputEditText
    inputEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) = Unit

        override fun afterTextChanged(text: Editable?) {
            // Every edit forces text mode and uses focus as the expanded flag. For example, a
            // focused field with text shows the send button, and a focused empty field shows the
            // photo button.
            updateInputMode(false, editText.hasFocus())
        }
    })
    EditTextUtils.focusAndShow(inputEditText)

    val button = sendButton
    button.setOnClickListener(SendButtonClickListener(button, this))
    val photoButton = switchButton
    photoButton.setOnClickListener {
        showChoosePhotoDialog(photoButton.context)
    }

    // This is press and hold. Down starts recognition and up or cancel stops it. Returning true
    // keeps the rest of the gesture coming to this listener.
    voiceHintView.setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startRecognizer(voiceHintView.context)
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    stopRecognizer(voiceHintView.context)
                }
            }
            return true
        }
    })
}

/**
 * Works as a toggle. If audio is playing it stops, whatever voiceUrl is. Otherwise an empty url
 * does nothing and any other url starts playback.
 */
fun AiRecordView.playVoiceMessage(voiceUrl: String) {
    if (AudioPlayer.instance == null) {
        synchronized(AudioPlayer::class.java) {
            if (AudioPlayer.instance == null) {
                AudioPlayer.instance = AudioPlayer()
            }
        }
    }
    val audioPlayer = AudioPlayer.instance!!
    if (audioPlayer.isPlaying) {
        audioPlayer.stop()
    } else {
        if (voiceUrl.isEmpty()) {
            return
        }
        // 播放音频
        audioPlayer.play(voiceUrl, null)
    }
}


/**
 * Opens a one-image preview with the thumbnail bounds taken from view's visible area on screen. A
 * null view leaves those bounds at 0,0,0,0.
 */
fun AiRecordView.openImagePreview(activity: Activity, view: View?, imagePath: String) {
    val imageThumbInfos: MutableList<ImageThumbInfo> = ArrayList<ImageThumbInfo>()
    val originBounds = Rect()
    view?.getGlobalVisibleRect(originBounds)
    val infoSrcFirst = ImageThumbInfo(imagePath)
    //缩放开始时的缩略图大小和位置
    val imageBoundsFirst = originBounds

    infoSrcFirst.thumbRect = imageBoundsFirst
    imageThumbInfos.add(infoSrcFirst)
    val intent1 = Intent()
    intent1.putParcelableArrayListExtra(// 传入图片资源
        "imagePaths",
        ArrayList(imageThumbInfos)
    )
    intent1.putExtra("position", 0) // 传入当前打开的图片位置
    intent1.putExtra("isSingleFling", true)
    intent1.putExtra("isDrag", true)
    intent1.putExtra("type", IndicatorType.Number)
    intent1.setClass(
        activity,
        GPreviewActivity::class.java
    )
    activity.startActivity(intent1)
    // 不使用转场动画
    activity.overridePendingTransition(
        0,
        0
    )
}

/**
 * Copies problems and buttonData onto the last row, so the list must not be empty. It then
 * refreshes that row and the position after it.
 */
fun AiRecordView.updateLastMessageGuide(entity: AiRobotEntity) {
    val chatAdapter = adapter
    val items = chatAdapter.items
    val lastIndex = items.size - 1
    val lastEntity = items[lastIndex]
    lastEntity.problems = entity.problems
    lastEntity.buttonData = entity.buttonData
    chatAdapter.notifyItemRangeChanged(lastIndex, 2)
}

/**
 * Runs in lifecycleScope, so the scroll is dropped if the lifecycle is destroyed during the delay.
 * A value of 0 or less scrolls without waiting.
 */
fun AiRecordView.refreshList(timeLong: Long) {
    lifecycleScope.launch {
        if (timeLong > 0L) {
            delay(timeLong)
        }
        recyclerView.scrollToPosition(adapter.itemCount - 1)
    }
}

fun AiRecordView.showRecordingState(recording: Boolean, seconds: Int) {
    if (recording) {
        recordingPanel.visibility = View.VISIBLE
    } else {
        recordingPanel.visibility = View.GONE
    }
    // For example, 75 gives 1:15 and 5 gives 0:05. Locale.ENGLISH keeps the digits ASCII. The
    // record button stays disabled while recording is true.
    timeText.text = String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60)
    recordButton.isEnabled = !recording
}

/**
 * The bottom dialog offers camera, album and cancel. Each button goes through the same 300 ms
 * click throttle, and the camera path may first show a one-time reminder.
 */
fun AiRecordView.showChoosePhotoDialog(context: Context) {
    val dialog = BindingDialog<ChatChoosePhotoDialogBinding>(context, layout.chat_choose_photo_dialog, 0)
    val binding = dialog.binding
    binding.tvTakePhoto.setOnClickListener {
        // 300ms 内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ClickUtils.lastClickTime
        // A click is ignored if another came within 300 ms. lastClickTime lives in the shared
        // ThrottleState object, so the three buttons block each other. The time is stored even for
        // ignored clicks, so taps every 200 ms keep extending the block.
        val isClickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
        ClickUtils.lastClickTime = currentTimeMillis
        if (isClickable) {
            dialog.dismiss()
            if (PreferenceStore.instance == null) {
                synchronized(PreferenceStore::class.java) {
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = PreferenceStore(AppContext.getContext())
                    }
                }
            }
            val store = PreferenceStore.instance!!
            // The reminder shows only while the flag is still true, which is by default. The flag
            // is written false as soon as the reminder opens, before OK is pressed, so it appears
            // only once.
            if (store.preferences.getBoolean("take_photo_remind", true)) {
                val remindDialog = BindingDialog<ChatTakephotoRemindDialogBinding>(
                    context,
                    layout.chat_takephoto_remind_dialog,
                    0
                )
                remindDialog.binding.btnOk.setOnClickListener {
                    remindDialog.dismiss()
                    // After OK, a missing camera permission leads to the permission tip. Otherwise
                    // the camera choice is made directly.
                    if (!PermissionChecker.isCheckCamera(context)) {
                        showPhotoPermissionDialog(context, true)
                    } else {
                        showCameraOrAlbumChoice(true)
                    }
                }
                remindDialog.setCanceledOnTouchOutside(false)
                remindDialog.show()
                val editor = store.preferences.edit()
                editor.putBoolean("take_photo_remind", false)
                editor.apply()
            } else if (!PermissionChecker.isCheckCamera(context)) {
                showPhotoPermissionDialog(context, true)
            } else {
                showCameraOrAlbumChoice(true)
            }
        }
    }
    binding.tvPhotoAlbum.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ClickUtils.lastClickTime
        val isClickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
        ClickUtils.lastClickTime = currentTimeMillis
        if (isClickable) {
            // Here the dialog is dismissed after the next dialog or choice is started, unlike the
            // camera button, which dismisses first.
            val checkReadStorage = PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), context)
            if (!checkReadStorage) {
                showPhotoPermissionDialog(context, false)
            } else {
                showCameraOrAlbumChoice(false)
            }
            dialog.dismiss()
        }
    }
    binding.tvCancel.setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ClickUtils.lastClickTime
        val isClickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
        ClickUtils.lastClickTime = currentTimeMillis
        if (isClickable) {
            dialog.dismiss()
        }
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
}

/**
 * Turns loading off and finalises the last row through addMessage(true). Needs a non-empty list.
 */
fun AiRecordView.showLoadingStop() {
    val chatAdapter = adapter
    chatAdapter.isLoading = false
    val items = chatAdapter.items
    val lastIndex = items.size - 1
    items[lastIndex].addMessage(true)
    chatAdapter.notifyItemChanged(lastIndex)
}

fun AiRecordView.showPermissionRationaleDialog(context: Context, onConfirm: () -> Any?) {
    val dialog = TwoButtonTipDialog(context)
    dialog.setTexts(
        context.getString(string.base_permissions_msg_rationale2),
        context.getString(string.base_dialog_cancel_text),
        context.getString(string.base_permissions_to_request)
    )
    // onConfirm runs after the tip is confirmed, and any value it returns is ignored.
    dialog.listener = DismissConfirmListener { onConfirm() }
    dialog.show()
}

/**
 * types and names stay parallel: each installed-package check appends one enum value, and the loop
 * maps each value to one label in the same order, so names[i] labels types[i]. OTHER is always
 * appended, so the list always has at least one entry. For example, with only the fourth package
 * installed, types is GOOGLE, OTHER.
 */
fun AiRecordView.showMapSelectDialog(context: Context, bean: HospitalAddress) {
    val installedMaps = ArrayList<MapUtils.MapApp>()
    if (AppInstallUtils.isAppInstalled(context, "com.baidu.BaiduMap")) {
        installedMaps.add(MapUtils.MapApp.BAIDU)
    }
    if (AppInstallUtils.isAppInstalled(context, "com.autonavi.minimap")) {
        installedMaps.add(MapUtils.MapApp.GAODE)
    }
    if (AppInstallUtils.isAppInstalled(context, "com.tencent.map")) {
        installedMaps.add(MapUtils.MapApp.TECENT)
    }
    if (AppInstallUtils.isAppInstalled(context, "com.google.android.apps.maps")) {
        installedMaps.add(MapUtils.MapApp.GOOGLE)
    }
    installedMaps.add(MapUtils.MapApp.OTHER)
    val types = installedMaps.toTypedArray()
    val names = ArrayList<String>()
    for (type in types) {
        when (type) {
            MapUtils.MapApp.BAIDU -> names.add("\u767e\u5ea6\u5730\u56fe")
            MapUtils.MapApp.GAODE -> names.add("\u9ad8\u5fb7\u5730\u56fe")
            MapUtils.MapApp.TECENT -> names.add("\u817e\u8baf\u5730\u56fe")
            MapUtils.MapApp.GOOGLE -> names.add("\u8c37\u6b4c\u5730\u56fe")
            MapUtils.MapApp.OTHER -> names.add("\u5176\u4ed6\u5730\u56fe")
        }
    }
    val nameArray = names.toTypedArray()
    val selectDialog = BottomSelectDialog(context)
    val items = nameArray.asList()
    selectDialog.title = "\u9009\u62e9\u5730\u56fe"
    selectDialog.array = items
    // The navigator receives the same types array the labels were built from, along with the
    // address.
    selectDialog.onClick = HospitalNavigator(bean, this, context, types)
    selectDialog.show()
}

fun AiRecordView.showAudioPermissionDialog(context: Context, onConfirm: () -> Any?) {
    val dialog = TwoButtonTipDialog(context)
    dialog.setTexts(
        context.getString(string.chat_input_voice_permission_tip),
        context.getString(string.base_dialog_cancel_text),
        context.getString(string.base_dialog_ok_text)
    )
    // Same confirm-then-callback shape as the rationale dialog, but with the voice permission
    // text.
    dialog.listener = DismissConfirmListener { onConfirm() }
    dialog.show()
}

/**
 * If a recognition is already running, this only reports an error, which resets the recording
 * state to 0 and false. Otherwise it clears earlier results, points the recognizer's audio file at
 * a new wav under the app's external msc folder, and starts listening with a SpeechResultListener
 * that is given the callbacks and the timer job.
 */
fun AiRecordView.startRecognizer(context: Context) {
    if (SpeechUtils.instance == null) {
        synchronized(SpeechUtils::class.java) {
            if (SpeechUtils.instance == null) {
                SpeechUtils.instance = SpeechUtils(context.applicationContext)
            }
        }
    }
    val speechUtils = SpeechUtils.instance!!
    // Each callback relaunches on lifecycleScope, whose main dispatcher runs the setRecordingState
    // call on the main thread whichever thread invoked the callback. For example, 3500 ms elapsed
    // reports 3 seconds.
    val onTimer: (Long) -> Unit = { time ->
        lifecycleScope.launch {
            setRecordingState((time / 1000).toInt(), true)
        }
    }
    val onResult: (String?, String?, Int) -> Unit = { _, _, _ ->
        lifecycleScope.launch {
            setRecordingState(0, false)
        }
    }
    val onError: (String?) -> Unit = {
        lifecycleScope.launch {
            setRecordingState(0, false)
        }
    }
    if (speechUtils.isRecognizing) {
        onError("\u6b63\u5728\u8bc6\u522b\u8bed\u97f3\uff0c\u8bf7\u5148\u505c\u6b62\u8bc6\u522b\u3002")
    } else {
        speechUtils.resultBuffer.setLength(0)
        speechUtils.resultsBySn.clear()
        // getExternalFilesDir returns null when external storage is unavailable, and the !! then
        // throws.
        val externalFilesDir = speechUtils.context.getExternalFilesDir("msc")!!
        // currentThreadTimeMillis is this thread's CPU time, not wall-clock time.
        val audioPath = externalFilesDir.absolutePath + "/iat" + SystemClock.currentThreadTimeMillis() + ".wav"
        speechUtils.audioPath = audioPath
        val recognizer = speechUtils.recognizer
        recognizer?.setParameter("asr_audio_path", audioPath)
        if (recognizer != null) {
            val startTime = SystemClock.elapsedRealtime()
            // 录音计时
            val timerJob = speechUtils.scope.launch {
                while (isActive) {
                    delay(1000L)
                    onTimer(SystemClock.elapsedRealtime() - startTime)
                }
            }
            // startListening returns an error code that is 0 on success. The code is kept in
            // retryCount and decides the branch below.
            speechUtils.retryCount = recognizer.startListening(
                SpeechResultListener(onError, speechUtils, timerJob, startTime, onResult)
            )
            if (speechUtils.retryCount != 0) {
                timerJob.cancel()
                onError("\u542c\u5199\u5931\u8d25[" + speechUtils.retryCount + "]")
            } else {
                lifecycleScope.launch {
                    setRecordingState(0, true)
                }
                speechUtils.isRecognizing = true
                timerJob.start()
            }
        } else {
            onError("\u542c\u5199\u5931\u8d25[\u5bf9\u8c61\u4e3a\u7a7a]")
        }
    }
}

/**
 * Despite the recognizer name, this touches only audio playback. It creates the player if needed
 * and stops it if it is playing.
 */
fun AiRecordView.releaseRecognizer() {
    if (AudioPlayer.instance == null) {
        synchronized(AudioPlayer::class.java) {
            if (AudioPlayer.instance == null) {
                AudioPlayer.instance = AudioPlayer()
            }
        }
    }
    val audioPlayer = AudioPlayer.instance!!
    if (audioPlayer.isPlaying) {
        audioPlayer.stop()
    }
}

fun AiRecordView.stopRecognizer(context: Context) {
    if (SpeechUtils.instance == null) {
        synchronized(SpeechUtils::class.java) {
            if (SpeechUtils.instance == null) {
                SpeechUtils.instance = SpeechUtils(context.applicationContext)
            }
        }
    }
    val speechUtils = SpeechUtils.instance!!
    // Only stops listening on the shared recognizer, and does nothing when there is none. The
    // instance is created first if absent, just as in startRecognizer.
    speechUtils.recognizer?.stopListening()
}

/**
 * Picks one image from the gallery, then crops and compresses it, and delivers the result to
 * ChatAiPhotoListener built with this view. UCropFileEngine's static context is set before
 * getInstance. requireContext throws if the fragment is not attached.
 */
fun AiRecordView.openGallery(fragment: Fragment) {
    val selectionModel = PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
    val galleryModel = selectionModel.setImageEngine(GlideImageEngine.createGlideEngine()).setMaxSelectNum(1)
    val context = fragment.requireContext()
    UCropFileEngine.mContext = context
    galleryModel.setCropEngine(UCropFileEngine.getInstance())
        .setCompressEngine(FileCompressEngine.getInstance())
        .forResult(ChatAiPhotoListener(this))
}

/**
 * Same crop and compress chain as the gallery, but the image comes from the camera and the result
 * goes to ChatAiPhotoCallback.
 */
fun AiRecordView.openCamera(fragment: Fragment) {
    val cameraModel = PictureSelector.create(fragment).openCamera(SelectMimeType.ofImage())
    val context = fragment.requireContext()
    UCropFileEngine.mContext = context
    val cropModel = cameraModel.setCropEngine(UCropFileEngine.getInstance())
    cropModel.setCompressEngine(FileCompressEngine.getInstance())
        .forResult(ChatAiPhotoCallback(this))
}

/**
 * Voice mode only records the state and swaps the icon, leaving the text widgets as they are. In
 * text mode with expanded true, the panel shows, with the send button when there is text and the
 * photo button when the field is empty. With expanded false, the panel shows only when there is
 * text, and the photo button is always hidden.
 */
fun AiRecordView.updateInputMode(isVoiceInput: Boolean, expanded: Boolean) {
    setVoiceInputState(isVoiceInput)
    // Set icons based on input mode
    if (isVoiceInput) {
        voiceSwitchIcon.setImageResource(mipmap.icon_ai_text)
    } else {
        voiceSwitchIcon.setImageResource(mipmap.icon_ai_voice)
    }
    if (isVoiceInput) {
        return
    }
    inputEditText.apply {
        isFocusableInTouchMode = true // 设置默认可以获取焦点
        isFocusable = true
    }
    val isEmpty = inputEditText.text.isEmpty()
    // Toggle visibility based on input state: no input shows the image button, otherwise the send button
    if (expanded) {
        if (photoPanel.visibility != View.VISIBLE) {
            photoPanel.visibility = View.VISIBLE
        }
        if (isEmpty) {
            sendButton.visibility = View.GONE
        } else {
            sendButton.visibility = View.VISIBLE
        }
        if (isEmpty) {
            switchButton.visibility = View.VISIBLE
        } else {
            switchButton.visibility = View.GONE
        }
    } else {
        if (isEmpty) {
            photoPanel.visibility = View.GONE
        } else {
            photoPanel.visibility = View.VISIBLE
        }
        if (isEmpty) {
            sendButton.visibility = View.GONE
        } else {
            sendButton.visibility = View.VISIBLE
        }
        if (switchButton.visibility != View.GONE) {
            switchButton.visibility = View.GONE
        }
    }
}
