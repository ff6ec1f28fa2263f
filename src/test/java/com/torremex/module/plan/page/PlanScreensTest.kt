package com.torremex.module.plan.page

import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.page.all.AllPlanActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The plan screens open with their layouts (the plan page's tabs and project card, the list of all plans). */
@RunWith(RobolectricTestRunner::class)
class PlanScreensTest {
    @Test
    fun thePlanAndAllPlansScreensOpen() {
        val plan = Robolectric.buildActivity(PlanActivity::class.java).setup().get()
        assertNotNull(plan.findViewById<android.view.View>(R.id.plan_indicator_title))
        assertNotNull(plan.findViewById<android.view.View>(R.id.layout_project))
        val all = Robolectric.buildActivity(AllPlanActivity::class.java).setup().get()
        assertNotNull(all.findViewById<android.view.View>(R.id.list_plans))
    }
}
