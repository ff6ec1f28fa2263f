/*
 * One callback class serving many screens. Each kind selects a branch that casts owner to that
 * screen's fragment, view or view model and casts input to the value the branch expects. The
 * branch then updates observable fields, bindings or stores, or posts tagged events through
 * UserSession. Kind 0 is the one BaseMvvmFra wraps in a FunctionObserver to relay a
 * fragment-scoped view model's events to the activity.
 */
package com.torremex.library.base.mvvm

import com.torremex.library.entrys.device.NewThemeResult
import com.torremex.library.entrys.device.VoiceInfoEntity
import com.torremex.library.entrys.diagnosis.DiagnosisNetRequest
import com.torremex.library.entrys.diagnosis.DiagnosisReportResult
import com.torremex.library.entrys.family.FamilySpaceResult
import com.torremex.library.entrys.mine.NewMessagesData
import com.torremex.library.entrys.sale.MaintenanceList
import com.torremex.library.entrys.user.CustomSchemeData
import com.torremex.library.resource.R
import com.torremex.module.chat.ai.AiRecordView
import com.torremex.module.chat.ai.setMessageList
import com.torremex.module.chat.entity.AiRobotEntity
import com.torremex.module.chat.ui.AiAddressFragment
import com.torremex.module.chat.ui.ChatFrameFragment
import com.torremex.module.nurse.entity.reuslt.CommonTextResult
import com.torremex.module.nurse.model.PelsaNiaDetailActivityModel
import com.torremex.module.nurse.viewmodel.PelsaNiaDetailActivityViewModel
import com.torremex.module.plan.page.add.AddPlanModel
import com.torremex.module.plan.page.add.AddPlanViewModel
import com.torremex.module.plan.PlanViewModel
import com.torremex.star.RewardActivityModel
import com.torremex.star.StarViewModel
import com.torremex.star.entity.PelnoVelPowerRecordResult
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleModel
import com.norbetro.noopsychebrush.page.aftesale.AfterSaleViewModel
import com.norbetro.noopsychebrush.page.device.ui.DeviceItemFragment
import com.norbetro.noopsychebrush.page.device.ui.voice_v1.VoiceWifiViewModel
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisStartViewModel
import com.norbetro.noopsychebrush.page.family.FamilySpaceViewModel
import com.norbetro.noopsychebrush.page.health.DataDetectionReportViewModel
import com.norbetro.noopsychebrush.page.login.activity.LoginModel
import com.norbetro.noopsychebrush.page.login.activity.LoginViewModel
import com.norbetro.noopsychebrush.page.news.NewsViewModel
import com.norbetro.noopsychebrush.page.password.UpdatePasswordViewModel
import com.norbetro.noopsychebrush.page.report.mine.MineReportModel
import com.norbetro.noopsychebrush.page.report.mine.MineReportViewModel
import com.norbetro.noopsychebrush.page.report.trend.WeekTrendModel
import com.norbetro.noopsychebrush.page.report.trend.WeekTrendViewModel
import com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel
import com.norbetro.noopsychebrush.page.user.UserInfoModel
import com.norbetro.noopsychebrush.page.user.UserInfoViewModel
import app.network.TokenInterceptor
import router.RouteNavigator
import com.torremex.library.db.entity.ShareReportStatisticResult
import app.store.StatisticsStore
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Observer callbacks of several screens, selected by [kind].
 */
class ViewEventObserver(
    val kind: Int,
    val owner: Any,
) : (Any?) -> Any? {
    /**
     * If owner or input does not match the casts of the chosen kind, the call throws
     * ClassCastException. Null input passes only where the branch casts to a nullable type, and
     * every call returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val event = input as BaseViewModel.ViewEvent
                val fragment = owner as BaseMvvmFra<*, *>
                // For each of these events, a fragment with no baseActivity makes the call a no-op
                // through the safe calls.
                when (event) {
                    is BaseViewModel.ViewEvent.BackPressedEvent -> {
                        fragment.baseActivity?.onBackPressed()
                    }

                    is BaseViewModel.ViewEvent.NextClickEvent -> {
                        fragment.baseActivity?.onViewReady()
                    }

                    is BaseViewModel.ViewEvent.LoadingEvent -> {
                        // A shown loading event only toasts its info, and only when info is
                        // non-null, so a hide event has nothing to take down.
                        if (event.isShow) {
                            event.info?.let { fragment.baseActivity?.showToastIfResumed(it) }
                        }
                    }
                }
            }

            1 -> {
                val time = input as Long
                val aiRecordView = owner as AiRecordView
                // Milliseconds become whole seconds by integer division, so 2999 gives 2. The
                // launch runs in the view's lifecycleScope, so it is cancelled when that lifecycle
                // ends.
                aiRecordView.lifecycleScope.launch { aiRecordView.setRecordingState((time / 1000).toInt(), true) }
            }

            2 -> {
                // Nothing happens when the list is null or the chat fragment has no aiPopup. The
                // element cast is unchecked, so a wrong element type surfaces only when an element
                // is read.
                val adviceList = input as List<*>?
                (owner as ChatFrameFragment).aiPopup?.let { popup -> adviceList?.let { popup.setMessageList(it as List<AiRobotEntity>) } }
            }

            3 -> {
                val addressList = input as List<*>
                val fragment = owner as AiAddressFragment
                fragment.setMessageList(addressList as List<AiRobotEntity>)
            }

            4 -> {
                val result = input as CommonTextResult?
                val vm = owner as PelsaNiaDetailActivityViewModel
                (vm.actionModel as PelsaNiaDetailActivityModel).let {
                    // The scheme refresh for the current role runs before the three events are
                    // posted. A null result posts null text under the last two tags.
                    it.helper.database.schemeDao().refresh(UserSession.getRoleId())
                    UserSession.postEvent("ok", "refresh_nurse_scheme_progress_ui")
                    UserSession.postEvent(result?.text, "Refresh_Progress_Net_Data")
                    UserSession.postEvent(result?.text, "Close_Nurse_Scheme")
                }
            }

            5 -> {
                val hint = input as String
                (owner as PlanViewModel).showToast(hint)
            }

            6 -> {
                val schemeData = input as CustomSchemeData
                val vm = owner as AddPlanViewModel
                (vm.actionModel as AddPlanModel).saveScheme(schemeData)
                // Back is requested only after saveScheme returns, which closes the add page once
                // the scheme has been handed to the model.
                vm.onBackPressed()
            }

            7 -> {
                val result = input as PelnoVelPowerRecordResult?
                (owner as StarViewModel).actionModel.let {
                    // This cast acts as a type check: a model that is not a RewardActivityModel
                    // throws before the event is posted. A null result is posted as it is.
                    it as RewardActivityModel
                    UserSession.postEvent(result, "star_blind_box_power_record_event")
                }
            }

            8 -> {
                val response = input as MaintenanceList?
                (owner as AfterSaleViewModel).actionModel.let {
                    it as AfterSaleModel
                    // let is called without a safe call, so a null response still posts null under
                    // MaintenanceTypes.
                    response?.list.let { maintenanceListEntity ->
                        UserSession.postEvent(maintenanceListEntity, "MaintenanceTypes")
                    }
                }
            }

            9 -> {
                val usedDays = input as Int?
                (owner as DeviceItemFragment).binding.usedDays = usedDays
            }

            10 -> {
                val data = input as VoiceInfoEntity?
                data?.let {
                    val vm = (owner as VoiceWifiViewModel)
                    vm.title3.set(it.vocImg)
                    // timeLong is split into minutes and zero-padded seconds, so 125 becomes 2:05.
                    // Null data leaves the view model untouched.
                    val timeLong = it.timeLong
                    // minutes:seconds
                    vm.hint.set((timeLong / 60).toString() + ":" + String.format("%02d", timeLong % 60))
                    vm.videoUrl = it.url
                }
            }

            11 -> {
                val data = input as DiagnosisNetRequest?
                data?.let {
                    (owner as DiagnosisStartViewModel).actionModel.let {
                        // Nothing is posted for null data, and a model other than BaseBleModel
                        // throws before anything is posted.
                        it as BaseBleModel
                        UserSession.postEvent(data, "DiagnosisTipDialog")
                    }
                }
            }

            12 -> {
                val result = input as FamilySpaceResult?
                (owner as FamilySpaceViewModel).let {
                    UserSession.postEvent(result, "FamilySpaceResult")
                    // The hint is the member count followed by a resource string, so three members
                    // give 3 and then that text. A null result or family counts as 0, and both
                    // flags are then set to null.
                    it.spaceNameHint.set((result?.family?.size ?: 0).toString() + it.getStringById(R.string.family_join_space_init))
                    it.joinEnabled.set(result?.isGroupLead)
                    it.removeEnabled.set(result?.isInvit)
                }
            }

            13 -> {
                // A null result does nothing. Otherwise the report request is issued again, and
                // then the result's reportUrl is passed to RouteNavigator.
                val result = input as DiagnosisReportResult?
                result?.let {
                    (owner as DataDetectionReportViewModel).getHealthDiagnosisReport()
                    RouteNavigator.openWebUrlIfPresent(result.reportUrl)
                }
            }

            14 -> {
                val value = input as String?
                (owner as LoginViewModel).actionModel.let {
                    it as LoginModel
                    // Posts the fixed value 4 under login_action once the model is confirmed to be
                    // a LoginModel.
                    UserSession.postEvent(4, "login_action")
                }
            }

            15 -> {
                // totalCount changes only when pageTotal is present, but both events are posted
                // even for null data, in which case the list sent is null.
                val homeMessage = input as NewMessagesData?
                homeMessage?.pageTotal?.let { (owner as NewsViewModel).totalCount = it }
                UserSession.postEvent(homeMessage?.messageList, "new_messages")
                UserSession.postEvent(true, "new_refresh_state")
            }

            16 -> {
                // The success toast is shown for any result, null included.
                val result = input as String?
                (owner as UpdatePasswordViewModel).let {
                    it.showToast(it.getStringById(R.string.mine_update_password_success))
                }
            }

            17 -> {
                val info = input as ShareReportStatisticResult?
                val vm = owner as MineReportViewModel
                // These keys are the current calendar year, then the model's boundMac, then a
                // suffix, and the year is read from Calendar once per key. A missing num or
                // percent is stored as "0" and a missing qrUrl as an empty string. The QR key has
                // no year part.
                StatisticsStore.getInstance().store.putString(Calendar.getInstance()[Calendar.YEAR].toString() + (vm.actionModel as MineReportModel).boundMac + "num", info?.num ?: "0")
                StatisticsStore.getInstance().store.putString(Calendar.getInstance()[Calendar.YEAR].toString() + (vm.actionModel as MineReportModel).boundMac + "percent", info?.percent ?: "0")
                StatisticsStore.getInstance().store.putString((vm.actionModel as MineReportModel).boundMac + "code_url", info?.qrUrl ?: "")
            }

            18 -> {
                val info = input as ShareReportStatisticResult?
                val vm = owner as WeekTrendViewModel
                // Weekly figures are keyed by boundMac and a suffix only, with no year part; a
                // missing num or percent is stored as "0".
                StatisticsStore.getInstance().store.putString((vm.actionModel as WeekTrendModel).boundMac + "week_num", info?.num ?: "0")
                StatisticsStore.getInstance().store.putString((vm.actionModel as WeekTrendModel).boundMac + "week_percent", info?.percent ?: "0")
            }

            19 -> {
                val data = input as NewThemeResult?
                (owner as DeviceThemeViewModel).let {
                    it.actionModel.let {
                        // After the model check, each theme group is posted under its own tag.
                        // Null data posts nulls, and the last event then carries Pair(null, null).
                        it as BaseBleModel
                        UserSession.postEvent(data?.custom, "net_custom_result")
                        UserSession.postEvent(data?.weather, "net_weather_result")
                        UserSession.postEvent(data?.intelligence, "net_intelligence_result")
                        UserSession.postEvent(Pair(data?.type, data?.pitchId), "refresh_used_state")
                    }
                }
            }

            20 -> {
                val userImage = input as List<String>?
                userImage?.let { image ->
                    (owner as UserInfoViewModel).let {
                        // This bare cast only checks the model type. The image list is posted
                        // before pictureUrls gets a new mutable list of it, and a null list does
                        // nothing.
                        it.actionModel as UserInfoModel
                        UserSession.postEvent(image, "all_picture_recuse")
                        it.pictureUrls = image.toMutableList()
                    }
                }
            }

            else -> {
                // Any other kind expects a non-null String, which is passed to
                // TokenInterceptor.log; null input throws at the cast.
                val event = input as String
                TokenInterceptor.log(event)
            }
        }
        return Unit
    }
}
