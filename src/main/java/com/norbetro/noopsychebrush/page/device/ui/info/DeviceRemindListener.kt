/*
 * Handles the reply to a toggle command for one of three settings, chosen by type: 0 for
 * festivalRemind, 1 for overPullY3L, and any other value for the voice switch. Types 0 and 1 cast
 * target to DeviceInfoViewModel, while the other type casts it to OneVoiceViewModel. A target of
 * the wrong class for its type therefore throws ClassCastException in every callback. On success
 * the first two settings store the inverse of isSelect in the flag and the cache, while the voice
 * branch stores isSelect itself. Errors and timeouts only show a toast.
 */
package com.norbetro.noopsychebrush.page.device.ui.info

import app.store.BindDeviceCache
import com.torremex.library.base.mvvm.ActionViewModel
import com.torremex.library.resource.R
import com.jalrito.lib.callback.OnTorremexCommandListener
import voice.OneVoiceViewModel

/**
 * 功能描述: 节日提醒、过压与语音开关设置命令
 * */
class DeviceRemindListener(
    val target: ActionViewModel<*>,
    val isSelect: Boolean,
    val type: Int
) : OnTorremexCommandListener {

    override fun onComplete(macAddress: String) {

    }

    override fun onSucceed(macAddress: String, command: String) {
        when (type) {
            0 -> {
                //节日开关
                updateDeviceRemindFestival(macAddress, command)
            }
            1 -> {
                //三连过压开关
                updateY3lOverPull(macAddress, command)
            }
            else -> {
                //语音开关
                val model = (target as OneVoiceViewModel).actionModel
                // Unlike the other branches, this one writes the cache before the toast and the
                // flag, through putOneVoiceState rather than a raw key. It also uses isSelect
                // unchanged, so a true isSelect caches and shows true.
                BindDeviceCache.instance!!.putOneVoiceState(model.boundMac, isSelect)
                target.showToast(target.getStringById(R.string.base_toast_synchronous_success))
                // target is a val, so the cast above smart-casts it and voiceEnabled resolves
                // without another cast.
                target.voiceEnabled.set(isSelect)
            }
        }
    }

    override fun onError(macAddress: String, errorCode: Int, command: String) {
        when (type) {
            0 -> {
                //节日开关
                (target as DeviceInfoViewModel).showToast(
                    target.getStringById(R.string.base_toast_synchronous_failure)
                )
            }
            1 -> {
                //三连过压
                (target as DeviceInfoViewModel).showToast(
                    target.getStringById(R.string.base_toast_synchronous_failure)
                )
            }
            else -> {
                //语音开关
                (target as OneVoiceViewModel).showToast(
                    target.getStringById(R.string.base_toast_synchronous_failure)
                )
            }
        }
    }

    override fun onTimeout(macAddress: String, errorCode: Int, command: String) {
        when (type) {
            0 -> {
                //节日开关
                (target as DeviceInfoViewModel).showToast(
                    target.getStringById(R.string.base_toast_synchronous_timeout)
                )
            }
            1 -> {
                //三连过压开关
                (target as DeviceInfoViewModel).showToast(
                    target.getStringById(R.string.base_toast_synchronous_timeout)
                )
            }
            else -> {
                //语音开关
                (target as OneVoiceViewModel).showToast(
                    target.getStringById(R.string.base_toast_synchronous_timeout)
                )
            }
        }
    }

    //节日开关
    private fun updateDeviceRemindFestival(macAddress: String, command: String) {
        (target as DeviceInfoViewModel).showToast(
            target.getStringById(R.string.base_toast_synchronous_success)
        )
        // The cast on the line above smart-casts target, so festivalRemind and actionModel resolve
        // here. The flag, the cache key (boundMac plus "device_remind_festival") and the
        // statistics value all follow !isSelect. For example, isSelect true stores false and
        // uploads 0 under "Holiday".
        target.festivalRemind.set(!isSelect)
        //缓存节日提醒开关
        BindDeviceCache.instance!!.kv.putBoolean(
            target.actionModel.boundMac + "device_remind_festival",
            !isSelect
        )
        (target as DeviceInfoViewModel).uploadFunctionStatistics(if (!isSelect) 1 else 0, "Holiday")
    }

    //三连过压开关
    private fun updateY3lOverPull(macAddress: String, command: String) {
        (target as DeviceInfoViewModel).showToast(
            target.getStringById(R.string.base_toast_synchronous_success)
        )
        // The earlier cast smart-casts target, so overPullY3L and actionModel resolve without
        // repeating it.
        target.overPullY3L.set(!isSelect)
        //缓存三连过压开关状态
        BindDeviceCache.instance!!.kv.putBoolean(target.actionModel.boundMac + "device_y3l_over_pull", !isSelect)
    }

}
