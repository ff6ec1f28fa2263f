/*
 * Shows a full-width tip dialog whose text comes from content. onCreate reads content once, on
 * first show, so it must be set before then. Tapping outside the dialog cancels it.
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
import com.torremex.library.base.databinding.BaseDialogNoButtonTipBinding

class NoButtonTipDialog(context: Context) : AlertDialog(context, R.style.base_DialogStyle), View.OnClickListener {

    lateinit var binding: BaseDialogNoButtonTipBinding

    /**
     * @return 设置内容**/
    var content: String? = null

    override fun onClick(v: View) {
        when (v.id) {
            //底部确定按钮
            R.id.btn_dialog_ok -> dismiss()
        }

    }

    /**
     * @param listener 确定按钮的监听**/
    fun setOnSubmitClickListener(listener: NoButtonTipSubmitListener){
    }

    /**
     * 底部确定按钮
     */
    interface  NoButtonTipSubmitListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full screen width with height fitted to the content, set through the window before the
        // layout is attached.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent, so the root's size comes from the window layout above.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.base_dialog_no_button_tip, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        //设置内容
        content?.let {
            // A null or empty content leaves the layout's default text in place.
            if(it.isNotEmpty()){
                binding.tvDialogContent.text = content
            }
        }
    }

}
