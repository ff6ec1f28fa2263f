/*
 * Shown when some area reached fewer than 13 ticks on the previous screen. All three buttons use
 * the same action to the device main page. Close and cancel attach a SKIP argument of
 * "device/skip/DeviceList", while next navigates with no arguments.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceFragmentBrushDeadGuidance3Binding

class BrushDeadGuidance3Fragment :
    BaseMvvmFragment<DeviceFragmentBrushDeadGuidance3Binding, BrushAreaViewModel>() {

    override fun getLayoutId(): Int = R.layout.device_fragment_brush_dead_guidance3

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            val data = Bundle()
            data.putString("SKIP", "device/skip/DeviceList")
            NavHostFragment.findNavController(this@BrushDeadGuidance3Fragment).navigate(R.id.action_brushDeadGuidance3Fragment_to_device_main_page, data)
        }
        binding.btnCancel.setOnClickListener {
            val data = Bundle()
            data.putString("SKIP", "device/skip/DeviceList")
            NavHostFragment.findNavController(this@BrushDeadGuidance3Fragment).navigate(R.id.action_brushDeadGuidance3Fragment_to_device_main_page, data)
        }
        binding.btnNext.setOnClickListener {
            // Without the bundle, the destination receives no SKIP argument, unlike the close and
            // cancel paths.
            NavHostFragment.findNavController(this@BrushDeadGuidance3Fragment).navigate(R.id.action_brushDeadGuidance3Fragment_to_device_main_page)
        }
    }

    override fun getBindingVariable(): Int = 0

}
