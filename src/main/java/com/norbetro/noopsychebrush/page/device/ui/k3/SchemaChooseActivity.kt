/*
 * Shows a choice between two mode groups for a bound K3 device and restores which group and button
 * are checked. Each group has its own plan checkbox and a pair of radio buttons. restoreCheckState
 * reads a per-device mode number from BindDeviceCache and the view model's current value, then
 * checks one group and clears the other. initView only styles the radio buttons and attaches the
 * change listeners. Closing the screen always reports RESULT_OK to the caller.
 */
package com.norbetro.noopsychebrush.page.device.ui.k3

import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R.string
import com.torremex.module.custom.CustomCheckedChangeListener
import com.torremex.module.custom.ModeSwitchCheckListener
import com.torremex.module.plan.page.add.PlanRadioCheckListener
import com.norbetro.noopsychebrush.R.drawable
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.SchemaChoosePage
import com.norbetro.noopsychebrush.page.theme.ActivityDataObserver
import schema.SchemaRadioListener
import schema.SchemaViewModel
import app.store.BindDeviceCache
import app.util.AppUtils

class SchemaChooseActivity : BaseMvvmAc<SchemaChoosePage, SchemaViewModel>() {

    /**
     * Restores the checked state from the cache first, then listens for the
     * refresh_device_ble_info event with this activity as owner.
     */
    override fun observeToast() {
        super.observeToast()

        restoreCheckState()

        getEvent("refresh_device_ble_info", Any::class.java).observe(this, ActivityDataObserver(this, 2))
    }

    override fun initView() {
        viewModel.title.set(getString(string.device_k3_choose_model))

        // setCompoundDrawables draws with the drawable's own bounds, so each selector is first
        // given an 18dp square. Each button gets its own instance, so checked state and bounds are
        // not shared between buttons.
        val rb1_btn1_cp_drawable = resources.getDrawable(drawable.device_checkbox_selector)
        rb1_btn1_cp_drawable.setBounds(0, 0, AppUtils.dpToPx(this, 18f), AppUtils.dpToPx(this, 18f))
        val rb1_btn2_cp_drawable = resources.getDrawable(drawable.device_checkbox_selector)
        rb1_btn2_cp_drawable.setBounds(0, 0, AppUtils.dpToPx(this, 18f), AppUtils.dpToPx(this, 18f))

        val rb2_btn1_cp_drawable = resources.getDrawable(drawable.device_checkbox_selector)
        rb2_btn1_cp_drawable.setBounds(0, 0, AppUtils.dpToPx(this, 18f), AppUtils.dpToPx(this, 18f))
        val rb2_btn2_cp_drawable = resources.getDrawable(drawable.device_checkbox_selector)
        rb2_btn2_cp_drawable.setBounds(0, 0, AppUtils.dpToPx(this, 18f), AppUtils.dpToPx(this, 18f))

        // Selectors go on the left side only; the top, right and bottom slots stay empty.
        binding.rb1Btn1.setCompoundDrawables(rb1_btn1_cp_drawable, null, null, null)
        binding.rb1Btn2.setCompoundDrawables(rb1_btn2_cp_drawable, null, null, null)
        binding.rb2Btn1.setCompoundDrawables(rb2_btn1_cp_drawable, null, null, null)
        binding.rb2Btn2.setCompoundDrawables(rb2_btn2_cp_drawable, null, null, null)
        // Each plan checkbox and each radio group gets its own listener; restoreCheckState decides
        // which checkbox starts checked.
        binding.cbPlanCheck1.setOnCheckedChangeListener(CustomCheckedChangeListener(4, this))
        binding.cbPlanCheck2.setOnCheckedChangeListener(ModeSwitchCheckListener(2, this))
        binding.rgModel1.setOnCheckedChangeListener(PlanRadioCheckListener(this, 1))
        binding.rgModel2.setOnCheckedChangeListener(SchemaRadioListener(this))
    }

    override fun getBindingVariable(): Int = 48

    override fun getLayoutId(): Int = layout.device_schema_choose
    /**
     * Result code -1 is Activity.RESULT_OK, and it is set on every close that goes through finish.
     */
    override fun finish() {
        setResult(-1)
        super.finish()
    }

    /**
     * Creates the shared BindDeviceCache lazily with double-checked locking, so two threads
     * entering at once still end up with a single instance.
     */
    fun restoreCheckState() {
        if (BindDeviceCache.instance == null) {
            synchronized(BindDeviceCache::class.java) {
                if (BindDeviceCache.instance == null) {
                    BindDeviceCache.instance = BindDeviceCache()
                }
            }
        }
        val deviceCache = BindDeviceCache.instance!!

        // The key ends with the bound MAC, so each device keeps its own mode. A missing entry
        // reads as 0, which falls into the first group.
        val k3ModeKey = "device_k3_mode_num" + viewModel.actionModel.boundMac

        val mode = deviceCache.kv.getInt(k3ModeKey, 0)

        // Example: stored mode 3 with current value 90 checks cbPlanCheck2 and rb2Btn1, clears
        // rgModel1 and leaves cbPlanCheck1 unchecked. Any mode other than 3 picks the first group
        // instead, where 90 checks rb1Btn1 and any other value checks rb1Btn2.
        val modeValue = viewModel.currentValue()
        val deviceModelList = binding.cbPlanCheck1
        deviceModelList.isChecked = mode != 3
        val deviceModelList2 = binding.cbPlanCheck2
        deviceModelList2.isChecked = mode == 3

        if (mode != 3) {
            binding.rb1Btn1.isChecked = modeValue == 90
            binding.rb1Btn2.isChecked = modeValue != 90

            binding.rgModel2.clearCheck()
        }

        if (mode == 3) {
            binding.rb2Btn1.isChecked = modeValue == 90
            binding.rb2Btn2.isChecked = modeValue != 90

            binding.rgModel1.clearCheck()
        }

        // The checked checkbox is disabled so it cannot be unchecked directly, which leaves the
        // other checkbox as the only enabled one.
        binding.cbPlanCheck1.isEnabled = !binding.cbPlanCheck1.isChecked
        binding.cbPlanCheck2.isEnabled = !binding.cbPlanCheck2.isChecked

    }
}
