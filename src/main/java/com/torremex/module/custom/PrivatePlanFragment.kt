/*
 * Shows one private plan as a card. The plan arrives as a parcelable in the arguments or the saved
 * state, and initListeners fills in the summary, the points progress and the morning and evening
 * three-step routines. Step 1 is always looked up through the view model, while steps 2 and 3 use
 * fixed icons and strings for known type codes. The used flag comes from the view model's selected
 * scheme at setup and from usedPlanId when the fragment is shown again.
 */
package com.torremex.module.custom

import com.norbetro.noopsychebrush.R
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.db.entity.private_custom.PrivatePlanEntity
import com.norbetro.noopsychebrush.R as ResourceR
import com.torremex.module.custom.databinding.PrivatePlanFragmentBinding
import app.util.TimeUtils

class PrivatePlanFragment : BaseMvvmFragment<PrivatePlanFragmentBinding, AllViewModel>() {

    /**
     * Set in onCreate and saved in onSaveInstanceState; when it is null, initListeners only wires
     * up the edit button.
     */
    var planEntity: PrivatePlanEntity? = null
    /**
     * Compared with the plan id in onHiddenChanged to refresh the used flag.
     */
    var usedPlanId = ""

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.private_plan_fragment

    override fun sharesActivityScope(): Boolean = false

    override fun initObservers(savedInstanceState: Bundle?) {
        observeEvent("refresh_used_plan_id", String::class.java)
            .observe(this@PrivatePlanFragment, ObserverDispatcher(4, this))
    }

    override fun initListeners() {
        planEntity?.let { p ->
            binding.isUsed = p.id == viewModel.getSelectedSchemeId()
            binding.isSystem = p.num <= 230
            binding.tvPlanDesc.text = p.desciption
            // A width of 2 marks the selected plan and every other plan gets 0, so the stroke
            // colour set next only shows on the selected card.
            binding.rlRoot.setStrokeWidth(if (p.id == viewModel.getSelectedSchemeId()) 2f else 0f)
            binding.rlRoot.setStrokeColor(resources.getColor(ResourceR.color.bgColor_red))

            binding.tvAmTimeLong.text = TimeUtils.durationText(requireContext(), p.amAllTimeLong)
            binding.tvPmTimeLong.text = TimeUtils.durationText(requireContext(), p.pmAllTimeLong)

            binding.tvPlanTitle.text = " “${p.title}” "
            binding.tvGetPoint.text = "+${p.point}积分"

            binding.pbPoint.max = p.denominator
            // Progress never drops below 3, while the text shows the real count; for example,
            // molecule 0 and denominator 10 draw the bar at 3 but read 0/10.
            binding.pbPoint.progress = if (p.molecule < 3) 3 else p.molecule
            binding.tvPercent.text = "${p.molecule}/${p.denominator}"

            val amType = p.amStep2Type
            val amType3 = p.amStep3Type
            val amStep1 = viewModel.getCustomPlanMode(p.amStep1ModelId)
            binding.tvAmStep1Title.text = amStep1?.title
            ImageLoader.load(binding.ivAmStep1Icon, amStep1?.modelUrl)
            // Type codes 5 and 4 use built-in tongue and brushing resources. Any other type looks
            // up the mode by amStep2ModelId, whose title and image may be null.
            if (amType == 5) {
                binding.ivAmStep2Icon.setImageResource(ResourceR.mipmap.custom_coated_tongue_thumbnail)
                binding.tvAmStep2Title.text = getString(ResourceR.string.private_plan_tongue_clean_mode)
            } else if (amType == 4) {
                binding.ivAmStep2Icon.setImageResource(ResourceR.mipmap.custom_brushing_mode_thumbnail)
                binding.tvAmStep2Title.text = getString(ResourceR.string.private_plan_brushing_mode)
            } else {
                val amStep2 = viewModel.getCustomPlanMode(p.amStep2ModelId)
                ImageLoader.load(binding.ivAmStep2Icon, amStep2?.modelUrl)
                binding.tvAmStep2Title.text = amStep2?.title
            }
            // Step 3 has no fallback lookup, so any type other than 4 to 7 leaves the step-3 views
            // as they were.
            if (amType3 == 5) {
                binding.ivAmStep3Icon.setImageResource(ResourceR.mipmap.custom_coated_tongue_thumbnail)
                binding.tvAmStep3Title.text = getString(ResourceR.string.private_plan_tongue_clean_mode)
            } else if (amType3 == 4) {
                binding.ivAmStep3Icon.setImageResource(ResourceR.mipmap.custom_brushing_mode_thumbnail)
                binding.tvAmStep3Title.text = getString(ResourceR.string.private_plan_brushing_mode)
            } else if (amType3 == 7) {
                binding.ivAmStep3Icon.setImageResource(ResourceR.mipmap.custom_mouthwash_thumbnail)
                binding.tvAmStep3Title.text = getString(ResourceR.string.private_plan_mouth_wash_mode)
            } else if (amType3 == 6) {
                binding.ivAmStep3Icon.setImageResource(ResourceR.mipmap.custom_mouth_clean_thumbnail)
                binding.tvAmStep3Title.text = getString(ResourceR.string.private_plan_dental_floss_clean_mode)
            }

            val pmType = p.pmStep2Type
            val pmType3 = p.pmStep3Type
            val pmStep1 = viewModel.getCustomPlanMode(p.pmStep1ModelId)
            binding.tvPmStep1Title.text = pmStep1?.title
            ImageLoader.load(binding.ivPmStep1Icon, pmStep1?.modelUrl)
            // Same mapping as morning step 2, checked in the other order.
            if (pmType == 4) {
                binding.ivPmStep2Icon.setImageResource(ResourceR.mipmap.custom_brushing_mode_thumbnail)
                binding.tvPmStep2Title.text = getString(ResourceR.string.private_plan_brushing_mode)
            } else if (pmType == 5) {
                binding.ivPmStep2Icon.setImageResource(ResourceR.mipmap.custom_coated_tongue_thumbnail)
                binding.tvPmStep2Title.text = getString(ResourceR.string.private_plan_tongue_clean_mode)
            } else {
                val pmStep2 = viewModel.getCustomPlanMode(p.pmStep2ModelId)
                ImageLoader.load(binding.ivPmStep2Icon, pmStep2?.modelUrl)
                binding.tvPmStep2Title.text = pmStep2?.title
            }
            // Same type codes as morning step 3; any other value leaves these views as they were.
            if (pmType3 == 4) {
                binding.ivPmStep3Icon.setImageResource(ResourceR.mipmap.custom_brushing_mode_thumbnail)
                binding.tvPmStep3Title.text = getString(ResourceR.string.private_plan_brushing_mode)
            } else if (pmType3 == 5) {
                binding.ivPmStep3Icon.setImageResource(ResourceR.mipmap.custom_coated_tongue_thumbnail)
                binding.tvPmStep3Title.text = getString(ResourceR.string.private_plan_tongue_clean_mode)
            } else if (pmType3 == 6) {
                binding.ivPmStep3Icon.setImageResource(ResourceR.mipmap.custom_mouth_clean_thumbnail)
                binding.tvPmStep3Title.text = getString(ResourceR.string.private_plan_dental_floss_clean_mode)
            } else if (pmType3 == 7) {
                binding.ivPmStep3Icon.setImageResource(ResourceR.mipmap.custom_mouthwash_thumbnail)
                binding.tvPmStep3Title.text = getString(ResourceR.string.private_plan_mouth_wash_mode)
            }
        }
        // Set whether or not a plan exists, so a click can pass a null plan to the edit screen.
        binding.ivEdit.setOnClickListener(EditClickListener(binding.ivEdit, this@PrivatePlanFragment))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the arguments, so a recreated fragment keeps its plan;
        // with no saved state, requireArguments throws if no arguments were set.
        planEntity = if (savedInstanceState != null) savedInstanceState.getParcelable("planEntity") else requireArguments().getParcelable("planEntity")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshes only when the fragment becomes visible, and uses usedPlanId rather than the
        // view model's selected scheme.
        if (hidden) return
        binding.isUsed = planEntity?.id == usedPlanId
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("planEntity", planEntity)
    }

    class EditClickListener(private val clickedView: ImageView, private val fragment: PrivatePlanFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The last accepted click time is kept in a view tag; with no tag it is 0, so the
            // first click always passes.
            val lastClickTime :Long = (clickedView.getTag(1766613352) as? Long) ?: 0
            val thisClickTime :Long = System.currentTimeMillis()
            // Ignore repeated clicks within 800 ms
            if (thisClickTime - lastClickTime > 800 || clickedView is Checkable) {
                // Only accepted clicks update the tag, so the window counts from the last accepted
                // click. Clicks at 1000 and 1500 ms are 500 apart, so the second is dropped; a
                // click at 1900 is 900 after 1000 and passes. A Checkable view passes every time.
                clickedView.setTag(1766613352, thisClickTime)
            } else return
            val intent = Intent(fragment.requireActivity(), AddCustomPlanActivity::class.java)
            intent.putExtra("editPlan", fragment.planEntity)
            // Started from the activity, so the result for request code 9843288 goes to the
            // activity's onActivityResult, not to this fragment.
            fragment.requireActivity().startActivityForResult(intent, 9843288)
        }
    }
}
