/*
 * Keeps one user's chat with a robot. It stores the chat in a per-user RobotDatabase, exposes
 * loaded history through LiveData and sends new messages through a shared ChatRequestSender. The
 * constructor reads the robot id and URL from PreferenceStore and builds groupId from the bound
 * MAC plus the user id. Every query and every stored record is keyed by groupId and robotId, so
 * these are fixed once the model is built. Replies come back through one listener, which builds
 * K3RobotEntity records, updates the adapter passed to sendToRobot, posts events and writes to the
 * database.
 */
package com.torremex.module.chat.ui

import chat.robot.ChatRobotAdapter
import android.app.Application
import androidx.lifecycle.MutableLiveData
import net.selnedor.ChatApi
import image.callback.ImageLoadListener
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.base.utils.MiscUtils
import com.torremex.library.entrys.chat.DataInfo
import com.torremex.library.entrys.chat.RobotEntity
import com.torremex.library.entrys.chat.RobotRequestBody
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import com.torremex.module.chat.db.RobotDatabase
import com.torremex.module.chat.entity.ImageData
import com.torremex.module.chat.entity.ImageResult
import com.torremex.module.chat.entity.K3RobotEntity
import com.torremex.module.chat.entity.ProtocolData
import common.AppContext
import app.util.TimeUtils
import app.network.RetrofitManager
import app.chat.ChatRequestSender
import store.BlindBoxStore
import preference.PreferenceStore
import app.common.LogUtil

class ChatViewModel(application: Application) : BaseViewModel<BaseBleModel>(application) {
    /**
     * Created on first use and kept for the model's lifetime, so each sendToRobot call can reach
     * the previous call's requestFuture and cancel it.
     */
    val robotClient: ChatRequestSender by lazy {
        ChatRequestSender()
    }
    val api: ChatApi = RetrofitManager.createService(locator, ChatApi::class.java)
    /**
     * Filled only by loadMessages with postValue, so loading may run off the main thread.
     */
    val messages: MutableLiveData<List<K3RobotEntity>> = MutableLiveData()
    /**
     * Opened with the current user id, so history is kept separately for each user.
     */
    val database: RobotDatabase = RobotDatabase.getInstance(
        application,
        UserSession.getUserId()
    )

    /**
     * robotId and robotUrl stay empty when no RobotEntity is stored in preferences.
     */
    private var robotId: String = ""
    private var robotUrl: String = ""
    /**
     * The bound MAC followed directly by the user id, for example "AA:BB" and "42" give "AA:BB42".
     */
    private var groupId: String = ""

    init {
        // Checks for the PreferenceStore instance, creating it under a class lock with a second
        // check, so concurrent constructors do not both build one.
        if (PreferenceStore.instance == null) {
            synchronized(PreferenceStore::class.java) {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore(AppContext.get())
                }
            }
        }
        val preferenceStore = PreferenceStore.instance!!
        val robotEntity: RobotEntity? = preferenceStore.getRobotEntity()
        robotId = robotEntity?.id ?: ""
        robotUrl = robotEntity?.robotUrl ?: ""
        // Computed once here, so binding another device later does not change the group this model
        // reads and writes.
        groupId = actionModel.getBoundMac() + UserSession.getUserId()
    }

    /**
     * Records a message with isUser 0. It first posts it as an "add_chat_message" event for the
     * UI, then inserts it into the database under this model's groupId and robotId.
     */
    fun insertMessage(
        voice: Int,
        timeLong: Int,
        messageList: String?,
        pageId: String?,
        voicePath: String?,
        imagePath: String? = ""
    ) {
        val covertVo = K3RobotEntity()
        covertVo.message = messageList
        covertVo.isUser = 0
        covertVo.isVoice = voice
        covertVo.voicePath = if (voice != 0) "" else voicePath
        covertVo.imagePath = imagePath
        covertVo.date = TimeUtils.today()
        // Stored one above the given length, for example 3 becomes 4.
        covertVo.voiceTimeLong = timeLong + 1
        covertVo.groupId = groupId
        covertVo.robotId = robotId
        covertVo.pageId = pageId
        actionModel.postEvent(covertVo, "add_chat_message")
        database.chatRobotDao().insertK3Robots(covertVo)
    }

    /**
     * Loads the stored records for this group and robot on the given pages, drops null entries and
     * posts the result. An empty query posts an empty list.
     */
    fun loadMessages(pageId: Array<String>) {
        val loadMessages = database.chatRobotDao().queryRobotRecords(groupId, robotId, pageId)!!.filterNotNull()
        val ret = mutableListOf<K3RobotEntity>()
        if (loadMessages.isNotEmpty()) {
            val lastMessage: K3RobotEntity = loadMessages.last() as K3RobotEntity
            // toString turns a null message into "null", which never contains the marker, so such
            // a message is not marked as continuing.
            val last = lastMessage.message.toString().contains("[continue]")
            // Only a last record flagged as both user and robot gets its isContinue flag set from
            // the marker.
            if (lastMessage.isUser == 1 && lastMessage.isRobot == 1) {
                lastMessage.isContinue = last
            }
            ret.addAll(loadMessages)
        }

        messages.postValue(ret)
    }

    /**
     * Sends one chat request to the robot URL and cancels any request still pending from an
     * earlier call. The listener updates the given adapter, posts UI events and stores replies.
     */
    fun sendToRobot(message: String?, pageId: String?, imgPath: String?, chatAdapter: ChatRobotAdapter) {
        val current = robotClient.requestFuture
        current?.cancel(true)

        val mac = actionModel.getBoundMac()
        if (BlindBoxStore.instance == null) {
            synchronized(BlindBoxStore::class.java) {
                if (BlindBoxStore.instance == null) {
                    BlindBoxStore.instance = BlindBoxStore(AppContext.get())
                }
            }
        }
        val store = BlindBoxStore.instance!!
        val result: BrushWinPelnoVelResult? = store.getPelnoVelResult(actionModel.getBoundMac())
        // Falls back to sex 1 when no stored result exists for the bound MAC.
        val sex = result?.sex ?: 1
        // A null message is sent as the text "null", because toString is called on the nullable
        // value.
        val content = message.toString()
        val dataInfo = DataInfo()
        val bodyContent = RobotRequestBody(mac, sex, "A99", content, dataInfo)
        val bodyContentJson = GsonUtils.toJson(bodyContent).toString()

        // With no image path, no image is sent. Otherwise the file is read as Base64 and labelled
        // as a PNG data URI, whatever the file's real format is.
        val images = if (imgPath.isNullOrEmpty()) {
            emptyList()
        } else {
            val base64 = MiscUtils.readFileAsBase64(imgPath)
            val base64String = "data:image/png;base64,${base64}"
            listOf(ImageData(base64String, "png"))
        }
        robotClient.submitChat(
            robotUrl,
            bodyContentJson,
            groupId,
            robotId,
            actionModel.getBoundMac(),
            imgList = images,
            listener = object : ImageLoadListener {
                override fun onStart() {}

                override fun onCancel() {}

                // Handles a full reply. Buttons and problems from the protocol data become JSON
                // strings, or empty strings when absent. The first image and report id come from
                // the image result.
                override fun onSuccess(msg: String, o: Any?, result: ImageResult?) {
                    o?.toString()
                    val data: ProtocolData? = o as ProtocolData?
                    val buts = if (data == null || data.buts.isNullOrEmpty()) ""
                    else GsonUtils.toJson(data.buts)
                    val problems =
                        if (data == null || data.problems.isNullOrEmpty()) ""
                        else GsonUtils.toJson(data.problems)

                    val path: String? = result?.imgs?.get(0)
                    val id: String? = result?.id
                    val covertVo = K3RobotEntity(
                        msg,
                        false,
                        false,
                        groupId,
                        robotId,
                        buts,
                        problems,
                        pageId,
                        callname = null,
                        imagePath = path,
                        reportId = id
                    )
                    // The adapter's last entry is replaced only when protocol data came back, but
                    // the reply is stored in either case.
                    if (data != null) {
                        chatAdapter.updateLastEntity(covertVo)
                    }
                    database.chatRobotDao().insertK3Robots(covertVo)
                }

                // Does nothing for an empty message. Otherwise it builds and stores the reply the
                // same way as onSuccess.
                override fun onSuccessWithFlag(
                    msg: String,
                    last: Boolean,
                    o: Any?,
                    result: ImageResult?
                ) {
                    o?.toString()
                    if (msg.isNotEmpty()) {
                        // For a reply carrying the continue marker, it stops the adapter's loading
                        // state under the adapter's lock. It then calls addMessage(true) on the
                        // last row, refreshes that row and posts a progress event of (false,
                        // null).
                        if (msg.contains("[continue]")) {
                            synchronized(chatAdapter) {
                                chatAdapter.loading = false
                                val positionEnd = chatAdapter.messages.size - 1
                                (chatAdapter.messages[positionEnd] as K3RobotEntity).addMessage(true)
                                chatAdapter.notifyItemChanged(positionEnd)
                            }
                            actionModel.postEvent(
                                Pair(false, null),
                                "add_chat_progress_message"
                            )
                        }

                        var buts = ""
                        var problems = ""
                        val data = o as ProtocolData?
                        data?.let {
                            if (!it.buts.isNullOrEmpty()) {
                                buts = GsonUtils.toJson(it.buts)
                            }
                            if (!it.problems.isNullOrEmpty()) {
                                problems = GsonUtils.toJson(it.problems)
                            }
                        }
                        val path: String? = result?.imgs?.get(0)
                        val id: String? = result?.id
                        val covertVo = K3RobotEntity(
                            msg,
                            false,
                            false,
                            groupId,
                            robotId,
                            buts,
                            problems,
                            pageId,
                            callname = null,
                        imagePath = path,
                            reportId = id
                        )
                        if (data != null) {
                            chatAdapter.updateLastEntity(covertVo)
                        }
                        database.chatRobotDao().insertK3Robots(covertVo)
                    }
                }

                // Handles streamed partial text. It wraps the text in an entity with no buttons or
                // problems and posts it with the last flag as an "add_chat_progress_message"
                // event. Partial entities are not written to the database.
                override fun onProgress(
                    info: String,
                    last: Boolean,
                    level: Int,
                    result: ImageResult?
                ) {
                    val path: String? = result?.imgs?.get(0)
                    val id: String? = result?.id

                    val covertVo = K3RobotEntity(
                        info,
                        false,
                        false,
                        groupId,
                        robotId,
                        "",
                        "",
                        pageId,
                        callname = null,
                        imagePath = path, reportId = id
                    )
                    actionModel.postEvent(Pair(last, covertVo), "add_chat_progress_message")
                }

                // Ends the adapter's loading state and shows the failure text as a toast. Nothing
                // is stored.
                override fun onFailure(msg: String) {
                    chatAdapter.setLoading(false)
                    showToast(msg)
                }
            })

    }

    /** The report request's failure, logged; the request itself shows its message. */
    fun reportFailed(e: Throwable) = LogUtil.d("requestReport", 5, e.message)
}
