package com.norbetro.noopsychebrush.page.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.norbetro.noopsychebrush.databinding.SelectTagPop

/**
 * The role list that drops from the health page's role row (pop_frame_tags): as wide as the row,
 * closed by a tap outside, a choice or its close mark.
 */
class UserListPopup(val context: Context, width: Int) : PopupWindow(context) {
    val binding: SelectTagPop = SelectTagPop.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        this.width = width
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        binding.ivCloseWindow.setOnClickListener { dismiss() }
    }
}
