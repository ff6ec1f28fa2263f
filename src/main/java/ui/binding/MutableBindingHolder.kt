package ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class MutableBindingHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    /**
     * Null until set after construction; readers must check.
     */
    var binding: ViewDataBinding?=null
}
