/*
 * Drives a screen that binds a device and then shows its Wi-Fi setup, with the UI switched by
 * integer state codes. onCreate reads the device parameters from saved state or arguments.
 * initListeners wires the help and retry buttons, shows the binding state, and starts either a
 * direct bind or a replace request followed by a bind. Int events on connect_bind_state go to
 * updateBindState, which sets binding flags, texts and images, and on failure stores a retry mode
 * in viewModel.bindState; the retry button reads that mode back. bind_device_success navigates
 * onward, and two request codes finish the host activity with RESULT_OK.
 */
package com.norbetro.noopsychebrush.page.device.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import common.AppContext
import app.store.LoginInfoCache
import com.torremex.library.base.mvvm.BaseMvvmFragment
import com.torremex.library.base.mvvm.UserSession
import com.torremex.library.base.mvvm.launchRequest
import com.torremex.library.base.utils.ImageLoader
import com.torremex.library.base.utils.ThrottleState
import com.torremex.library.db.entity.user.BindLabelEntity
import com.torremex.library.resource.R as LibR
import com.jalrito.lib.device.DeviceType
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.ConnectBindPage
import device.DeviceProtocol
import db.scheme.StringSplitter

/**
 * 连接并绑定设备
 */
class DeviceToBindFragment : BaseMvvmFragment<ConnectBindPage, DeviceBindViewModel>() {
    /**
     * These five strings and keepWifiPwd are read in onCreate and written back in
     * onSaveInstanceState under the same keys, so a recreated fragment keeps the device and Wi-Fi
     * details it was opened with.
     */
    var mac: String? = null
    var deviceType: String? = null
    var protocolType: String? = null
    var wifiName: String? = null
    var wifiPwd: String? = null
    /**
     * Set in initListeners from the protocol function; updateBindState reads it to pick the "_w"
     * drawable variants, so it must be assigned before any failure or success state is shown.
     */
    var isWashDevice = false
    /**
     * Copied into viewModel.shouldSaveWifi in initListeners before the first bind call.
     */
    var keepWifiPwd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so saved values win over the
        // original arguments.
        if (savedInstanceState != null) {
            mac = savedInstanceState.getString("mac")
            deviceType = savedInstanceState.getString("deviceType")
            protocolType = savedInstanceState.getString("protocolType")
            wifiName = savedInstanceState.getString("wifiName")
            wifiPwd = savedInstanceState.getString("wifiPwd")
            // When restoring, a missing flag defaults to true.
            keepWifiPwd = savedInstanceState.getBoolean("isKeepWifiPwd", true)
        } else {
            mac = arguments?.getString("mac")
            deviceType = arguments?.getString("deviceType")
            protocolType = arguments?.getString("protocolType")
            wifiName = arguments?.getString("wifiName")
            wifiPwd = arguments?.getString("wifiPwd")
            // With arguments present but no flag, the result is true; only when arguments is null
            // does the elvis give false.
            keepWifiPwd = arguments?.getBoolean("isKeepWifiPwd", true) ?: false
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mac", mac)
        outState.putString("deviceType", deviceType)
        outState.putString("protocolType", protocolType)
        outState.putString("wifiName", wifiName)
        outState.putString("wifiPwd", wifiPwd)
        outState.putBoolean("isKeepWifiPwd", keepWifiPwd)
    }

    override fun getLayoutId(): Int {
        return R.layout.device_to_bind_fragment
    }

    // 数据绑定变量 id
    override fun getBindingVariable(): Int {
        return 48
    }

    override fun observeEvents(savedInstance: Bundle?) {
        // Every Int posted under this key goes to updateBindState; apart from the initial call
        // with 1 in initListeners, this is how state codes reach the screen.
        observeEvent("connect_bind_state", Int::class.java)
            .observe(this, Observer<Int> { result -> updateBindState(result) })
        // A bound brush goes on to the finish page, where its role is chosen.
        observeEvent(
            "bind_device_success",
            BindLabelEntity::class.java
        ).observe(
            this,
            Observer<BindLabelEntity> {
                // The bound entity travels to the next destination as a Parcelable under
                // bindDeviceInfo.
                NavHostFragment.findNavController(this)
                    .navigate(R.id.device_bind_finish, Bundle().apply { putParcelable("bindDeviceInfo", it) })
            }
        )
    }

    override fun initListeners() {
        // Assigned first, so it is in place before any bind or Wi-Fi call this method or its
        // listeners make.
        viewModel!!.activity = requireActivity()
        val typeName = deviceType
        val type: DeviceType?
        if (typeName != null) {
            // Without a deviceType, type stays null and the lookup below is asked for protocol -1.
            type = DeviceType.getDeviceType(typeName, protocolType)
        } else {
            type = null
        }
        // The function found here is captured by the retry listener for Wi-Fi setup and also gives
        // isWashDevice further down.
        val function = DeviceProtocol.getFunction(type?.protocol ?: -1)
        binding!!.tvWifiHelp.setOnClickListener {
            // 300ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            // A zero lastClickTime counts as never clicked. Example: last tap at 1000 ms, this tap
            // at 1200 ms gives 200 < 300, so it is ignored; the time is still saved, so steady
            // tapping keeps pushing the window forward.
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            // ThrottleState is shared, so a tap on either button within 300 ms of a tap on the
            // other is also ignored.
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                val title: String? = getString(LibR.string.device_connect_device_skip_wifi)
                // Creates the LoginInfoCache instance lazily, checking again inside the lock, so
                // that the kv read below always has an instance.
                if (LoginInfoCache.instance == null) {
                    synchronized(LoginInfoCache::class.java) {
                        if (LoginInfoCache.instance == null) {
                            LoginInfoCache.instance = LoginInfoCache()
                        }
                    }
                }
                // With no stored help URL the empty default is passed on as webUrl.
                val url: String? = LoginInfoCache.instance!!.kv
                    .decodeString("network_help_h5url", "")
                // The route is followed by alternating key and value arguments: title, then
                // webUrl.
                StringSplitter.navigate("/module_web/Web", "title", title, "webUrl", url)
            }
        }
        binding!!.btnConnectAgain.setOnClickListener {
            // 300ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = ThrottleState.lastClickTime
            val clickable = !(lastClickTime != 0L && currentTimeMillis - lastClickTime < 300L)
            ThrottleState.lastClickTime = currentTimeMillis
            if (clickable) {
                viewModel!!.isConnecting.set(false)
                // 0: 重新绑定, 1: 重新搜索, 2: 重新配网
                val bindState: Int? = viewModel!!.bindState.get()
                if (bindState == 0) {
                    // mac.toString() and protocolType.toString() turn a null value into the text
                    // "null".
                    viewModel!!.bindDevice(
                        mac.toString(), protocolType.toString(),
                        wifiName, wifiPwd, deviceType
                    )
                } else if (bindState == 1) {
                    NavHostFragment.findNavController(this@DeviceToBindFragment)
                        .navigate(R.id.device_bind_to_search, null)
                } else if (bindState == 2) {
                    // If the view model reports no live connection to this mac, the connect route
                    // is opened with mac and deviceType instead of configuring Wi-Fi here.
                    if (!viewModel!!.isDeviceConnected(mac)) {
                        StringSplitter.navigate("/module_ble/Connect", "mac", mac, "deviceType", deviceType)
                    } else {
                        viewModel!!.isConnecting.set(false)
                        viewModel!!.isBinding.set(false)
                        // Resends the Wi-Fi name and password over the existing connection, using
                        // the function captured above.
                        viewModel!!.configureDeviceWifi(
                            mac.toString(), wifiName.toString(),
                            wifiPwd.toString(), deviceType, function!!
                        )
                    }
                }
            }
        }
        // Must run before the image choice below and before any failure or success state is
        // handled, since those read isWashDevice.
        isWashDevice = function!!.isWashDevice

        if (!TextUtils.isEmpty(deviceType) && isWashDevice) {
            ImageLoader.loadImage(binding!!.deviceImage, R.drawable.device_ble_connecting_w)
        } else {
            ImageLoader.loadImage(binding!!.deviceImage, R.drawable.device_ble_connecting)
        }
        // Shows the in-progress binding panel before any request starts.
        updateBindState(1)
        binding!!.bindConnectFail = false
        // Set before bindDevice is called on either path below, so the view model already knows
        // whether to keep the Wi-Fi password.
        viewModel!!.shouldSaveWifi = keepWifiPwd

        // 如果是替换设备，则走替换逻辑
        if ((requireActivity() as AddDeviceActivity).isReplace) {
            val bindViewModel = viewModel!!
            // The values are copied into locals so that the request callbacks use the values from
            // launch time.
            val macText = mac.toString()
            val protocolText = protocolType.toString()
            val name = wifiName
            val pwd = wifiPwd
            val type = deviceType
            val params = StringSplitter.of("mac", macText)
            // The replace request sends the mac together with the current role id as groupId.
            params["groupId"] = UserSession.getRoleId()
            // No loading indicator is shown. On success the normal bindDevice flow runs with the
            // captured values; on error the view model's onReplaceDeviceFail handles the mac and
            // no bind is attempted.
            bindViewModel.launchRequest(
                block = { bindViewModel.apiService.replaceNewDevice(params) },
                showLoading = false,
                onSuccess = { bindViewModel.bindDevice(macText, protocolText, name, pwd, type) },
                onError = { bindViewModel.onReplaceDeviceFail(macText) }
            )
        } else {
            viewModel!!.bindDevice(
                mac.toString(), protocolType.toString(),
                wifiName, wifiPwd, deviceType
            )
        }
    }

    // 绑定状态
    fun updateBindState(bindState: Int) {
        when (bindState) {
            // Shows the bind-failure panel and records retry mode 0, so the retry button calls
            // bindDevice again.
            31 -> {
                viewModel!!.bindState.set(0)
                binding!!.bindingDevice = false
                binding!!.bindConnectFail = true
                viewModel!!.isConnecting.set(true)
                binding!!.tvFailTitle.setText(LibR.string.device_connect_device_bind_fail)
                binding!!.tvConnectFailMsg.text = viewModel!!.errorMessage
                binding!!.deviceImage.setImageDrawable(
                    AppContext.getInstance().resources.getDrawable(
                        if (isWashDevice)
                            R.drawable.device_ble_connect_fail_w
                        else
                            R.drawable.device_ble_connect_fail
                    )
                )
            }

            // Shows the binding progress. The tip text depends on whether this device's protocol
            // function has the same type as YD0005.
            1 -> {
                binding!!.bindingDevice = true
                binding!!.connectWifi = false
                if (DeviceProtocol.getFunction(
                        DeviceType.getDeviceType(
                            deviceType.toString(),
                            protocolType
                        ).protocol
                    )!!.type != DeviceProtocol.YD0005!!.type
                )
                    binding!!.tvBindConnectTip
                        .text = resources.getString(LibR.string.device_connect_device_connect_tip)
                else
                    binding!!.tvBindConnectTip.text = getString(LibR.string.device_bind_connect_tip)
                binding!!.bindConnectFail = false
                binding!!.tvBindState.setText(LibR.string.device_connect_device_binding)
                binding!!.bindProgressBar.visibility = View.VISIBLE
                binding!!.imageBindState.visibility = View.INVISIBLE
            }

            // Swaps the progress bar for the result icon and shows the connected image; the retry
            // mode is not changed.
            2 -> {
                binding!!.tvBindState
                    .setText(LibR.string.device_connect_device_bind_success)
                binding!!.bindProgressBar.visibility = View.INVISIBLE
                binding!!.imageBindState.visibility = View.VISIBLE
                binding!!.deviceImage.setImageDrawable(
                    AppContext.getInstance().resources.getDrawable(
                        (if (isWashDevice)
                            R.drawable.device_ble_connected_w
                        else
                            R.drawable.device_ble_connected)
                    )
                )
            }

            // Looks the same as 31, but records retry mode 1, so the retry button returns to the
            // search destination.
            3 -> {
                viewModel!!.bindState.set(1)
                binding!!.bindingDevice = false
                binding!!.bindConnectFail = true
                viewModel!!.isConnecting.set(true)
                binding!!.tvFailTitle.setText(LibR.string.device_connect_device_bind_fail)
                binding!!.tvConnectFailMsg.text = viewModel!!.errorMessage
                binding!!.deviceImage.setImageDrawable(
                    AppContext.getInstance().resources.getDrawable(
                        if (isWashDevice)
                            R.drawable.device_ble_connect_fail_w
                        else
                            R.drawable.device_ble_connect_fail
                    )
                )
            }

            // Switches to the Wi-Fi panel with the syncing text and clears the failure flag.
            4 -> {
                binding!!.connectWifi = true
                binding!!.bindConnectFail = false
                binding!!.wifiConnectProgressBar.visibility = View.VISIBLE
                binding!!.tvWifiConnectState.setText(LibR.string.device_connect_device_synchronous_data)
                binding!!.imageWifiConnectState.visibility = View.INVISIBLE
                ImageLoader.loadImage(binding!!.deviceImage, R.drawable.device_wifi_connecting)
            }

            // Changes only the Wi-Fi status text and indicators; the failure flag and device image
            // are left as they were.
            5 -> {
                binding!!.connectWifi = true
                binding!!.wifiConnectProgressBar.visibility = View.VISIBLE
                binding!!.tvWifiConnectState.setText(LibR.string.device_connect_device_connect_wifi)
                binding!!.imageWifiConnectState.visibility = View.INVISIBLE
            }

            // Wi-Fi success uses GONE rather than INVISIBLE for the progress bar, so it stops
            // taking up layout space.
            6 -> {
                binding!!.bindingDevice = false
                binding!!.connectWifi = true
                binding!!.tvBindConnectTip.text = getString(LibR.string.device_bind_connect_tip2)
                binding!!.wifiConnectProgressBar.visibility = View.GONE
                binding!!.tvWifiConnectState.text = getString(LibR.string.device_bind_connect_net_success_text)
                binding!!.imageWifiConnectState.visibility = View.VISIBLE
                binding!!.deviceImage.setImageDrawable(AppContext.getInstance().resources.getDrawable(R.drawable.device_wifi_connected))
            }

            // Wi-Fi failure records retry mode 2, so the next tap goes through the connection
            // check before Wi-Fi setup. The retry button is made visible here directly.
            7, 8 -> {
                binding!!.connectWifi = false
                binding!!.bindingDevice = false
                binding!!.bindConnectFail = true
                viewModel!!.isBinding.set(true)
                viewModel!!.isConnecting.set(true)
                viewModel!!.bindState.set(2)
                binding!!.tvFailTitle.text = getString(LibR.string.device_connect_device_connect_wifi_fail)
                binding!!.tvConnectFailMsg.text = getString(LibR.string.device_bind_wifi_error_tip_info_text)
                binding!!.btnConnectAgain.visibility = View.VISIBLE
                binding!!.deviceImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.device_wifi_connect_fail))
            }

            // Same as 7 and 8 except for the timeout title, and isConnecting is left unchanged.
            9 -> {
                binding!!.connectWifi = false
                binding!!.bindingDevice = false
                binding!!.bindConnectFail = true
                viewModel!!.isBinding.set(true)
                viewModel!!.bindState.set(2)
                binding!!.tvFailTitle.text = getString(LibR.string.device_connect_device_connect_wifi_timeout)
                binding!!.tvConnectFailMsg.text = getString(LibR.string.device_bind_wifi_error_tip_info_text)
                binding!!.btnConnectAgain.visibility = View.VISIBLE
                binding!!.deviceImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.device_wifi_connect_fail))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For either request code, RESULT_OK is passed on to the host activity, which then
        // finishes; other codes and other result codes are ignored.
        when (requestCode) {
            792 -> if (resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            793 -> if (resultCode == Activity.RESULT_OK) {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            else -> {}
        }
    }
}
