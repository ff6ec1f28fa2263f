/*
 * Shows the point history list with load-more paging and pull-to-refresh turned off. initListeners
 * starts the first load and builds the list, and load-more is handed to
 * PointHistoryLoadMoreListener. Loaded pages arrive as the "point_history" event, which is
 * dispatched through ObserverDispatcher.
 */
package com.torremex.module.mall.page.point

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ObserverDispatcher
import util.DensityUtils as DensityUtil
import com.torremex.module.mall.R
import com.torremex.module.mall.adapter.PointDayHistoryAdapter
import com.torremex.module.mall.databinding.PointContentPage
import decoration.SpaceItemDecoration

class PointHistoryFragment: BaseMvvmFragment<PointContentPage, PointViewModel>() {
    val items = ArrayList<Any>()
    var adapter: PointDayHistoryAdapter? = null

    override fun getLayoutId() = R.layout.point_content_fra
    override fun getBindingVariable() = 48

    override fun initObservers(savedInstanceState: Bundle?) {
        observeEvent("point_history", List::class.java).observe(this,ObserverDispatcher(5,this))
    }
    override fun initListeners() {
        // The result returns through the "point_history" event, not a return value, so the adapter
        // can be created after this call.
        viewModel.loadPointDetails(true)
        val context = baseActivity!!
        adapter = PointDayHistoryAdapter(context)
        // 29 dp is converted to pixels for this screen's density before use as item spacing.
        binding.listHistory.addItemDecoration(SpaceItemDecoration(DensityUtil.dp2px(context, 29f), 0))
        binding.listHistory.layoutManager = LinearLayoutManager(context)
        binding.listHistory.adapter = adapter
        binding.layoutRefresh.setEnableRefresh(false)
        binding.layoutRefresh.setOnLoadMoreListener(PointHistoryLoadMoreListener(2,this))
    }
}
