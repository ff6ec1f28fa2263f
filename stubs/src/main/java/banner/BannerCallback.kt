package banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.BannerItemClickListener

/**
 * Stand-in for the banner library's page adapter (BannerViewPager is not served): one page a
 * item, inflated from [getLayoutId] and filled by [bindData]. A click on a page goes to the
 * banner's page listener with the item's position.
 */
abstract class BannerCallback<T> : RecyclerView.Adapter<ViewHolder>() {

    @JvmField
    var items: MutableList<T> = ArrayList()

    @JvmField
    var itemClickListener: BannerItemClickListener? = null

    abstract fun getLayoutId(): Int

    abstract fun bindData(holder: ViewHolder, data: T)

    fun setData(data: List<T>?) {
        items = ArrayList(data ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindData(holder, items[position])
        holder.itemView.setOnClickListener { view ->
            val clickListener = itemClickListener
            val adapterPosition = holder.bindingAdapterPosition
            if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.pageClickListener.onPageClick(adapterPosition % items.size, view)
            }
        }
    }
}
