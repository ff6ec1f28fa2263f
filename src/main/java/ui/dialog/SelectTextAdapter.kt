/*
 * Binds each string of the dialog's list into a row, showing the text and attaching a listener
 * that reports that row's position and text.
 */
package ui.dialog

import com.torremex.library.base.databinding.SelectTextItem
import ui.binding.BaseBindingAdapter
import ui.binding.BindingHolder

class SelectTextAdapter(
    private val dialog: BottomSelectDialog,
    itemLayout: Int,
    items: List<String>
) : BaseBindingAdapter<String>(itemLayout, items) {

    override fun bindItem(holder: BindingHolder, item: String, position: Int) {
        // The cast holds only if itemLayout produces a SelectTextItem binding.
        with(holder.binding as SelectTextItem) {
            tvContent.text = item
            root.setOnClickListener(SelectItemClickListener(root, dialog, position, item))
        }
    }
}
