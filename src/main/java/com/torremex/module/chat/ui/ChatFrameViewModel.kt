/*
 * View model for a chat page that connects stored robot settings, the local message database and
 * two network paths. Chat text goes through sendMessage, which needs robotUrl and robotId from
 * loadRobotConfig and streams replies to ChatRobotStreamListener. Loaded history is posted to
 * aiRobotList, and the user's own messages go to entityLiveData. loadAiResult posts the cached AI
 * frame result, if any, and then asks the server for a fresh one through requestAiFrame. Most
 * methods dereference actionModel with !!, so it must be set before they are called.
 */
package com.torremex.module.chat.ui

import android.app.Application
import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.entrys.chat.RobotEntity
import com.torremex.library.base.utils.MiscUtils
import com.torremex.module.chat.db.RobotDatabase
import com.torremex.module.chat.entity.AiResultData
import com.torremex.module.chat.entity.AiRobotEntity
import com.torremex.module.chat.entity.ButtonsData
import com.torremex.module.chat.entity.ImageData
import com.jalrito.lib.JalriToManager
import app.common.LogUtil
import app.chat.ChatRequestSender
import app.network.RetrofitManager
import net.selnedor.ChatApi
import app.util.AppUtils
import common.AppContext
import preference.PreferenceStore
import java.text.SimpleDateFormat
import java.util.Date

class ChatFrameViewModel(app: Application) : BaseViewModel<ChatFrameModel>(app) {

    /**
     * Set only by loadRobotConfig, which writes null when no settings are stored; sendMessage
     * refuses to send while this or robotId is null or empty.
     */
    var robotUrl: String? = null
    /**
     * Passed as is to submitChat, so it may still be null when a message is sent.
     */
    var location: Location? = null
    var robotId: String? = null
    val aiRobotList = MutableLiveData<List<AiRobotEntity>>()
    val aiResultLiveData = MutableLiveData<AiResultData?>()
    val flagLiveData = MutableLiveData<Int>()
    /**
     * addUserMessage and aiEntityPostCoroutine both post Triple(1, true, entity) here.
     */
    val entityLiveData = MutableLiveData<Triple<Int, Boolean, AiRobotEntity?>?>()

    val api = RetrofitManager.createService(locator, ChatApi::class.java)
    /**
     * The database is opened for the user id current at construction, so the view model keeps that
     * user's data for its whole life.
     */
    val dao = RobotDatabase.getInstance(app, UserSession.getUserId())
    val bleManager: JalriToManager = JalriToManager.getInstance()
    /**
     * Lazy, so the sender is built on first access; onCleared reads value too, and so builds one
     * even if nothing was ever sent.
     */
    val chatRequestHolder = lazy { ChatRequestSender() }

    companion object {
        fun sendMessage(
            viewModel: ChatFrameViewModel,
            message: String,
            pageId: String,
        ) {
            // Both values come from loadRobotConfig; the settings are read again while missing, as
            // the main screen may have stored them since the page opened. When none are stored
            // nothing is sent.
            if (viewModel.robotUrl.isNullOrEmpty() || viewModel.robotId.isNullOrEmpty()) {
                viewModel.loadRobotConfig(pageId == "address")
            }
            if (viewModel.robotUrl.isNullOrEmpty() || viewModel.robotId.isNullOrEmpty()) {
                LogUtil.d("sendChatMessage", 5, "gptUrl or robotId is null")
                return
            }
            // Cancels any request still in flight, so only the newest message's stream reaches a
            // listener; requestFuture is null before the first submit.
            viewModel.chatRequestHolder.value.requestFuture?.cancel(true)

            val imagePath = ""
            val images = if (imagePath.isEmpty()) emptyList<ImageData>() else listOf(
                ImageData(
                    "data:image/png;base64," + MiscUtils.readFileAsBase64(imagePath),
                    "png"
                )
            )
            val model = viewModel.actionModel
            // Throws if actionModel was never set; the session tag groups the conversation on the
            // server side just as groupId does locally.
            val sessionId = model!!.getSessionTag()
            val deviceMac = model.getBoundMac()
            val location = viewModel.location
            // The address page also chose the address robot settings in loadRobotConfig above.
            val isAddress = pageId == "address"
            viewModel.chatRequestHolder.value.submitChat(
                viewModel.robotUrl!!,
                message,
                sessionId,
                viewModel.robotId!!,
                deviceMac,
                location,
                isAddress,
                images,
                ChatRobotStreamListener(viewModel, pageId)
            )
        }
    }

    /**
     * Builds the user's message entity, posts it to entityLiveData and then inserts it without
     * deleting any older rows.
     */
    fun addUserMessage(
        voice: Int,
        voiceTime: Int,
        message: String,
        pageId: String,
        voicePath: String,
        imagePath: String,
    ) {
        val entity = AiRobotEntity().apply {
            this.message = message
            isUser = 0
            this.isVoice = voice
            this.voicePath = if (voice != 0) "" else voicePath
            this.imagePath = imagePath
            date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
            // The stored length is one more than the value given, so voiceTime 3 is saved as 4.
            voiceTimeLong = voiceTime + 1
            groupId = actionModel!!.getSessionTag()
            robotId = this@ChatFrameViewModel.robotId
            this.pageId = pageId
        }
        // The message is shown at once (on the main thread, where the user sends it), before it
        // is written to the database and before any answer can come.
        entityLiveData.value = Triple(1, true, entity)
        saveEntity(entity, false)
    }

    /**
     * With ifUpdate, rows matching the entity's groupId and pageId are deleted before the insert;
     * both must be non-null or the !! throws.
     */
    fun saveEntity(entity: AiRobotEntity, ifUpdate: Boolean) {
        if (ifUpdate) {
            val groupId = entity.groupId!!
            val pageId = entity.pageId!!
            dao.aiRobotDao().deleteRobot(groupId, pageId)
        }
        dao.aiRobotDao().insertRobots(entity)
    }

    fun loadChatHistory(pageId: String) {
        // The address page loads its history by pageId alone, across sessions; other pages load
        // only the current session tag's rows and drop null rows.
        var dbList: List<AiRobotEntity> = if (pageId == "address") {
            dao.aiRobotDao().queryRobotsByUser(pageId)
        } else {
            dao.aiRobotDao().queryRobots(actionModel!!.getSessionTag(), pageId).filterNotNull()
        }
        val resultList = mutableListOf<AiRobotEntity>()
        if (dbList.isNotEmpty()) {
            // Only the newest row is checked: a message containing "[continue]" marks it as
            // continuing, but only when both isUser and isRobot are 1. A null message becomes the
            // text "null" and so never matches.
            val lastData = dbList[dbList.size - 1]
            val isContinue = lastData.message.toString()
                .contains("[continue]")
            lastData.run {
                if (isUser == 1 && isRobot == 1) {
                    this.isContinue = isContinue
                }
            }
            resultList.addAll(dbList)
        }
        // postValue allows a call from a background thread; an empty list is posted when there are
        // no rows, so observers always get a value.
        aiRobotList.postValue(resultList)
    }

    /**
     * Sends the id to dealDiagnoseWord and ignores both the result and any error.
     */
    fun getReportData(id: String) {
        val jsonObject = hashMapOf<String, Any>("id" to id)
        registerLogoutReceiver(
            { api.dealDiagnoseWord(jsonObject) },
            true,
            onSuccess = {}, onError = { _, _ -> }
        )
    }

    /**
     * Reads the robot settings saved as JSON under the address key or the default key and copies
     * their URL and id. An empty or absent entry clears both fields.
     */
    fun loadRobotConfig(isAddress: Boolean) {
        // Create the shared preference store on first use
        if (PreferenceStore.instance == null) {
            // Checked again inside the lock so that two threads arriving together build only one
            // store.
            synchronized(PreferenceStore::class.java) {
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore(AppContext.getContext())
                }
            }
        }
        val store = PreferenceStore.instance!!
        val config: RobotEntity? = if (isAddress) {
            val json = store.preferences.getString("robot_bean_address", "")
            if (!json.isNullOrEmpty()) {
                Gson().fromJson<RobotEntity>(json, object : TypeToken<RobotEntity>() {}.type)
            } else {
                null
            }
        } else {
            val json = store.preferences.getString("robot_bean_default", "")
            if (!json.isNullOrEmpty()) {
                Gson().fromJson<RobotEntity>(json, object : TypeToken<RobotEntity>() {}.type)
            } else {
                null
            }
        }
        robotUrl = config?.robotUrl
        robotId = config?.id
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending chat stream from calling back into a view model that is gone.
        chatRequestHolder.value.requestFuture?.cancel(true)
    }

    /**
     * Does nothing when mode is 0 or less. Mode 1 looks up the session's row for today, from a
     * "yyyy-MM-dd 00:00:00" start stamp. Any other positive mode takes queryRobot's row. The
     * cached result, or null when none is found, is posted before the fresh request is sent.
     */
    fun loadAiResult(mode: Int, pageId: String) {
        if (mode > 0) {
            var resultBean: AiRobotEntity? = null
            if (mode == 1) {
                val dateTime = Date()
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val lastDay = "${sdf.format(dateTime)} 00:00:00"
                resultBean = dao.aiRobotDao().findRobot(actionModel!!.getSessionTag(), pageId, lastDay)
            } else {
                resultBean = dao.aiRobotDao().queryRobot(actionModel!!.getSessionTag(), pageId)
            }
            val data = resultBean?.let {
                // Null or empty buttonData gives null buttons; otherwise the stored JSON array is
                // parsed with ButtonsDataListToken.
                val buttons = if (it.buttonData==null || it.buttonData!!.isEmpty()){
                null
                }else{
                    Gson().fromJson<MutableList<ButtonsData>>(it.buttonData, ButtonsDataListToken().type)
                }
                // Only message, buttons and clickedOver come from the stored row; the other two
                // fields stay null.
                AiResultData(it.message, null, buttons, null, it.clickedOver)
            }
            aiResultLiveData.postValue(data)
            requestAiFrame(mode, pageId, null)
        }
    }

    fun requestAiFrame(mode: Int, pageId: String, callName: String?) {
        val deviceId = actionModel!!.getBoundMac()
        val isW1 = actionModel!!.isW1Device
        // No request is sent for mode 0, for a device with no bound MAC, or for a W1 device;
        // negative modes are still sent.
        if (mode == 0 || deviceId.isEmpty() || isW1) return
        val jsonObject = hashMapOf<String, Any>().apply {
            put("flg", mode)
            // A null callName is sent as an empty string.
            put("callName", callName ?: "")
            put("deviceMac", deviceId)
        }
        // The response goes to ChatCallbackHandler with this view model, 0 and the page id; the
        // request is registered under the key "AiFrame".
        registerLogoutReceiver(
            { aiFrameRequestCoroutine(jsonObject) },
            false,
            onSuccess = ChatCallbackHandler(this, 0, pageId),
            key = "AiFrame"
        )
    }

    /**
     * Writes mode as the status of the current session's rows for this page.
     */
    fun recordFrame(mode: Int, pageId: String) {
        dao.aiRobotDao().updateStatus(mode, actionModel!!.getSessionTag(), pageId)
    }

}
