/*
 * Shows the health home screen and keeps it in step with the health model. observeEvents
 * subscribes to three LiveEventBus channels: two of them reload data or request health values when
 * a true value is posted, and the third is handed to a ToastObserver. initListeners wires two
 * click handlers, then performs the first reloadModel and loadData pass. Both handlers and the
 * refresh after HealthDetailActivity returns read the HealthFragmentModel, found by casting
 * viewModel.model, and they treat getUsedDays() == -1 as the case where no data exists.
 */
package com.torremex.module.health.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.internal.c_2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.BaseApplication;
import com.torremex.library.base.mvvm.BaseBleModel;
import com.torremex.library.base.mvvm.BaseMvvmFragment;
import com.torremex.library.base.mvvm.ToastObserver;
import com.torremex.library.db.UserDatabase;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.norbetro.noopsychebrush.R;
import com.torremex.module.health.databinding.HealthFragmentBinding;
import com.torremex.module.health.model.HealthFragmentModel;
import com.torremex.module.health.ui.activity.HealthDetailActivity;
import com.torremex.module.health.widget.ToastDialog;

import listener.BaseClickListener;
import viewmodel.HealthCallback;
import viewmodel.HealthViewModel;

@Route(path = "/module_health/Home")
public class HealthFragment extends BaseMvvmFragment<HealthFragmentBinding, HealthViewModel> {

    public static final int defaultId = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.health_fragment;
    }



    @Override
    public final void observeEvents(Bundle savedInstanceState) {
        /** 更新健康页面*/
        LiveEventBus.get("refresh_home_data"
                , Boolean.class)
                .observe(this, res -> {
                    // A posted false is ignored, so only true triggers a reload.
                    if (!res) return;
                    viewModel.loadData();
                });

        LiveEventBus.get("refresh_health_value"
                , Boolean.class)
                .observe(this, res -> {
                    // A fresh HealthCallback wraps the view model for each request, so results are
                    // routed back through viewModel.
                    if (!res) return;
                    ((HealthFragmentModel) viewModel.model).requestHealthValue(new HealthCallback(viewModel));
                });

        LiveEventBus.get("show_health_data"
                , Boolean.class)
                .observe(this, new ToastObserver(this, 10));
    }



    @Override
    public final void initListeners() {
        binding.ivTan.setOnClickListener(new BaseClickListener() {
            @Override
            public final void onViewClick(View view) {
                // Builds the dialog text fresh on every tap, so it reflects the current MAC and
                // usage data.
                ToastDialog dialog = new ToastDialog(getActivity());
                BaseBleModel bleModel = (HealthFragmentModel) viewModel.model;
                DeviceInfoEntity entity;
                String deviceName;
                // Short-circuit evaluation means the per-user database is queried only when a MAC
                // is stored. If the MAC is empty or no record matches, an empty device name is
                // used.
                if (!TextUtils.isEmpty(bleModel.deviceMac)
                        && (entity = UserDatabase.getInstance(BaseApplication.getContext(), bleModel.userId)
                        .deviceInfoDao().queryByMac(bleModel.deviceMac)) != null) {
                    deviceName = entity.getDeviceName();
                } else {
                    deviceName = "";
                }
                String message;
                // A usage count of -1 overrides the device-name text with a fixed no-data message,
                // whatever device was found.
                if (((HealthFragmentModel) viewModel.model).getUsedDays() == -1) {
                    message = "暂无数据";
                } else {
                    message = String.format(getString(R.string.health_page_device_name), deviceName);
                }
                // The message must be set before show(), because the dialog reads it once while it
                // is being created.
                dialog.message = message;
                dialog.show();
            }
        });
        binding.layoutHomeHealthy.setOnClickListener(new BaseClickListener() {
            @Override
            public final void onViewClick(View view) {
                // With no usage data, c_2.w() is called and the detail screen is not opened.
                if (((HealthFragmentModel) viewModel.model).getUsedDays() == -1) {
                    c_2.w();
                    return;
                }
                Intent intent = new Intent(getActivity(), HealthDetailActivity.class);
                // Request code 74564 is the value onActivityResult checks to refresh after the
                // detail screen closes.
                startActivityForResult(intent, 74564);
            }
        });
        ((HealthFragmentModel) viewModel.model).reloadModel();
        viewModel.loadData();
    }

    @Override
    public final int getTitleBarId() {
        return 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screen trigger a refresh, and the refresh runs whatever the
        // resultCode is.
        if (requestCode == 74564) {
            ((HealthFragmentModel) viewModel.model).reloadModel();
            viewModel.loadData();

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
