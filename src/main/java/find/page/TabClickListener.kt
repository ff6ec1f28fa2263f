/*
 * Click handler whose tabType picks the owner type of page: 0 is FindPage, 1 is MyMedalActivity, 2
 * is MaintenanceListAdapter, and any other value is PlanActivity. Each branch casts page, so a
 * mismatched pair throws ClassCastException; the tab branches switch both content and indicator to
 * position.
 */
package find.page

import android.view.View
import com.torremex.module.plan.page.PlanActivity
import com.norbetro.noopsychebrush.databinding.AddAfterPage
import com.norbetro.noopsychebrush.page.aftesale.AddAfterSaleActivity
import com.norbetro.noopsychebrush.page.medal.MyMedalActivity
import ui.aftersale.adapter.MaintenanceListAdapter

class TabClickListener(
    val position: Int,
    val tabType: Int,
    val page: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (tabType) {
            0 -> {
                page as FindPage
                page.selectedIndex = position
                // Throws a null error if the page's switcher or indicator helper has not been set
                // up yet.
                page.pagerAdapter!!.switchTab(page.selectedIndex)
                page.indicatorHelper!!.selectTab(page.selectedIndex)
            }
            1 -> {
                page as MyMedalActivity
                page.fragmentAdapter!!.switchTab(position)
                page.indicatorHelper!!.selectTab(position)
            }
            // Position indexes the activity's maintenanceTypes list; the chosen title fills the
            // maintenance field, and the list is then hidden.
            2 -> {
                page as MaintenanceListAdapter
                val activity = page.onItemClickListener!!.target as AddAfterSaleActivity
                val title = activity.maintenanceTypes!![position].title
                (activity.binding as AddAfterPage).maintenance.setText(title)
                activity.setMaintenanceListVisible(false)
            }
            else -> {
                page as PlanActivity
                page.pagerAdapter!!.switchTab(position)
                page.indicatorHelper!!.selectTab(position)
            }
        }
    }
}
