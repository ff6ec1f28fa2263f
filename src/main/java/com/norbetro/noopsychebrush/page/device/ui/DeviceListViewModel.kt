package com.norbetro.noopsychebrush.page.device.ui

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.network.RetrofitManager
import brush.BrushApi
import com.jalrito.lib.JalriToManager
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.module.plan.page.tag.TagSaveCallback
import storage.BrushHeadStorage

/**
 * The device tab's view model, shared by DeviceFragment and its DeviceItemFragment pages (both ask
 * for it on the activity). refresh reloads the bound devices and the flags the tab's layout shows.
 */
class DeviceListViewModel(application: Application) : BaseViewModel<DeviceListModel>(application) {
    val bleManager: JalriToManager = JalriToManager.getInstance()
    val deviceService: BrushApi = RetrofitManager.createService(locator, BrushApi::class.java)

    /** Every bound device label, one pager page each. */
    val devices = MutableLiveData<List<BindLabelEntity>>()

    /** Brush head days of the bound device, posted by TagSaveCallback once they are fetched. */
    val batteryLevel = MutableLiveData<Int?>()

    @JvmField val hasOtaUpdate = ObservableField(false)
    @JvmField val hasScienceRecommend = ObservableField(false)
    /** How many entries the tab offers: 3 (theme, brushing guide, plan) or 2 (theme, plan), the group the layout shows. */
    @JvmField val itemCount = ObservableField(0)
    @JvmField val themeEnabled = ObservableField(false)
    @JvmField val scheduleEnabled = ObservableField(false)
    @JvmField val noDeviceMac = ObservableField(true)
    @JvmField val noneScheme = ObservableField(false)

    fun refresh() {
        val labels = actionModel.database.userHabitDao().getAllBindLabels()
        val mac = actionModel.boundMac
        noDeviceMac.set(mac.isEmpty())
        // With no brush bound every entry shows; a bound brush without the brushing guide has two.
        itemCount.set(if (mac.isEmpty() || actionModel.currentFunction.isHasScienceRecommend) 3 else 2)
        if (mac.isNotEmpty()) {
            val function = actionModel.currentFunction
            themeEnabled.set(function.isHasTheme)
            hasScienceRecommend.set(function.isHasScienceRecommend)
            val params = HashMap<String, Any>()
            params["deviceMac"] = mac
            registerLogoutReceiver(
                { fetchBrushHeadCoroutine(actionModel.isW1Type, params) },
                showLoading = false,
                showErrorToast = false,
                onSuccess = TagSaveCallback(mac, this)
            )
        }
        devices.postValue(labels)
    }

    /** The battery value last cached for this device, 0 when none. */
    fun getBatteryLevel(mac: String): Int = DeviceListModel.getBatteryValue(mac)

    companion object {
        /** The brush head's used days that TagSaveCallback stored for this device. */
        @JvmStatic
        fun getCachedBattery(mac: String): Int = BrushHeadStorage.loadUsage(mac).first
    }
}
