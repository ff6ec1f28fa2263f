/*
 * Row holder with no binding, wrapping a plain item view.
 */
package plan.collect

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
