/*
 * Handles one of two results, chosen by kind: kind 0 finishes an unbind, and any other kind
 * receives a location. An unbind disconnects the bound device over BLE, marks its stored label
 * unbound and drops its record-request status. It then leaves the page and posts the toast,
 * child-id refresh and device-list events. A location starts the weather send on the IO
 * dispatcher, or shows an error toast when the location is null.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import android.location.Location
import androidx.lifecycle.viewModelScope
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.UserDatabase
import com.torremex.library.resource.R
import app.store.RequestStatusStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/** Callback for the unbind result (kind 0) and for the location result (other kinds). */
internal class LocationOrUnbindCallback(
    private val viewModel: DeviceInfoViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                viewModel.bleManager.disConnectDevice(viewModel.model.getBoundMac())
                val model = viewModel.model
                val deviceMac = model.getBoundMac()
                val bindLabelDao = UserDatabase.getInstance(model.application, UserSession.getUserId()).userHabitDao()
                val entity = bindLabelDao.findLabelByName(deviceMac)
                // If no label is stored for this MAC, no label update is made.
                if (entity != null) {
                    bindLabelDao.insertLabel(entity.unBindDate())
                }
                // RequestStatusStore is created lazily with double-checked locking, so concurrent
                // callers share one instance.
                if (RequestStatusStore.instance == null) {
                    synchronized(RequestStatusStore::class.java) {
                        if (RequestStatusStore.instance == null) {
                            RequestStatusStore.instance = RequestStatusStore()
                        }
                    }
                }
                val statusStore = RequestStatusStore.instance!!
                // The key is the fixed prefix followed by the MAC, so only this device's entry is
                // removed.
                statusStore.store.remove("brush_record_request_status" + deviceMac)
                viewModel.onBackPressed()
                viewModel.model.postEvent(true, "unbind_toast")
                viewModel.model.postEvent(Pair(true, false), "RefreshChildId")
                viewModel.model.postEvent(true, "get_devices_by_net")
            }
            else -> {
                val location = arg as Location?
                if (location == null) {
                    viewModel.showToastById(R.string.base_get_location_error)
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.sendWeatherCoroutine(location)
                    }
                }
            }
        }
    }
}
