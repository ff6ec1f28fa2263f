/*
 * Shows two lists of role labels read from the local user habit DAO, bound roles first and unbound
 * roles after, and lets the user rename a role, delete an unbound role or merge two roles. Renames
 * and merges go through viewModel.launchRequest, and a successful merge ends merge mode, clears
 * both picks and asks the view model for the tag list again. Merge state lives in isMergeMode and
 * the two index lists, which the row click handlers, the merge button and the merge dialog all
 * read and write. Clicks are throttled either per view, with a timestamp kept in the view's tag,
 * or across handlers through the shared ThrottleState.
 */
package com.norbetro.noopsychebrush.page.family

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.Checkable
import app.store.HistoryRoleCache
import com.torremex.library.base.dialog.NoButtonTipDialog
import com.torremex.library.base.dialog.TwoButtonTipDialog
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.resource.R
import com.norbetro.noopsychebrush.R as AppR
import com.norbetro.noopsychebrush.databinding.MineEditRoleActivityBinding
import com.norbetro.noopsychebrush.databinding.MineEditRoleDialogBinding
import com.norbetro.noopsychebrush.databinding.MineEditRoleItemBinding
import com.norbetro.noopsychebrush.databinding.MineMergeRoleDialogBinding
import ui.dialog.BindingDialog
import ui.binding.AdapterBuilder
import ui.binding.LayoutOrientation as DividerOrientation
import ui.binding.addDecoration
import ui.binding.addHorizontalDecoration
import ui.binding.items
import ui.binding.setHorizontalLayout
import ui.binding.setVerticalLayout
import ui.binding.setupBindingAdapter

/**
 * <pre>
 *     desc   :  编辑角色
 * </pre>
 */
class EditRoleActivity : BaseMvvmAc<MineEditRoleActivityBinding, EditRoleViewModel>() {
    companion object {
        const val DEFAULT_TAG_INDEX = 0
    }

    override fun getLayoutId(): Int = AppR.layout.mine_edit_role_activity
    override fun getBindingVariable(): Int = 48
    var isMergeMode = false //是否合并角色模式
    val selectedUnboundIndexes: ArrayList<Int> = ArrayList() //未绑定列表当前选中的下标
    /**
     * Both lists hold adapter positions, not group IDs, and keep them across rebinds. Traced
     * through the bound-row handler, selectedBoundIndexes never holds more than one index.
     */
    val selectedBoundIndexes: ArrayList<Int> = ArrayList() //已绑定列表当前选中的下标


    /**
     * Adds one observer on top of the base toasts: each "refresh_tags_list" event re-runs
     * initView, which queries both lists again and rebinds their adapters and click handlers.
     */
    override fun observeToast() {
        super.observeToast()
        getEvent("refresh_tags_list", Boolean::class.java).observe(this) {
            initView()
        }
    }

    /**
     * Reads bound and unbound labels from the DAO on the calling thread on every call; the row
     * callbacks capture these snapshots, so rows keep pointing at them until initView runs again.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding.isShowCheckBox = false
        viewModel.setTitle(resources.getString(R.string.mine_family_space_edit_role))
        val list = viewModel.userDatabase.userHabitDao().getBindLabels()
        // Both bound headers hide when the bound query returns nothing.
        binding.tvBindDeviceTags.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvBindDeviceTips.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        // With nested scrolling off, the list does not dispatch nested scroll events to an
        // enclosing scrolling parent.
        binding.listBindDevice.isNestedScrollingEnabled = false
        binding.listBindDevice.setVerticalLayout()
        binding.listBindDevice.addDecoration(11, DividerOrientation.VERTICAL)
        // index is the row's adapter position; it selects the entity from list and is also the key
        // stored in selectedBoundIndexes.
        binding.listBindDevice.setupBindingAdapter { _: Any, binding: MineEditRoleItemBinding, index: Int ->
            binding.tvNumber.text = (index + 1).toString()
            // getOrNull keeps binding from throwing if index runs past list; the click handlers
            // below still index list directly.
            binding.entity = list.getOrNull(index)
            //头像打开编辑名称
            val ivHead = binding.ivHead
            ivHead.setOnClickListener {
                //800ms 内的重复点击忽略，上次点击时间记在 View 的 tag 中
                val currentTimeMillis = System.currentTimeMillis()
                // The first click finds no tag, counts as 0 and passes. Example: taps at 5000 and
                // 5500 ms: 500 is not over 800, so the second is dropped and not stored, and a tap
                // at 5900 passes (900 > 800).
                val lastClickTime = ivHead.getTag(1766613352) as? Long
                // A view that implements Checkable passes on every tap, skipping the throttle.
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivHead is Checkable) {
                    ivHead.setTag(1766613352, currentTimeMillis)
                    showEditRoleDialog(list[index])
                }
            }
            //已绑定的角色需先解绑
            val ivDelete = binding.ivDelete
            ivDelete.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = ivDelete.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivDelete is Checkable) {
                    ivDelete.setTag(1766613352, currentTimeMillis)
                    // Bound roles are not deleted from here; the button only shows a tip.
                    showTipDialog(getString(R.string.role_merge_first_unbind))
                }
            }
            //角色合并被选中的背景问题
            binding.cbCheck.isChecked = selectedBoundIndexes.indexOf(index) > -1
            val llSelected = binding.llSelected
            llSelected.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = llSelected.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || llSelected is Checkable) {
                    llSelected.setTag(1766613352, currentTimeMillis)
                    // Four cases: tapping the picked row unpicks it; with an unbound pick present,
                    // this row replaces any bound pick and, if kinds match, opens the merge
                    // dialog; with another bound pick present, only a tip shows; otherwise this
                    // row becomes the bound pick.
                    if (selectedBoundIndexes.indexOf(index) > -1) {
                        // With an Int argument, Kotlin's remove takes the element, not the
                        // position (that is removeAt), so this drops the value index.
                        selectedBoundIndexes.remove(index)
                    } else if (selectedUnboundIndexes.isNotEmpty()) {
                        //代表有选中的数据
                        selectedBoundIndexes.clear()
                        selectedBoundIndexes.add(index)
                        // Only the first unbound pick is used as the partner; a null item shows
                        // the different-type tip and returns without refreshing.
                        val entity = this@EditRoleActivity.binding.listUnboundDevice.items
                            ?.get(selectedUnboundIndexes[0]) as BindLabelEntity?
                        if (entity == null) {
                            showTipDialog(getString(R.string.role_merge_type_different))
                            return@setOnClickListener
                        }
                        // Only roles of the same deviceKind can be merged. The early return skips
                        // the notifyDataSetChanged below, so the bound pick is undone first.
                        if (entity.deviceKind != list[index].deviceKind) {
                            selectedBoundIndexes.clear()
                            showTipDialog(getString(R.string.role_merge_type_different))
                            return@setOnClickListener
                        }
                        // The bound role goes first, so checking its box in the dialog makes its
                        // groupId the newGroupId of the request.
                        showMergeRoleDialog(list[index], entity)
                    } else if (selectedBoundIndexes.isNotEmpty()) {
                        showTipDialog(getString(R.string.role_merge_unbind))
                    } else {
                        selectedBoundIndexes.add(index)
                    }
                    // Refreshes this list so the checkboxes match the new pick.
                    notifyDataSetChanged()
                }
            }
        }.apply { addType<BindLabelEntity>(AppR.layout.mine_edit_role_item) }.setItems(list)

        // Unbound labels come from a separate DAO query; their positions are what
        // selectedUnboundIndexes stores.
        val listUnbind = viewModel.userDatabase.userHabitDao().getUnbindLabels()
        binding.tvUnboundDeviceTags.visibility = if (listUnbind.isNotEmpty()) View.VISIBLE else View.GONE
        binding.listUnboundDevice.isNestedScrollingEnabled = false
        binding.listUnboundDevice.setVerticalLayout()
        binding.listUnboundDevice.addDecoration(11, DividerOrientation.VERTICAL)
        // Numbering continues after the bound rows: with 3 bound roles, unbound index 0 shows 4.
        val mergeAdapter =
            binding.listUnboundDevice.setupBindingAdapter { _: Any, binding: MineEditRoleItemBinding, index: Int ->
                binding.tvNumber.text =
                    (list.size + index + 1).toString()
                binding.entity = listUnbind.getOrNull(index)
                //头像打开编辑名称
                val ivHead = binding.ivHead
                ivHead.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickTime = ivHead.getTag(1766613352) as? Long
                    if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivHead is Checkable) {
                        ivHead.setTag(1766613352, currentTimeMillis)
                        showEditRoleDialog(listUnbind[index])
                    }
                }
                //删除按钮
                val ivDelete = binding.ivDelete
                ivDelete.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickTime = ivDelete.getTag(1766613352) as? Long
                    if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || ivDelete is Checkable) {
                        ivDelete.setTag(1766613352, currentTimeMillis)
                        // Deletion asks for confirmation first; GroupRoleConfirmListener receives
                        // the activity and this row's entity.
                        TwoButtonTipDialog(this@EditRoleActivity).apply {
                            showIcon = true
                            setTexts(
                                getString(R.string.mine_family_space_delete_tip),
                                getString(R.string.mine_family_space_delete),
                                getString(R.string.mine_family_space_cancel)
                            )
                            listener = GroupRoleConfirmListener(this@EditRoleActivity, listUnbind[index])
                        }.show()
                    }
                }
                // The selection area is made visible on every unbound row, whether or not merge
                // mode is on.
                binding.llSelected.visibility = View.VISIBLE

                //角色合并被选中的背景问题
                val selectedArea = binding.llSelected
                // The background follows membership in selectedUnboundIndexes: the first color
                // marks a picked row, the second an unpicked one.
                if (selectedUnboundIndexes.indexOf(index) > -1) {
                    selectedArea.setBackgroundColor(Color.parseColor("#4866EF"))
                } else {
                    selectedArea.setBackgroundColor(Color.parseColor("#E2E2E2"))
                }
                val llSelected = binding.llSelected
                llSelected.setOnClickListener {
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickTime = llSelected.getTag(1766613352) as? Long
                    if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || llSelected is Checkable) {
                        llSelected.setTag(1766613352, currentTimeMillis)
                        // Toggle: a second tap unpicks, removing by value. A new pick while
                        // exactly one bound pick exists opens the dialog with that bound role
                        // first and this row second.
                        if (selectedUnboundIndexes.indexOf(index) > -1) {
                            selectedUnboundIndexes.remove(index)
                        } else {
                            selectedUnboundIndexes.add(index)
                            if (selectedBoundIndexes.size == 1) {
                                (this@EditRoleActivity.binding.listBindDevice.items
                                    ?.get(selectedBoundIndexes[0]) as BindLabelEntity?)?.let {
                                    showMergeRoleDialog(it, listUnbind[index])
                                }
                            }
                            // With no bound pick, only an exact count of two opens the dialog,
                            // using the first two picks in selection order. A third opens nothing.
                            else if (selectedUnboundIndexes.size == 2) {
                                showMergeRoleDialog(
                                    items?.get(selectedUnboundIndexes[0]) as BindLabelEntity,
                                    items?.get(selectedUnboundIndexes[1]) as BindLabelEntity
                                )
                            }
                        }
                        // Refreshes this list so the background colors follow the picks.
                        notifyDataSetChanged()
                    }
                }
            }
        mergeAdapter.addType<BindLabelEntity>(AppR.layout.mine_edit_role_item)
        mergeAdapter.setItems(listUnbind)

        // Fewer than two roles or a throttled click leaves the button without effect.
        binding.btnMergeRole.setOnClickListener {
            //全局 300ms 防抖
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // lastClickTime 0 means no click has been recorded, so the first click passes.
            // Example: clicks at 1000 and 1200 ms: the second is dropped (200 < 300).
            val isValidClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            // Stored before the check, so dropped clicks also move the window: after 1000 and
            // 1200, a click at 1400 is dropped too.
            ThrottleState.lastClickTime = currentTimeMillis
            if (!isValidClick) return@setOnClickListener
            if (listUnbind.size + list.size < 2) return@setOnClickListener
            // The first valid tap only enters merge mode, shows the checkboxes and rebinds both
            // lists; later taps check the picks.
            if (!isMergeMode) {
                isMergeMode = true
                binding.isShowCheckBox = true
                binding.listBindDevice.adapter?.notifyDataSetChanged()
                binding.listUnboundDevice.adapter?.notifyDataSetChanged()
            } else {
                val boundNum = selectedBoundIndexes.size
                val unBoundNum = selectedUnboundIndexes.size
                // Exactly two picks across both lists are needed.
                if (boundNum + unBoundNum != 2) {
                    showTipDialog(getString(R.string.role_merge_two_two))
                } else {
                    // Because selectedBoundIndexes holds at most one index, a total of two is
                    // either two unbound picks or one of each; in the mixed case the bound role
                    // goes first.
                    if (unBoundNum == 2) {
                        showMergeRoleDialog(
                            binding.listUnboundDevice.items?.get(selectedUnboundIndexes[0]) as BindLabelEntity,
                            binding.listUnboundDevice.items?.get(selectedUnboundIndexes[1]) as BindLabelEntity
                        )
                    } else {
                        showMergeRoleDialog(
                            binding.listBindDevice.items?.get(selectedBoundIndexes[0]) as BindLabelEntity,
                            binding.listUnboundDevice.items?.get(selectedUnboundIndexes[0]) as BindLabelEntity
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds the name editor for entity, listing earlier names from HistoryRoleCache in a
     * horizontal list whose items copy into the name field when tapped.
     */
    fun showEditRoleDialog(entity: BindLabelEntity) {
        val dialog = BindingDialog<MineEditRoleDialogBinding>(this@EditRoleActivity, AppR.layout.mine_edit_role_dialog)
        val adapter = dialog.binding.listHistoryRole.run {
            setHorizontalLayout()
            addHorizontalDecoration(12)
            setupBindingAdapter { item: Any, bindingItem: MineEditRoleItemBinding, _: Int ->
                bindingItem.tvNickName.text = item.toString()
                bindingItem.tvNickName.setOnClickListener {
                    //全局 300ms 防抖
                    val currentTimeMillis = System.currentTimeMillis()
                    val lastClickTime = ThrottleState.lastClickTime
                    val isValidClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
                    ThrottleState.lastClickTime = currentTimeMillis
                    if (isValidClick) {
                        dialog.binding.editNickName.setText(item.toString())
                    }
                }
            }
        }
        //历史角色名缓存单例
        if (HistoryRoleCache.instance == null) {
            synchronized(HistoryRoleCache::class.java) {
                if (HistoryRoleCache.instance == null) {
                    HistoryRoleCache.instance = HistoryRoleCache()
                }
            }
        }
        val historyRoleCache = HistoryRoleCache.instance
        adapter.addType<String>(AppR.layout.mine_edit_role_item)
        // The !! holds because the block above assigns instance whenever it was null.
        adapter.setItems(historyRoleCache!!.getHistoryRoles())
        val btnDialogRight = dialog.binding.btnDialogRight
        btnDialogRight.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnDialogRight.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnDialogRight is Checkable) {
                btnDialogRight.setTag(1766613352, currentTimeMillis)
                val newName = dialog.binding.editNickName.text.toString()
                val groupId = entity.groupId
                val map = hashMapOf("groupId" to groupId, "tagName" to newName)
                // On success the view model gets the groupId and new name through
                // onTagNameChanged; failures go to onRequestError.
                viewModel.launchRequest(
                    block = { viewModel.setTagName(map) },
                    showLoading = true,
                    onSuccess = { viewModel.onTagNameChanged(groupId, newName) },
                    onError = { viewModel.onRequestError(it) }
                )
                // Dismisses right after launching, without waiting for the request's result.
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * Checking entity's box sends entity2.groupId as groupId and entity.groupId as newGroupId;
     * checking entity2's box swaps them. Example: roles A and B, tap A, and the request carries
     * groupId=B, newGroupId=A.
     */
    fun showMergeRoleDialog(entity: BindLabelEntity, entity2: BindLabelEntity) {
        // Both IDs are set only by the checkbox listeners below.
        var item2GroupID = ""
        var dummy2GroupID = ""

        val dialog = BindingDialog<MineMergeRoleDialogBinding>(this@EditRoleActivity, AppR.layout.mine_merge_role_dialog)
        dialog.binding.run {
            tvRole.text = entity.groupName
            tvRole2.text = entity2.groupName
            // Tapping a role name checks its box, which fires that box's change listener.
            tvRole.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = tvRole.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || tvRole is Checkable) {
                    tvRole.setTag(1766613352, currentTimeMillis)
                    cbCheck.isChecked = true
                }
            }
            tvRole2.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = tvRole2.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || tvRole2 is Checkable) {
                    tvRole2.setTag(1766613352, currentTimeMillis)
                    cbCheck2.isChecked = true
                }
            }

            //合并用：两个角色只能选一个保留
            cbCheck.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Unchecking the other box fires its listener with isChecked false, which sets
                    // nothing, so the IDs chosen here stand.
                    dialog.binding.cbCheck2.isChecked = false
                    dummy2GroupID = entity.groupId
                    item2GroupID = entity2.groupId
                }
            }
            cbCheck2.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    dialog.binding.cbCheck.isChecked = false
                    item2GroupID = entity.groupId
                    dummy2GroupID = entity2.groupId
                }
            }

            btnDialogLift.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = btnDialogLift.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnDialogLift is Checkable) {
                    btnDialogLift.setTag(1766613352, currentTimeMillis)
                    dialog.dismiss()
                }
            }
            btnDialogRight.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = btnDialogRight.getTag(1766613352) as? Long
                if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnDialogRight is Checkable) {
                    btnDialogRight.setTag(1766613352, currentTimeMillis)
                    // Until a box has been checked, confirm returns here and the dialog stays
                    // open.
                    if (item2GroupID.isEmpty() || dummy2GroupID.isEmpty()) return@setOnClickListener
                    val groupId = item2GroupID
                    val newGroupId = dummy2GroupID
                    val map = HashMap<String, Any>()
                    map["groupId"] = groupId
                    map["newGroupId"] = newGroupId
                    // On success merge mode ends, the checkboxes hide, both picks clear and the
                    // tag list is requested again; unlike the rename, no loading indicator is
                    // shown.
                    viewModel.launchRequest(
                        block = { viewModel.toMergeTags(map) },
                        showLoading = false,
                        onSuccess = {
                            isMergeMode = false
                            binding.isShowCheckBox = false
                            selectedBoundIndexes.clear()
                            selectedUnboundIndexes.clear()
                            viewModel.getTagsList()
                        },
                        onError = { viewModel.onRequestError(it) }
                    )
                    // Dismissed right away, as with the rename dialog.
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    fun showTipDialog(content: String) {
        NoButtonTipDialog(this).apply {
            this.content = content
        }.show()
    }

    /** The unbound row's avatar: opens the name editor for its role. */
    class OpenRoleDialogClickListener(
        private val view: View,
        private val activity: EditRoleActivity,
        private val entity: BindLabelEntity
    ) : View.OnClickListener {
        /**
         * The throttle reads the tag of the view given to the constructor, not v, so the listener
         * should be set on that same view.
         */
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
                view.setTag(1766613352, currentTimeMillis)
                activity.showEditRoleDialog(entity)
            }
        }
    }

    /** The unbound row's delete button: asks first, then deletes the role. */
    class DeleteRoleClickListener(
        private val view: View,
        private val activity: EditRoleActivity,
        private val entity: BindLabelEntity
    ) : View.OnClickListener {
        /**
         * Same per-view 800 ms throttle as the other row handlers.
         */
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
                view.setTag(1766613352, currentTimeMillis)
                TwoButtonTipDialog(activity).apply {
                    showIcon = true
                    setTexts(
                        activity.getString(R.string.mine_family_space_delete_tip),
                        activity.getString(R.string.mine_family_space_delete),
                        activity.getString(R.string.mine_family_space_cancel)
                    )
                    listener = GroupRoleConfirmListener(activity, entity)
                }.show()
            }
        }
    }

    /**
     * The unbound row's name in merge mode: toggles the row in selectedUnboundIndexes. A pick that
     * completes a pair, with the one bound pick or a second unbound pick, opens the merge dialog.
     */
    class UnboundDeviceSelectListener(
        private val view: View,
        private val activity: EditRoleActivity,
        private val index: Int,
        private val entity: BindLabelEntity,
        private val adapter: AdapterBuilder
    ) : View.OnClickListener {
        /**
         * index is a position in adapter's items and is stored as such in
         * activity.selectedUnboundIndexes.
         */
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
                view.setTag(1766613352, currentTimeMillis)
                val selected = activity.selectedUnboundIndexes
                if (selected.indexOf(index) > -1) {
                    // Removes by value, as with the Int overload of remove above.
                    selected.remove(index)
                } else {
                    selected.add(index)
                    if (activity.selectedBoundIndexes.size == 1) {
                        (activity.binding.listBindDevice.items?.get(activity.selectedBoundIndexes[0]) as BindLabelEntity?)
                            ?.let { activity.showMergeRoleDialog(it, entity) }
                    }
                    // Two unbound picks open the dialog with the adapter's items at those
                    // positions, first pick first.
                    if (selected.size == 2) {
                        activity.showMergeRoleDialog(
                            adapter.getItem(selected[0]) as BindLabelEntity,
                            adapter.getItem(selected[1]) as BindLabelEntity
                        )
                    }
                }
                // Redraws the adapter so the highlights follow the picks.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** A history name in the name editor: fills it into the name field. */
    class FillNicknameClickListener(private val dialog: BindingDialog<*>, private val name: String) :
        View.OnClickListener {
        /**
         * Shares ThrottleState with the other 300 ms handlers, so a tap within 300 ms of any of
         * them is dropped.
         */
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val isValidClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (isValidClick) {
                (dialog.binding as MineEditRoleDialogBinding).editNickName.setText(name)
            }
        }
    }
}
