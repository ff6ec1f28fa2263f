package com.torremex.module.mall.page.point

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/**
 * Adapter that implements a callback interface; [kind] selects the behaviour and [target] is the object it
 * acts on. Kind 2: pulling up the points history loads its next page.
 */
class PointHistoryLoadMoreListener(@JvmField val kind: Int, @JvmField val target: Any?) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (kind) {
            2 -> (target as PointHistoryFragment).viewModel.loadPointDetails(false)
        }
    }
}
