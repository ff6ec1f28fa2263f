package com.norbetro.noopsychebrush.page.device.ui.info

import com.google.gson.reflect.TypeToken
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.base.utils.GsonUtils
import com.torremex.library.entrys.device.ReadOtaStateInfo
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.norbetro.noopsychebrush.page.device.ui.led.LedViewModel
import app.common.LogUtil
import org.json.JSONObject
import app.ota.upgrade.OtaUploadViewModel

/**
 * Shared OnTorremexCommandListener for three different BLE command types.
 *
 * The `viewModel` instance is cast to its concrete type at call-time.
 */
class OtaStateListener(
    private val viewModel: ActionViewModel<*>,
    private val commandType: Int, // 0 = drain water, 1 = LED settings sync, 2 = OTA state check
) : OnTorremexCommandListener {

    /**
     * Cast on each access. commandType must match the view model passed in: 0 needs
     * DeviceInfoViewModel, 1 needs LedViewModel, and anything else needs OtaUploadViewModel.
     */
    private val deviceInfoViewModel: DeviceInfoViewModel
        get() = viewModel as DeviceInfoViewModel

    private val ledViewModel: LedViewModel
        get() = viewModel as LedViewModel

    private val otaUploadViewModel: OtaUploadViewModel
        get() = viewModel as OtaUploadViewModel


    /**
     * Types 0 and 1 ignore completion. Only the OTA state check passes it on to the interface
     * default.
     */
    override fun onComplete(address: String) {
        when (commandType) {
            0, 1 -> {
            }

            else -> super.onComplete(address)
        }
    }

    override fun onSucceed(address: String, msg: String) {
        when (commandType) {
            0 -> {
                // drain water
                val status = JSONObject(msg).getInt("status")
                // The status parse above throws JSONException if msg has no integer "status". This
                // branch does not catch it.
                val vm = deviceInfoViewModel
                // A status other than 0, 1 or 2 shows no toast.
                when (status) {
                    0 -> vm.showToastById(R.string.device_info_drain_water_success)
                    1 -> vm.showToastById(R.string.device_info_drain_water_charging)
                    2 -> vm.showToastById(R.string.device_info_drain_water_otaing)
                }
            }

            1 -> {
                // LED settings sync
                val vm = ledViewModel
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_success))
            }

            else -> {
                // readOtaState: only start the upgrade when the brush is charged, idle and released
                val info: ReadOtaStateInfo
                val batteryState: Int
                // If parsing fails, the error is logged and the method returns without changing
                // upgradeState.
                try {
                    info = GsonUtils.gson.fromJson(msg, TypeToken.get(ReadOtaStateInfo::class.java))
                    batteryState = info.batteryState
                } catch (e: Exception) {
                    LogUtil.e("readOtaState > $e")
                    return
                }
                val vm = otaUploadViewModel
                try {
                    // Checks run in order: battery, then motor, then button. Only the first
                    // failing check toasts, and each failure sets upgradeState to 2.
                    when (true) {
                        (batteryState != 0) -> {
                            vm.showToast("请给牙刷充电至20%以上")
                            vm.upgradeState.set(2)
                        }
                        (info.workState != 0) -> {
                            vm.showToast("请保持牙刷马达处于静止状态")
                            vm.upgradeState.set(2)
                        }
                        (info.buttonState != 0) -> {
                            vm.showToast("请松开牙刷按键")
                            vm.upgradeState.set(2)
                        }
                        else -> {
                            // The upgrade starts only when firmwarePath is non-null. Otherwise
                            // nothing happens and upgradeState is left as it was.
                            vm.firmwarePath?.let { addr ->
                                vm.bleManager.otaUpgrade(address, addr, vm)
                            }
                        }
                    }
                } catch (e: Exception) {
                    LogUtil.e("readOtaState > $e")
                }
            }
        }
    }

    override fun onError(address: String, errorCode: Int, message: String) {
        when (commandType) {
            0 -> deviceInfoViewModel.showToastById(R.string.device_info_drain_water_fail)
            1 -> {
                    ledViewModel.showToast(ledViewModel.getStringById(R.string.base_toast_synchronous_failure))
                
            }

            else -> {
                val vm = otaUploadViewModel
                // Shows the listener's message text directly, not a resource string, then marks
                // upgradeState 2.
                vm.showToast(message)
                vm.upgradeState.set(2)
            }
        }
    }

    override fun onTimeout(address: String, resultCode: Int, message: String) {
        when (commandType) {
            0 -> deviceInfoViewModel.showToastById(R.string.device_info_drain_water_fail)
            1 -> {
                    ledViewModel.showToast(ledViewModel.getStringById(R.string.base_toast_synchronous_timeout))
                
            }

            else -> otaUploadViewModel.upgradeState.set(2)
        }
    }
}
