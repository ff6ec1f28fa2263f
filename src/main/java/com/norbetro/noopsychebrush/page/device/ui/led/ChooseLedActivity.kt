/*
 * Lets the user pick one LED pattern from tabbed lists and send it to the bound device over BLE.
 * Tab titles come from the local database and are posted on the led_tab event. Each
 * LedListFragment reports taps back through onValuesChanged, which stores the group and child
 * index here. onSynchron then either asks for confirmation and sends the chosen entry's codes, or
 * routes to the connect screen when the device is not connected.
 */
package com.norbetro.noopsychebrush.page.device.ui.led

import com.torremex.library.base.mvvm.launchRequest
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.db.PublicDatabase
import com.torremex.library.resource.R.string
import com.torremex.module.chat.ai.CallbackDispatcher
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.LedPage
import com.norbetro.noopsychebrush.page.device.ValueCallback2
import com.norbetro.noopsychebrush.page.device.ui.info.OtaStateListener
import db.scheme.StringSplitter
import indicator.MagicIndicatorHelper
import app.fragment.FragmentSwitcher

@Route(path = "/module_ble/Kid_led")
class ChooseLedActivity : BaseMvvmAc<LedPage, LedViewModel>(), ValueCallback2 {
    /**
     * Both fields are read by LedTabClickListener, which needs them set before any tab is clicked.
     */
    var tabSelector: FragmentSwitcher? = null
    var pagerHelper: MagicIndicatorHelper? = null

    val ledItems = ArrayList<FragmentSwitcher.TabHolder>()

    /**
     * -1 marks no selection; both indices must be non-negative before a sync is offered.
     */
    private var selectedGroup = -1
    private var selectedChild = -1

    /**
     * Holds the most recently shown dialog; each call to showTipDialog replaces it.
     */
    private var dialog: TwoButtonTipDialog? = null

    override fun getLayoutId(): Int = layout.device_choose_led_activity

    override fun getBindingVariable(): Int = 48

    override fun observeToast() {
        super.observeToast()
        getEvent("led_tab", List::class.java).observe(this, ObserverDispatcher(18, this))
    }

    /**
     * Called by the hosted fragments. Example: group 1 with child 0 sets selected to true, while a
     * child of -1 sets it to false.
     */
    override fun onValuesChanged(group: Int, child: Int) {
        selectedGroup = group
        selectedChild = child
        viewModel.selected.set(group >= 0 && child >= 0)
    }

    override fun initView() {
        viewModel.setTitle(getString(string.device_led_title))

        //本地数据
        val ledTitles = viewModel.actionModel.database.recordDao().allTitles()
        UserSession.postEvent(ledTitles, "led_tab")

        //获取Led列表数据
        val ledViewModel = viewModel
        // Requests the child LED data through the repository; on success the result goes to
        // CallbackDispatcher.
        ledViewModel.launchRequest(
            { ledViewModel.ledRepository.getChildLedData() },
            false,
            false,
            onSuccess = CallbackDispatcher(14, ledViewModel)
        )

    }

    /**
     * kind picks what the confirm button does: 2 sends the selected LED to the device, and any
     * other value only closes the dialog.
     */
    private fun showTipDialog(kind: Int, tipText: Int) {
        val tipDialog = TwoButtonTipDialog(this)
        this.dialog = tipDialog

        tipDialog.setTexts(
            getString(tipText),
            getString(string.base_dialog_cancel_text),
            getString(string.base_dialog_ok_text)
        )
        tipDialog.listener = object :
            TwoButtonTipDialog.OnTwoButtonClickListener {
            override fun onLeftClick(dialog: TwoButtonTipDialog) {
            }

            override fun onRightClick(dialog: TwoButtonTipDialog) {
                dialog.dismiss()
                if (kind == 2) {
                    val ledViewModel = viewModel
                    val group = selectedGroup
                    val child = selectedChild
                    val model = ledViewModel.actionModel
                    //本地数据
                    val ledDao = PublicDatabase.getInstance(model.application).nurseDao().findByGroup(group)!!
                    // Bounds check on the index: with 4 entries in the group, child 3 is sent,
                    // while child 4 shows the data error toast.
                    if (ledDao.size > child) {
                        val ledInfo = ledDao[child]
                        if (ledInfo != null) {
                            // myNum is stored on the view model before the send, so the same value
                            // is passed in the call and kept afterwards.
                            ledViewModel.myNum = ledInfo.myNum
                            ledViewModel.bleManager.setChildLedAnimation(
                                ledViewModel.mac,
                                ledInfo.pNum,
                                ledViewModel.myNum,
                                ledInfo.ledCode,
                                OtaStateListener(ledViewModel, 1)
                            )
                        }
                    } else {
                        ledViewModel.showToast(ledViewModel.getStringById(string.device_led_data_err))
                    }
                }
            }
        }
        tipDialog.show()
    }

    /**
     * Without a full selection it shows the no-selection tip. With one, it asks for confirmation
     * when the device is connected, or otherwise opens the connect route with the device's mac and
     * model.
     */
    fun onSynchron(view: View) {
        if (selectedGroup >= 0 && selectedChild >= 0) {
            val blueState = viewModel.bleManager.isConnected(viewModel.mac)
            if (blueState) {
                showTipDialog(2, string.device_led_sync)
            } else {
                StringSplitter.navigate(
                    "/module_ble/Connect", "mac",
                    viewModel.actionModel.boundMac, "deviceType",
                    viewModel.actionModel.boundModel
                )
            }
        } else {
            showTipDialog(0, string.device_led_nocheck)
        }
    }

}
