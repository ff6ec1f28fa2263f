/*
 * Opens the role list when the user row is tapped, dropping repeat taps within 800 ms of the last
 * accepted one. Each accepted tap builds a new UserListPopup as wide as the row. Its list is
 * filled with the view model's bound labels followed by the edit-roles text. Every entry is wired
 * to GroupSelectCallback, which dismisses the popup after a pick.
 */
package com.norbetro.noopsychebrush.page.home

import android.view.View
import android.widget.Checkable
import com.torremex.library.resource.R.string
import com.torremex.library.widget.round.RoundRelativeLayout
import com.torremex.module.custom.CustomAdapterBinder
import ui.binding.LayoutOrientation
import ui.binding.addDecoration
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter

class ShowUserListClick(private val anchorView: RoundRelativeLayout, private val fragment: HealthFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = anchorView.getTag(1766613352) as? Long ?: 0L
        if (currentClickTime - lastClickTime > 800 || anchorView is Checkable) {
            anchorView.setTag(1766613352, currentClickTime)
            val popupWindow = UserListPopup(fragment.requireContext(), fragment.binding.rlCheckUser.width)
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
                return
            }
            val rlCheckUser: View = fragment.binding.rlCheckUser
            val users = fragment.viewModel.getBindLabels()
            val callback = GroupSelectCallback(fragment, popupWindow)
            // the user list ends with an entry that opens the role editor
            val items = ArrayList<Any>()
            items.addAll(users)
            // This trailing String entry is not a BindLabelEntity, which is how the callback tells
            // it apart and opens the role editor.
            items.add(popupWindow.context.getString(string.role_merge_edit))
            val listDevices = popupWindow.binding.listDevices
            listDevices.setVerticalLayout()
            listDevices.addDecoration(11, LayoutOrientation.VERTICAL)
            listDevices.setupBindingAdapter(CustomAdapterBinder(items, 5, callback))
            // A negative y offset equal to the row's height lifts the popup so its top lines up
            // with the row's top instead of its bottom.
            popupWindow.showAsDropDown(rlCheckUser, 0, 0 - rlCheckUser.height)
        }
    }

}
