package com.torremex.module.share.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.norbetro.noopsychebrush.R
import com.torremex.module.chat.ui.ChatUiAction

/**
 * The brushing report card to share: the report screens fill its views after show(); the close
 * button dismisses it.
 */
class HomeShareDialog(context: Context) : Dialog(context, R.style.base_DialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.share_dialog_home)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val close = ChatUiAction(1, this)
        findViewById<android.view.View>(R.id.btn_close)?.setOnClickListener { close() }
    }
}
