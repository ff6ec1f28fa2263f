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

    override fun initViews() {
        //设置档位
        binding.powerSeekbar.apply {
            // Labels come from the plan_power_num array, and postInvalidate schedules a redraw so
            // they are drawn.
            levelLabels = this@StrengthXTCActivity.resources.getStringArray(com.torremex.library.resource.R.array.plan_power_num)
            postInvalidate()
        }

        // Every seek change is passed to the view model as the new power index.
        binding.powerSeekbar.setOnSeekChangeListener { value ->
            viewModel.powerIndex(value)
        }
    }

    /**
     * Level updates posted as "XtcPowerIndex" move the seekbar to the reported level.
     */
    override fun observeToast() {
        super.observeToast()
        //监听档位更新
        event("XtcPowerIndex", Int::class.java).observe(this) { level ->
            binding.powerSeekbar.setLevel(level, false)
        }
    }
}
