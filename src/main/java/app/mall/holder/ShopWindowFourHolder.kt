/*
 * Looks up four shop-window images and sends their taps to one handler. The handler maps the
 * tapped window to a position in items and reports that entry to listener. items and listener are
 * assigned from outside after construction, and window n is paired with items[n-1].
 */
package app.mall.holder

import android.view.View
import android.view.View.OnClickListener
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.mall.R
import com.torremex.module.mall.entity.ShopInfoEntity
import shop.list.ShopListAdapter.OnContentClickListener

internal class ShopWindowFourHolder internal constructor(view: View) : RecyclerView.ViewHolder(view), OnClickListener {
    val window1: ImageView

    val window2: ImageView

    val window3: ImageView

    val window4: ImageView


    internal var listener: OnContentClickListener? = null

    /**
     * Needs four or more entries while a listener is present, since onClick reads items[0] to
     * items[3] through !!; a null or shorter list throws on a tap.
     */
    internal var items: List<ShopInfoEntity>? = null

    init {
        window1 = view.findViewById<ImageView>(R.id.iv_shop_window_1)!!
        window2 = view.findViewById<ImageView>(R.id.iv_shop_window_2)!!
        window3 = view.findViewById<ImageView>(R.id.iv_shop_window_3)!!
        window4 = view.findViewById<ImageView>(R.id.iv_shop_window_4)!!
        window1.setOnClickListener(this)
        window2.setOnClickListener(this)
        window3.setOnClickListener(this)
        window4.setOnClickListener(this)
    }

    /**
     * Does nothing without a listener. A click from a view other than the four windows matches no
     * branch and is dropped.
     */
    override fun onClick(v: View) {
        if (listener == null) {
            return
        }
        if(v == window1) {
            listener!!.onContentClick(items!![0])
        } else if(v == window2) {
            listener!!.onContentClick(items!![1])
        } else if(v == window3) {
            listener!!.onContentClick(items!![2])
        } else if(v == window4) {
            listener!!.onContentClick(items!![3])
        }
    }
}
