package com.torremex.module.share.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.norbetro.noopsychebrush.R
import share.ItemClickListener
import share.ShareScene
import share.ShareType

/**
 * The share targets of a classified share started from [scene]: WeChat, moments, Weibo, the
 * system's share sheet and, when [showSave] is on, saving to the phone. A tap hands its target to
 * the chosen listener and closes the dialog; the close button only closes it.
 */
class ClassifyShareDialog(activity: Activity?, val scene: ShareScene) : Dialog(activity!!, R.style.base_DialogStyle) {
    var showSave = false
    private var chooseListener: ItemClickListener? = null

    fun setOnChooseClickListener(listener: ItemClickListener) {
        chooseListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_classify_dialog)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(R.id.layout_save)!!.visibility = if (showSave) View.VISIBLE else View.GONE
        mapOf(
            R.id.layout_wx to ShareType.TYPE_WX, R.id.layout_friend to ShareType.TYPE_FRIEND,
            R.id.layout_wb to ShareType.TYPE_WB, R.id.layout_save to ShareType.TYPE_DOWNLOAD,
            R.id.layout_more to ShareType.TYPE_MORE,
        ).forEach { (id, type) ->
            findViewById<View>(id)!!.setOnClickListener {
                chooseListener?.onItemClick(it, type)
                dismiss()
            }
        }
        findViewById<View>(R.id.btn_close)!!.setOnClickListener { dismiss() }
    }
}
