package androidx.camera.core.impl

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.torremex.module.mall.page.point.PointOverdueFragment

/**
 * Adapter that implements several callback interfaces; [a] selects the behaviour and [b] is the
 * object it acts on. Kind 5: pulling up the expiring-points list loads its next page.
 */
class q0_2(@JvmField val a: Int, @JvmField val b: Any?) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (a) {
            5 -> (b as PointOverdueFragment).viewModel.loadOverduePointDetails(false)
        }
    }
}
