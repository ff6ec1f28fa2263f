/*
 * Shows a full-width dialog with a title, content and one confirm button. title, content and
 * buttonText are applied in onCreate, on first show, so they must be set before then. Tapping the
 * button notifies the optional submitListener and then dismisses the dialog.
 */
package com.torremex.library.base.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.norbetro.noopsychebrush.R
import com.torremex.library.base.databinding.BaseOneButtonTitleDialogBinding

class OneButtonTitleDialog(context: Context) : AlertDialog(context, R.style.base_DialogStyle), View.OnClickListener {

    lateinit var binding: BaseOneButtonTitleDialogBinding

    /**
     * @return 设置内容**/
    var content: String? = null

    /**
     * @return 设置标题**/
    var title: String? = null

    /**
     * @return 设置按钮内容**/
    var buttonText: String? = null

    override fun onClick(v: View) {
        when (v.id) {
            //底部确定按钮
            R.id.btn_dialog_ok -> {
                // The listener runs before dismiss, so it sees the dialog still showing. A null
                // listener just closes the dialog.
                submitListener?.onSubmitClick()
                dismiss()
            }
        }

    }

    /**
     * 底部确定按钮的监听**/
    var submitListener: OneButtonTitleSubmitListener?=null

    /**
     * @param listener 确定按钮的监听**/
    fun setOnSubmitClickListener(listener: OneButtonTitleSubmitListener){
        this.submitListener = listener
    }

    /**
     * 底部确定按钮
     */
    interface  OneButtonTitleSubmitListener{
        fun onSubmitClick()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_one_button_title_dialog, null, false)
        setContentView(binding.root)
        // Outside touches are ignored, so the user has to act on the dialog itself to close it.
        setCanceledOnTouchOutside(false)
        // Routes the button's clicks to onClick above. Without this line, the button does nothing.
        binding.btnDialogOk.setOnClickListener(this)
        //设置内容
        content?.let {
            // Each text field keeps the layout's default when its property is null or empty.
            if(it.isNotEmpty()){
                binding.tvDialogContent.text = content
            }
        }
        //设置标题
        title?.let {
            if(it.isNotEmpty()){
                binding.tvDialogTitle.text = title
            }
        }
        //设置按钮内容
        buttonText?.let {
            if(it.isNotEmpty()){
                binding.btnDialogOk.text = buttonText
            }
        }
    }

}
