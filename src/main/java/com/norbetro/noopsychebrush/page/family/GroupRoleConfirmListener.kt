/*
 * Handles the two-button confirmation shown in EditRoleActivity for one bound label. The left
 * button sends a delete-tag request for that label's group through the activity's view model, and
 * the right button does nothing.
 */
package com.norbetro.noopsychebrush.page.family

import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.request
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.module.chat.ui.AdapterSetupLambda
import com.torremex.module.custom.PlanPointsCallback
import java.util.HashMap

/**
 * 群组角色 确认 监听器
 *
 * @property activity 活动
 * @property bindLabel 绑定标签
 */
class GroupRoleConfirmListener(
    private val activity: EditRoleActivity,
    private val bindLabel: BindLabelEntity
) : TwoButtonTipDialog.OnTwoButtonClickListener {

    /**
     * 在左单击
     *
     * @param dialog 对话框
     */
    override fun onLeftClick(dialog: TwoButtonTipDialog?) {
        val mode = EditRoleActivity.DEFAULT_TAG_INDEX
        val viewModel = activity.viewModel
        // The same groupId goes into the request and into the success callback, so the callback
        // works on the group that was sent.
        val groupId = bindLabel.groupId
        val param = HashMap<String, Any>()
        // The request body carries only the groupId key.
        param["groupId"] = groupId
        // 请求删除分组标签
        viewModel.request(
            { viewModel.toDeleteTag(param) },
            false,
            onSuccess = PlanPointsCallback(viewModel, groupId, activity),
            onApiStatus = AdapterSetupLambda(7, viewModel)
        )
    }

    /**
     * 在右单击
     *
     * @param dialog 对话框
     */
    override fun onRightClick(dialog: TwoButtonTipDialog?) {

    }
}
