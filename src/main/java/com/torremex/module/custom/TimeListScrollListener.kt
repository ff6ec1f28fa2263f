/*
 * Follows the duration list as it scrolls and keeps the step screen's selected row and duration in
 * step with it.
 */
package com.torremex.module.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torremex.module.custom.databinding.ChooseTimeLongDialogBinding
import ui.dialog.BindingDialog

class TimeListScrollListener(
    private val activity: AddCustomStep3Activity,
    private val dialog: BindingDialog<ChooseTimeLongDialogBinding>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The first visible row, counted from 1, is the selection: first visible index 4 gives
        // defaultMode 5, and duration becomes durationSeconds[5].
        val currentFirstPosition = layoutManager.findFirstVisibleItemPosition() + 1
        if (activity.defaultMode != currentFirstPosition) {
            activity.defaultMode = currentFirstPosition
            // Rows are rebound only when the selection changes.
            dialog.binding.listTime.adapter?.notifyDataSetChanged()
            val item = activity.viewModel.durationSeconds[activity.defaultMode]
            activity.duration = item
        }
    }
}
