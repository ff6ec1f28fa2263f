/*
 * Shows a search tutorial animation and a next button that follows the first_to_search navigation
 * action, with repeated taps throttled.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseFragment
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.ThrottleState
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceSearchFirstFragmentBinding

class DeviceSearchFirstFragment : BaseFragment<DeviceSearchFirstFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.device_search_first_fragment

    override fun initListeners() {
        ImageLoader.loadImage(binding.imageAnim, com.torremex.library.resource.R.mipmap.device_search_course)
        binding.btnNext.setOnClickListener {
            // Ignores clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // A stored time of 0 means no earlier click, so the tap passes. For example, a last
            // click at 1000 ms and now at 1200 ms gives 200 < 300, so the tap is blocked.
            val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            // The time is stored even for blocked taps, so rapid tapping keeps extending the block
            // window.
            ThrottleState.lastClickTime = currentTimeMillis
            if (allowed) {
                NavHostFragment.findNavController(this).navigate(R.id.first_to_search, null)
            }
        }
    }
}
