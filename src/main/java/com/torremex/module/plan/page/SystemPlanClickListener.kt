/*
 * Opens the details screen for the plan of a SystemPlanDefaultFragment when its layout is tapped,
 * after an 800 ms tap debounce stored in the view's tag.
 */
package com.torremex.module.plan.page

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.module.plan.page.details.PlanDetailsActivity

class SystemPlanClickListener(
    private val view: RoundRelativeLayout,
    private val fragment: SystemPlanDefaultFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val nowTime = System.currentTimeMillis()
        val lastTime: Long = view.getTag(1766613352) as? Long ?: 0L
        //大于800ms或者当前View为Checkable
        if (nowTime - lastTime > 800 || view is Checkable) {
            view.setTag(1766613352, nowTime)
        } else {
            return
        }
        // For A1F devices the fragment disables this layout, so such taps never reach this point.
        val intent = Intent(fragment.context, PlanDetailsActivity::class.java)
        intent.putExtra("brushPlan", fragment.planEntity)
        intent.putExtra("deviceType", null as String?)
        fragment.startActivity(intent)
    }
}
