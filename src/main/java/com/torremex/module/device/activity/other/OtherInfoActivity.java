/*
 * Fills the device settings screen's observable fields once, at setup. The values come from the
 * BLE manager, the model, per-device preferences and a MAC-keyed feature switch.
 */
package com.torremex.module.device.activity.other;

import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.InfoOtherPage;

import otherinfo.InfoOtherViewModel;
import storage.DevicePreferences;
import storage.FeatureSwitchHelper;

public class OtherInfoActivity extends BaseMvvmAc<InfoOtherPage, InfoOtherViewModel> {
    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_page_info_other;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.device_info_text_device_set);
        // Connection state is set to 2 when the BLE manager reports this MAC connected and to 0
        // otherwise.
        viewModel.connectState.set(viewModel.bleManager.isConnected(viewModel.model.getDeviceMac()) ? 2 : 0);
        viewModel.deviceName.set(viewModel.model.getDeviceName());
        // Both preference-backed switches read false when their key has never been written for
        // this device id.
        viewModel.filtration.set(DevicePreferences.getInstance(viewModel.model.deviceId).preferences
                .getBoolean("isFiltration", false));
        viewModel.featureEnabled.set(FeatureSwitchHelper.getInstance().isEnabled(viewModel.model.getDeviceMac()));
        viewModel.abnormalDisconnect.set(DevicePreferences.getInstance(viewModel.model.deviceId).preferences
                .getBoolean("AbnormalDisconnectSwitch", false));
    }
}
