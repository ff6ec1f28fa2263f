/*
 * On click, passes the dialog's caption and selected position to its optional item listener, then
 * dismisses the dialog.
 */
package com.torremex.library.base.dialog

import android.view.View

import click.ClickListener

/**
 * 拨打电话点击监听
 */
class DialClickListener(private val dialog: ChooseStringDialog) : ClickListener() {

    override fun onViewClick(v: View) {
        dialog.itemClickListener?.onItemClick(dialog.caption,dialog.selectedPosition)
        dialog.dismiss()
    }
}
