/*
 * Lets the user pick one of four modes for a plan step and hands the chosen mode back to the
 * caller as an activity result. The title, mode and duration come from saved state when the
 * activity is recreated, otherwise from the launching intent, and are saved again so recreation
 * keeps them. initView preselects the checkbox for the incoming mode, wires each row so tapping it
 * checks its checkbox, and gives each checkbox a checked-change listener object. The add button
 * reads modeType when tapped and either warns the user or finishes with a result.
 */
package com.torremex.module.custom

import android.os.Bundle
import android.widget.Checkable
import android.widget.RelativeLayout
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.R
import com.torremex.library.widget.round.RoundButton
import com.torremex.module.custom.databinding.AddCustomStep3ActivityBinding
import app.util.TimeUtils

class AddCustomStep3Activity : BaseMvvmAc<AddCustomStep3ActivityBinding, AddCustomPlanViewModel>() {
    var modeType = 0
    var defaultMode = 2
    private var planTitle = ""
    var duration = 0

    companion object{
        const val zero = 0
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Saved state takes priority over the intent. If neither has a title, planTitle is an
        // empty string, and initView then leaves the layout's own title text in place.
        planTitle = savedInstanceState?.getString("planTitle") ?: (intent.getStringExtra("planTitle") ?: "")
        modeType = if(savedInstanceState != null) savedInstanceState.getInt("step3ModeType") else intent.getIntExtra("step3ModeType", zero)
        // The intent default is 60. A restored bundle without the key yields 0, because
        // Bundle.getInt defaults to 0.
        duration = if(savedInstanceState != null) savedInstanceState.getInt("step3Duration") else intent.getIntExtra("step3Duration", 60)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("planTitle", planTitle)
        outState.putInt("step3ModeType", modeType)
        outState.putInt("step3Duration", duration)
    }

    override fun getLayoutId() = com.norbetro.noopsychebrush.R.layout.add_custom_step3_activity

    override fun initView() {
        if(planTitle.isNotEmpty()){
            binding.tvPlanTitle.text = planTitle
        }
        // Values other than 4 to 7, including the initial 0, check no box. Only mode 5 shows the
        // duration, formatted by TimeUtils.durationText.
        when(modeType){
            4 -> {
                binding.cbMode2.isChecked = true
            }
            5 -> {
                binding.cbMode3.isChecked = true
                binding.tvTimeLong.text = TimeUtils.durationText(this, duration)
            }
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
            // The first tap passes because a missing tag counts as 0. For example, a tap at 1000
            // ms is accepted and one at 1500 ms is rejected (500 ≤ 800). A tap at 1900 ms is
            // accepted because the tag still holds 1000. Views that implement Checkable skip the
            // wait.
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
        val rlModeBrushing: RelativeLayout = binding.rlModeBrushing
        rlModeBrushing.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlModeBrushing.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlModeBrushing is Checkable) {
                rlModeBrushing.setTag(1766613352, currentTimeMillis)
                binding.cbMode2.isChecked = true
            }
        }
        val rlCoatedTongueClean: RelativeLayout = binding.rlCoatedTongueClean
        rlCoatedTongueClean.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = rlCoatedTongueClean.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || rlCoatedTongueClean is Checkable) {
                rlCoatedTongueClean.setTag(1766613352, currentTimeMillis)
                binding.cbMode3.isChecked = true
            }
        }

        // Each checkbox gets its own listener object, built from this activity and an int. The
        // argument order differs between the listener types.
        binding.cbMode1.setOnCheckedChangeListener(CustomCheckedChangeListener(1, this))
        binding.cbMode1Wash.setOnCheckedChangeListener(
            ModeSwitchCheckListener(0, this)
        )
        binding.cbMode2.setOnCheckedChangeListener(CustomStepCheckListener(this, 1))
        binding.cbMode3.setOnCheckedChangeListener(CheckChangeHandler(0, this))
        val btnAddStep: RoundButton = binding.btnAddStep
        btnAddStep.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnAddStep.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnAddStep is Checkable) {
                btnAddStep.setTag(1766613352, currentTimeMillis)
                // A modeType of 0 means no mode was chosen, so the user is asked to pick one and
                // the screen stays open.
                if(modeType == 0){
                    showToast(getString(R.string.private_plan_choose_mode))
                } else {
                    // Extras are added to the launching intent itself, so the caller gets back its
                    // own extras along with the chosen mode.
                    intent.putExtra("step3ModeIndex", modeType)
                    // The duration is returned only for mode 5, the one mode whose duration
                    // initView displays.
                    if(modeType == 5){
                        intent.putExtra("step3ModeDuration", duration)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }

    }

    override fun getBindingVariable() = 48
}
