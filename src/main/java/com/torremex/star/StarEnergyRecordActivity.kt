/*
 * Shows a paged list of energy collection records under a white title, with a routed chat fragment
 * hosted in flRobot. initView requests page 1, and each load-more pull increments page and
 * requests that page. The result event is observed in observeToast and handled by
 * ObserverDispatcher2. The list adapter registers item_energy for PelnoVelPowerRecordItem and is
 * given records as its items.
 */
package com.torremex.star

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.entrys.chat.StarChatBgConfig
import com.torremex.module.chat.ui.AdapterBindLambda
import com.torremex.module.chat.ui.ObserverDispatcher2
import com.torremex.star.databinding.ActivityStarEnergyBinding
import com.torremex.star.entity.PelnoVelPowerRecordItem
import com.torremex.star.entity.PelnoVelPowerRecordResult
import ui.binding.addHorizontalDecoration
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter
import router.Router

@Route(path = "/module_star/EnergyRecord")
class StarEnergyRecordActivity :
    BaseMvvmAc<ActivityStarEnergyBinding, StarViewModel>() {


    override fun getLayoutId() = R.layout.activity_star_energy
    override fun getBindingVariable(): Int = 48

    var transaction: FragmentTransaction?=null
    /**
     * Next page to request. It starts at 1 and is incremented before each load-more request, so
     * pages go 1, 2, 3 and so on.
     */
    var page =1
    var pageNum =0
    /**
     * Typed as Any because the adapter picks each row's layout by the item's class.
     */
    val records = ArrayList<Any>()
    companion object {
        const val RECORD_START = 0

    }
    override fun observeToast() {
        super.observeToast()

        getEvent("star_blind_box_power_record_event", PelnoVelPowerRecordResult::class.java).observe(this, ObserverDispatcher2(6,this))


    }

    override fun initView() {

        viewModel.setTitle("能量收集记录")
        viewModel.getPelnoVelPowerRecordFromNet(page)

        // Pull-to-refresh is turned off, so page is never reset to 1 here; only load-more moves it
        // forward.
        binding.layoutRefresh.setEnableRefresh(false)
        binding.layoutRefresh.setOnLoadMoreListener {
            page++
            viewModel.getPelnoVelPowerRecordFromNet(page)
        }


        binding.toolbar.tvTitle.setTextColor(getColor(com.torremex.library.resource.R.color.textColor_white))

        val supportFragmentManager: FragmentManager = supportFragmentManager
        transaction = supportFragmentManager.beginTransaction()
        // Male users get 1 and all others get 2; A4 is passed with it to the chat fragment.
        var config = StarChatBgConfig(if (viewModel.isMaleUser()) 1 else 2, "A4");
        Router.getInstance()
        // The routed object is cast to Fragment and added into flRobot under the tag chatk3.
        val fragment  = Router.build("/module_chat/k3").withParcelable("starChatBgConfig",config).navigation() as Fragment
        transaction?.add(R.id.flRobot, fragment,"chatk3")
        transaction?.commit()



        val recyclerView = binding.recyclerView
        recyclerView.setVerticalLayout()
        recyclerView.addHorizontalDecoration(16)

        // Each row shows one record of the pages loaded: where the power came from, when, and how
        // much.
        recyclerView.setupBindingAdapter {
            addType<PelnoVelPowerRecordItem>(R.layout.item_energy)
            onBind = AdapterBindLambda(this@StarEnergyRecordActivity, this)
        }.setItems(records)


    }


}
