/*
 * Holds the observable state of a robot chat screen: input, hint and content text, voice mode,
 * history, message results, loading, session flags and the K3 card fields. It also holds a ChatApi
 * service and a RobotDatabase for the current user.
 */
package com.torremex.module.chat.ui

import android.app.Application
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.module.chat.db.RobotDatabase
import common.AppContext
import app.network.RetrofitManager
import app.chat.ChatRequestSender
import net.selnedor.ChatApi
import preference.PreferenceStore

class ChatRobotViewModel(application: Application) : ActionViewModel<BaseBleModel>(application) {

    val inputText = ObservableField("")
    val showWelcome = ObservableField(true)

    val historyList = MutableLiveData<List<String>>()

    val messageResult = MutableLiveData<Triple<String, Int, String>>()
    val loadingState = MutableLiveData<Boolean>()

    val isVoice = ObservableField(false)
    val hintText = ObservableField("")
    val contentText = ObservableField("")

    val chatApi = RetrofitManager.createService(locator!!, ChatApi::class.java)

    /**
     * The database is opened once at construction, for the user id current at that moment.
     */
    val robotDatabase = RobotDatabase.getInstance(application, UserSession.getUserId())

    // ==================== 公共数据 ====================
    var lastMessage: String = ""
    var robotId: String = ""
    var robotUrl: String = ""

    var isNewSession: Boolean = true
    /**
     * ChatRequestSender is built only on the first read of lazyAdapter.value.
     */
    val lazyAdapter = lazy { ChatRequestSender() }
    var hasCurrentSession: Boolean = false
    var suiteId: Int = 0
    val channelRobotId = ObservableField("")

    // The K3 card: its message, its action button and whether it takes clicks.
    val messageInfo = ObservableField("")
    val btnText = ObservableField("")
    val btnVisible = ObservableField(false)
    val clickEnable = ObservableField(true)
    val planUsed = MutableLiveData<Any?>()
    val firmwareLoaded = MutableLiveData<Boolean>()
    val firmwareInfo = MutableLiveData<Event<String>>()
    var currentTitle: String

    var activity: FragmentActivity? = null

    /**
     * Makes sure the preference store exists, then copies the stored robot entity's id and URL,
     * with empty strings when no entity is stored, and sets the title.
     */
    init {
        // PreferenceStore 单例按需创建
        if (PreferenceStore.instance == null) {
            synchronized(PreferenceStore::class.java) {
                // The second null check inside the lock ensures that two threads which both saw
                // null create only one store.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = PreferenceStore(AppContext.application)
                }
            }
        }
        val entity = PreferenceStore.instance!!.getRobotEntity()
        robotId = entity?.id ?: ""
        robotUrl = entity?.robotUrl ?: ""
        setTitle("对话记录")
        // currentTitle has no initializer, so init must assign it. It starts empty and is separate
        // from the title set above.
        currentTitle = ""
    }
}
