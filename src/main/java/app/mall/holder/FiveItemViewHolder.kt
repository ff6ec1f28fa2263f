/*
 * Gives five image views from the generated binding one shared click handler. The handler turns
 * the tapped image into an index in items and reports that entry to listener, so image n is paired
 * with items[n-1].
 */
package app.mall.holder

import android.view.View
import android.view.View.OnClickListener
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.mall.databinding.MallFiveItem
import com.torremex.module.mall.entity.ShopInfoEntity
import shop.list.ShopListAdapter.OnContentClickListener

class FiveItemViewHolder internal constructor(val binding: MallFiveItem) : RecyclerView.ViewHolder(binding.root), OnClickListener {

    /**
     * Must hold at least five entries while a listener is set: a tap on the fifth image reads
     * items[4] through !!, so a null or shorter list throws.
     */
    internal var items: List<ShopInfoEntity>? = null

    internal var listener: OnContentClickListener? = null

    init {
        binding.ivShopFive1.setOnClickListener(this)
        binding.ivShopFive2.setOnClickListener(this)
        binding.ivShopFive3.setOnClickListener(this)
        binding.ivShopFive4.setOnClickListener(this)
        binding.ivShopFive5.setOnClickListener(this)
    }

    /**
     * Returns at once when no listener is set; otherwise it compares v with each image in turn,
     * and a view that matches none is ignored.
     */
    override fun onClick(v: View) {
        if(listener == null) {
            return
        }
        if(v == binding.ivShopFive1) {
            listener!!.onContentClick(items!![0])
        } else if(v == binding.ivShopFive2) {
            listener!!.onContentClick(items!![1])
        } else if(v == binding.ivShopFive3) {
            listener!!.onContentClick(items!![2])
        } else if(v == binding.ivShopFive4) {
            listener!!.onContentClick(items!![3])
        } else if(v == binding.ivShopFive5) {
            listener!!.onContentClick(items!![4])
        }
    }
}
