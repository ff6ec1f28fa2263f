/*
 * Wraps a view in a holder that adds no fields or behaviour.
 */
package app.mall.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
