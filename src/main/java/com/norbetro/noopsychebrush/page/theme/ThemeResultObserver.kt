/*
 * One Observer class serves several screens: it picks a branch by kind and casts target to the
 * screen that branch expects. Kind 0 shows the custom theme tip on DeviceC2ThemeActivity, 1 fills
 * the weather list, 2 checks and submits a nurse comment, 3 opens a scheme, and any other kind
 * shows a message dialog on OtaUploadActivity. A mismatched target or value throws
 * ClassCastException.
 */
package com.norbetro.noopsychebrush.page.theme

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.ota.UploadDismissListener
import app.ui.observer.AllSchemeFragment
import com.torremex.library.base.dialog.OneButtonTipDialog
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.registerLogoutReceiver
import com.torremex.library.db.entity.nurse.PelsaNiaEntity
import com.torremex.library.resource.R
import com.torremex.module.nurse.ui.activity.NurseCommentActivity
import com.torremex.module.nurse.viewmodel.setNurseSchemesCommentToNet
import com.norbetro.noopsychebrush.databinding.DeviceNewThemeActivityBinding
import com.norbetro.noopsychebrush.page.device.ui.ota.upload.OtaUploadActivity
import ui.binding.setItems

/**
 * kind and target must be chosen as a pair, since each branch casts target to one screen type.
 */
class ThemeResultObserver<T>(private val kind: Int, private val target: Any?) : Observer<T> {
    override fun onChanged(value: T) {
        when (kind) {
            0 -> {
                val success = value as Boolean?
                (target as DeviceC2ThemeActivity).let { activity ->
                    val tipDialog = OneButtonTipDialog(activity)
                    tipDialog.content = "牙刷将在下次唤醒后显示自定义主题。"
                    tipDialog.buttonText = activity.getString(R.string.base_dialog_ok_text)
                    tipDialog.show()
                }
            }

            1 -> {
                // The element types are not checked before setItems.
                val list = value as List<*>?
                (target as DeviceThemeActivity).binding.let { binding ->
                    ((binding as DeviceNewThemeActivityBinding).listWeather.setItems(list as List<Any>?))
                }
            }

            2 -> {
                val state = value as String?
                (target as NurseCommentActivity).let { activity ->
                    val score = activity.commentParam?.star!!
                    // A score of zero or less stops with a toast before any request; the star!!
                    // just above throws if commentParam or its star is null.
                    if (score <= 0) {
                        activity.showToast("请进行评价")
                        // Because let is inline, this return leaves onChanged itself.
                        return
                    }
                    activity.viewModel.apply {
                        val param = activity.commentParam!!
                        val model = actionModel
                        // Without a role id, nothing is sent and nothing is shown.
                        if (!TextUtils.isEmpty(UserSession.getRoleId())) {
                            param.deviceType = model.deviceType
                            param.deviceId = UserSession.getRoleId()
                            param.deviceMac = model.boundMac
                            // Submits with a loading message and error toasts off; success goes to
                            // ResultHandler.
                            this.registerLogoutReceiver(
                                { setNurseSchemesCommentToNet(nurseCommentApi, param) },
                                showErrorToast = false,
                                loadingMessage = "提交中",
                                onSuccess = ResultHandler(6, this)
                            )
                        }
                    }
                }
            }

            3 -> {
                // Non-nullable cast, so a null value throws.
                val scheme = value as PelsaNiaEntity
                (target as AllSchemeFragment).openScheme(scheme)
            }

            else -> {
                val message = value as String?
                (target as OtaUploadActivity).let { activity ->
                    if (activity.resumed) {
                        // Stored on the activity, replacing any dialog held there before.
                        activity.tipDialog = OneButtonTipDialog(
                            activity
                        ).apply {
                            content = message
                            buttonText = activity.getString(R.string.base_dialog_ok_text)
                        }
                        // UploadDismissListener runs when this dialog closes.
                        activity.tipDialog!!.setOnDismissListener(
                            UploadDismissListener(
                                activity
                            )
                        )
                        activity.tipDialog!!.show()
                    }
                }
            }
        }
    }
}
