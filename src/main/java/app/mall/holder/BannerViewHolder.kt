package app.mall.holder

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.mall.R
import com.torremex.module.mall.entity.ShopInfoEntity
import com.zhpan.bannerview.BannerViewPager
import shop.list.ShopListAdapter.OnContentClickListener

/**
 * useBlackpic and lifecycle are only stored here for the adapter; nothing in this class reads them.
 */
internal class BannerViewHolder(view: View, val useBlackpic: Boolean, val lifecycle: Lifecycle) : RecyclerView.ViewHolder(view), BannerViewPager.OnPageClickListener {

    val bannerView: BannerViewPager<ShopInfoEntity>

    internal var listener: OnContentClickListener? = null

    internal var items: List<ShopInfoEntity>? = null

    init {
        this.bannerView = view.findViewById<BannerViewPager<ShopInfoEntity>>(R.id.bannerView)!!
    }

    // Click on a banner page: forwards the item at that position
    override fun onPageClick(position: Int, clickedView: View) {
        // Items must be set and cover every banner page before a click; a null list fails at !!,
        // and a short list throws on the index.
        listener?.onContentClick(items!![position])
    }
}
