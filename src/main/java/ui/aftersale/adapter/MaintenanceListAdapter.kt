/*
 * Lists maintenance topics, one row per MaintenanceInfo, showing its title with a divider under
 * every row but the last. Row taps go to a TabClickListener built from the position, the constant
 * 2 and this adapter. The caller assigns list and then notifies the adapter.
 */
package ui.aftersale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatCallbacks
import com.torremex.library.entrys.sale.MaintenanceInfo
import com.norbetro.noopsychebrush.R.layout
import com.norbetro.noopsychebrush.databinding.MaintenanceItem
import find.page.TabClickListener

class MaintenanceListAdapter : RecyclerView.Adapter<MaintenanceListAdapter.MaintenanceViewHolder>() {

    /**
     * A null list shows zero rows.
     */
    var list: MutableList<MaintenanceInfo>? = null

    class MaintenanceViewHolder : RecyclerView.ViewHolder {
        /**
         * Nullable, but set in onCreateViewHolder right after construction, which is why bind
         * dereferences it with !!.
         */
        var binding: MaintenanceItem? = null

        constructor(view: View) : super(view)
    }
    var onItemClickListener: ChatCallbacks? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MaintenanceViewHolder {
        val binding: MaintenanceItem = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout.mine_maintenance_item, parent, false, null)
        val viewHolder = MaintenanceViewHolder(binding.root)
        viewHolder.binding = binding
        return viewHolder
    }

    override fun onBindViewHolder(holder: MaintenanceViewHolder, position: Int) {
        holder.binding!!.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.binding!!.tvType.text = list!![position].title
        // A new listener per bind carries the row's current position, and the 2 is passed through
        // unchanged.
        holder.binding!!.root.setOnClickListener(TabClickListener(position, 2, this))
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

}
