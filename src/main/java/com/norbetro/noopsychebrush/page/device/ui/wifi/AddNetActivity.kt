package com.norbetro.noopsychebrush.page.device.ui.wifi

import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceAddNetPage

/**
 * Sets up the Wi-Fi of the bound brush: the course, then the network and password
 * (DeviceToWifiConnectFragment), then the connection (DeviceAddNetFragment). Its fragments share
 * this activity's WifiConnectViewModel; the extras ("mac", "deviceType", "protocolType") are the
 * graph's arguments.
 */
@Route(path = "/module_ble/add_net")
class AddNetActivity : BaseMvvmAc<DeviceAddNetPage, WifiConnectViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_add_net

    override fun initView() {
        val navController = Navigation.findNavController(this, R.id.add_net_fragment)
        navController.setGraph(navController.navInflater.inflate(R.xml.device_add_net_nav), intent.extras)
    }
}
