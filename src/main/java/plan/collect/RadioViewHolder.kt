/*
 * Row holder keeping its generated radio-layout binding for the binding code.
 */
package plan.collect

import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.plan.databinding.CollectRadioLayout

class RadioViewHolder(
    val binding: CollectRadioLayout
) : RecyclerView.ViewHolder(binding.root) {

}
