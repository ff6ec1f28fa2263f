/*
 * Handles the reply to a toggle command for fangFeiJian when type is 0, or for liftTheWakeUp with
 * any other type. On success it shows a success toast and sets the chosen flag to the inverse of
 * isSelect. It then caches that value in BindDeviceCache under boundMac plus "splash_prevent" or
 * "Lift_the_wake_up". Errors and timeouts only show a toast and change no state.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import app.store.BindDeviceCache
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener

/**
 * 功能描述: 防飞溅与抬起唤醒命令
 * */
class WakeSettingListener(
    val viewModel: DeviceInfoViewModel,
    val isSelect: Boolean,
    val type: Int
) : OnTorremexCommandListener {

    override fun onComplete(macAddress: String) {

    }

    override fun onSucceed(macAddress: String, command: String) {
        when (type) {
            0 -> {
                //防飞溅开关
                updateSplashPrevent(macAddress, command)
            }
            else -> {
                //抬起唤醒
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
                viewModel.liftTheWakeUp.set(!isSelect)
                //缓存抬起唤醒开关
                BindDeviceCache.instance!!.kv.putBoolean(viewModel.actionModel.boundMac + "Lift_the_wake_up", !isSelect)
                // Only the liftTheWakeUp path reports statistics, sending 1 when the new state is
                // on and 0 when it is off. So isSelect true uploads 0 under "AutoWake".
                viewModel.uploadFunctionStatistics(if (!isSelect) 1 else 0, "AutoWake")
            }
        }
    }

    override fun onError(macAddress: String, errorCode: Int, command: String) {
        when (type) {
            0 -> {
                //防飞溅开关
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
            }
            else -> {
                //抬起唤醒
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
            }
        }
    }

    override fun onTimeout(macAddress: String, errorCode: Int, command: String) {
        when (type) {
            0 -> {
                //防飞溅开关
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
            }
            else -> {
                //抬起唤醒
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
            }
        }
    }

    private fun updateSplashPrevent(macAddress: String, command: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        // Unlike the other branch, this one uploads no statistics. Its key joins the bound MAC
        // directly to "splash_prevent", so "X1" becomes "X1splash_prevent".
        viewModel.fangFeiJian.set(!isSelect)
        //缓存防飞溅开关
        BindDeviceCache.instance!!.kv.putBoolean(viewModel.actionModel.boundMac + "splash_prevent", !isSelect)
    }

}
