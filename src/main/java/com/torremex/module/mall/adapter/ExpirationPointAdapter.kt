/*
 * Shows ExpirationPointData rows in a RecyclerView. onCreateViewHolder inflates
 * mall_point_expiration_item through data binding and stores the binding on the holder, and
 * onBindViewHolder hands the row's object to that binding so the layout fills itself.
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
import com.torremex.module.mall.databinding.PointExpirationItem
import com.torremex.module.mall.entity.point.ExpirationPointData

class ExpirationPointAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * The caller sets this list, and the adapter never calls a notify method itself, so replacing
     * or changing it needs a notify from the caller; null counts as empty.
     */
    var items: ArrayList<ExpirationPointData>? = null

    override fun getItemCount(): Int {
        return if (items == null) 0 else items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recordHolder = holder as ExpirationPointViewHolder
        // If the list shrank without a notify, the bounds check skips binding, and the recycled
        // holder keeps its previous data.
        if (items != null && items!!.size > position) {
            val recordData = items!![position]
            recordHolder.binding.data = recordData
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(
                context
            ), R.layout.mall_point_expiration_item, parent, false
        ) as PointExpirationItem?
        val holder = ExpirationPointViewHolder(binding!!.root)
        holder.binding = binding
        return holder
    }

    inner class ExpirationPointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: PointExpirationItem
    }
}
