package com.norbetro.noopsychebrush.page.family

import android.widget.CompoundButton
import com.torremex.library.db.entity.user.BindLabelEntity
import com.norbetro.noopsychebrush.databinding.MineMergeRoleDialogBinding
import kotlin.jvm.internal.Ref
import ui.dialog.BindingDialog

/**
 * 角色检查 监听器 两个
 *
 * @property host 宿主
 * @property selectedGroupTwo 已经被选定的集团二
 * @property bindLabelOne 绑定标签一
 * @property selectedGroupOne 已经被选定的团体一个
 * @property bindLabelTwo 绑定标签两个
 */
class RoleCheckedListenerTwo(
    private val host: BindingDialog<*>,
    private val selectedGroupTwo: Ref.ObjectRef<String>,
    private val bindLabelOne: BindLabelEntity,
    private val selectedGroupOne: Ref.ObjectRef<String>,
    private val bindLabelTwo: BindLabelEntity
) : CompoundButton.OnCheckedChangeListener {
    /**
     * 选中时取消另一个勾选，并记录两个分组 ID
     *
     * @param buttonView 按钮视图
     * @param isChecked 是否被选定
     */
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val mode = EditRoleActivity.DEFAULT_TAG_INDEX
        // Unchecking does nothing, so both refs keep the last choice made.
        if (isChecked) {
            val binding = host.binding as MineMergeRoleDialogBinding
            // Checking this box clears cbCheck2, so at most one of the pair stays checked.
            binding.cbCheck2.setChecked(false)
            // The group ids are stored crosswise here, mirroring RoleCheckedListenerOne.
            selectedGroupTwo.element = bindLabelOne.groupId
            selectedGroupOne.element = bindLabelTwo.groupId
        }


    }

}
