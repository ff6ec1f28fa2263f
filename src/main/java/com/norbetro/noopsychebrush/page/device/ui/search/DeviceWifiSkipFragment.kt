/*
 * Shows the page that offers binding a device without setting up Wi-Fi, or going back. onCreate
 * copies mac, deviceType and protocolType from saved state or arguments. Both the skip button and
 * the "wifi_skip_to_bind" event navigate to skip_to_bind with isBindDevice forced to false, so the
 * bind step knows no Wi-Fi credentials follow. The skip and back buttons use the same
 * ThrottleState.lastClickTime 300 ms gate as the Wi-Fi page.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.torremex.library.base.mvvm.BaseFragment
import com.torremex.library.base.utils.ThrottleState
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.WifiSkipPage

class DeviceWifiSkipFragment : BaseFragment<WifiSkipPage>() {
    override fun getLayoutId(): Int {
        return R.layout.device_wifi_skip_fragment
    }

    override fun initViews(savedInstanceState: Bundle?) {
        observeEvent("wifi_skip_to_bind", Int::class.java).observe(
            this
        ) {
            // The event navigates only when protocolType is non-null, while btnSkip below
            // navigates regardless.
            protocolType?.let {
                val bundle = Bundle()
                mac?.let { it -> bundle.putString("mac", mac) }
                bundle.putString("deviceType", deviceType)
                bundle.putString("protocolType", protocolType)
                bundle.putBoolean("isBindDevice", false)
                NavHostFragment.findNavController(this).navigate(
                    R.id.skip_to_bind,
                    bundle
                )
            }
        }
    }

    override fun initListeners() {
        binding.btnSkip.setOnClickListener {
            // 300ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                val bundle = Bundle()
                // mac is nullable here, so a missing value is passed on as null.
                bundle.putString("mac", mac)
                bundle.putString("deviceType", deviceType)
                bundle.putString("protocolType", protocolType)
                bundle.putBoolean("isBindDevice", false)
                NavHostFragment.findNavController(this).navigate(
                    R.id.skip_to_bind,
                    bundle
                )
            }
        }

        binding.btnBack.setOnClickListener {
            // 300ms内的重复点击不响应
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                // Returns to the previous destination in the nav graph, typically the Wi-Fi entry
                // page.
                NavHostFragment.findNavController(this).popBackStack()
            }
        }


    }

    /**
     * Nullable, unlike the Wi-Fi page's mac, so absent keys stay null instead of becoming "null".
     */
    var mac: String? = null
    var deviceType: String? = null
    var protocolType: String? = null


    /**
     * Saved state is preferred only when it holds "mac"; otherwise the required arguments are
     * read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState?.containsKey("mac") == true) {
            mac = savedInstanceState.getString("mac")
            deviceType = savedInstanceState.getString("deviceType")
            protocolType = savedInstanceState.getString("protocolType")
            savedInstanceState.getBoolean("isBindDevice", true)
        } else {
            requireArguments().apply {
                mac = getString("mac")
                deviceType = getString("deviceType")
                protocolType = getString("protocolType")
                getBoolean("isBindDevice", true)
            }
        }
    }
}
