package app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbetro.noopsychebrush.databinding.DeviceLedimgItemBinding
import com.torremex.library.db.entity.publicc.LedEntity

/**
 * The light-pattern grid of one LED group (LedListFragment): each tile plays its pattern while it
 * is the selected one and shows its last frame otherwise. A tap selects a tile, or clears the
 * selection when the tile was already selected, and reports it to the listener.
 */
class LedImageAdapter : RecyclerView.Adapter<LedImageAdapter.LedHolder>() {

    var beans: List<LedEntity> = ArrayList()
    var selectedPosition = -1
    private var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(position: Int, img: String, selected: Boolean)
    }

    fun setItemClickListener(listener: ItemClickListener?) {
        itemClickListener = listener
    }

    class LedHolder(val binding: DeviceLedimgItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LedHolder =
        LedHolder(DeviceLedimgItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = beans.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LedHolder, position: Int) {
        val led = beans[position]
        holder.binding.ledView.setAnimationForString(led.ledCode)
        // The selected tile's LedView plays while clickable and passes its tap on to the row.
        holder.binding.ledView.setOnClickListener { holder.binding.root.performClick() }
        holder.binding.ledView.isClickable = position == selectedPosition
        holder.binding.root.setOnClickListener {
            val index = holder.bindingAdapterPosition
            selectedPosition = if (selectedPosition == index) -1 else index
            notifyDataSetChanged()
            itemClickListener?.onItemClick(index, beans[index].ledCode ?: "", selectedPosition == index)
        }
    }
}
