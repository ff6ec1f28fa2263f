/*
 * Holds the picture, title and price views of one goods cell. It reports a tap anywhere on the
 * cell to listener, together with the item bound to it.
 */
package app.mall.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.mall.R
import com.torremex.module.mall.entity.ShopInfoEntity
import shop.list.ShopListAdapter.OnContentClickListener

internal class GoodsViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    internal val root: FrameLayout

    internal val picture: ImageView

    internal val title: TextView

    internal val price: TextView


    internal var listener: OnContentClickListener? = null

    /**
     * Passed to the listener as it is, so a tap before an item is assigned reports null.
     */
    internal var item: ShopInfoEntity? = null


    init {
        // The listener sits on the whole item view, so any tap on the cell that no child view
        // consumes reaches onClick.
        view.setOnClickListener(this)
        root = view.findViewById<FrameLayout>(R.id.layout_item_root)!!
        picture = view.findViewById<ImageView>(R.id.iv_image_pic)!!
        title = view.findViewById<TextView>(R.id.tv_goods_title)!!
        price = view.findViewById<TextView>(R.id.tv_goods_price)!!
    }

    override fun onClick(v: View) {
        listener?.onContentClick(item)
    }
}
