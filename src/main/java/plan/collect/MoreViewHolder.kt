/*
 * Row holder keeping its generated more-layout binding for the binding code.
 */
package plan.collect

import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.plan.databinding.CollectMoreLayout

class MoreViewHolder(
    val binding: CollectMoreLayout
) : RecyclerView.ViewHolder(binding.root) {

}
