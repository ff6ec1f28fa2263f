/*
 * Lists DetailsData entries for a day of point history. Each holder keeps the PointDayHistoryItem
 * binding inflated from mall_point_day_history_item, and binding sets the entry plus a sign flag
 * that the layout reads.
 */
package com.torremex.module.mall.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.mall.R
import com.torremex.module.mall.databinding.PointDayHistoryItem
import com.torremex.module.mall.entity.point.DetailsData

class PointDayHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Null is shown as an empty list; after replacing it, the caller must notify the adapter.
     */
    var items: ArrayList<DetailsData>? = null

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recordHolder = holder as PointDayHistoryViewHolder
        // A position past the end of the list leaves the holder showing whatever it was last bound
        // to.
        if (items != null && items!!.size > position) {
            val data = items!![position]
            recordHolder.binding.data = data
            // sign is true when exhibition starts with "+", so "+20" gives true and "-5" gives
            // false; a null exhibition makes the safe call yield null.
            recordHolder.binding.sign = data.exhibition?.startsWith("+")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.mall_point_day_history_item, parent, false
        ) as PointDayHistoryItem?
        val holder = PointDayHistoryViewHolder(binding!!.root)
        holder.binding = binding
        return holder
    }

    fun setOnItemClickListener(listener: PointDayHistoryItemListener?) {}
    fun setItemClickListener(listener: PointDayHistoryItemListener?) {}

    inner class PointDayHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: PointDayHistoryItem
    }

    interface PointDayHistoryItemListener
}
