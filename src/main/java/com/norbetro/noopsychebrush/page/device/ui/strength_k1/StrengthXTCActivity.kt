/*
 * Shows a level seekbar for setting the brush strength, with the level labels taken from a string
 * array resource. Picks made on the seekbar go to StrengthSeekListener. Level values arriving as
 * "XtcPowerIndex" events move the seekbar to that level.
 */
package com.norbetro.noopsychebrush.page.device.ui.strength_k1

import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.databinding.ActivityStrengthK1Binding
import com.norbetro.noopsychebrush.R as AppR
import gear.GearViewModel

/**
 * @title：强度调整
 */
class StrengthXTCActivity : BaseMvvmAc<ActivityStrengthK1Binding, GearViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId(): Int = AppR.layout.activity_strength_k1

    override fun getBindingVariable(): Int = 48

    override fun initView() {
        //设置档位
        binding.powerSeekbar.apply {
            levelLabels = this@StrengthXTCActivity.resources.getStringArray(com.torremex.library.resource.R.array.plan_power_num)
            // Requests a redraw so the seekbar paints the labels it was just given.
            postInvalidate()
        }

        // The seekbar sends a picked level to the brush through this screen's view model.
        binding.powerSeekbar.setOnSeekChangeListener(StrengthSeekListener(this))
    }

    /**
     * Calls super before adding the "XtcPowerIndex" observer, which is tied to this activity's
     * lifecycle through observe(this).
     */
    override fun observeToast() {
        super.observeToast()
        //监听档位更新
        getEvent("XtcPowerIndex", Int::class.java).observe(this) { level ->
            binding.powerSeekbar.setLevel(level, false)
        }
    }
}
