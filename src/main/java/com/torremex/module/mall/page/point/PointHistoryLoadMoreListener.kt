package com.torremex.module.mall.page.point

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Adapter that implements a callback interface; [a] selects the behaviour and [b] is the object it
 * acts on. Kind 2: pulling up the points history loads its next page.
 */
class PointHistoryLoadMoreListener(@JvmField val a: Int, @JvmField val b: Any?) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (a) {
            2 -> (b as PointHistoryFragment).viewModel.loadPointDetails(false)
        }
    }
}
