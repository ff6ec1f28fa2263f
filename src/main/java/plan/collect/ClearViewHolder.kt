/*
 * Row holder exposing its clear-layout binding together with an enabled flag.
 */
package plan.collect

import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.plan.databinding.CollectClearLayout

class ClearViewHolder(
    val binding: CollectClearLayout,
    val enabled: Boolean
) : RecyclerView.ViewHolder(binding.root) {

}
