package com.norbetro.noopsychebrush.page.family

import android.widget.CompoundButton
import com.torremex.library.db.entity.user.BindLabelEntity
import com.norbetro.noopsychebrush.databinding.MineMergeRoleDialogBinding
import kotlin.jvm.internal.Ref
import ui.dialog.BindingDialog

/**
 * 角色检查 基本
 *
 * @property host 宿主
 * @property selectedGroupOne 已经被选定的组别一个
 * @property bindLabelOne 绑定标签一
 * @property selectedGroupTwo 已经被选定的组别二
 * @property bindLabelTwo 绑定标签两个
 */
class RoleCheckedListenerOne(
    private val host: BindingDialog<*>,
    private val selectedGroupOne: Ref.ObjectRef<String>,
    private val bindLabelOne: BindLabelEntity,
    private val selectedGroupTwo: Ref.ObjectRef<String>,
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
            // Checking this box clears cbCheck, so at most one of the pair stays checked.
            binding.cbCheck.setChecked(false)
            // The group ids are stored straight here, mirroring RoleCheckedListenerTwo.
            selectedGroupOne.element = bindLabelOne.groupId
            selectedGroupTwo.element = bindLabelTwo.groupId
        }


    }
}
