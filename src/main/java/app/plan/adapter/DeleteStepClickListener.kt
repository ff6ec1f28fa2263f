/*
 * Deletes a step from a StepAdapter's list when its delete button is clicked. Repeat clicks are
 * throttled using a timestamp stored as a tag on the view. After the removal it notifies the
 * RecyclerView and then the adapter's removal listener.
 */
package app.plan.adapter

import android.view.View
import android.widget.Checkable
import com.norbetro.noopsychebrush.R

class DeleteStepClickListener(val view: View, val adapter: StepAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Clicks within 800 ms of the previous one are ignored, except on checkable views
        val lastClick = this.view.getTag(R.id.base_view_click_delay_time) as? Long ?: 0
        if ((now - lastClick > 800) || (this.view is Checkable)) {
            this.view.setTag(R.id.base_view_click_delay_time, now)
            val datas = adapter.steps
            datas!!.let { steps ->
                // The last remaining step cannot be deleted
                if (steps.size > 1) {
                    // position was captured when the row was bound, so it stays correct only
                    // because later rows are rebound below after each removal.
                    steps.removeAt(position)
                    adapter.notifyItemRemoved(position)
                    if (position != steps.size) {
                        // Later rows shift up and are rebound so their step numbers and captured
                        // positions refresh; removing index 1 of 4 leaves 3 steps and rebinds
                        // indices 1 and 2.
                        adapter.notifyItemRangeChanged(position, steps.size - position)
                    } else {
                        adapter.notifyItemChanged(0)
                    }
                    adapter.stepRemovedListener?.onStepRemoved()
                }
            }
        }
    }
}
