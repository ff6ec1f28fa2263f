/*
 * Handles a tap on one entry of the role list popup. Choosing a different role stores it in
 * UserSession, clears the session, refreshes the view model and posts two bus events so
 * AllRecordFragment reloads. Any entry that is not a role opens EditRoleActivity for a result, and
 * the popup is dismissed in every case.
 */
package com.norbetro.noopsychebrush.page.home

import com.torremex.library.base.mvvm.UserSession
import android.content.Intent
import android.text.TextUtils
import com.torremex.library.db.entity.user.BindLabelEntity
import com.norbetro.noopsychebrush.page.family.EditRoleActivity

class GroupSelectCallback(private val fragment: HealthFragment, private val popupWindow: UserListPopup) : (Any) -> Any {

    override fun invoke(it: Any): Any {
        if (it is BindLabelEntity) {
            // Picking the role already active changes nothing except closing the popup.
            if (!TextUtils.equals(UserSession.getRoleId(), it.groupId)) {
                fragment.binding.tvSelectTag.setText(it.groupName)
                UserSession.setRoleId(it.groupId)
                UserSession.clearSession()
                fragment.viewModel.refreshState()
                //刷新儿表
                fragment.viewModel.actionModel.postEvent(Pair(true, false), "RefreshChildId")
                //刷新数据
                fragment.viewModel.actionModel.postEvent(true, "refresh_device_info")
            }
        } else {
            val intent = Intent(fragment.requireContext(), EditRoleActivity::class.java)
            // Started from the activity, so the result for request code 777 goes to the activity's
            // onActivityResult, not this fragment's.
            fragment.requireActivity().startActivityForResult(intent, 777)
        }
        popupWindow.dismiss()
        return Unit
    }

}
