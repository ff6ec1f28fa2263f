/*
 * Shows the page for when no device is bound. A tap on the empty area opens AddDeviceActivity with
 * isNew set to false. It is started from the host activity with request code 70, so the result
 * goes to that activity.
 */
package com.norbetro.noopsychebrush.page.device.ui

import android.content.Intent
import com.torremex.library.base.mvvm.BaseFragment
import com.torremex.library.base.utils.ThrottleState
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceNoDeviceItem
import com.norbetro.noopsychebrush.page.device.ui.search.AddDeviceActivity

class NoDeviceItemFragment : BaseFragment<DeviceNoDeviceItem>() {

    override fun getLayoutId(): Int
        = R.layout.device_no_device_item

    override fun initListeners() {
        // 300ms 内的重复点击不响应
        binding.llNoDevice.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // Shares ThrottleState.lastClickTime with DeviceItemFragment's buttons, so a tap
            // within 300 ms of any of them is ignored. The time is recorded even for ignored taps.
            val canClick = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (canClick) {
                val intent = Intent(requireActivity(), AddDeviceActivity::class.java)
                intent.putExtra("isNew", false)
                requireActivity().startActivityForResult(intent, 70)
            }
        }
    }

}
