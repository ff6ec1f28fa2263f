/*
 * Runs the final Wi-Fi step: when the page opens, it reads the network name, password and
 * keep-password choice from its arguments and starts the set-up at once. Progress comes back as
 * integer states on the connect_bind_state event, and updateWifiState turns each one into the
 * progress, success or failure layout; any other state leaves the screen unchanged. The retry
 * button either sends the user to reconnect Bluetooth or restarts the same set-up, and both click
 * handlers share the ThrottleState timestamp with the other set-up pages.
 */
package com.norbetro.noopsychebrush.page.device.ui.wifi

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.resource.R as LibR
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceAddNetFragmentBinding
import app.store.LoginInfoCache
import router.Router

/**
 * Last page of the Wi-Fi set-up: sends the server address, the network and the password to the
 * bound brush through WifiConnectViewModel and shows the states it posts on "connect_bind_state"
 * (4 sending, 5 connecting, 6 connected, 7 and 8 failed, 9 timed out).
 */
class DeviceAddNetFragment : BaseMvvmFragment<DeviceAddNetFragmentBinding, WifiConnectViewModel>() {
    /**
     * Filled from the arguments in initListeners before the first startSetup, which passes them to
     * the view model.
     */
    var wifiName = ""
    var wifiPwd = ""

    override fun getLayoutId(): Int = R.layout.device_add_net_fragment

    override fun getBindingVariable(): Int = 48

    override fun observeEvents(savedInstance: android.os.Bundle?) {
        // Each posted state goes straight to updateWifiState, the same method startSetup calls to
        // show state 4 itself.
        observeEvent("connect_bind_state", Int::class.java)
            .observe(this, Observer<Int> { state -> updateWifiState(state) })
    }

    override fun initListeners() {
        wifiName = arguments?.getString("wifiName") ?: ""
        wifiPwd = arguments?.getString("wifiPwd") ?: ""
        // Missing arguments or a missing key both count as keeping the password.
        viewModel.saveWifi = arguments?.getBoolean("isKeepWifiPwd", true) ?: true
        binding.tvWifiHelp.setOnClickListener {
            if (clickAllowed()) {
                if (LoginInfoCache.instance == null) {
                    synchronized(LoginInfoCache::class.java) {
                        if (LoginInfoCache.instance == null) {
                            LoginInfoCache.instance = LoginInfoCache()
                        }
                    }
                }
                Router.navigate(
                    "/module_web/Web", "title", getString(LibR.string.device_connect_device_skip_wifi),
                    "webUrl", LoginInfoCache.instance!!.mmkv.decodeString("network_help_h5url", "")
                )
            }
        }
        binding.btnConnectAgain.setOnClickListener {
            if (clickAllowed()) {
                // A brush that lost its connection goes to the BLE connect page first.
                if (!viewModel.isDeviceConnected()) {
                    Router.navigate(
                        "/module_ble/Connect", "mac", viewModel.actionModel.boundMac,
                        "deviceType", viewModel.actionModel.boundModel
                    )
                } else {
                    startSetup()
                }
            }
        }
        // Starts sending as soon as the listeners are set, without waiting for a tap.
        startSetup()
    }

    /** Sends the server address and then the network, from the first retry on. */
    fun startSetup() {
        // Clears the connectingState flag that states 7 to 9 set, and resets the retry counter so
        // each retry starts from zero; the sending state is shown before configureServer is
        // called.
        viewModel.connectingState.set(false)
        viewModel.connectRetryCount = 0
        updateWifiState(4)
        viewModel.configureServer(wifiName, wifiPwd, requireActivity())
    }

    /** Ignores a click within 300 ms of the previous one on any page. */
    private fun clickAllowed(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = ThrottleState.lastClickTime
        ThrottleState.lastClickTime = currentTimeMillis
        // The stamp is written before the check, so even a rejected click restarts the 300 ms
        // window.
        return !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
    }

    fun updateWifiState(state: Int) {
        when (state) {
            4, 5 -> {
                // Both in-progress states show the spinner and hide the result icon; only the text
                // differs, data sync for 4 and Wi-Fi connection for 5.
                binding.connectWifi = true
                binding.bindConnectFail = false
                binding.wifiConnectProgressBar.visibility = View.VISIBLE
                binding.imageWifiConnectState.visibility = View.INVISIBLE
                binding.tvWifiConnectState.setText(
                    if (state == 4) LibR.string.device_connect_device_synchronous_data
                    else LibR.string.device_connect_device_connect_wifi
                )
                binding.deviceImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.device_wifi_connecting))
            }

            // Success removes the spinner from the layout (GONE) and shows the result icon with
            // the connected image.
            6 -> {
                binding.connectWifi = true
                binding.bindConnectFail = false
                binding.wifiConnectProgressBar.visibility = View.GONE
                binding.tvWifiConnectState.text = getString(LibR.string.device_bind_connect_net_success_text)
                binding.imageWifiConnectState.visibility = View.VISIBLE
                binding.deviceImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.device_wifi_connected))
            }

            // The retry button sets up the Wi-Fi again (device_bind_btn[2]).
            7, 8, 9 -> {
                binding.connectWifi = false
                binding.bindConnectFail = true
                // Sets step 2 and connectingState true, which startSetup resets; only state 9 gets
                // the timeout title, while 7 and 8 share the failure title.
                viewModel.currentStep.set(2)
                viewModel.connectingState.set(true)
                binding.tvFailTitle.text = getString(
                    if (state == 9) LibR.string.device_connect_device_connect_wifi_timeout
                    else LibR.string.device_connect_device_connect_wifi_fail
                )
                binding.tvConnectFailMsg.text = getString(LibR.string.device_bind_wifi_error_tip_info_text)
                binding.deviceImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.device_wifi_connect_fail))
            }
        }
    }
}
