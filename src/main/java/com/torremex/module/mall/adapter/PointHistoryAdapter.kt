/*
 * Adapter for mall_point_history_item rows that holds no data: getItemCount returns 0, so
 * RecyclerView never asks it to create or bind a holder.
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
import com.torremex.module.mall.databinding.PointHistoryItem

class PointHistoryAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recordHolder = holder as PointHistoryViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the binding's root view is used, and the holder does not keep the binding, so no
        // data can be set on it later.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.mall_point_history_item,
            parent,
            false
        ) as PointHistoryItem?
        return PointHistoryViewHolder(binding!!.root)
    }

    inner class PointHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
