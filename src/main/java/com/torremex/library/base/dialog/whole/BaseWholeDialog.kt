/*
 * Base for dialogs that span the full screen width and are centred. A subclass supplies the layout
 * id and fills its views in initView.
 */
package com.torremex.library.base.dialog.whole

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.norbetro.noopsychebrush.R

/**
 * 占满布局的dialog
 */
abstract class BaseWholeDialog<V : ViewDataBinding>(context: Context) : Dialog(context, R.style.base_DialogStyle) {

    lateinit var binding: V

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null parent with attachToParent false returns an unattached binding for
        // setContentView.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null as ViewGroup?, false)
        setContentView(binding.root)
        // Runs after setContentView, when the dialog's window exists.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window!!.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
        // Called last, so subclasses can use binding here.
        initView()
    }

    abstract fun initView()
}
