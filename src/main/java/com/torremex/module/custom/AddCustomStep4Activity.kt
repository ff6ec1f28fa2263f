/*
 * Two-mode version of the step-3 picker: the rlDentalFlossClean and rlMouthWash rows check their
 * checkboxes, and the chosen mode goes back as an activity result. The title and mode come from
 * saved state on recreation, otherwise from the intent, under the same step3 keys. initView
 * preselects a checkbox for mode 6 or 7 and attaches a listener to each checkbox. The add button
 * finishes only when modeType is non-zero.
 */
package com.torremex.module.custom

import android.os.Bundle
import android.widget.Checkable
import android.widget.RelativeLayout
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.R
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.custom.databinding.AddCustomStep4ActivityBinding

class AddCustomStep4Activity : BaseMvvmAc<AddCustomStep4ActivityBinding, AddCustomPlanViewModel>() {
    var modeType = 0
    private var planTitle = ""

    companion object{
        const val zero = 0
    }
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        planTitle = savedInstanceState?.getString("planTitle") ?: (intent.getStringExtra("planTitle") ?: "")
        modeType = if(savedInstanceState != null) savedInstanceState.getInt("step3ModeType") else intent.getIntExtra("step3ModeType", zero)
        var duration = if(savedInstanceState != null) savedInstanceState.getInt("step3Duration") else intent.getIntExtra("step3Duration", 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only modeType is saved. After recreation, planTitle falls back to the intent extra,
        // because the bundle has no title.
        outState.putInt("step3ModeType", modeType)
    }

    override fun getLayoutId() = com.norbetro.noopsychebrush.R.layout.add_custom_step4_activity

    override fun initView() {
        if(planTitle.isNotEmpty()){
            binding.tvPlanTitle.text = planTitle
        }

        // Only 6 and 7 preselect a box; any other value leaves both checkboxes unchecked.
        when(modeType){
            6 -> {
                binding.cbMode1.isChecked = true
            }
            7 -> {
                binding.cbMode1Wash.isChecked = true
            }
        }
        // Clicks within 800 ms of the previous one are ignored; the last click time is kept in a view tag
        val rlDentalFlossClean: RelativeLayout = binding.rlDentalFlossClean
        rlDentalFlossClean.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlDentalFlossClean.getTag(1766613352) as? Long
            // This uses the same 800 ms debounce as step 3. A missing tag counts as 0, so the
            // first tap passes, and only accepted taps update the stored time.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlDentalFlossClean is Checkable) {
                rlDentalFlossClean.setTag(1766613352, currentTimeMillis)
                binding.cbMode1.isChecked = true
            }
        }
        val rlMouthWash: RelativeLayout = binding.rlMouthWash
        rlMouthWash.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlMouthWash.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlMouthWash is Checkable) {
                rlMouthWash.setTag(1766613352, currentTimeMillis)
                binding.cbMode1Wash.isChecked = true
            }
        }
        // Both listeners receive this activity and the int 1, with the arguments in a different
        // order.
        binding.cbMode1.setOnCheckedChangeListener(CheckChangeHandler(1, this))
        binding.cbMode1Wash.setOnCheckedChangeListener(
            StepModeCheckListener(this, 1)
        )
        val btnAddStep: RoundButton = binding.btnAddStep
        btnAddStep.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnAddStep.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnAddStep is Checkable) {
                btnAddStep.setTag(1766613352, currentTimeMillis)
                // 0 is the "nothing chosen" value, so the user is prompted and the screen stays
                // open.
                if(modeType == 0){
                    showToast(getString(R.string.private_plan_choose_mode))
                } else {
                    // Unlike step 3, no duration is returned. The mode goes back under
                    // step3ModeIndex on the launching intent.
                    intent.putExtra("step3ModeIndex", modeType)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun getBindingVariable() = 48
}
