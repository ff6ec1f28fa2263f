/*
 * Lets the user pick a morning and an evening time slot on two wheels and reports both through
 * OnSubmitListener. onCreate inflates the layout, fills the option lists and starts each wheel at
 * the slot passed in. The wheel callbacks receive this dialog, while the submit and cancel buttons
 * get listeners that read amTime and pmTime and dismiss it.
 */
package dorberen

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbetro.noopsychebrush.R.style.base_DialogStyle
import app.util.PickerAndDialogCallbacks
import com.norbetro.noopsychebrush.R.layout.device_brush_remind_dialog
import com.norbetro.noopsychebrush.databinding.DorbeRenK3Dialog
import com.norbetro.noopsychebrush.page.device.ui.info.DeviceInfoActivity
import androidx.databinding.DataBindingUtil
import app.chat.ChatCallbacks

class DorbeRenDialog(
    var amTime: String,
    var pmTime: String,
    deviceInfoActivity: DeviceInfoActivity
) : AlertDialog(deviceInfoActivity, base_DialogStyle) {

    var binding: DorbeRenK3Dialog? = null
    /**
     * Set in onCreate to the position of the given slot in its list, and left at -1 when the slot
     * is not found.
     */
    var amIndex = 1
    var pmIndex = 1

    val amOptions = ArrayList<String>()
    val pmOptions = ArrayList<String>()
    var submitListener: OnSubmitListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding = DataBindingUtil.inflate<DorbeRenK3Dialog>(
            LayoutInflater.from(context),
            device_brush_remind_dialog, null, false, null
        )
        binding?.getRoot()?.also {
            setContentView(it)
        }
        setCanceledOnTouchOutside(false)
        amOptions.add("6:00-7:00")
        amOptions.add("7:00-8:00")
        amOptions.add("8:00-9:00")
        pmOptions.add("21:00-22:00")
        pmOptions.add("22:00-23:00")
        pmOptions.add("23:00-00:00")
        amIndex = amOptions.indexOf(amTime)
        pmIndex = pmOptions.indexOf(pmTime)
        // An unknown slot falls back to the middle option: "10:00-11:00" gives -1, so amTime
        // becomes "7:00-8:00" and the wheel starts at position 1.
        if (amIndex == -1) amTime = amOptions[1]
        if (pmIndex == -1) pmTime = pmOptions[1]
        binding?.wvAm?.apply {
            setDefaultPosition(if (amIndex == -1) 1 else amIndex)
            setData(amOptions)
            setOnWheelChangedListener(PickerAndDialogCallbacks(6,this@DorbeRenDialog))
        }
        binding?.wvPm?.apply {
            setDefaultPosition(if (pmIndex == -1)  1 else pmIndex)
            setData(pmOptions)
            setOnWheelChangedListener(ChatCallbacks(8,this@DorbeRenDialog))
        }
        binding?.btnOpen?.setOnClickListener(SubmitClickListener(binding!!.btnOpen,this@DorbeRenDialog))
        binding?.btnCancel?.setOnClickListener(CancelClickListener(binding!!.btnCancel,this@DorbeRenDialog))
    }

    interface OnSubmitListener{
         fun onSubmit(amTime:String, pmTime:String)
    }
    /**
     * Only one listener is kept, so setting it again replaces the old one; without one, submit
     * just dismisses.
     */
    fun setOnSubmitClickListener(onSubmitListener: OnSubmitListener){
        this.submitListener = onSubmitListener
    }
}
