/*
 * Collects a custom role name for a freshly bound device and submits it through the view model's
 * setTagName. onCreate recovers the BindLabelEntity stored under "bindDeviceInfo". The Next
 * button, throttled by the shared ThrottleState stamp, then sends that entity's group id, the
 * typed text and the host activity's isNew flag.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.os.Bundle
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.user.BindLabelEntity
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceAddRoleFragmentBinding

class DeviceAddRoleFragment :
    BaseMvvmFragment<DeviceAddRoleFragmentBinding, DeviceBindViewModel>() {

    var bindDeviceInfo: BindLabelEntity? = null

    override fun getLayoutId(): Int {
        return R.layout.device_add_role_fragment
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun sharesActivityScope(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes precedence; fragment arguments are the fallback when there is no saved
        // state or it lacks the key.
        bindDeviceInfo = if (savedInstanceState != null) {
            savedInstanceState.getParcelable<BindLabelEntity>("bindDeviceInfo")
                ?: arguments?.getParcelable<BindLabelEntity>("bindDeviceInfo")
        } else {
            arguments?.getParcelable<BindLabelEntity>("bindDeviceInfo")
        }
    }

    override fun initListeners() {

        //绑定成功后添加角色
        binding.btnNext.setOnClickListener {
            // ignore clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // Zero means there was no earlier click. The stamp is rewritten even when a click is
            // rejected, so with a stamp of 1000, taps at 1200 and 1400 are both dropped because
            // each comes under 300 ms after the one before it.
            val clickAllowed = lastClickTime == 0L || currentTimeMillis - lastClickTime >= 300L
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickAllowed) {
                val text = binding.etAddRole.text
                // Null or empty text never reaches the view model; the user only sees the message.
                if (!text.isNullOrEmpty()) {
                    // The cast requires this fragment to be hosted by AddDeviceActivity.
                    viewModel.setTagName(
                        bindDeviceInfo?.groupId.toString(),
                        text.toString(),
                        (requireActivity() as AddDeviceActivity).isNew
                    )
                } else {
                    showMessage("不能为空")
                }
            }
        }
    }
}
