/*
 * Routes one-argument callbacks from many screens and view models through a single function
 * object. The integer kind picks a branch in invoke, which casts target and the argument to the
 * types that branch expects, then updates UI state, local storage or the shared event bus. Many
 * branches end by posting a keyed event through UserSession.postEvent so other pages can react,
 * and several first write server results into DAOs or key-value caches. Longer branches are moved
 * into private helpers and extension functions on the target types. A caller must pair each kind
 * with the target type its branch casts to, since a mismatch only fails when the callback runs.
 */
package com.torremex.module.chat.ai

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.torremex.library.base.mvvm.BaseBleModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicUtils
import com.torremex.library.db.UserDatabase
import com.torremex.library.db.entity.ExpertsResult
import com.torremex.library.db.entity.medal.K3MedalEntity
import com.torremex.library.db.entity.medal.K3MedalResult
import com.torremex.library.db.entity.publicc.LedEntity
import com.torremex.library.db.entity.publicc.LedTitleEntity
import com.torremex.library.db.entity.user.LoginInfoEntity
import com.torremex.library.entrys.device.PelnoVelThemeResult
import com.torremex.library.entrys.device.K3RemindResult
import com.torremex.library.entrys.device.led.ChildLedData
import com.torremex.library.entrys.private_plan.PlanUsedResult
import com.torremex.library.entrys.resource.PublicData
import com.torremex.library.widget.viewflipper.ViewFlipperLayout
import com.torremex.module.chat.R
import com.torremex.module.chat.databinding.AiFrameScene1
import com.torremex.module.chat.entity.AiResultData
import com.torremex.module.chat.ui.AiAddressFragment
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.chat.ui.ChatFrameFragment
import com.torremex.module.chat.ui.ChatK3Fragment
import com.torremex.module.chat.ui.ChatRobotActivity
import com.torremex.module.chat.ui.SetupNetHelpActivity
import com.torremex.module.custom.AllViewModel
import com.torremex.module.mall.entity.goods.GoodsList
import com.torremex.module.mall.entity.point.PointTaskData
import com.torremex.module.mall.page.MallViewModel
import com.torremex.module.mall.page.point.PointViewModel
import com.torremex.module.nurse.entity.reuslt.CommonTextResult
import com.torremex.module.nurse.entity.reuslt.NurseProgressSchemeResult
import com.torremex.module.nurse.model.NurseAllSchemeFragmentModel
import com.torremex.module.nurse.viewmodel.NurseAllSchemeFragmentViewModel
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel
import com.norbetro.noopsychebrush.page.device.ui.led.LedModel
import com.norbetro.noopsychebrush.page.device.ui.led.LedViewModel
import com.norbetro.noopsychebrush.page.device.ui.medal_k3.K3MedalViewModel
import com.norbetro.noopsychebrush.page.feedback.FeedbackViewModel
import com.norbetro.noopsychebrush.page.main.MainViewModel
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel
import kotlinx.coroutines.launch
import com.torremex.library.base.utils.GsonUtils
import app.network.TokenInterceptor
import chat.robot.SceneOneAltClickListener
import chat.robot.SceneOneClickListener
import chat.robot.SceneOneDuplicateClickListener
import chat.robot.SceneThreeClickListener
import chat.robot.SceneTwoAltClickListener
import chat.robot.SceneTwoClickListener
import app.store.AddressCache
import app.store.BindDeviceCache
import java.io.File
import kotlin.jvm.internal.Ref
import com.torremex.library.resource.R as ResourceR

/**
 * One-argument callback shared by many callers: [kind] selects the body to run,
 * [target] is the object that body works on.
 */
class CallbackDispatcher(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Wraps a zero-argument function as kind 25, whose branch ignores the argument and just
     * invokes the stored function, returning its result.
     */
    constructor(callback: () -> Any?) : this(25, callback)

    /**
     * Each branch casts target and p0 unchecked, so a wrong pairing throws ClassCastException here
     * rather than at construction. Most branches return Unit; kind 23 returns the looked-up group,
     * kind 25 returns the wrapped function's result, and unknown kinds return a string form of the
     * argument.
     */
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> (target as AiRecordView).setVoice(p0 as String)
            1 -> (target as ChatFrameFragment)._massageResult(p0 as AiResultData?)
            2 -> (target as ChatK3Fragment).showInfoImpl(p0 as Boolean)
            3 -> (target as AiAddressFragment).saveName(p0 as Int?)
            // the list element type is whatever the receiving adapter holds
            4 -> (target as ChatRobotActivity).noticeUiChangeImpl(p0 as List<Nothing>?)
            5 -> (target as SetupNetHelpActivity).openBleImpl(p0 as List<Nothing>?)
            6 -> onPlanUsed(p0 as PlanUsedResult?)
            7 -> {
                // The loading-state event is posted before the emptiness check, so listeners see
                // it whether or not goods arrived.
                val goodsList = p0 as GoodsList?
                val mallViewModel = target as MallViewModel
                UserSession.postEvent(true, "load_layout_state")
                val items = goodsList?.items
                // Emptiness is judged on goodsList.items while the posted payload is
                // goodsList.goodsList; a null response and an empty item list both lead to the
                // no-more-data toast.
                if (items != null && !items.isEmpty()) {
                    UserSession.postEvent(goodsList?.goodsList, "load_goods_data")
                } else {
                    mallViewModel.showToast(mallViewModel.getString(ResourceR.string.shop_action_not_more_data))
                }
                Unit
            }

            8 -> {
                val taskData = p0 as PointTaskData?
                val taskList = taskData?.taskList
                val pointViewModel = target as PointViewModel
                // toMutableList stores a fresh copy in the view model, while the event carries the
                // response's own list; a null response stores and posts null.
                pointViewModel.taskList = taskList?.toMutableList()
                UserSession.postEvent(taskData?.taskList, "point_task")
                Unit
            }

            9 -> onPelsaNiaRefresh(p0 as NurseProgressSchemeResult?)
            10 -> {
                val textResult = p0 as CommonTextResult?
                UserSession.postEvent(textResult?.text, "set_nurse_scheme_weekly_event")
                UserSession.postEvent(textResult?.text, "Refresh_Progress_Net_Data")
                Unit
            }

            11 -> saveAddressLocal(p0 as File)
            12 -> {
                // Clears the stored brush head record before reloading, so the reload cannot show
                // the old record.
                val brushHeadViewModel = target as BrushHeadViewModel
                brushHeadViewModel.actionModel.clearHeadRecord()
                brushHeadViewModel.loadBrushHeadInfo()
                Unit
            }

            13 -> onInviteReminderSwitch(p0 as K3RemindResult?)
            14 -> {
                // A null response leaves both tables as they were; only a non-null response
                // replaces them.
                val childLedData = p0 as ChildLedData?
                val ledViewModel = target as LedViewModel
                if (childLedData != null) {
                    val ledModel = ledViewModel.actionModel as LedModel
                    val publicDatabase = ledModel.publicDatabase
                    val ledDao = publicDatabase.ledDao()
                    val ledTitleDao = publicDatabase.ledTitleDao()
                    // Both tables are wiped before the new rows are built, so a response with no
                    // lights and no groups leaves them empty.
                    ledDao.deleteAll()
                    ledTitleDao.deleteAll()
                    val ledEntities = ArrayList<LedEntity>()
                    val ledTitles = ArrayList<LedTitleEntity>()
                    val ledList = childLedData.ledList
                    if (ledList != null) {
                        for (ledData in ledList) {
                            val ledLight = ledData.ledLight
                            // Example: two groups with three lights and no lights give three
                            // LedEntity rows but two title rows, because a title is added for
                            // every group.
                            if (ledLight != null && !ledLight.isEmpty()) {
                                for (ledEntityResult in ledLight) {
                                    val entity = LedEntity()
                                    entity.copyData(ledEntityResult)
                                    ledEntities.add(entity)
                                }
                            }
                            ledTitles.add(LedTitleEntity(0, ledData.title, ledData.num, ledData.remark))
                        }
                    }
                    // The size checks skip insertAll calls that would carry empty lists.
                    if (ledEntities.size > 0) {
                        ledDao.insertAll(ledEntities)
                    }
                    if (ledTitles.size > 0) {
                        ledTitleDao.insertAll(ledTitles)
                    }
                }
                // The stored titles, as the page posts them before the request; this fires even
                // for a null response.
                UserSession.postEvent(ledViewModel.actionModel.publicDatabase.ledTitleDao().allTitles(), "led_tab")
                Unit
            }

            15 -> {
                val medalResults = p0 as List<K3MedalResult>?
                val medalViewModel = target as K3MedalViewModel
                // Flattens the response: every entry in a result's infoList becomes one entity
                // carrying that result's sortName and sortUrl. Example: results with 2 and 3
                // entries give 5 rows.
                if (medalResults != null) {
                    val medalEntities = ArrayList<K3MedalEntity>()
                    for (medalResult in medalResults) {
                        val infoList = medalResult.infoList
                        if (infoList != null) {
                            for (medalData in infoList) {
                                val entity = K3MedalEntity()
                                entity.copyData(medalResult.sortName, medalResult.sortUrl, medalData)
                                medalEntities.add(entity)
                            }
                        }
                    }
                    // The table is cleared only for a non-null response; an empty list clears it
                    // and saves nothing, while null keeps the old rows.
                    medalViewModel.database.userMedalDao().deleteAll()
                    medalViewModel.database.userMedalDao().saveChartData(medalEntities)
                }
                // Posted in every case, so the medal page refreshes even when nothing was stored.
                UserSession.postEvent("ok", "refresh_k3_medals")
                Unit
            }

            16 -> {
                UserSession.postEvent(p0 as PelnoVelThemeResult?, "k3_blind_box_theme_data")
                Unit
            }

            17 -> {
                // Reports a result to the caller of this activity and closes it.
                val activity = target as FragmentActivity
                activity.setResult(-1)
                activity.finish()
                Unit
            }

            18 -> {
                UserSession.postEvent(p0 as List<*>?, "FamilyScanInviteResult")
                Unit
            }

            19 -> {
                (target as FeedbackViewModel).showToast(p0 as String?)
                Unit
            }

            20 -> {
                val publicData = p0 as PublicData?
                val app = (target as MainViewModel).app
                PublicUtils(app).saveData(publicData)
                Unit
            }

            21 -> {
                val expertsResult = p0 as ExpertsResult?
                UserSession.postEvent(expertsResult, "refresh_mouth_health_event")
                UserSession.postEvent(expertsResult, "refresh_gum_health_event")
                Unit
            }

            22 -> {
                val loginInfo = p0 as LoginInfoEntity?
                if (loginInfo != null) {
                    val userInfoViewModel = target as UserInfoViewModel
                    // The key-value store is written before the observable fields, so the stored
                    // profile and the bound UI hold the same values.
                    val kv = userInfoViewModel.userPrefs.kv
                    kv.putString("NickName", loginInfo.nickName)
                    kv.putString("Avatar", loginInfo.avatar)
                    kv.putString("Mobile", loginInfo.phone)
                    kv.putInt("Sex", loginInfo.sex)
                    kv.putString("Birthday", loginInfo.birthday)
                    userInfoViewModel.nickName.set(loginInfo.nickName)
                    userInfoViewModel.avatar.set(loginInfo.avatar)
                    userInfoViewModel.birthday.set(loginInfo.birthday)
                    // Sex maps 0 to unknown, 1 to man and every other value, for example 2 or 5,
                    // to woman.
                    val sexText = if (loginInfo.sex == 0) {
                        userInfoViewModel.getString(ResourceR.string.mine_user_sex_unKnow)
                    } else if (loginInfo.sex != 1) {
                        userInfoViewModel.getString(ResourceR.string.mine_user_sex_woman)
                    } else {
                        userInfoViewModel.getString(ResourceR.string.mine_user_sex_man)
                    }
                    userInfoViewModel.sexLabel.set(sexText)
                }
                Unit
            }

            // Indexes a regex match's groups by the integer argument; the group found, or null, is
            // the callback's result.
            23 -> (target as MatchGroupCollection)[p0 as Int]
            24 -> {
                // Hands the string to TokenInterceptor's logger.
                TokenInterceptor.log(p0 as String)
                Unit
            }

            // Target here is the function given to the secondary constructor.
            25 -> (target as Function0<*>).invoke()
            else -> if (p0 === target) "(this Collection)" else p0.toString()
        }
    }

    /**
     * Only a non-null result changes the flag, which is true exactly when status equals 1; null
     * leaves it untouched.
     */
    private fun onInviteReminderSwitch(result: K3RemindResult?) {
        if (result != null) {
            val vm = target as DeviceInfoViewModel
            vm.flagK.set(result.status == 1)
        }
    }

    /**
     * Target is cast before the null check, so a wrong target type throws even for a null result.
     */
    private fun onPlanUsed(it: PlanUsedResult?) {
        val allViewModel = target as AllViewModel
        if (it != null) {
            // Double-checked creation of the shared BindDeviceCache, so concurrent callers end up
            // using one instance.
            if (BindDeviceCache.instance == null) {
                synchronized(BindDeviceCache::class.java) {
                    if (BindDeviceCache.instance == null) {
                        BindDeviceCache.instance = BindDeviceCache()
                    }
                }
            }
            val cache = BindDeviceCache.instance!!
            val boundMac = (allViewModel.actionModel as BaseBleModel).boundMac
            // The scheme type and the scheme id are both keyed by the bound MAC address. Example:
            // MAC AA:BB stores the id under device_scheme_idAA:BB.
            cache.setDeviceSchemeType(it.schemeType, boundMac)
            val schemeMac = (allViewModel.actionModel as BaseBleModel).boundMac
            cache.kv.putString("device_scheme_id" + schemeMac, it.schemeId)
            // The event is posted only for a non-null result, after both values are stored.
            UserSession.postEvent(it.schemeId, "refresh_used_plan_id")
        }
    }

    /**
     * Stores the current scheme and the completed schemes from the response for this role, then
     * always signals a progress change.
     */
    private fun onPelsaNiaRefresh(nurseProgressSchemeResult: NurseProgressSchemeResult?) {
        val schemeFragmentViewModel = target as NurseAllSchemeFragmentViewModel
        val allSchemeFragmentModel = schemeFragmentViewModel.actionModel as NurseAllSchemeFragmentModel
        if (nurseProgressSchemeResult != null) {
            val scheme = nurseProgressSchemeResult.currentScheme
            // A current scheme with an empty or null id is skipped entirely, leaving the stored
            // setting and the cached scheme type unchanged.
            if (scheme != null && !TextUtils.isEmpty(scheme.schemeId)) {
                scheme.deviceId = UserSession.getRoleId()
                scheme.deviceType = allSchemeFragmentModel.deviceType
                // The userMadels list is kept as a JSON string; when the list is null the JSON
                // field becomes null.
                scheme.userMadelsListJson = scheme.userMadels?.let { GsonUtils.toJson(it) }
                // Deleting by role id before inserting makes the stored scheme a replacement
                // rather than an extra row.
                allSchemeFragmentModel.getHelper().database.userSettingDao()
                    .deleteByDeviceId(UserSession.getRoleId())
                allSchemeFragmentModel.getHelper().database.userSettingDao()
                    .insertScheme(scheme)
                val boundMac = allSchemeFragmentModel.boundMac
                if (BindDeviceCache.instance == null) {
                    synchronized(BindDeviceCache::class.java) {
                        if (BindDeviceCache.instance == null) {
                            BindDeviceCache.instance = BindDeviceCache()
                        }
                    }
                }
                val cache = BindDeviceCache.instance!!
                // The cached scheme type is keyed by the model's bound MAC.
                cache.setDeviceSchemeType(9, boundMac)
            }
            val complateScheme = nurseProgressSchemeResult.complateScheme
            if (complateScheme != null && !complateScheme.isEmpty()) {
                val list = nurseProgressSchemeResult.complateScheme
                // An exception stops the loop, so rows inserted before the failure stay and the
                // rest are not written.
                try {
                    if (list != null && !list.isEmpty()) {
                        // Each completed scheme is stamped with the current device type and role
                        // id before it is inserted.
                        for (nurseDoneSchemeEntity in list) {
                            nurseDoneSchemeEntity.deviceType = allSchemeFragmentModel.deviceType
                            nurseDoneSchemeEntity.deviceId = UserSession.getRoleId()
                            allSchemeFragmentModel.getHelper().database.userPopAdvDao()
                                .insert(nurseDoneSchemeEntity)
                        }
                    }
                } catch (e: Exception) {
                    // a failed insert of completed schemes is ignored
                }
            }
        }
        // Posted even for a null response, so the progress page always refreshes.
        UserSession.postEvent("ok", "Refresh_Progress_Change")
    }

    /**
     * For kind 11 the target is the address data version string, and the argument is the file
     * holding it.
     */
    private fun saveAddressLocal(file: File) {
        val version = target as String
        // Same double-checked creation as for BindDeviceCache, here for the address cache
        // singleton.
        if (AddressCache.instance == null) {
            synchronized(AddressCache::class.java) {
                if (AddressCache.instance == null) {
                    AddressCache.instance = AddressCache()
                }
            }
        }
        val cache = AddressCache.instance!!
        // Version and absolute path are written as a pair, so a later reader can match a cached
        // file to the version it came from.
        cache.kv.encode("address_local_version", version)
        cache.kv.encode("address_local_path", file.absolutePath)
    }

    /**
     * Resets the recording state right away, then again from a coroutine launched on
     * lifecycleScope, which runs after the current call returns.
     */
    private fun AiRecordView.setVoice(it: String) {
        setRecordingState(0, false)
        lifecycleScope.launch {
            setRecordingState(0, false)
        }
    }

    /**
     * Queues one card on the chat flipper: an AI reply with up to three choice buttons, or, when
     * no reply arrived on the devices page, a status line for the bound device.
     */
    private fun ChatFrameFragment._massageResult(it: AiResultData?) {
        val fragChildChat = this
        var result: Any? = it
        // The device status text is built only for a null reply on the page tagged devices; other
        // pages queue null for a null reply.
        if (result == null && fragChildChat.pageTag == "devices") {
            val frameViewModel = fragChildChat.viewModel
            val actionModel = frameViewModel.actionModel
            val s = actionModel.boundMac
            // An empty bound MAC means no device is bound, and the result stays null.
            if (s.length > 0) {
                // Without a role id no name is looked up, and the device name part becomes empty.
                val text = if (!TextUtils.isEmpty(UserSession.getRoleId())) {
                    UserDatabase.getInstance(actionModel.context, UserSession.getUserId())
                        .userHabitDao()
                        .findBindLabel(UserSession.getRoleId())
                        ?.deviceName
                } else {
                    null
                }
                val txt = if (text == null || text.length == 0) "" else text
                val sb = StringBuilder(frameViewModel.getString(ResourceR.string.chat_bound_device_text))
                // length to length2 brackets the device name and length3 to length4 brackets the
                // battery text with its percent sign; only these two ranges are enlarged later.
                val length = sb.length
                sb.append(txt)
                val length2 = sb.length
                sb.append("。\n")
                sb.append(frameViewModel.getString(ResourceR.string.chat_device_current_battery_text))
                val length3 = sb.length
                val jalriToManager = frameViewModel.bleManager
                // A connected device's live value is used unless it is missing or zero, in which
                // case, as for a disconnected device, the level comes from
                // BaseBleModel.getBatteryLevel.
                val butteryValue: Int = if (jalriToManager.isConnected(s)) {
                    val connectedDevice = jalriToManager.getConnectDevice(s)
                    if ((connectedDevice?.butteryValue ?: 0) == 0) {
                        BaseBleModel.getBatteryLevel(s)
                    } else {
                        connectedDevice?.butteryValue ?: 0
                    }
                } else {
                    BaseBleModel.getBatteryLevel(s)
                }
                sb.append("${butteryValue}%")
                val length4 = sb.length
                sb.append("。")
                val spannableString = SpannableString(sb)
                // Example: a name Brush and battery 80 give the spans over Brush and over 80%,
                // each set to 22 in dip units.
                spannableString.setSpan(AbsoluteSizeSpan(22, true), length, length2, 33)
                spannableString.setSpan(AbsoluteSizeSpan(22, true), length3, length4, 33)
                result = spannableString
            } else {
                result = null
            }
        }
        val aiAdapter = fragChildChat.aiAdapter
        // One adapter listener is shared by every button on this card.
        val listener = ChatAdapterSetup(0, fragChildChat)
        val layoutRect = aiAdapter.delegate as ViewFlipperLayout
        if (result != null) {
            val context = aiAdapter.owner as Context
            if (result is AiResultData) {
                val aiResultData2 = result
                val aiFrameQuickLyrics: AiFrameScene1 = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.chat_layout_ai_scene_1, null, false, null
                )
                // The IntRef is shared by the card and its click listeners and holds the index of
                // the checked button, starting from the reply's clickedOver.
                val intRef = Ref.IntRef()
                intRef.element = aiResultData2.clickedOver
                val buttonsData = aiResultData2.button
                // A null button list counts as zero buttons, which selects the text-only layout
                // below.
                val size = if (buttonsData != null) buttonsData.size else 0
                aiFrameQuickLyrics.tvContent.text =
                    if (aiResultData2.text != null) aiResultData2.text else ""
                val layoutButtons: View? = aiFrameQuickLyrics.layoutButtons
                if (size > 0) {
                    layoutButtons?.visibility = View.VISIBLE
                } else {
                    layoutButtons?.visibility = View.GONE
                }
                when (size) {
                    // Without buttons the text gets four lines; with any buttons it gets three.
                    0 -> aiFrameQuickLyrics.tvContent.setMaxLines(4)
                    1 -> {
                        val buttonData = aiResultData2.button!![0]
                        aiFrameQuickLyrics.tvContent.setMaxLines(3)
                        aiFrameQuickLyrics.btnOneText.setText(buttonData.buttonText)
                        aiFrameQuickLyrics.btnOneText.setChecked(intRef.element == 0)
                        val iBtnOne = aiFrameQuickLyrics.btnOne
                        iBtnOne.setOnClickListener(
                            SceneOneClickListener(iBtnOne, intRef, aiFrameQuickLyrics, listener, buttonData)
                        )
                        val iBtnTwo: View? = aiFrameQuickLyrics.btnTwo
                        // Only buttons that are not already gone get hidden, so unused slots
                        // disappear from the card.
                        if (iBtnTwo != null && iBtnTwo.visibility != 8) {
                            iBtnTwo.visibility = View.GONE
                        }
                        val iBtnThree: View? = aiFrameQuickLyrics.btnThree
                        if (iBtnThree != null && iBtnThree.visibility != 8) {
                            iBtnThree.visibility = View.GONE
                        }
                    }

                    2 -> {
                        val buttonData = aiResultData2.button!![0]
                        val buttonData2 = aiResultData2.button!![1]
                        aiFrameQuickLyrics.tvContent.setMaxLines(3)
                        aiFrameQuickLyrics.btnOneText.setText(buttonData.buttonText)
                        aiFrameQuickLyrics.btnOneText.setChecked(intRef.element == 0)
                        aiFrameQuickLyrics.btnTwoText.setText(buttonData2.buttonText)
                        aiFrameQuickLyrics.btnTwoText.setChecked(intRef.element == 1)
                        val iBtnOne = aiFrameQuickLyrics.btnOne
                        iBtnOne.setOnClickListener(
                            SceneOneAltClickListener(iBtnOne, intRef, aiFrameQuickLyrics, listener, buttonData)
                        )
                        val iBtnTwo = aiFrameQuickLyrics.btnTwo
                        iBtnTwo.setOnClickListener(
                            SceneTwoClickListener(iBtnTwo, intRef, aiFrameQuickLyrics, listener, buttonData2)
                        )
                        val iBtnThree: View? = aiFrameQuickLyrics.btnThree
                        if (iBtnThree != null && iBtnThree.visibility != 8) {
                            iBtnThree.visibility = View.GONE
                        }
                    }

                    else -> {
                        val buttonData = aiResultData2.button!![0]
                        val buttonData2 = aiResultData2.button!![1]
                        val buttonData3 = aiResultData2.button!![2]
                        aiFrameQuickLyrics.tvContent.setMaxLines(3)
                        aiFrameQuickLyrics.btnOneText.setText(buttonData.buttonText)
                        aiFrameQuickLyrics.btnOneText.setChecked(intRef.element == 0)
                        aiFrameQuickLyrics.btnTwoText.setText(buttonData2.buttonText)
                        aiFrameQuickLyrics.btnTwoText.setChecked(intRef.element == 1)
                        aiFrameQuickLyrics.btnThreeText.setText(buttonData3.buttonText)
                        aiFrameQuickLyrics.btnThreeText.setChecked(intRef.element == 2)
                        val iBtnOne = aiFrameQuickLyrics.btnOne
                        iBtnOne.setOnClickListener(
                            SceneOneDuplicateClickListener(iBtnOne, intRef, aiFrameQuickLyrics, listener, buttonData)
                        )
                        val iBtnTwo = aiFrameQuickLyrics.btnTwo
                        iBtnTwo.setOnClickListener(
                            SceneTwoAltClickListener(iBtnTwo, intRef, aiFrameQuickLyrics, listener, buttonData2)
                        )
                        val iBtnThree = aiFrameQuickLyrics.btnThree
                        iBtnThree.setOnClickListener(
                            SceneThreeClickListener(iBtnThree, intRef, aiFrameQuickLyrics, listener, buttonData3)
                        )
                    }
                }
                val root = aiFrameQuickLyrics.root
                // The reply's string form is stored as the root's tag.
                root.setTag(aiResultData2.toString())
                // Shows the card now or queues it behind others on the flipper layout.
                layoutRect.addOrQueueView(root)
            } else if (result is SpannableString) {
                val spannableString2 = result
                val aiFrameQuickLyrics2: AiFrameScene1 = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.chat_layout_ai_scene_1, null, false, null
                )
                // The device status card shows only the styled text, with the button row hidden.
                aiFrameQuickLyrics2.tvContent.setText(spannableString2)
                val layoutButtonsParam: View? = aiFrameQuickLyrics2.layoutButtons
                if (layoutButtonsParam != null && layoutButtonsParam.visibility != 8) {
                    layoutButtonsParam.visibility = View.GONE
                }
                val root = aiFrameQuickLyrics2.root
                root.setTag(spannableString2.toString())
                layoutRect.addOrQueueView(root)
            } else {
                layoutRect.addOrQueueView(null)
            }
        } else {
            // A null result still calls addOrQueueView, so the flipper receives a call for every
            // reply.
            layoutRect.addOrQueueView(null)
        }
    }

    /**
     * Only true triggers the host callback; false does nothing, and so does a missing callback.
     */
    private fun ChatK3Fragment.showInfoImpl(it: Boolean) {
        if (it) {
            val cb = hostCallback
            cb?.onCallback()
        }
    }

    /**
     * Action 1 stops the fragment's loading state and action 2 stops the adapter's; null and other
     * values do nothing.
     */
    private fun AiAddressFragment.saveName(it: Int?) {
        val action = it
        if (action != null) {
            if (action == 1) {
                showLoadingStop()
            } else if (action == 2) {
                adapter.setLoading(false)
            }
        }
    }

    /**
     * Replaces the adapter's messages with the given list, then sends any pending question to the
     * robot.
     */
    private fun ChatRobotActivity.noticeUiChangeImpl(it: List<Nothing>?) {
        val messages = it
        // An empty or null list clears the messages without taking the adapter lock or clearing
        // loading.
        if (messages == null || messages.isEmpty()) {
            val chatAdapter = chatAdapter
            chatAdapter.messages.clear()
            chatAdapter.notifyDataSetChanged()
        } else {
            val chatAdapter2 = chatAdapter
            // Locking on the adapter keeps loading, messages and the refresh in one step for other
            // code that locks the same adapter.
            synchronized(chatAdapter2) {
                chatAdapter2.loading = false
                chatAdapter2.messages.clear()
                chatAdapter2.messages.addAll(messages)
                chatAdapter2.notifyDataSetChanged()
            }
            // Scrolls to the last item from a coroutine, after the refresh above.
            lifecycleScope.launch {
                binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
            }
            val s = question
            // The pending question is sent and stored once, then cleared so a later list update
            // does not resend it.
            if (s != null && s.length > 0) {
                val chatViewModel = viewModel
                val chatPageId = pageId
                val chatAdapter3 = chatAdapter
                chatViewModel.sendToRobot(s, chatPageId, "", chatAdapter3)
                viewModel.insertMessage(1, 0, s, pageId, "")
                question = null
            }
        }
    }

    private fun SetupNetHelpActivity.openBleImpl(it: List<Nothing>?) {
        // A null list throws NullPointerException here; only non-null lists reach setMessageList.
        setMessageList(it!!)
    }
}
