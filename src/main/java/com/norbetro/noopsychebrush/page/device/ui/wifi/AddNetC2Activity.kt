package com.norbetro.noopsychebrush.page.device.ui.wifi

import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.DeviceAddNetC2Page

/**
 * The Wi-Fi set-up that the device page opens for special devices: the same steps as
 * AddNetActivity on its own layout.
 */
@Route(path = "/module_ble/add_net_c2")
class AddNetC2Activity : BaseMvvmAc<DeviceAddNetC2Page, WifiConnectViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_add_net_c2

    override fun initView() {
        val navController = Navigation.findNavController(this, R.id.add_net_fragment)
        navController.setGraph(navController.navInflater.inflate(R.xml.device_add_net_nav), intent.extras)
    }
}
