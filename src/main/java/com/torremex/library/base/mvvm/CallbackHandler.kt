/*
 * Routes many unrelated asynchronous results and UI events through one function object: the
 * integer index picks a branch, `target` is the screen, view model or function that branch acts
 * on, and `item` is the payload. Each branch casts `item` and `target` to the exact types it
 * expects, so whoever builds an instance must pair the index with matching objects or the cast
 * throws. Branches update observable fields, show toasts, navigate back, persist data keyed by the
 * bound device MAC, or forward data through `EventDispatcher.post` under string keys. Several
 * stores are created on first use with double-checked locking before they are written. Most
 * branches return Unit; branch 20 returns a string and the fallback returns the target's Boolean.
 */
package com.torremex.library.base.mvvm

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.text.TextUtils
import android.util.Base64

import com.torremex.library.db.entity.ExpertsDetailResult
import com.torremex.library.entrys.device.BrushHeadEntity
import com.torremex.library.entrys.device.BrushWarnTimeResult
import com.torremex.library.entrys.device.FirmwareData
import com.torremex.library.entrys.diagnosis.DiagnosisDiseaseResult
import com.torremex.library.entrys.family.FamilyQRCodeResult
import com.torremex.library.entrys.result.BrushWinPelnoVelResult
import com.torremex.library.entrys.theme.UploadImageResult
import com.torremex.library.entrys.user.CustomSchemeData
import com.torremex.library.resource.R
import com.torremex.module.chat.databinding.ChatK3FragmentBinding
import com.torremex.module.chat.ui.SetupNetHelpActivity
import com.torremex.module.chat.ui.ChatK3Fragment
import com.torremex.module.chat.ui.ChatRobotViewModel
import com.torremex.module.chat.ui.AiAddressFragment
import com.torremex.module.chat.ui.aiAddressCoroutine
import com.torremex.module.chat.ui.ChatResultHandler
import com.torremex.module.chat.ui.ChatFrameViewModel
import com.torremex.module.chat.ai.showLoadingStop
import com.torremex.module.mall.entity.point.PointDetailsData
import com.torremex.module.mall.page.point.PointViewModel
import com.torremex.module.plan.page.add.AddPlanModel
import com.torremex.module.plan.page.add.AddPlanViewModel
import com.torremex.module.plan.page.tag.TagSaveCallback
import com.torremex.star.entity.PelnoVelEggRecordResult
import com.norbetro.noopsychebrush.page.address.AddressViewModel
import com.norbetro.noopsychebrush.page.device.ui.brush_head.BrushHeadViewModel
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoViewModel
import com.norbetro.noopsychebrush.page.device.ui.ota.wifi.WifiCheckOtaViewModel
import com.norbetro.noopsychebrush.page.family.FamilyInviteViewModel
import com.norbetro.noopsychebrush.page.health.DataDetectionReportViewModel
import com.norbetro.noopsychebrush.page.home.HomeViewModel
import com.norbetro.noopsychebrush.page.remove_account.RemoveAccountViewModel
import com.norbetro.noopsychebrush.page.report.mine.MineReportModel
import com.norbetro.noopsychebrush.page.report.mine.MineReportViewModel
import com.norbetro.noopsychebrush.page.set.SettingViewModel
import com.norbetro.noopsychebrush.page.theme.DeviceThemeViewModel
import com.norbetro.noopsychebrush.page.theme.setCustomImg

import com.torremex.library.db.entity.ShareReportStatisticResult
import app.store.StatisticsStore
import app.network.TokenInterceptor
import storage.BrushHeadStorage
import storage.FirmwareStorage
import preference.PreferenceStore
import store.BlindBoxStore
import common.AppContext

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Because it implements `(Any?) -> Any?`, an instance can be passed anywhere a one-argument lambda
 * is expected, with the branch fixed at construction by `index`.
 */
class CallbackHandler(val index: Int, val target: Any?) : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? {
    // Any index from 0 to 21 runs its own branch; every other index falls through to the `else`
    // branch.
    when (index) {
      0 -> {
        // A payload that is not a `ViewEvent` throws ClassCastException here, before any event
        // handling runs.
        val action = item as BaseViewModel.ViewEvent
        val activity = target as BaseMvvmAc<*, *>
        when (action) {
          is BaseViewModel.ViewEvent.BackPressedEvent -> activity.onBackPressed()
          is BaseViewModel.ViewEvent.NextClickEvent -> {
            // A next-click event is handled by having the activity run its view-ready step.
            activity.onViewReady()
          }
          is BaseViewModel.ViewEvent.LoadingEvent -> {
            // The loading message shows as a toast, so a hide event has nothing to take down.
            if (action.isShow) {
              action.info?.let { activity.showToastIfResumed(it) }
            }
          }
        }
        return Unit
      }
      // `item` is a (mac, current, total) triple; a null item skips the branch, and the cast is
      // unchecked for the element types.
      1 -> {
        (item as Triple<String, Int, String>?)?.let { (mac, current, total) ->
          val binding = target as ChatK3Fragment
          // Updates that report a MAC other than the bound device's are ignored.
          if (mac == (binding.viewModel as ChatRobotViewModel).actionModel.getBoundMac()) {
            // A `current` of -1 clears the input; any other value is written to the view config
            // and the input shows `total`, e.g. ("AA", 3, "hi") with bound MAC "AA" sets config 3
            // and text "hi".
            if (current == -1) {
              (binding.viewModel as ChatRobotViewModel).inputText.set("")
            } else {
              (binding.binding as ChatK3FragmentBinding).tvContent.config = current
              (binding.viewModel as ChatRobotViewModel).inputText.set(total)
            }
          }
        }
      }
      2 -> {
        val binding = target as AiAddressFragment
        val it = item as Location?
        if (it == null) {
          binding.baseActivity?.showToastById(R.string.base_get_location_error)
        } else {
          // The same location is handed to both the adapter and the view model so the list and the
          // request use one fix.
          binding.adapter.location = it
          (binding.viewModel as ChatFrameViewModel).location = it
          val viewModel = binding.viewModel as ChatFrameViewModel
          val pageId = binding.pageSource
          // Double-checked locking: the outer check skips the lock once the store exists, and the
          // inner check stops two threads that both saw null from each building one.
          if (PreferenceStore.instance == null) {
            synchronized(PreferenceStore::class.java) {
              if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore(AppContext.getContext())
              }
            }
          }
          val store = PreferenceStore.instance!!
          // The stored state is compared as text with today's date formatted as yyyy-MM-dd; a
          // missing or empty value counts as not yet requested.
          val robotState = store.preferences.getString("chat_address_robot_state", "")
          // 今天已请求过则不再请求
          val requestedToday = if (!robotState.isNullOrEmpty()) {
            // The formatter uses the device's default locale and time zone, so "today" follows the
            // phone's clock.
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
            TextUtils.equals(robotState, today)
          } else {
            false
          }
          if (!requestedToday) {
            val map = HashMap<String, Any>()
            // Coordinates are sent as strings, with an empty string when the location is missing.
            map["longitude"] = viewModel.location?.longitude?.toString() ?: ""
            map["latitude"] = viewModel.location?.latitude?.toString() ?: ""
            // The success result goes to `ChatResultHandler` index 0, which receives the
            // preference store and page source along with the view model.
            viewModel.launchRequest(
              { viewModel.aiAddressCoroutine(map) },
              false,
              false,
              onSuccess = ChatResultHandler(0, pageId, store, viewModel)
            )
          }
        }
      }
      3 -> {
        val messageType = item as Int?
        val activity = target as SetupNetHelpActivity
        // Type 1 stops the activity's loading indicator, type 2 turns off the adapter's loading
        // state, and null or any other value does nothing.
        when(messageType) {
          1 -> {
            activity.showLoadingStop()
          }
          2 -> {
            activity.adapter.setLoading(false)
          }
        }
      }
      4 -> {
        val result = item as PointDetailsData?
        val hasMoreDetails = result?.details?.hasNextPage!!
        val viewModel = target as PointViewModel
        // `this.` is needed because the local `hasMoreDetails` shadows the view model property of
        // the same name.
        with(viewModel) {
          this.hasMoreDetails = hasMoreDetails
          pointsCount.set(result.userPoints)
          // The detail records are published under "point_history" rather than written to the view
          // model.
          EventDispatcher.post(result.getDetailsData(), "point_history")
        }
      }
      5 -> {
        // The list is forwarded unchanged, including when it is null.
        val list = item as List<*>?
        EventDispatcher.post(list, "recommended_products_event")
      }
      6 -> {
        val data = item as CustomSchemeData?
        val viewModel = target as AddPlanViewModel
        (viewModel.actionModel as AddPlanModel).saveScheme(data)
        // The scheme is saved before the toast and back navigation, so it is stored even though
        // the screen then closes.
        viewModel.showToast(viewModel.getStringById(R.string.plan_data_custom_add_success))
        viewModel.onBackPressed()
      }
      7 -> {
        // The record result is only broadcast, null included, under the blind box egg record key.
        val data = item as PelnoVelEggRecordResult?
        EventDispatcher.post(data, "star_blind_box_egg_record_event")
      }
      8 -> {
        val binding = target as AddressViewModel
        // Finishing this request only navigates back; the payload is unused.
        binding.onBackPressed()
      }
      9 -> {
        val viewModel = target as BrushHeadViewModel
        val data = item as BrushHeadEntity?
        if (BrushHeadStorage.instance == null) {
          synchronized(BrushHeadStorage::class.java) {
            if (BrushHeadStorage.instance == null) {
              BrushHeadStorage.instance = BrushHeadStorage()
            }
          }
        }
        // The brush head is stored under the bound MAC, then reloaded so the screen reads what was
        // just saved.
        BrushHeadStorage.saveBrushHead(viewModel.actionModel.getBoundMac(), data)
        viewModel.loadBrushHeadInfo()
      }
      10 -> {
        val data = item as BrushWarnTimeResult?
        val viewModel = target as DeviceInfoViewModel
        // With null data, `toString()` on the null value yields the text "null", which is what
        // both fields then show.
        viewModel.mornTime.set((data?.mornTime).toString())
        viewModel.evenTime.set((data?.evenTime).toString())
      }
      11 -> {
        val binding = target as WifiCheckOtaViewModel
        val firmwareData = item as FirmwareData?
        val newHardWare = firmwareData?.newHardWare
        // A new version is shown only when `newHardWare` exists and its `hardVer` is non-empty;
        // otherwise the current firmware version is shown and both flags are set to false.
        if (newHardWare != null && !TextUtils.isEmpty(newHardWare.hardVer)) {
          binding.firmwareVersion = newHardWare.hardVer
          binding.tvCheckState.set(if (TextUtils.isEmpty(newHardWare.hardVer)) "" else "\u7248\u672c\u53f7:" + newHardWare.hardVer)
          binding.tvFileSize.set(if (TextUtils.isEmpty(newHardWare.size)) "" else "\u5927\u5c0f:" + newHardWare.size)
          binding.tvFirmwareMsg.set(if (!TextUtils.isEmpty(newHardWare.upInfo)) newHardWare.upInfo else "")
          binding.haveNewVersion.set(true)
          // `isAppDown` is passed through as-is and may be null.
          binding.isAppDown.set(firmwareData?.isAppDown)
        } else {
          binding.usedVersion.set("\u7248\u672c\u53f7:" + binding.actionModel.getFirmwareVersion())
          binding.tvCheckState.set("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c")
          binding.haveNewVersion.set(false)
          binding.isAppDown.set(false)
        }
        val mac = binding.actionModel.getBoundMac()
        if (!TextUtils.equals(FirmwareStorage.hardWareSuffix, mac)) {
          FirmwareStorage.hardWareSuffix = ""
        }
        // The suffix is set to the bound MAC before the firmware data is saved.
        FirmwareStorage.hardWareSuffix = mac
        if (FirmwareStorage.instance == null) {
          synchronized(FirmwareStorage::class.java) {
            if (FirmwareStorage.instance == null) {
              FirmwareStorage.instance = FirmwareStorage()
            }
          }
        }
        // The whole firmware result is saved, including when it is null.
        FirmwareStorage.instance!!.saveFirmwareData(firmwareData)
      }
      12 -> {
        val data = item as FamilyQRCodeResult?
        val qrStr = data?.qrCode.toString()
        var bitmap: Bitmap? = null
        try {
          // The QR string is expected as "header,base64data"; only the part after the first comma
          // is decoded. A string with no comma, including "null" from a null result, throws here
          // and leaves the bitmap null.
          val qrCode = qrStr.split(",")[1]
          val imageByte = Base64.decode(qrCode, Base64.DEFAULT)
          // Malformed Base64 throws and is caught; bytes that are not an image make
          // `decodeByteArray` return null.
          bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.size)
        } catch (e: Exception) {
          e.printStackTrace()
        }
        val viewModel = target as FamilyInviteViewModel
        // The bitmap field is always set, to null when decoding failed.
        viewModel.qrCodeBitmap.set(bitmap)
      }
      13 -> {
        val data = item as DiagnosisDiseaseResult?
        val viewModel = target as DataDetectionReportViewModel
        // The result is stored even when null; the `let` block below runs only for a non-null
        // result.
        viewModel.diagnosisResult = data
        viewModel.diagnosisResult?.let {
          // 更新显示的诊断时间
          viewModel.reportUrl.set(it.reportTime)
          viewModel.deviceReportStates = it.isReports
          // `canRetest` is set after `deviceReportStates`, mirroring the view model's
          // `isCurrentDeviceReported`.
          viewModel.canRetest.set(viewModel.isCurrentDeviceReported)
          // 发送诊断结果事件
          EventDispatcher.post(it.list, "HealthDiagnosisReportResult")
        }
      }
      14 -> {
        val binding = target as HomeViewModel
        val it = item as BrushWinPelnoVelResult?
        binding.apply {
          // Only `sex == 1` counts as male; a null result gives false and empty chapter strings.
          isMaleLiveData.set(it?.sex == 1)
          chapterNameLiveData.set(it?.chapterName.orEmpty())
          whatChapterLiveData.set(it?.whatChapter.orEmpty())
        }
        if (BlindBoxStore.instance == null) {
          synchronized(BlindBoxStore::class.java) {
            if (BlindBoxStore.instance == null) {
              BlindBoxStore.instance = BlindBoxStore(AppContext.getContext())
            }
          }
        }
        // The result is saved under the bound MAC before the refresh event is posted.
        BlindBoxStore.instance!!.savePelnoVel(binding.actionModel.getBoundMac(), it)
        EventDispatcher.post(it, "refresh_brush_star_box_data")
      }
      15 -> {
        val binding = target as RemoveAccountViewModel
        // Only a success toast is shown; the payload is ignored.
        binding.showToast(binding.getStringById(R.string.mine_remove_account_auth_code_success))
      }
      16 -> {
        val it = item as ShareReportStatisticResult?
        val viewModel = target as MineReportViewModel
        // The key is the bound MAC with a suffix appended, e.g. MAC "AB" gives "ABweek_num"; a
        // null result stores "0" for both keys.
        StatisticsStore.getInstance().kv.putString(
          "${(viewModel.actionModel as MineReportModel).getBoundMac()}week_num",
          if (it != null) it.num else "0"
        )
        StatisticsStore.getInstance().kv.putString(
          "${(viewModel.actionModel as MineReportModel).getBoundMac()}week_percent",
          if (it != null) it.percent else "0"
        )
      }
      17 -> {
        // The expert detail, possibly null, is only broadcast for listeners to refresh.
        val it = item as ExpertsDetailResult?
        EventDispatcher.post(it, "refresh_experts_detail_event")
      }
      18 -> {
        val activity = target as SettingViewModel
        // Completion of this request only navigates back.
        activity.onBackPressed()
      }
      19 -> {
        val data = item as UploadImageResult?
        data?.let { it ->
          val imgUrl = it.imgUrl
          // A null upload result stops here; otherwise the uploaded image URL is bound to the
          // device MAC in a second request.
          val binding = target as DeviceThemeViewModel
          val map = HashMap<String, Any>()
          map["mac"] = binding.actionModel.getBoundMac()
          map["imageUrl"] = imgUrl
          binding.launchRequest(
            { binding.setCustomImg(map) },
            showLoading = true,
            onSuccess = TagSaveCallback(binding, imgUrl, 3)
          )
        }
      }
      20 -> {
        val data = item as KTypeProjection
        // A star projection has null variance; otherwise `type` comes with it, so reading `type`
        // is limited to the non-null branch.
        val variance = data.variance
        // 星投影没有 variance
        val declaration = if (variance == null) {
          "*"
        } else {
          val type = data.type
          val typeString = type.toString()
          // The `when` covers all three `KVariance` values, e.g. OUT on kotlin.String gives "out
          // kotlin.String" and INVARIANT gives just the type text.
          when (variance) {
            KVariance.INVARIANT -> typeString
            KVariance.IN -> "in $typeString"
            KVariance.OUT -> "out $typeString"
          }
        }
        // This branch returns the rendered string instead of Unit.
        return declaration
      }
      21 -> {
        // A non-String payload throws here before anything is logged.
        TokenInterceptor.log(item as String)
      }
      else -> {
        // Every index not matched above expects an `IndexedValue` and a two-argument Boolean
        // function, and returns that function's result.
        val info = item as IndexedValue<*>
        return (target as (Int, Any?) -> Boolean).invoke(info.index, info.value)
      }
    }
    // Branches without their own return end here and yield Unit.
    return Unit
  }
}
