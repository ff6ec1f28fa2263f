package app.plan.adapter

import android.view.View

/**
 * The use button of a wash-scheme row: a scheme not in use is handed to the adapter's listener
 * with its position, as they were at bind time.
 */
class ModelUseClickListener(
    private val adapter: PlanSchemeAdapter,
    private val using: Boolean,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!using) adapter.onItemClickListener?.onItemClick(position)
    }
}
