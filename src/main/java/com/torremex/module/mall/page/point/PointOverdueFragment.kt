/*
 * Shows points that are due to expire, using the same layout as the history tab with
 * pull-to-refresh turned off and load-more handled by ChoiceCallbacks. Data is requested with
 * loadOverduePointDetails and arrives as the "point_history_overdue" event, which goes through
 * ObserverDispatcher. Unlike the history tab, it repeats the first-load call each time it is shown
 * again after being hidden.
 */
package com.torremex.module.mall.page.point

import android.os.Bundle
import app.common.ChoiceCallbacks
import androidx.recyclerview.widget.LinearLayoutManager
import com.torremex.library.base.mvvm.BaseMvvmFragment
import util.DensityUtils as DensityUtil
import com.torremex.module.chat.ui.ObserverDispatcher
import com.torremex.module.mall.R
import com.torremex.module.mall.adapter.ExpirationPointAdapter
import com.torremex.module.mall.databinding.PointContentPage
import decoration.SpaceItemDecoration

class PointOverdueFragment: BaseMvvmFragment<PointContentPage, PointViewModel>() {
    val items = ArrayList<Any>()
    var adapter: ExpirationPointAdapter? = null

    override fun getLayoutId() = R.layout.point_content_fra
    override fun getBindingVariable() = 48

    override fun initObservers(savedInstanceState: Bundle?) {
        observeEvent("point_history_overdue", List::class.java).observe(this,ObserverDispatcher(3,this))
    }
    override fun initListeners() {
        // Results come back only through the "point_history_overdue" event, so the adapter can be
        // built after the request.
        viewModel.loadOverduePointDetails(true)
        val context = baseActivity!!
        adapter = ExpirationPointAdapter(context)
        // 32 dp is converted to pixels for this screen's density before use as item spacing.
        binding.listHistory.addItemDecoration(SpaceItemDecoration(DensityUtil.dp2px(context, 32f), 0))
        binding.listHistory.layoutManager = LinearLayoutManager(context)
        binding.listHistory.adapter = adapter
        binding.layoutRefresh.setEnableRefresh(false)
        binding.layoutRefresh.setOnLoadMoreListener(ChoiceCallbacks(5,this))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible; hiding it starts no request.
        if (!hidden) viewModel.loadOverduePointDetails(true)
    }
}
