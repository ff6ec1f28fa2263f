/*
 * A dialog with a nickname text field that hands its text to NameSubmitListener when submit is
 * tapped, then closes. onCreate inflates the layout through data binding, wires both buttons to
 * onClick and attaches a TextViewFilterListener to the field. onClick reads the field only on
 * submit. It reads the listener at that moment too, so the listener can be set any time before the
 * tap.
 */
package com.norbetro.noopsychebrush.page.mine.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.torremex.library.base.utils.hideSoftInput
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.MineEditNameDialog
import watcher.TextViewFilterListener

/**
 * 用户名编辑弹窗
 */
class EditUserNameDialog(context: android.content.Context) :
    android.app.AlertDialog(context, com.torremex.library.base.`R$style`.base_DialogStyle),
    android.view.View.OnClickListener {
    /**
     * This stays null until onCreate runs, so onClick depends on the dialog having been created
     * first.
     */
    private var binding: MineEditNameDialog? = null
    private var listener: NameSubmitListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(-1, -2)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.norbetro.noopsychebrush.R.layout.mine_dialog_edit_name,
            null,
            false
        )
        window?.clearFlags(0x00020008)
        window?.setSoftInputMode(4)
        binding?.run {
            btnDialogClose.setOnClickListener(this@EditUserNameDialog)
            btnSubmit.setOnClickListener(this@EditUserNameDialog)
            editNickName.addTextChangedListener(
                TextViewFilterListener(
                    editNickName,
                    12
                )
            )
            editNickName.hideSoftInput()
        }
        binding?.root?.let { setContentView(it) }
    }

    override fun onClick(view: View?) {
        if (view!!.id == R.id.btn_submit) {
            // The text is passed on exactly as typed, empty string included; nothing here checks
            // it.
            val name = binding!!.editNickName.text.toString()
            listener?.onNameSubmitted(name)
            dismiss()
        }

        if (view.id == R.id.btn_dialog_close) {
            dismiss()
        }
    }

    /**
     * Both setters write the same field, so the later call replaces the earlier listener.
     */
    fun setMOnSubmitClickListener(listener: NameSubmitListener?) {
        this.listener = listener
    }

    fun setOnSubmitClickListener(listener: NameSubmitListener?) {
        this.listener = listener
    }

    interface NameSubmitListener {
        fun onNameSubmitted(name: String)
    }
}
