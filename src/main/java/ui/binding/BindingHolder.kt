package ui.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/*
* ViewHolder的实现，将布局元素提供给RecyclerView
*/
class BindingHolder(val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {
}
