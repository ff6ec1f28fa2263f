/*
 * Shows the medals of one category in a three-column grid. initData restores categoryId and
 * subscribes to the event keyed SystemMedals plus that id. initListeners sets up the list and
 * posts the category's medals from the local database under the same key, so ObserverDispatcher
 * case 0 receives them. onSaveInstanceState keeps categoryId so that a recreated fragment
 * subscribes to the same key.
 */
package app.medal

import android.os.Bundle
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.UserSession
import util.DensityUtils
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.SystemMedalPage
import com.norbetro.noopsychebrush.page.medal.MyMedalModel
import decoration.SpaceItemDecoration
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter

class SystemMedalFragment :
    BaseMvvmFragment<SystemMedalPage, MyMedalViewModel>() {
    /**
     * Stays null when neither saved state nor arguments exist; the key then reads SystemMedalsnull
     * in both places, so the two still match.
     */
    var categoryId: String? = null
    override fun getLayoutId() = AppR.layout.mine_system_medal_fra

    override fun initData(savedInstanceState: Bundle?) {
        // Saved state takes precedence over arguments, and a missing key yields an empty string.
        if (savedInstanceState != null) {
            categoryId = savedInstanceState.getString("categoryId", "")
        } else if (arguments != null) {
            categoryId = requireArguments().getString("categoryId", "")
        }
        observeEvent("SystemMedals${categoryId}", List::class.java)
            .observe(this, ObserverDispatcher(0, this))
    }

    override fun initListeners() {
        // 14dp converted to pixels sets the vertical spacing between grid items.
        val spacing = DensityUtils.dp2px(context, 14f)
        val itemDecoration = SpaceItemDecoration(spacing, SpaceItemDecoration.Orientation.VERTICAL)
        this.binding.listMedal.addItemDecoration(itemDecoration)
        val listMedal = this.binding.listMedal
        listMedal.setGridLayout(3)
        // Rows are bound through AdapterBinder case 0 with this fragment as owner.
        listMedal.setupBindingAdapter(AdapterBinder(0, this))
        val categoryId = this.categoryId
        val model = viewModel.model as MyMedalModel
        // Published under the same key that initData observes
        val key = "SystemMedals$categoryId"
        // The query result is the payload that the observer registered in initData receives.
        UserSession.postEvent(model.database.medalDao().findByCategoryId(categoryId), key)
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written after super so that initData can read the id back when the fragment is
        // recreated.
        outState.putString("categoryId", categoryId)
    }
}
