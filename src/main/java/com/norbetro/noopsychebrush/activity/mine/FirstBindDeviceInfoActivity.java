/*
 * Shows a device information page in R.id.fragment_container_view and hands it the
 * DeviceInfoEntity the activity was started with, restoring that entity from saved state after
 * recreation.
 */
package com.norbetro.noopsychebrush.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.p_2;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.db.entity.user.DeviceInfoEntity;

import loading.LoadingDialogHelper;

import page.DeviceInfoPageBuilder;
import page.DeviceInfoPageFactory;
import page.DeviceInfoParams;

public class FirstBindDeviceInfoActivity extends BaseActivity {
    public DeviceInfoEntity deviceInfo;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((RelativeLayout) p_2.d(LayoutInflater.from(this)).a);
        // Saved state takes priority over the intent, so the entity written in onSaveInstanceState
        // is reused after recreation; both use the key "deviceInfo".
        if (savedInstanceState != null) {
            deviceInfo = (DeviceInfoEntity) savedInstanceState.getSerializable("deviceInfo");
        } else {
            deviceInfo = (DeviceInfoEntity) getIntent().getSerializableExtra("deviceInfo");
        }
        DeviceInfoPageBuilder deviceInfoPage = DeviceInfoPageFactory.find(this, R.id.fragment_container_view)
                .getPage();
        DeviceInfoParams.DeviceInfoParamsBuilder builder = new DeviceInfoParams.DeviceInfoParamsBuilder();
        builder.deviceInfo = deviceInfo;
        builder.hasDeviceInfo = true;
        DeviceInfoParams deviceInfoParams = builder.build();
        // The built params reach the page through its arguments map under "deviceInfo".
        deviceInfoPage.arguments.put("deviceInfo", deviceInfoParams);
    }

    @Override
    public final LoadingDialogHelper createLoadingDialogHelper() {
        return new LoadingDialogHelper();
    }

    /**
     * Stores deviceInfo for the saved-state read in onCreate.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("deviceInfo", deviceInfo);
    }
}
