/*
 * Shows the course image and handles two buttons: the next button moves on in the navigation graph
 * with this fragment's own arguments, and the help link opens the network help web page. Both
 * clicks share one throttle timestamp in ThrottleState, which other set-up pages also read and
 * write.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseFragment
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.resource.R.string
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceAddNetFirstFragmentBinding
import app.store.LoginInfoCache
import router.Router

/**
 * First page of the Wi-Fi set-up: the course image, the network help and the way on.
 */
class DeviceAddNetFirstFragment : BaseFragment<DeviceAddNetFirstFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.device_add_net_first_fragment

    override fun initListeners() {
        ImageLoader.loadImage(binding.imageAnim, com.torremex.library.resource.R.mipmap.device_add_net_course)
        binding.btnNext.setOnClickListener {
            // Ignores clicks that follow the previous one within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // Zero means there has been no click yet, so the first click always passes. The stamp
            // is updated even for a rejected click: taps at 1000, 1250 and 1500 ms let only the
            // first through, since each comes 250 ms after the one before.
            val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (allowed) {
                NavHostFragment.findNavController(this).navigate(R.id.first_to_wifi, arguments)
            }
        }
        binding.tvNetHelp.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val allowed = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (allowed) {
                // Creates the shared LoginInfoCache under a class lock if no page has created it
                // yet; the help page address is then read from its store under network_help_h5url.
                if (LoginInfoCache.instance == null) {
                    synchronized(LoginInfoCache::class.java) {
                        if (LoginInfoCache.instance == null) {
                            LoginInfoCache.instance = LoginInfoCache()
                        }
                    }
                }
                Router.navigate(
                    "/module_web/Web", "title", getString(string.device_connect_device_skip_wifi),
                    "webUrl", LoginInfoCache.instance!!.mmkv.decodeString("network_help_h5url", "")
                )
            }
        }
    }
}
