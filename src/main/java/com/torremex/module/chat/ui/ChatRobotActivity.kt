/*
 * Runs a chat screen with a robot assistant: the user types, dictates through the iFlytek
 * recognizer, or picks a photo, and the adapter shows the conversation. Typed and dictated
 * messages go to ChatViewModel.sendToRobot and then insertMessage. onAfterCreate initialises the
 * speech SDK, requests the record-audio permission and reads the page config and question from the
 * intent or saved state; initEvents and initView wire the observers, click handlers, lists and
 * keyboard watcher. Dictation chunks gather in mIatResults under their sn key and the last chunk
 * sends the joined text, while timerHandler counts the recording seconds shown in the overlay. The
 * page id picks a row of pageMap whose messages are loaded, and onDestroy stops playback, the
 * pending robot request, the timer and the recognizer.
 */
package com.torremex.module.chat.ui

import android.Manifest
import auth.ui.AuthPageHandler
import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.iflytek.cloud.SpeechUtility
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.launchRequest
import util.DensityUtils
import com.torremex.library.base.utils.EditTextUtils
import com.torremex.library.base.utils.LengthLimitTextWatcher
import com.torremex.library.entrys.chat.StarChatBgConfig
import com.torremex.library.imagepreview.GPreviewActivity
import com.torremex.library.resource.R as LibR
import com.torremex.module.chat.R
import com.torremex.module.chat.ai.CallbackDispatcher
import com.torremex.module.chat.databinding.ChatChoosePhotoDialogBinding
import com.torremex.module.chat.databinding.ChatRobotPage
import com.torremex.module.chat.databinding.RobotLabelItemBinding
import com.torremex.module.chat.entity.K3RobotEntity
import com.torremex.module.chat.util.AudioPlayer
import com.torremex.module.chat.util.KeyboardLayoutListener
import com.torremex.module.chat.util.KeyboardVisibilityWatcher
import chat.robot.ChatRobotAdapter
import decoration.SpaceItemDecoration
import ui.binding.addHorizontalDecoration
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter
import ui.dialog.BindingDialog
import app.common.LogUtil
import preview.IndicatorType
import app.preview.ZoomMediaLoader
import image.engine.FileCompressEngine
import image.engine.GlideImageEngine
import image.engine.UCropFileEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.torremex.library.imagepreview.enitity.ImageThumbInfo
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * The MediaPlayer completion and buffering callbacks are implemented with empty bodies; speech
 * playback goes through the AudioPlayer held in voiceHelper.
 */
class ChatRobotActivity : BaseMvvmAc<ChatRobotPage, ChatViewModel>(),
    MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener {
    /**
     * Seconds counted while recording: timerHandler adds one per tick, setRecordingState formats
     * it for the overlay, and a finished dictation stores it with the message.
     */
    var elapsedSeconds = 0
    /**
     * Shared by the record-audio permission request and onActivityResult, where a matching code
     * rebuilds the recognizer, player and prefs.
     */
    val REQUEST_CODE = 123456
    /**
     * Read from the intent extra or the saved state in onAfterCreate and written back in
     * onSaveInstanceState.
     */
    var question: String? = null
    /**
     * Passed with each dictated message to insertMessage; sending typed text resets it to an empty
     * string.
     */
    var inputText: String? = null

    lateinit var chatAdapter: ChatRobotAdapter
    /**
     * These three stay null until onPermissionsGranted or a matching onActivityResult creates
     * them, so every use goes through a safe call.
     */
    var prefs: SharedPreferences? = null
    var speechRecognizer: SpeechRecognizer? = null
    private var voiceHelper: AudioPlayer? = null
    /**
     * The permission list checked in onAfterCreate and onPermissionFailure holds only
     * RECORD_AUDIO.
     */
    val mPermissionList = arrayOf(
        Manifest.permission.RECORD_AUDIO,
    )

    // 用HashMap存储听写结果
    val mIatResults = LinkedHashMap<String, String?>()
    /**
     * Fixed to "json", so onResult always takes the branch that parses the sn field.
     */
    val resultType = "json"
    val mEngineType = "zh_cn"
    val mResultText = StringBuffer()
    /**
     * Starts in voice mode; btnChangeType flips it and updateInputLayout applies it to the
     * buttons.
     */
    private var isVoiceMode = true
    /**
     * Built from bgConfig?.page in onAfterCreate; a null config gives the literal string "null",
     * which matches no pageMap row.
     */
    var pageId = ""

    private var bgConfig: StarChatBgConfig? = null

    //是否显示按钮
    private val showInputButtons = true
    /**
     * Groups of page ids: findPageIndex maps pageId to a row and the whole row goes to
     * loadMessages. For example pageId "A8" gives index 2, so messages for A2, A8, A23, A24 and
     * A25 are loaded.
     */
    val pageMap = arrayOf(
        arrayOf("A1"),
        arrayOf("A20"),
        arrayOf("A2", "A8", "A23", "A24", "A25"),
        arrayOf("A4"),
        arrayOf("A11", "A17"),
        arrayOf("A3"),
        arrayOf("A5", "A6", "A7")
    )

    /**
     * Runs on the main looper so it can update views. A message with what 111 adds a second,
     * redraws the overlay and reposts itself after 1000 ms, giving a once-per-second tick; any
     * other what, such as the 222 sent by the recognizer callbacks, removes every pending message
     * and hides the overlay.
     */
    val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 111) {
                elapsedSeconds++
                setRecordingState(true)
                sendEmptyMessageDelayed(111, 1000)
            } else {
                removeCallbacksAndMessages(null)
                setRecordingState(false)
            }
        }
    }

    /**
     * 听写UI监听器
     */
    val mRecognizerListener = object : RecognizerListener {
        override fun onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            val timeCost = SystemClock.currentThreadTimeMillis() / 1000
        }

        // Stops the recording timer and shows a toast; nothing is sent to the robot.
        override fun onError(error: SpeechError) {
            timerHandler.sendEmptyMessage(222)
            LogUtil.d("onError " + error.getPlainDescription(true))
            showToast("未能识别到语音")
        }

        override fun onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            val timeCost = SystemClock.currentThreadTimeMillis() / 1000
            // The end of speech only stops the timer; the recognised text arrives later through
            // onResult.
            timerHandler.sendEmptyMessage(222)
        }

        // Called once per chunk of dictation; isLast marks the final chunk of the session, and
        // only that chunk sends anything.
        override fun onResult(results: RecognizerResult, isLast: Boolean) {
            LogUtil.d(results.resultString)
            if (isLast) {
                LogUtil.d("onResult 结束")
            }
            if (resultType == "json") {
                var sn: String? = null
                val resultJson = results.resultString
                // Extracts this chunk's text; the sn parsed below is its key, so the chunks can be
                // joined in arrival order.
                val text = app.util.CommonHelpers.dictationText(resultJson)

                // 读取json结果中的sn字段
                try {
                    val resultJsonObject = JSONObject(resultJson)
                    sn = resultJsonObject.optString("sn")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The LinkedHashMap keeps first-insertion order, so a chunk with a repeated sn
                // replaces its text in place instead of being appended again. E.g. chunks with sn
                // 1 "你好" and sn 2 "世界" join to "你好世界".
                mIatResults[sn!!] = text
                val resultBuffer = StringBuffer()
                for (key in mIatResults.keys) {
                    resultBuffer.append(mIatResults[key])
                }
                // On the last chunk the joined text goes to the robot and is stored with 0 as the
                // first argument and elapsedSeconds as the second, where typed messages pass 1 and
                // 0.
                if (isLast) {
                    val timeCost = SystemClock.currentThreadTimeMillis() / 1000
                    // 录音结束、正在识别
                    timerHandler.sendEmptyMessage(222)
                    // Whitespace-only results count as empty and only show the toast.
                    if (resultBuffer.toString().trim().isNotEmpty()) {
                        viewModel.sendToRobot(resultBuffer.toString(), pageId, "", chatAdapter)
                        viewModel.insertMessage(
                            0,
                            elapsedSeconds,
                            resultBuffer.toString(),
                            pageId,
                            inputText,
                            ""
                        )
                    } else {
                        showToast("未能识别到语音")
                    }
                }
            } else if (resultType == "plain") {
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        }

        override fun onVolumeChanged(volume: Int, data: ByteArray) {
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        //加载图片和视频
        ZoomMediaLoader.Holder.INSTANCE.mLoader = app.util.TimeUtils
        // 初始化语音识别SDK
        SpeechUtility.createUtility(application, "appid=YOUR_APP_ID")
        // createUtility runs above this branch, so the SDK is set up before onPermissionsGranted
        // creates the SpeechRecognizer. If RECORD_AUDIO is already held, onPermissionsGranted is
        // called directly, so the recognizer setup runs on both paths.
        if (!hasPermissions(this@ChatRobotActivity, *mPermissionList)) {
            requestPermissions(
                REQUEST_CODE,
                *mPermissionList
            )
        } else {
            onPermissionsGranted(REQUEST_CODE, arrayListOf(*mPermissionList))
        }
        // A fresh start reads the config from the intent; a recreated activity reads the copy
        // written in onSaveInstanceState. The as? cast leaves bgConfig null when the value is
        // missing or of another type.
        bgConfig = if (savedInstanceState == null) {
            intent.getParcelableExtra<Parcelable>("starChatBgConfig") as? StarChatBgConfig
        } else {
            savedInstanceState.getParcelable<Parcelable>("starChatBgConfig") as? StarChatBgConfig
        }
        // initView reads pageId to build the adapter and to choose the pageMap row.
        pageId = "${bgConfig?.page}"
        question = if (savedInstanceState == null) {
            intent.getStringExtra("question")
        } else {
            savedInstanceState.getString("question")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_robot_activity
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    /**
     * The rationale dialog appears only if record audio is still missing after the failure;
     * PermissionDialogListener2 handles its buttons.
     */
    override fun onPermissionFailure(requestCode: Int, perms: List<String>) {
        super.onPermissionFailure(requestCode, perms)
        if (!hasPermissions(this, *mPermissionList)) {
            val dialog = TwoButtonTipDialog(this)
            dialog.setTexts(
                getString(LibR.string.base_permissions_msg_rationale2),
                getString(LibR.string.base_dialog_cancel_text),
                getString(LibR.string.base_permissions_to_request)
            )
            dialog.listener = PermissionDialogListener2(this)
            dialog.show()
        }
    }

    /**
     * Creates the recognizer, the audio player and the "com.iflytek.setting" prefs;
     * onActivityResult repeats the same three steps for REQUEST_CODE.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>?) {
        super.onPermissionsGranted(requestCode, perms)
        speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener)
        voiceHelper = AudioPlayer()
        prefs = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE)
    }

    override fun initEvents() {
        super.initEvents()
        viewModel.messages.observe(this, LiveDataObserver(CallbackDispatcher(4, this)))
        // After each add_chat_message event it waits 300 ms on the lifecycle scope, then scrolls
        // to the adapter's last row.
        getEvent(
            "add_chat_message",
            K3RobotEntity::class.java
        ).observe(this) {
            lifecycleScope.launch {
                delay(300)
                binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }
        getEvent(
            "add_chat_progress_message",
            Pair::class.java
        ).observe(this, ObserverDispatcher(2, this))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.apply {
            // 800ms 内的重复点击会被忽略
            ivBack.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The time of the last accepted click is stored as a view tag under key
                // 1766613352; a click counts only if more than 800 ms have passed, or if the view
                // implements Checkable. E.g. clicks at 1000, 1500 and 1900 ms: 1500 is ignored
                // (500 ms), 1900 is accepted (900 ms), because ignored clicks do not update the
                // tag.
                val lastClickTime = ivBack.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivBack is Checkable) {
                    ivBack.setTag(1766613352, currentTimeMillis)
                    finish()
                }
            }
            ivNext.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = ivNext.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivNext is Checkable) {
                    ivNext.setTag(1766613352, currentTimeMillis)
                    // Opens the drawer on the right; ivHomeClose closes every drawer.
                    drawerLayout.openDrawer(Gravity.RIGHT)
                }
            }
            ivHomeClose.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = ivHomeClose.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivHomeClose is Checkable) {
                    ivHomeClose.setTag(1766613352, currentTimeMillis)
                    drawerLayout.closeDrawers()
                }
            }
            // Opens AiReportActivity with no extras, under the same 800 ms click guard.
            llToReport.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = llToReport.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || llToReport is Checkable) {
                    llToReport.setTag(1766613352, currentTimeMillis)
                    startActivity(
                        Intent(
                            this@ChatRobotActivity,
                            AiReportActivity::class.java
                        )
                    )
                }
            }
        }
        // The adapter receives pageId here, so pageId has to be set before initView runs.
        chatAdapter = ChatRobotAdapter(
            this,
            viewModel,
            pageId
        )
        val itemDecoration = SpaceItemDecoration(
            DensityUtils.dp2px(this, 12f),
            SpaceItemDecoration.Orientation.VERTICAL
        )
        binding.recyclerView.addItemDecoration(itemDecoration)
        // With no item animator, inserted and changed rows appear without animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false).apply {
                // stackFromEnd lays out a short conversation from the bottom of the list.
                stackFromEnd = true
            }
        binding.recyclerView.adapter = chatAdapter
        // Adapter callbacks; each one that posts user text calls sendToRobot first and then
        // insertMessage to store it.
        chatAdapter.setOnClickListener(object : ChatRobotAdapter.ChatRobotListener {
            override fun onMessageSent(text: String) {
                if (text.isNullOrEmpty()) return
                viewModel.sendToRobot(text, pageId, "", chatAdapter)
                viewModel.insertMessage(1, 0, text, pageId, "")
            }

            override fun onQuestionSelected(text: String) {
                if (text.isEmpty()) return
                // A tap while audio is playing only stops it, so the same tap toggles playback;
                // otherwise the player is stopped and the text is passed to play.
                if (voiceHelper?.isPlaying == true) {
                    voiceHelper?.stop()
                    return
                } else {
                    voiceHelper?.stop()
                }
                voiceHelper?.play(text, this@ChatRobotActivity)
            }

            override fun onImageClick(view: View, imageUrl: String?) {
                // The tapped view's global visible rect is stored on the thumb info handed to the
                // preview; if the view is not on screen the rect stays empty.
                val rectMask = Rect()
                if (view != null) {
                    view.getGlobalVisibleRect(rectMask)
                }
                // A null url becomes the string "null" through toString.
                val thumbInfo = ImageThumbInfo(imageUrl.toString())
                thumbInfo.thumbRect = rectMask
                val intent = Intent()
                intent.putParcelableArrayListExtra(
                    "imagePaths",
                    arrayListOf<Parcelable>(thumbInfo)
                )
                // One image opened at position 0 with a number indicator;
                // overridePendingTransition(0, 0) turns off the window animation.
                intent.putExtra("position", 0)
                intent.putExtra("isSingleFling", true)
                intent.putExtra("isDrag", true)
                intent.putExtra("type", IndicatorType.Number)
                intent.setClass(this@ChatRobotActivity, GPreviewActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }

            // Sends the fixed "[continue]" text without inserting a local message. After 100 ms
            // the loading state is set again and the list scrolls to the new last row.
            override fun onContinueClick() {
                chatAdapter.setLoading(true) // 先设置为加载状态
                viewModel.sendToRobot("[continue]", pageId, "", chatAdapter)
                lifecycleScope.launch {
                    delay(100)
                    chatAdapter.setLoading(true)
                    binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }

            // Posts the report content as "id" to dealDiagnoseWord; success does nothing and
            // failure goes to reportFailed.
            override fun onReportClick(reportContent: String) {
                val vm = viewModel
                val params = hashMapOf("id" to reportContent)
                vm.launchRequest(
                    { vm.api.dealDiagnoseWord(params) },
                    true,
                    onSuccess = { },
                    onError = { vm.reportFailed(it) }
                )
            }
        })
        // Applies the starting voice mode before the text watcher is attached.
        updateInputLayout()
        binding.tvTextHint.apply {
            setOnEditorActionListener(
                ChatRobotEditorActionListener(this@ChatRobotActivity)
            )
            // Attached with a limit of 99. On every change the buttons follow the same rules as
            // updateInputLayout's text mode: with showInputButtons true the button row shows, send
            // appears only when there is text, and add only when the field is empty. E.g. typing
            // "h" hides add and shows send, and deleting it reverses that.
            addTextChangedListener(object : LengthLimitTextWatcher(binding.tvTextHint, 99) {
                override fun onLimitedTextChanged(text: String) {
                    val isEmpty = text.length == 0
                    if (showInputButtons) {
                        if (binding.btnLayout?.visibility != View.VISIBLE) {
                            binding.btnLayout?.visibility = View.VISIBLE
                        }
                        if (isEmpty) {
                            binding.btnSend?.visibility = View.GONE
                        } else {
                            binding.btnSend?.visibility = View.VISIBLE
                        }
                        if (isEmpty) {
                            binding.btnAdd?.visibility = View.VISIBLE
                        } else {
                            binding.btnAdd?.visibility = View.GONE
                        }
                    } else {
                        if (isEmpty) {
                            binding.btnLayout?.visibility = View.GONE
                        } else {
                            binding.btnLayout?.visibility = View.VISIBLE
                        }
                        if (isEmpty) {
                            binding.btnSend?.visibility = View.GONE
                        } else {
                            binding.btnSend?.visibility = View.VISIBLE
                        }
                        if (binding.btnAdd?.visibility != View.GONE) {
                            binding.btnAdd?.visibility = View.GONE
                        }
                    }
                }

                override fun onLengthExceeded(maxLength: Int) {
                }
            })
            EditTextUtils.focusAndShow(this)
        }
        binding.btnChangeType.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = binding.btnChangeType.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || binding.btnChangeType is Checkable) {
                binding.btnChangeType.setTag(1766613352, currentTimeMillis)
                // The layout is refreshed straight away, so the buttons match the new mode.
                isVoiceMode = !isVoiceMode
                updateInputLayout()
            }
        }
        binding.btnAdd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = binding.btnAdd.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || binding.btnAdd is Checkable) {
                binding.btnAdd.setTag(1766613352, currentTimeMillis)
                // Bottom dialog with take-photo, album and cancel rows; each of the three click
                // listeners receives the dialog.
                val dialog = BindingDialog<ChatChoosePhotoDialogBinding>(this@ChatRobotActivity,
                    R.layout.chat_choose_photo_dialog,
                    0)
                // This local binding shadows the activity binding inside the block and refers to
                // the dialog's views.
                val binding = dialog.binding
                binding.tvTakePhoto.setOnClickListener(
                    TakePhotoRemindClickListener(this@ChatRobotActivity, dialog)
                )
                binding.tvPhotoAlbum.setOnClickListener(
                    PhotoPickClickListener(this@ChatRobotActivity, dialog)
                )
                binding.tvCancel.setOnClickListener(DismissClickListener(dialog))
                // Touches outside the dialog do not close it.
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
        binding.btnSend.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = binding.btnSend.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || binding.btnSend is Checkable) {
                binding.btnSend.setTag(1766613352, currentTimeMillis)
                // The trimmed text is sent; input made only of whitespace does nothing and stays
                // in the field.
                val inputText = binding.tvTextHint.text.toString().trim()
                if (inputText.isNotEmpty()) {
                    // Clearing the field before sending fires the watcher, which switches the
                    // buttons back to the empty state.
                    this@ChatRobotActivity.inputText = ""
                    binding.tvTextHint.text.clear()
                    viewModel.sendToRobot(inputText, pageId, "", chatAdapter)
                    viewModel.insertMessage(1, 0, inputText, pageId, "")
                }
            }
        }
        // An unknown pageId falls back to row 0, which loads messages for A1 only.
        val pageIndex = findPageIndex(pageId)
        viewModel.loadMessages(pageMap[pageIndex])
        //底部问题列表
        val items = arrayListOf(
            R.drawable.chat_robot_icon_health,
            R.drawable.chat_robot_icon_health_report,
            R.drawable.chat_robot_icon_star,
            R.drawable.chat_robot_icon_record,
            R.drawable.chat_robot_icon_award,
            R.drawable.chat_robot_icon_rule,
            R.drawable.chat_robot_icon_wifi
        )
        binding.listRobot.apply {
            setVerticalLayout()
            addHorizontalDecoration(0)
            // Each page's name with its icon; the page shown is marked, and a tap opens its page.
            setupBindingAdapter(RecyclerBindAction(this@ChatRobotActivity, 0, items)).setItems(
                arrayListOf(
                    "健康页",
                    "健康报告页",
                    "刷牙大冒险页",
                    "记录页",
                    "奖励页",
                    "规则页",
                    "选择wifi页"
                )
            )
        }
        binding.tvVoiceHint.setOnTouchListener(
            VoiceInputTouchListener(this)
        )
        // The watcher is given the first child of the content frame, and its global layout
        // listener feeds KeyboardLayoutListener; every reported visibility change scrolls the chat
        // to its last row.
        val keyboardVisibilityWatcher = KeyboardVisibilityWatcher()
        keyboardVisibilityWatcher.rootView =
            findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0)
        keyboardVisibilityWatcher.rootView.viewTreeObserver.addOnGlobalLayoutListener(
            KeyboardLayoutListener(
                keyboardVisibilityWatcher
            )
        )
        keyboardVisibilityWatcher.setKeyboardVisibilityListener(object :
            KeyboardVisibilityWatcher.KeyboardVisibilityListener {
            override fun onKeyboardVisibilityChanged() {
                binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
            }
        })
    }

    /**
     * Linear search through pageMap that returns the first row containing page, or 0 if none does.
     * E.g. "A17" gives 4 and "A99" gives 0.
     */
    fun findPageIndex(page: String): Int {
        for ((i, pages) in pageMap.withIndex()) {
            if (page in pages) {
                return i
            }
        }
        return 0
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Single-image gallery pick with Glide loading, cropping and compression; the result goes
         * to RobotPictureResultListener created with 1.
         */
        fun openGalleryPicker(chatActivity: ChatRobotActivity) {
            val selectionModel = PictureSelector.create(chatActivity)
                .openGallery(SelectMimeType.ofImage())
            val limitedModel = selectionModel
                .setImageEngine(GlideImageEngine.createGlideEngine())
                .setMaxSelectNum(1)
            // The crop engine's static context is set to this activity before getInstance is
            // taken.
            UCropFileEngine.mContext = chatActivity
            limitedModel
                .setCropEngine(UCropFileEngine.getInstance())
                .setCompressEngine(FileCompressEngine.getInstance())
                .forResult(RobotPictureResultListener(1, chatActivity))
        }

        /**
         * Camera capture with the same crop and compress engines; the result goes to
         * PickerAndDialogCallbacks created with 2.
         */
        fun openCameraPicker(chatActivity: ChatRobotActivity) {
            val cameraModel = PictureSelector.create(chatActivity)
                .openCamera(SelectMimeType.ofImage())
            UCropFileEngine.mContext = chatActivity
            val croppedModel = cameraModel.setCropEngine(UCropFileEngine.getInstance())
            croppedModel
                .setCompressEngine(FileCompressEngine.getInstance())
                .forResult(app.util.PickerAndDialogCallbacks(2, chatActivity))
        }

        /**
         * Shows the camera-permission text with cancel and OK buttons; ignore is passed unchanged
         * to PermissionRetryDialogListener.
         */
        fun showCameraPermissionDialog(
            activity: ChatRobotActivity,
            ignore: Boolean
        ) {
            val dialog = TwoButtonTipDialog(activity)
            dialog.setTexts(
                activity.getString(LibR.string.mine_take_photo_premiss),
                activity.getString(LibR.string.base_dialog_cancel_text),
                activity.getString(LibR.string.base_dialog_ok_text)
            )
            dialog.listener =
                PermissionRetryDialogListener(
                    activity,
                    ignore
                )
            dialog.show()
        }
    }

    /**
     * 初始化语音识别监听器
     */
    private val initListener = AuthPageHandler(7)

    /**
     * Shows or hides the recording overlay, prints elapsedSeconds as m:ss, and disables the mode,
     * send and add buttons while recording. E.g. 75 seconds gives 75 / 60 = 1 and 75 % 60 = 15,
     * shown as "1:15"; 5 seconds shows "0:05".
     */
    private fun setRecordingState(isRecording: Boolean) {
        binding.rlAnim.visibility = if (isRecording) View.VISIBLE else View.GONE
        val seconds: Int = elapsedSeconds
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        binding.tvJishi.text = String.format(Locale.ENGLISH, "%d:%02d", minutes, remainingSeconds)
        binding.btnChangeType.isEnabled = !isRecording
        binding.btnSend.isEnabled = !isRecording
        binding.btnAdd.isEnabled = !isRecording
    }

    // 根据模式更新布局
    private fun updateInputLayout() {
        // The mode goes to the layout binding first. Text mode makes the field focusable and shows
        // send or add depending on whether the field is empty; voice mode shows the row and add
        // and hides send.
        binding.setIsVoice(isVoiceMode)
        if (!isVoiceMode) {
            binding.tvTextHint.isFocusableInTouchMode = true
            binding.tvTextHint.isFocusable = true
            val isEmpty = binding.tvTextHint.text.isNullOrEmpty()
            if (showInputButtons) {
                if (binding.btnLayout?.visibility != View.VISIBLE) {
                    binding.btnLayout?.visibility = View.VISIBLE
                }
                if (isEmpty) {
                    binding.btnSend?.visibility = View.GONE
                } else {
                    binding.btnSend?.visibility = View.VISIBLE
                }
                if (isEmpty) {
                    binding.btnAdd?.visibility = View.VISIBLE
                } else {
                    binding.btnAdd?.visibility = View.GONE
                }
            } else {
                if (isEmpty) {
                    binding.btnLayout?.visibility = View.GONE
                } else {
                    binding.btnLayout?.visibility = View.VISIBLE
                }
                if (isEmpty) {
                    binding.btnSend?.visibility = View.GONE
                } else {
                    binding.btnSend?.visibility = View.VISIBLE
                }
                if (binding.btnAdd?.visibility != View.GONE) {
                    binding.btnAdd?.visibility = View.GONE
                }
            }
        } else {
            if (binding.btnLayout?.visibility != View.VISIBLE) {
                binding.btnLayout?.visibility = View.VISIBLE
            }
            if (binding.btnSend?.visibility != View.GONE) {
                binding.btnSend?.visibility = View.GONE
            }
            if (binding.btnAdd?.visibility != View.VISIBLE) {
                binding.btnAdd?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Passes the result to every attached fragment, then for REQUEST_CODE builds the recognizer,
     * player and prefs again as onPermissionsGranted does.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
        if (requestCode == REQUEST_CODE) {
            speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener)
            voiceHelper = AudioPlayer()
            prefs = getSharedPreferences("com.iflytek.setting", MODE_PRIVATE)
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {}
    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {}
    /**
     * Stops playback if running, cancels the robot client's pending request, and removes queued
     * timer ticks so none runs after teardown. It then stops and destroys the recognizer.
     */
    override fun onDestroy() {
        super.onDestroy()
        voiceHelper?.run {
            if (isPlaying) {
                stop()
            }
        }
        viewModel.robotClient.requestFuture?.cancel(true)
        timerHandler.removeCallbacksAndMessages(null)
        speechRecognizer?.stopListening()
        speechRecognizer?.destroy()
    }

    /**
     * The config and the question are written here. They are read back in onAfterCreate under the
     * same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            "starChatBgConfig", bgConfig
        )
        outState.putString("question", question)
    }
}
