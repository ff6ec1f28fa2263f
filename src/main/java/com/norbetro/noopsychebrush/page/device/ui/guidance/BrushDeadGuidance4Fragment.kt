/*
 * Shown when every area reached at least 13 ticks on the previous screen. Close goes to the device
 * main page with a SKIP argument of "device/skip/DeviceList", and next uses the same action with
 * no arguments. Unlike the third screen, it sets no cancel handler.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance4Binding

class BrushDeadGuidance4Fragment :
    BaseMvvmFragment<DeviceFragmentBrushDeadGuidance4Binding, BrushAreaViewModel>() {

    override fun getLayoutId(): Int = R.layout.device_fragment_brush_dead_guidance4

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            val data = Bundle()
            data.putString("SKIP", "device/skip/DeviceList")
            NavHostFragment.findNavController(this@BrushDeadGuidance4Fragment).navigate(R.id.action_brushDeadGuidance4Fragment_to_device_main_page, data)
        }
        binding.btnNext.setOnClickListener {
            NavHostFragment.findNavController(this@BrushDeadGuidance4Fragment).navigate(R.id.action_brushDeadGuidance4Fragment_to_device_main_page)
        }
    }

    override fun getBindingVariable(): Int = 0

}
