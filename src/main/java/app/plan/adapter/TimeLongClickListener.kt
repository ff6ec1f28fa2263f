/*
 * Opens a bottom-anchored dialog with minute and second wheels for editing a step's duration,
 * controlled by a TimelongPicker. On an accepted click it creates the picker with the step's
 * length split into minutes and seconds. It then inflates the dialog, hands the picker its buttons
 * and both wheels, and fills the minute wheel. The second wheel is built for the starting minute
 * before the dialog is shown.
 */
package app.plan.adapter

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.github.gzuliyujiang.wheelview.widget.WheelView
import android.widget.Checkable
import app.picker.PickerCallbacks
import com.norbetro.noopsychebrush.R as BaseR
import com.torremex.library.db.entity.user.CustomStepEntity
import com.norbetro.noopsychebrush.R
import com.torremex.module.plan.page.add.TimelongPicker
import android.view.Gravity

class TimeLongClickListener(val anchor: View, val adapter: StepAdapter, val step: CustomStepEntity, val holder: StepAdapter.StepViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Clicks within 800 ms of the previous one are ignored, except on checkable views
        val lastClick = anchor.getTag(R.id.base_view_click_delay_time) as? Long ?: 0
        if ((now - lastClick > 800) || (anchor is Checkable)) {
            anchor.setTag(R.id.base_view_click_delay_time, now)
            val activity = adapter.activity
            // lengthTime is split into whole minutes and leftover seconds; 125 becomes 2 minutes
            // and 5 seconds.
            val picker = TimelongPicker(activity, StepModelHolderPair(step, holder), step.lengthTime / 60, step.lengthTime % 60)
            val timeLongView = LayoutInflater.from(activity).inflate(R.layout.dialog_timelongpick, null)
            picker.tvCancel = timeLongView.findViewById<TextView>(R.id.tvCancel)!!
            picker.tvSure = timeLongView.findViewById<TextView>(R.id.tvSure)!!
            picker.tvCancel.setOnClickListener(picker)
            picker.tvSure.setOnClickListener(picker)
            // Both wheels must be assigned before updateSecondWheel, which is given the picker and
            // its minute.
            picker.fen = timeLongView.findViewById<WheelView>(R.id.wheel_minute)!!
            picker.secondWheel = timeLongView.findViewById<WheelView>(R.id.wheel_second)!!
            picker.dialog = Dialog(activity, BaseR.style.base_DialogStyle)
            picker.dialog.setContentView(timeLongView)
            picker.fen.setDefaultPosition(picker.minute)
            picker.fen.setData(picker.minuteList)
            // Minute-wheel changes go to the picker through PickerCallbacks.
            picker.fen.setOnWheelChangedListener(PickerCallbacks(4, picker))
            // Fills the second wheel according to the starting minute, so it matches the minute
            // shown.
            picker.updateSecondWheel(picker.minute)
            val window = picker.dialog.window
            window?.setGravity(Gravity.BOTTOM)
            window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = window?.attributes
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the !! throws if the dialog has no
            // window.
            lp!!.width = -1
            lp.height = -2
            window!!.attributes = lp
            picker.dialog.show()
        }
    }
}
