/*
 * Row holder that exposes its edit-layout binding to the binding code.
 */
package plan.collect

import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.plan.databinding.CollectEditLayout

class EditViewHolder(
    val binding: CollectEditLayout
) : RecyclerView.ViewHolder(binding.root) {

}
