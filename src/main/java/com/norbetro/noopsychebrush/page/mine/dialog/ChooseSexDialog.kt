/*
 * A dialog with two choices that reports the picked one through SexSelectListener on submit. The
 * value lives in sex. onCreate reads it to pre-check a radio, a tap on either row rewrites it, and
 * the submit tap checks it and forwards it. onCreate reads sex only once, so set sex and the
 * listener before the dialog is first shown.
 */
package com.norbetro.noopsychebrush.page.mine.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DialogChooseSex
import app.toast.showText

class ChooseSexDialog @JvmOverloads constructor(
    mContext: Context, themeResId: Int = 0
) :
    android.app.AlertDialog(mContext, R.style.base_DialogStyle),
    android.view.View.OnClickListener {
    private lateinit var binding: DialogChooseSex
    /**
     * 0 means nothing is picked, 1 is the layoutMan/radioNan row and 2 is the
     * layoutWoman/radioWoman row. Any other value leaves both radios unchecked.
     */
    var sex = 0
    private var listener: SexSelectListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window!!.setLayout(-1, -2)
        binding = DialogChooseSex.inflate(LayoutInflater.from(context)).apply {
            window.clearFlags(0x00020008)
            window.setSoftInputMode(4)
            radioNan.isChecked = sex == 1
            radioWoman.isChecked = sex == 2
            btnDialogClose.setOnClickListener(this@ChooseSexDialog)
            layoutMan.setOnClickListener(this@ChooseSexDialog)
            layoutWoman.setOnClickListener(this@ChooseSexDialog)
            btnSubmit.setOnClickListener(this@ChooseSexDialog)
            setContentView(root)
        }
    }

    /**
     * The row taps set both radios by hand, so after a tap exactly one is checked and sex matches
     * it.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.btn_submit) {
            // With nothing picked (sex 0), a toast shows, the dialog stays open and the listener
            // is not called.
            if (sex < 1) {
                "请选择性别".showText()
                return
            }
            listener?.onSexSelected(sex)
            dismiss()
        }
        if (v.id == R.id.btn_dialog_close) {
            dismiss()
        }
        if (v.id == R.id.layout_man) {
            binding.radioWoman.isChecked = false
            binding.radioNan.isChecked = true
            sex = 1
        }
        if (v.id == R.id.layout_woman) {
            binding.radioWoman.isChecked = true
            binding.radioNan.isChecked = false
            sex = 2
        }
    }

    /**
     * Both setters write the same field, so the later call replaces the earlier listener.
     */
    fun setMOnSubmitClickListener(listener: (SexSelectListener)?) {
        this.listener = listener
    }

    fun setOnSubmitClickListener(listener: SexSelectListener?) {
        this.listener = listener
    }


    interface SexSelectListener {
        fun onSexSelected(sex: Int)
    }
}
