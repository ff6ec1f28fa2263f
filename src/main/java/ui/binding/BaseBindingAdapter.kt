/*
 * A RecyclerView adapter that inflates one data-binding layout for every row and leaves the
 * binding of each row to subclasses through bindItem. When items is null, the adapter reports zero
 * rows, so no rows are bound while it stays null.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseBindingAdapter<T>(val layoutId: Int, var items: List<T>?):RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    final override fun getItemCount() = items?.size?:0

    abstract fun bindItem(holder: BindingHolder, item: T, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false, null)
        return BindingHolder(binding!!)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates BindingHolder.
        val binding = holder as BindingHolder
        val item = items!![position]
        bindItem(binding, item, position)
    }

}
