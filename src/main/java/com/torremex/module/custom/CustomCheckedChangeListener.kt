/*
 * Handles checkbox and toggle changes across several screens, where caseId fixes which screen
 * target is and how it responds. Most cases treat the checkboxes as a group: checking one unchecks
 * its siblings in code and records the choice on the activity. Case 0 also opens a duration picker
 * dialog, whose scroll listener and OK listener write back into the activity's durationIndex and
 * durationSeconds. Case 2 saves the state in WifiInfoStore, and the last case switches password
 * masking.
 */
package com.torremex.module.custom

import com.norbetro.noopsychebrush.R
import android.text.InputType
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.custom.databinding.ChooseTimeLongDialogBinding
import com.norbetro.noopsychebrush.page.device.ui.k3.SchemaChooseActivity
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceToWifiConnectFragment
import com.norbetro.noopsychebrush.page.diagnosis.DiagnosisResultActivity
import com.norbetro.noopsychebrush.page.login.fragment.LoginPhoneFragment
import ui.dialog.BindingDialog
import app.util.TimeUtils
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setHorizontalLayout
import ui.binding.setupBindingAdapter
import app.store.WifiInfoStore

/**
 * target must be the screen type that its caseId casts to, or the first change throws
 * ClassCastException.
 */
class CustomCheckedChangeListener(val caseId: Int, val target: Any?) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (caseId) {
            0 -> {
                val activity = target as AddCustomStep2Activity
                // Unchecking leaves everything as it was, so the group is only changed by a check.
                if (isChecked) {
                    activity.binding.cbMode1.isChecked = false
                    activity.binding.cbMode2.isChecked = false
                    // The label is refreshed from durationSeconds as it stands, before the default
                    // of 60 below replaces a 0.
                    activity.binding.tvTimeLong.text = TimeUtils.durationText(activity, activity.durationSeconds)
                    activity.modeType = 5
                    val dialog = BindingDialog<ChooseTimeLongDialogBinding>(activity, R.layout.choose_time_long_dialog)
                    dialog.setCanceledOnTouchOutside(false)
                    val snapHelper: SnapHelper = LinearSnapHelper()
                    snapHelper.attachToRecyclerView(dialog.binding.listTime)
                    dialog.binding.listTime.setHorizontalLayout()
                    dialog.binding.listTime.addDecoration(2, LayoutOrientation.HORIZONTAL)
                    // The list shows durationLabels, while durationIndex is looked up in the
                    // durationSeconds list, so the two lists must share positions.
                    dialog.binding.listTime.setupBindingAdapter(ChatAdapterSetup(2, activity))
                        .setModels((activity.viewModel as AddCustomPlanViewModel).durationLabels)
                    activity.durationSeconds =
                        if (activity.durationSeconds == 0) 60 else activity.durationSeconds
                    activity.durationIndex = (activity.viewModel as AddCustomPlanViewModel).durationSeconds
                        .indexOf(activity.durationSeconds)
                    // The scroll listener treats the item after the first visible one as selected,
                    // so scrolling to durationIndex - 1 puts the current choice there; for
                    // example, durationIndex 3 scrolls to 2, the listener reads 2 + 1 = 3 and
                    // changes nothing.
                    dialog.binding.listTime.scrollToPosition(activity.durationIndex - 1)
                    dialog.binding.listTime.addOnScrollListener(TimeLongScrollListener(activity, dialog))
                    // OK dismisses the dialog and relabels tvTimeLong from whatever
                    // durationSeconds the scrolling left.
                    dialog.binding.btnDialogOk.setOnClickListener(
                        TimeDialogOkClickListener(
                            dialog.binding.btnDialogOk,
                            dialog,
                            activity
                        )
                    )
                    dialog.show()
                }
            }

            1 -> {
                val activity = target as AddCustomStep3Activity
                if (isChecked) {
                    activity.binding.cbMode2.isChecked = false
                    activity.binding.cbMode3.isChecked = false
                    activity.binding.cbMode1Wash.isChecked = false
                    // Checking clears the other mode boxes, including cbMode1Wash, and sets
                    // modeType to 6.
                    activity.modeType = 6
                }
            }

            2 -> {
                // the fragment's model is only evaluated here; the setting itself is kept in WifiInfoStore
                (target as DeviceToWifiConnectFragment).viewModel.actionModel
                if (WifiInfoStore.instance == null) {
                    synchronized(WifiInfoStore::class.java) {
                        if (WifiInfoStore.instance == null) {
                            WifiInfoStore.instance = WifiInfoStore()
                        }
                    }
                }
                // The stored flag follows both checking and unchecking, unlike the group cases.
                WifiInfoStore.instance!!.storage.putBoolean("wifi_save", isChecked)
            }

            3 -> {
                val resultActivity = target as DiagnosisResultActivity
                if (isChecked) {
                    resultActivity.binding.cbCommonPlan.isChecked = false
                    // Checking this box switches the result screen from the brush plan to the
                    // nurse plan.
                    resultActivity.brushPlanEnabled = false
                    resultActivity.nursePlanEnabled = true
                }
            }

            4 -> {
                val schemaChooseActivity = target as SchemaChooseActivity
                // isPressed is false for changes made in code, such as the isChecked writes below,
                // so only a user's tap gets past this guard.
                if (!compoundButton.isPressed) {
                    return
                }
                if (isChecked) {
                    schemaChooseActivity.binding.rb1Btn2.isChecked = true
                    schemaChooseActivity.binding.cbPlanCheck2.isChecked = false
                    schemaChooseActivity.binding.rgModel2.clearCheck()
                    // selectPlan receives 4 and 2 * 60 = 120.
                    schemaChooseActivity.viewModel.selectPlan(4, 2 * 60)
                } else {
                    schemaChooseActivity.binding.rgModel1.clearCheck()
                }
                // A checked plan box is disabled so that a tap cannot uncheck it, while an
                // unchecked box stays enabled, as cbPlanCheck2 does after being cleared above.
                schemaChooseActivity.binding.cbPlanCheck1
                    .isEnabled = !schemaChooseActivity.binding.cbPlanCheck1.isChecked
                schemaChooseActivity.binding.cbPlanCheck2
                    .isEnabled = !schemaChooseActivity.binding.cbPlanCheck2.isChecked
            }

            else -> {
                val fragment = target as LoginPhoneFragment
                if (isChecked) {
                    // Checked shows the password as plain text, and unchecked masks it again.
                    fragment.binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    fragment.binding.edPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            }
        }
    }
}
