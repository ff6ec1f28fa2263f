/*
 * Shows a brushing-guidelines screen whose only setup puts the localized brushing-guidelines
 * string into the view model's observable title. Everything else comes from the layout and the
 * view model.
 */
package com.norbetro.noopsychebrush.page.device.ui.guidance

import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.resource.R as ResR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.BrushingGuidelinesSwitchPage

class BrushingGuidelinesSwitchActivity :
    BaseMvvmAc<BrushingGuidelinesSwitchPage, BrushingGuidelinesSwitchViewModel>() {

    override fun getLayoutId(): Int = R.layout.device_brushing_guidelines_switch

    override fun initView() {
        viewModel.title.set(getString(ResR.string.device_info_text_brushing_guidelines))
    }

    override fun getBindingVariable(): Int = 48
}
