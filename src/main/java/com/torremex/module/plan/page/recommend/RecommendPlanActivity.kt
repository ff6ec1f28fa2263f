/*
 * Hosts the tag-selection fragment for a recommended plan and forwards the submit button to it.
 * initView builds the fragment from a router path, passes it the user's role id, and wires the
 * button through RecommendPlanClickListener. A "suggest_result" event carrying a RecommendPlan is
 * observed along with the base toasts. A RESULT_OK result under requestCode closes this screen
 * with that same result.
 */
package com.torremex.module.plan.page.recommend

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.entrys.user.RecommendPlan
import com.norbetro.noopsychebrush.R.string
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R.id
import com.norbetro.noopsychebrush.R.layout
import com.torremex.module.plan.databinding.PlanActivityRecommendBinding
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/module_plan/recommend_plan")
class RecommendPlanActivity :
    BaseMvvmAc<PlanActivityRecommendBinding, RecommendPlanViewModel>() {
    val requestCode: Int = 10012

    override fun getLayoutId(): Int {
        return layout.plan_activity_recommend
    }

    override fun getBindingVariable(): Int {
        return 48
    }


    override fun observeToast() {
        super.observeToast()
        getEvent("suggest_result", RecommendPlan::class.java).observe(
            this,
            DispatchObserver(4, this)
        )
    }

    override fun initView() {
        viewModel.setTitle(getString(string.plan_data_recommend_title))


        supportFragmentManager.beginTransaction().let {

            // The cast throws if the router path yields no Fragment.
            val fragment: Fragment =
                ARouter.getInstance().build("/module_plan/user_tag").navigation() as Fragment

            val bundle: Bundle = Bundle().apply {
                putString("TagId", UserSession.getRoleId())
                putInt("TagType", 2)
            }
            // Arguments are attached before the transaction commits, so they exist when the
            // fragment is created.
            fragment.arguments = bundle
            it.replace(id.layout_frame, fragment)
            it.commit()

            // The button gets the same fragment instance that was committed, so a click reaches
            // that fragment's submit.
            binding.btnSubmit.let { button ->
                button.setOnClickListener(RecommendPlanClickListener(button, fragment))
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
