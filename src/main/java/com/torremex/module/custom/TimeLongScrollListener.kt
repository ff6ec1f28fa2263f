/*
 * Keeps the activity's selected duration in step with the picker list. On each scroll, the item
 * after the first visible one becomes durationIndex, notifyDataSetChanged rebinds every row, and
 * durationSeconds takes the value at that index.
 */
package com.torremex.module.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.custom.databinding.ChooseTimeLongDialogBinding
import ui.dialog.BindingDialog

class TimeLongScrollListener(val activity: AddCustomStep2Activity, val dialog: BindingDialog<ChooseTimeLongDialogBinding>) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // Only a change of selection triggers the rebind; for example, a first visible position of
        // 4 sets durationIndex to 5 and durationSeconds to the element at index 5.
        if (activity.durationIndex != first + 1) {
            activity.durationIndex = first + 1
            dialog.binding.listTime.adapter?.notifyDataSetChanged()
            activity.durationSeconds =
                (activity.viewModel as AddCustomPlanViewModel).durationSeconds.get(activity.durationIndex)
        }
    }
}
