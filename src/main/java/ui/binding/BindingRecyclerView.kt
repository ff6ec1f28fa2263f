/*
 * Extension helpers that configure a RecyclerView and edit its data through an attached
 * AdapterBuilder, plus shortcuts for layout managers and spacing. setupBindingAdapter installs a
 * new AdapterBuilder before running the setup block, so the block can already reach it through
 * bindingAdapter. The item helpers do nothing unless the adapter is an AdapterBuilder, but
 * bindingAdapter itself throws NullPointerException in that case.
 */
package ui.binding

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torremex.library.base.adapter.DefaultDecoration
import kotlin.math.roundToInt

/**
 * Null when the adapter is not an AdapterBuilder; otherwise the builder's list is cast to
 * ArrayList.
 */
@Suppress("UNCHECKED_CAST")
inline val RecyclerView.items: ArrayList<Any>?
    get() = if (adapter is AdapterBuilder) bindingAdapter.items as ArrayList<Any>? else null

fun RecyclerView.setItems(list: List<Any?>?){
    if (adapter is AdapterBuilder){
        val adapter = bindingAdapter
        adapter.setItems(list?.toMutableList())
    }
}


fun RecyclerView.addItem(position: Int, item: Any){
    if (adapter is AdapterBuilder){
        val adapter = bindingAdapter
        val items = adapter.items

        if (items!=null){
            items.add(position, item)
            val newCount = adapter.items?.size

            // Refreshes every row instead of only the inserted position.
            adapter.notifyDataSetChanged()
        }
    }
}

fun RecyclerView.removeItem(index: Int){
    if (adapter is AdapterBuilder){
        val adapter = bindingAdapter

        val items = adapter.items

        // An index at or beyond itemCount is ignored, and a removal notifies only that one
        // position.
        if (items!=null && index<adapter.itemCount){
            items.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }
}

inline val RecyclerView.bindingAdapter: AdapterBuilder get() = adapter as? AdapterBuilder ?: throw NullPointerException("RecyclerView without BindingAdapter")

inline fun RecyclerView.addDecoration(settingHeight: Int, orientation: LayoutOrientation){
    addItemDecoration(DefaultDecoration(context).also {
        // dp to px
        it.spacing = (it.context.resources.displayMetrics.density * settingHeight).roundToInt()
        it.layoutOrientation = orientation
    })
}

inline fun RecyclerView.addHorizontalDecoration(settingHeight: Int){
    addDecoration(settingHeight, LayoutOrientation.HORIZONTAL)
}

inline fun RecyclerView.setVerticalLayout(){
    layoutManager = LinearLayoutManager(context).also { it.orientation = RecyclerView.VERTICAL }
}

inline fun RecyclerView.setHorizontalLayout(){
    layoutManager = LinearLayoutManager(context).also { it.orientation = RecyclerView.HORIZONTAL }
}

inline fun RecyclerView.setGridLayout(spanCount: Int){
    layoutManager = GridLayoutManager(context, spanCount)
}

/**
 * 使用RecyclerView的拓展函数，将AdapterBuilder添加进去
 */
inline fun RecyclerView.setupBindingAdapter(setup: AdapterBuilder.(RecyclerView) -> Any?): AdapterBuilder = AdapterBuilder().also {
    adapter = it
    it.setup(this)
}
