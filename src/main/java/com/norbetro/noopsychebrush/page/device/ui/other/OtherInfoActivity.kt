/*
 * Shows the device's other-settings page and seeds every observable field of OtherInfoViewModel
 * before the user interacts. The seeded state covers link status from the BLE manager, the current
 * display function, the filtration flag from the per-user BrushDataStateCache, the acceleration
 * flag from the model, and the abnormal-disconnect switch read through OtherInfoModel. The view
 * model's toggle methods later write to the same cache keys that are read here.
 */
package com.norbetro.noopsychebrush.page.device.ui.other

import android.text.TextUtils
import app.store.BrushDataStateCache
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.InfoOtherPage
import com.torremex.library.resource.R as ResourceR

class OtherInfoActivity : BaseMvvmAc<InfoOtherPage, OtherInfoViewModel>() {
    override fun getLayoutId(): Int = R.layout.device_page_info_other

    override fun initView() {
        viewModel.setTitleRes(ResourceR.string.device_info_text_device_set)
        val deviceMac = viewModel.deviceMac
        // The BLE manager is only asked about the link when a bound MAC exists; with no MAC, the
        // page counts as not connected.
        val hasBleConnection = deviceMac != null && viewModel.bleManager.isConnected(deviceMac)

        // Uses the view model's codes: 2 for a live BLE link, 0 otherwise.
        viewModel.connectionState.set(if (hasBleConnection) 2 else 0)
        viewModel.displayUnit.set(viewModel.actionModel.getCurrentFunction())

        // Per-user cache: rebuilt when the current user changes
        val userId = UserSession.getUserId()
        // The comparison treats two nulls as equal. On a mismatch, the old instance is dropped so
        // that a new one is built for the new user.
        if (!TextUtils.equals(BrushDataStateCache.cachedUserId, userId)) {
            BrushDataStateCache.cachedUserId = ""
            BrushDataStateCache.instance = null
        }
        // Written on every call, so that the next lookup compares against the user who is current
        // now.
        BrushDataStateCache.cachedUserId = userId
        if (BrushDataStateCache.instance == null) {
            // Double-checked locking ensures that concurrent callers create at most one instance.
            synchronized(BrushDataStateCache::class.java) {
                if (BrushDataStateCache.instance == null) {
                    BrushDataStateCache.instance = BrushDataStateCache()
                }
            }
        }
        val cache = BrushDataStateCache.instance!!
        viewModel.filtrationEnabled.set(cache.isFiltration())
        viewModel.deviceFiltered.set(viewModel.actionModel.isDeviceFiltered())
        viewModel.abnormalDisconnectSwitch.set(OtherInfoModel.isAbnormalDisconnectEnabled())
    }

    override fun getBindingVariable(): Int {
        return 48
    }
}
