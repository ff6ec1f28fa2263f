/*
 * Runs a single Wi-Fi OTA check for the current device when the screen is set up. initView reads
 * the device type and MAC from the view model's model and looks up the hardware version stored for
 * that MAC. It combines these with the device id, the platform and the app version, then sends
 * them as a request body through the model's Retrofit client. An OtaCheckSubscriber receives the
 * response, holding the model and a result handler bound to the view model.
 */
package com.torremex.module.device.activity.ota.wifi;

import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.WifiOtaCheckPage;

import java.util.HashMap;

import request.ApiCall;
import storage.PreferenceHelper;
import util.AccountUtils;
import wifiota.OtaCheckResultHandler;
import wifiota.OtaCheckSubscriber;
import wifiota.WifiCheckOtaViewModel;

public class WifiCheckOtaActivity extends BaseMvvmAc<WifiOtaCheckPage, WifiCheckOtaViewModel> {
    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_wifi_check_ota_activity;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.device_dfu_text_title);
        WifiCheckOtaModel model = viewModel.model;
        OtaCheckResultHandler resultHandler = new OtaCheckResultHandler(viewModel);
        String deviceType = model.getDeviceType();
        String deviceMac = model.getDeviceMac();
        // The hardware version is stored per MAC, so the MAC must be read from the model before
        // this lookup.
        String hardVer = PreferenceHelper.getInstance().getHardwareVersion(deviceMac);
        HashMap map = new HashMap<>();
        map.put("deviceId", model.deviceId);
        map.put("platform", "android");
        map.put("deviceMac", deviceMac);
        map.put("deviceType", deviceType);
        map.put("hardVer", hardVer);
        map.put("appVer", BaseApplication.getInstance().getVersionName());
        ApiCall call = model.api.checkWifiOta(AccountUtils.toRequestBody(map));
        // The call is executed on the same RetrofitClient instance that created the api service.
        model.retrofit.execute(call, new OtaCheckSubscriber(model, resultHandler));
    }
}
