package ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MutableBindingHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    /**
     * Null until set after construction; readers must check.
     */
    var binding: ViewDataBinding?=null

    /** The row's position in its adapter. */
    val modelPosition: Int get() = bindingAdapterPosition

    /** The row's item, from the AdapterBuilder that shows it. */
    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(): M = (bindingAdapter as AdapterBuilder).getItem(modelPosition) as M

    @Suppress("UNCHECKED_CAST")
    @JvmName("requireBinding")
    fun <B : ViewDataBinding> getBinding(): B = binding as B

    fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!
}
