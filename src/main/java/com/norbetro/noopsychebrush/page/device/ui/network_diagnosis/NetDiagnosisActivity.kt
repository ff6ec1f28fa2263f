/*
 * Hosts the network diagnosis screens in the navigation container R.id.net_diagnosis. initView
 * sets the title and attaches DiagnosisDestinationListener in DEFAULT mode. onDestroy removes the
 * view model from the BLE manager's connection state listeners.
 */
package com.norbetro.noopsychebrush.page.device.ui.network_diagnosis

import com.alibaba.android.arouter.facade.annotation.Route
import com.torremex.library.base.mvvm.BaseMvvmAc
import androidx.navigation.Navigation
import com.norbetro.noopsychebrush.R
import com.norbetro.noopsychebrush.databinding.NetDiagnosisPage
import com.torremex.library.resource.R as ResourceR

@Route(path = "/module_ble/net_diagnosis")
class NetDiagnosisActivity : BaseMvvmAc<NetDiagnosisPage, NetDiagnosisViewModel>() {

    companion object {
        const val DEFAULT_ARG = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.device_net_diagnosis_activity
    }

    override fun initView() {
        setupNavigation()
    }

    private fun setupNavigation() {
        viewModel.setTitleRes(ResourceR.string.device_wifi_detection_title)
        val controller = Navigation.findNavController(this, R.id.net_diagnosis)
        // DEFAULT_ARG equals DiagnosisDestinationListener.DEFAULT, so the listener takes its
        // branch that casts to this activity type.
        controller.addOnDestinationChangedListener(DiagnosisDestinationListener(this, DEFAULT_ARG))
    }

    override fun getBindingVariable(): Int {
        return 48
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = viewModel
        // Done after super.onDestroy, so bleManager keeps no reference to this screen's view model
        // once the activity is gone.
        model.bleManager.removeConnectionStateListener(model)
    }
}
