/*
 * Opens a bottom-anchored dialog where the user picks a step's mode from a wheel, with a
 * PlanModePicker acting as its controller. On an accepted click it builds the picker from the
 * adapter, row holder, step and the adapter's mode list. It then inflates the dialog layout, gives
 * the picker its cancel and confirm buttons and its wheel, and makes the picker their listener.
 * Finally it fills the wheel from the picker's list and selection and shows the dialog.
 */
package app.plan.adapter

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import android.widget.Checkable
import app.common.SelectionCallbacks
import com.norbetro.noopsychebrush.R as BaseR
import com.torremex.library.db.entity.user.CustomStepEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.page.add.PlanModePicker

class ModelClickListener(val anchor: View, val adapter: StepAdapter, val step: CustomStepEntity, val holder: StepAdapter.StepViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Clicks within 800 ms of the previous one are ignored, except on checkable views
        val lastClick = anchor.getTag(R.id.base_view_click_delay_time) as? Long ?: 0
        if ((now - lastClick > 800) || (anchor is Checkable)) {
            anchor.setTag(R.id.base_view_click_delay_time, now)
            val activity = adapter.activity
            // The step's current customId is passed so the picker can work out which mode starts
            // selected.
            val picker = PlanModePicker(activity, ModelPickArgs(adapter, holder, step), step.customId, adapter.modes)
            val modelView = LayoutInflater.from(activity).inflate(R.layout.dialog_choose_step_model, null)
            // The !! makes a layout that lacks one of these views fail here, before any listener
            // is attached.
            picker.tvCancel = modelView.findViewById<TextView>(R.id.tvCancel)!!
            picker.tvSure = modelView.findViewById<TextView>(R.id.tvSure)!!
            picker.tvCancel.setOnClickListener(picker)
            picker.tvSure.setOnClickListener(picker)
            picker.modelView = modelView.findViewById<WheelView>(R.id.wheel_model)!!
            picker.dialog = Dialog(activity, BaseR.style.base_DialogStyle)
            // picker.dialog is assigned just above, so it exists before content is set and before
            // the picker's buttons can act on it.
            picker.dialog.setContentView(modelView)
            // Data is set before the default position so the selected index refers to the loaded
            // list.
            picker.modelView.setData(picker.dialogDataList)
            picker.modelView.setDefaultPosition(picker.selectedIndex)
            picker.modelView.setOnWheelChangedListener(SelectionCallbacks(9, picker))
            val window = picker.dialog.window!!
            window.setGravity(Gravity.BOTTOM)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = window.attributes
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and
            // is only as tall as its content.
            lp.width = -1
            lp.height = -2
            window.attributes = lp
            picker.dialog.show()
        }
    }
}
