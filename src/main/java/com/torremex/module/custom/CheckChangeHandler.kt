/*
 * Hands a checkbox change to one of several screens, chosen by mode: a custom-step mode picker, a
 * second step's mode picker, a Wi-Fi password visibility toggle, or a Wi-Fi save flag. The target
 * is cast to the screen type that matches the mode, so mode and target must be passed as a pair.
 * In mode 0 a duration picker dialog is wired with TimeListScrollListener, which tracks the row
 * the user lands on, and DialogOkClickListener, which closes the dialog and shows the chosen
 * duration.
 */
package com.torremex.module.custom

import android.text.InputType
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearSnapHelper
import com.torremex.module.chat.ui.ChatAdapterSetup
import com.torremex.module.custom.databinding.ChooseTimeLongDialogBinding
import com.norbetro.noopsychebrush.page.device.ui.search.DeviceToWifiConnectFragment
import ui.dialog.BindingDialog
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setHorizontalLayout
import ui.binding.setupBindingAdapter
import app.store.WifiInfoStore
import com.norbetro.noopsychebrush.R

class CheckChangeHandler(
    private val mode: Int,
    private val target: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            // Only a check, not an uncheck, clears the sibling mode boxes and sets mode type 5, so
            // those boxes act as a single choice.
            0 -> {
                if (isChecked) {
                    val activity = target as AddCustomStep3Activity
                    activity.binding.cbMode1.isChecked = false
                    activity.binding.cbMode2.isChecked = false
                    activity.binding.cbMode1Wash.isChecked = false
                    activity.modeType = 5
                    val dialog = BindingDialog<ChooseTimeLongDialogBinding>(activity, R.layout.choose_time_long_dialog)
                    LinearSnapHelper().attachToRecyclerView(dialog.binding.listTime)
                    dialog.binding.listTime.apply {
                        setHorizontalLayout()
                        addDecoration(2, LayoutOrientation.HORIZONTAL)
                        setupBindingAdapter(
                            ChatAdapterSetup(
                                3,
                                activity
                            )
                        ).setItems(activity.viewModel.durationLabels)
                    }
                    // Durations are picked in 30-second steps
                    activity.defaultMode = (activity.duration / 30)
                    // The picker opens on the row for the current duration: for a duration of 90,
                    // defaultMode is 3 and the list scrolls to position 2.
                    dialog.binding.listTime.scrollToPosition(activity.defaultMode - 1)
                    // The scroll listener keeps defaultMode and duration in step with the row the
                    // user lands on.
                    dialog.binding.listTime.addOnScrollListener(
                        TimeListScrollListener(
                            activity,
                            dialog
                        )
                    )
                    val btnDialogOk = dialog.binding.btnDialogOk
                    btnDialogOk.setOnClickListener(
                        DialogOkClickListener(
                            btnDialogOk,
                            dialog,
                            activity
                        )
                    )
                    dialog.show()
                }
            }
            // Only a check clears the wash box and sets mode type 6.
            1 -> {
                if (isChecked) {
                    val activity = target as AddCustomStep4Activity
                    activity.binding.cbMode1Wash.isChecked = false
                    activity.modeType = 6
                }
            }
            2 -> {
                val fragment = target as DeviceToWifiConnectFragment
                // Checked shows the password as plain text, and unchecked masks it again.
                val type = if (isChecked) {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
                }
                fragment.binding.editWifiPwd.inputType = type
            }
            else -> {
                val fragment = target as com.norbetro.noopsychebrush.page.device.ui.wifi.DeviceToWifiConnectFragment
                fragment.viewModel
                // The store is created lazily under a class lock and checked again inside the
                // lock, so a thread that waited on the lock does not create a second one.
                if (WifiInfoStore.instance == null) {
                    synchronized(WifiInfoStore::class.java) {
                        if (WifiInfoStore.instance == null) {
                            WifiInfoStore.instance = WifiInfoStore()
                        }
                    }
                }
                val wifiStore = WifiInfoStore.instance!!
                // The saved flag follows the checkbox state, whether it is checked or unchecked.
                wifiStore.store.putBoolean("wifi_save", isChecked)
            }
        }
    }
}
