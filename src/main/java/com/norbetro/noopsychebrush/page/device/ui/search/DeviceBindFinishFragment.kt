/*
 * Shows the bind-success screen, where the user either picks a role for the new device or goes on
 * to enter a custom one. onAfterCreate restores roleTag and bindDeviceInfo and subscribes to
 * "public_label_result". initListeners fills the header, builds a three-column role grid seeded
 * with one item, wires the buttons and requests getPublicLabel. selectedRoleIndex links the grid
 * to submission: row clicks set it, and Next sends the item at that index to setTagName.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import app.medal.AdapterBinder
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.ResultHandler
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.ThrottleState
import util.DensityUtils
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.module.chat.ui.DispatchObserver
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceBindFinishFragmentBinding
import decoration.SpaceItemDecoration
import ui.binding.AdapterBuilder
import ui.binding.items
import ui.binding.setGridLayout
import ui.binding.setupBindingAdapter

//设备绑定成功后，添加角色
class DeviceBindFinishFragment : BaseMvvmFragment<DeviceBindFinishFragmentBinding, DeviceBindViewModel>() {

    /**
     * Read from the "addRoleTag" key. When it is non-empty, the role grid is hidden and this text
     * is shown in rlAddRole instead.
     */
    var roleTag: String? = null
    var bindDeviceInfo: BindLabelEntity? = null
    /**
     * SelectRoleClickListener writes this value and the Next button reads it. The default of 0
     * means the first grid item is submitted if no row was tapped.
     */
    var selectedRoleIndex = 0

    override fun getLayoutId(): Int {
        return R.layout.device_bind_finish_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun sharesActivityScope(): Boolean {
        return false
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // For both values, saved state takes precedence, and fragment arguments fill in when it is
        // absent or lacks the key.
        roleTag = if (savedInstanceState != null) {
            savedInstanceState.getString("addRoleTag") ?: arguments?.getString("addRoleTag")
        } else {
            arguments?.getString("addRoleTag")
        }
        bindDeviceInfo = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<BindLabelEntity>("bindDeviceInfo") ?: arguments?.getParcelable<BindLabelEntity>("bindDeviceInfo")
        } else {
            arguments?.getParcelable("bindDeviceInfo")
        }
        // Subscribes to the "public_label_result" event, typed as List, with this fragment as the
        // lifecycle owner.
        observeEvent("public_label_result", List::class.java).observe(this, DispatchObserver(18, this))
    }

    override fun initListeners() {
        binding.tvBindDevice.text = String.format(
            getString(com.torremex.library.resource.R.string.device_search_device_bind_success),
            bindDeviceInfo?.deviceName
        )
        binding.tvFeatureInfo.text = bindDeviceInfo?.deviceLight
        // Only the second spacing value is non-zero: 12 dp, converted to pixels by DensityUtils.
        binding.listRoles.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dp2px(0),
                DensityUtils.dp2px(12),
                DensityUtils.dp2px(0),
                DensityUtils.dp2px(0)
            )
        )
        binding.listRoles.setGridLayout(3)
        // Role rows (String) and the add-role row (Int) with their layouts and clicks.
        binding.listRoles.setupBindingAdapter(AdapterBinder(8, this)).setItems(arrayListOf(0))

        // Exactly one of the grid and the custom-role row is visible, depending on whether roleTag
        // is empty.
        binding.listRoles.isVisible = roleTag.isNullOrEmpty()
        binding.rlAddRole.isVisible = !roleTag.isNullOrEmpty()
        binding.tvTag.text = roleTag
        val btnAdd: View = binding.btnAdd
        btnAdd.setOnClickListener {
            // the view tag 1766613352 holds the time of the last accepted click
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnAdd.getTag(1766613352) as? Long
            // This is a per-view throttle, and the tag holds the time of the last accepted click.
            // With a stamp of 1000, a tap at 1700 (700 ms later) is ignored and leaves the stamp
            // unchanged, while a tap at 1900 passes. An absent tag counts as 0, and Checkable
            // views skip the check.
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnAdd is Checkable) {
                btnAdd.setTag(1766613352, currentTimeMillis)
                // Uses the same "bindDeviceInfo" key that DeviceAddRoleFragment reads from its
                // arguments.
                val bundle = Bundle().apply { putParcelable("bindDeviceInfo", bindDeviceInfo) }
                NavHostFragment.findNavController(this).navigate(R.id.bind_to_add_role, bundle)
            }
        }
        val btnNext: View = binding.btnNext
        btnNext.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = btnNext.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || btnNext is Checkable) {
                btnNext.setTag(1766613352, currentTimeMillis)
                // The label sent is the string form of the grid item at selectedRoleIndex.
                viewModel.setTagName(
                    bindDeviceInfo?.groupId.toString(),
                    binding.listRoles.items?.get(selectedRoleIndex).toString(),
                    (requireActivity() as AddDeviceActivity).isNew
                )
            }
        }
        val viewModel = viewModel
        viewModel.launchRequest(
            block = { viewModel.apiService.getPublicLabel() },
            onSuccess = ResultHandler(18, viewModel)
        )
    }

    /**
     * Performs the same navigation as btnAdd, but throttles through ThrottleState.lastClickTime,
     * which DeviceAddRoleFragment's Next button also updates. A tap here within 300 ms of a tap
     * there is therefore dropped.
     */
    class AddRoleWithBindInfoClickListener(private val fragment: DeviceBindFinishFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            // ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickAllowed = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 300L
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickAllowed) {
                val bundle = Bundle().apply {
                    putParcelable("bindDeviceInfo", fragment.bindDeviceInfo)
                }
                NavHostFragment.findNavController(fragment).navigate(R.id.bind_to_add_role, bundle)
            }
        }
    }

    /**
     * Handles selection for one grid row. After the same 800 ms per-view tag check, it records its
     * index and calls notifyDataSetChanged, so every row rebinds against the new
     * selectedRoleIndex.
     */
    class SelectRoleClickListener(private val view: View, private val fragment: DeviceBindFinishFragment, private val index: Int, private val adapter: AdapterBuilder) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = view.getTag(1766613352) as? Long
            if (currentTimeMillis - (lastClickTime ?: 0L) > 800L || view is Checkable) {
                view.setTag(1766613352, currentTimeMillis)
                fragment.selectedRoleIndex = index
                adapter.notifyDataSetChanged()
            }
        }
    }
}
