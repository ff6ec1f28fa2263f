/*
 * Shows CollectChildBean entries as checkable rows and tracks which rows are selected. The
 * constructor parses the comma-separated select string into checkedValues, a map from row position
 * to selected id. Binding reads that map to set each checkbox and gives each row a
 * CollectChildClickListener, which edits the same map and reports the new selection through
 * listener.
 */
package app.plan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import collect.CollectChildBean
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.databinding.CollectChild
import com.norbetro.noopsychebrush.page.theme.ResultCallback

class CollectChildAdapter(val items: Array<CollectChildBean>?, select: String?, val listener: ResultCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps a position to its id while selected, or to "" once the click listener clears it; an
     * absent key means unchecked. The click listener reads and writes this map directly.
     */
    val checkedValues = HashMap<Int, String>()

    init {
        // Trailing empty pieces are dropped, so "a,b," gives [a, b]; a null select gives null and
        // skips the marking below.
        val ss = select?.split(",")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        if (ss?.isNotEmpty() == true) {
            items?.forEachIndexed { index, childBean ->
                ss.forEach {
                    if (it == childBean.id) {
                        checkedValues[index] = childBean.id
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CollectViewHolder
        // This bind-time value is handed to the click listener, which uses it to decide whether
        // the click selects or clears the row.
        val value = checkedValues[position] ?: ""
        val text = items?.get(position)?.name ?: ""
        val id = items?.get(position)?.id ?: ""
        val checked = value == id
        holder.binding.cbMoreChild.text = text
        holder.binding.cbMoreChild.isChecked = checked
        holder.itemView.setOnClickListener(CollectChildClickListener(holder.itemView, this, position, value))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CollectViewHolder(inflater, parent)
    }

    inner class CollectViewHolder(val binding: CollectChild) : RecyclerView.ViewHolder(binding.root) {

        constructor(inflater: LayoutInflater, parent: ViewGroup) : this(
            DataBindingUtil.inflate<CollectChild>(inflater, R.layout.item_collect_info_child, parent, false)
        )
    }

}
