/*
 * Reacts to the stages of one device command on behalf of a view model, with mode choosing the
 * owner's type: 0 is a BrushHeadViewModel, 1 a BrushAreaViewModel, 2 a DeviceMusicViewModel, and
 * any other value a NetDiagnosisViewModel. Each callback branches on mode and casts owner to that
 * type, so a mismatched or null owner makes the cast throw. Modes 1 and 2 turn timeouts, errors
 * and successes into toasts and loading-state changes. Mode 0 ignores timeouts and errors. The
 * diagnosis mode posts its outcome to the Smart_Diagnosis event channels.
 */
package com.norbetro.noopsychebrush.page.device.ui.brush_head

import app.common.AppHelpers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torremex.library.base.mvvm.BaseViewModel
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import com.norbetro.noopsychebrush.page.device.ui.guidance.BrushAreaViewModel
import com.norbetro.noopsychebrush.page.device.ui.music.DeviceMusicViewModel
import com.norbetro.noopsychebrush.page.device.ui.network_diagnosis.NetDiagnosisViewModel
import org.json.JSONObject

class BrushHeadCommandListener(
    private val owner: BaseViewModel<*>?,
    private val mode: Int
) : OnTorremexCommandListener {
    override fun onStart(address: String) {
        when (mode) {
            0, 1, 2 -> {
                super.onStart(address)
                return
            }

            else -> {
                // Diagnosis mode stores the command's start time on the owner after the default
                // start handling.
                super.onStart(address)
                (owner as NetDiagnosisViewModel).startTime = System.currentTimeMillis()
            }
        }
    }

    override fun onSendData(address: String, value: String, status: Int) {
        super.onSendData(address, value, status)
    }

    override fun onTimeout(address: String, status: Int, data: String) {
        when (mode) {
            0 -> return
            1 -> {
                val vm = owner as BrushAreaViewModel
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_timeout))
                vm.dismissLoadingDialog()
                return
            }

            2 -> {
                val vm = owner as DeviceMusicViewModel
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_timeout))
                vm.loading3.set(false)
                return
            }

            else -> {
                // The bare cast only checks that owner is a NetDiagnosisViewModel. Result 104 is
                // posted here, just as on error and on a reply whose status is not 1.
                owner as NetDiagnosisViewModel
                UserSession.postEvent(104, "Smart_Diagnosis_Result_Event")
                return
            }
        }
    }

    override fun onSucceed(address: String, value: String) {
        when (mode) {
            0 -> {
                // Success of the head-clear command (mode 0, sent from
                // BrushHeaderActivity.toChange) wipes the stored usage record for the bound device
                // and then reloads the head info.
                val vm = owner as BrushHeadViewModel?
                vm!!.actionModel.clearHeadRecord()
                vm.loadBrushHeadInfo()
                return
            }

            1 -> {
                val vm2 = owner as BrushAreaViewModel?
                vm2!!.dismissLoadingDialog()
                // value must be JSON: a malformed reply makes JSONObject throw, and a missing
                // status field reads as 0.
                val optInt2 = JSONObject(value).optInt("status", 0)
                val model = vm2.actionModel
                AppHelpers.postEvent(optInt2, model, "read_running_state_event")
                return
            }

            2 -> {
                val vm3 = owner as DeviceMusicViewModel?
                vm3!!.actionModel.setChildMusicRandom(false)
                // Random play is turned off both in the action model and in the observable
                // isChildMusicRandom, and the selected track number is stored.
                vm3.actionModel.setChildMusicNum(vm3.selectedMusicNum)
                vm3.showToastById(R.string.base_toast_synchronous_success)
                vm3.loading3.set(false)
                vm3.isChildMusicRandom.set(false)
                return
            }

            else -> {
                // Status 1 counts as a pass, so progress 100 and result 105 are both posted after
                // getRemainingDelay() ms. Any other status, including a missing one read as 0,
                // posts 104 at once.
                val optInt = JSONObject(value).optInt("status", 0)
                val vm4 = owner as NetDiagnosisViewModel
                if (optInt == 1) {
                    val remainingDelay = vm4.getRemainingDelay()
                    LiveEventBus.get<Int>("Smart_Diagnosis_Progress_Event")
                        .postDelay(100, remainingDelay)
                    LiveEventBus.get<Int>("Smart_Diagnosis_Result_Event")
                        .postDelay(105, remainingDelay)
                    return
                }
                UserSession.postEvent(104, "Smart_Diagnosis_Result_Event")
                return
            }
        }
    }

    override fun onError(address: String, status: Int, data: String) {
        when (mode) {
            0 -> return
            1 -> {
                // The loading dialog is dismissed before the failure toast, which is the reverse
                // of the order in the mode-1 timeout branch.
                val vm = owner as BrushAreaViewModel?
                vm!!.dismissLoadingDialog()
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_failure))
                return
            }

            2 -> {
                val vm = owner as DeviceMusicViewModel
                vm.showToast(vm.getStringById(R.string.base_toast_synchronous_failure))
                vm.loading3.set(false)
                return
            }

            else -> {
                owner as NetDiagnosisViewModel
                UserSession.postEvent(104, "Smart_Diagnosis_Result_Event")
                return
            }
        }
    }

    override fun onComplete(address: String) {
        when (mode) {
            // Modes 0 and 2 skip the default completion handling, while mode 1 and the diagnosis
            // mode run it.
            0, 2 -> return
            1 -> {
                super.onComplete(address)
                return
            }

            else -> {
                super.onComplete(address)
                return
            }
        }
    }
}
