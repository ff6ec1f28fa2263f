/*
 * Handles the device's reply to one toggle command for a brush setting, chosen by type: 0 for
 * brushSuspend, 1 for tixing, and any other value for zhiShua. On success it shows a success toast
 * and sets the view-model flag to the inverse of isSelect. It also writes that same value to
 * BindDeviceCache under boundMac plus a per-setting suffix. On error or timeout it only shows the
 * matching toast, so the flag and cache keep their previous values.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import app.store.BindDeviceCache
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener

/**
 * 功能描述: 电动牙刷命令
 * */
class BrushSettingListener(
    val viewModel: DeviceInfoViewModel,
    val isSelect: Boolean,
    val type: Int
) : OnTorremexCommandListener {

    override fun onComplete(macAddress: String) {

    }

    /**
     * isSelect is treated as the state before the change, so every success path stores !isSelect.
     * The cache key joins the bound MAC directly to the suffix, so "X1" becomes "X1brush_mode".
     * BindDeviceCache.instance!! throws if no instance exists.
     */
    override fun onSucceed(macAddress: String, command: String) {
        when (type) {
            0 -> {
                updateBrushSuspend(macAddress, command)
            }
            1 -> {
                updateAreaRemind(macAddress, command)
            }
            else -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
                viewModel.zhiShua.set(!isSelect)
                //缓存刷牙模式
                BindDeviceCache.instance!!.kv.putBoolean(viewModel.actionModel.boundMac + "brush_mode", !isSelect)
            }
        }
    }

    override fun onError(macAddress: String, errorCode: Int, command: String) {
        when (type) {
            0 -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
            }
            1 -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
            }
            else -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_failure))
            }
        }
    }

    override fun onTimeout(macAddress: String, errorCode: Int, command: String) {
        when (type) {
            0 -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
            }
            1 -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
            }
            else -> {
                viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_timeout))
            }
        }
    }

    private fun updateBrushSuspend(macAddress: String, command: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        viewModel.brushSuspend.set(!isSelect)
        //缓存刷牙暂停开关状态
        BindDeviceCache.instance!!.kv.putBoolean(viewModel.actionModel.boundMac + "device_brush_suspend", !isSelect)
    }

    /**
     * This path also reports the new state under "AreaChange", as 1 for on and 0 for off. For
     * example, isSelect false sets tixing true and uploads 1.
     */
    private fun updateAreaRemind(macAddress: String, command: String) {
        viewModel.showToast(viewModel.getStringById(R.string.base_toast_synchronous_success))
        viewModel.tixing.set(!isSelect)
        //缓存区域切换提醒状态
        BindDeviceCache.instance!!.kv.putBoolean(viewModel.actionModel.boundMac + "area_remind", !isSelect)
        viewModel.uploadFunctionStatistics(if (!isSelect) 1 else 0, "AreaChange")
    }

}
