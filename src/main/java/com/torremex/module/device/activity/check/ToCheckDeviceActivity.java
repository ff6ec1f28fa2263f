/*
 * Screen for a device that is awaiting a check: it reads a DeviceInfoEntity from the launching
 * intent, shows the device's name and image, and offers connect and unbind actions. Connecting
 * first drops any live BLE link to the device's MAC, then opens ConnectDeviceActivity with request
 * code 73. When that returns RESULT_OK and the link is up, the device id is saved in the user's
 * preferences, "RefreshDeviceList" is posted, and this screen finishes with RESULT_OK. If the
 * device data is missing, an error dialog is shown whose button closes the screen.
 */
package com.torremex.module.device.activity.check;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.torremex.library.base.dialog.OneButtonTipDialog;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventPoster;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.activity.connect.ConnectDeviceActivity;
import com.torremex.module.device.databinding.ToCheckDevicePage;

import utils.ImageLoader;

import userdata.PrefsEditor;

import checkdevice.ToCheckDeviceViewModel;

import checkdevice.UnbindClickListener;

/**
 * <p>description：产品待检状态界面 </p>
 */
public class ToCheckDeviceActivity extends BaseMvvmAc<ToCheckDevicePage, ToCheckDeviceViewModel> {
    public TwoButtonTipDialog twoButtonTipDialog;
    /**
     * Null when the intent carried no "deviceInfo" extra; both click handlers check for this and
     * show the error dialog instead of acting.
     */
    public DeviceInfoEntity deviceInfo;
    public OneButtonTipDialog oneButtonDialog;
    public static final int defaultCode = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.device_to_check_activity;
    }

    @Override
    public final int getBindingVariableId() {
        return 32;
    }

    @Override
    public final void initData() {
        super.initData();
        viewModel.activity = this;
        deviceInfo = (DeviceInfoEntity) (getIntent().getSerializableExtra("deviceInfo"));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dialogs still showing when the activity is destroyed are dismissed here so their windows
        // are not left attached to a dead activity.
        if (oneButtonDialog != null && oneButtonDialog.isShowing()) {
            oneButtonDialog.dismiss();
        }
        if (twoButtonTipDialog != null && twoButtonTipDialog.isShowing()) {
            twoButtonTipDialog.dismiss();
        }
    }

    @Override
    public final void initView() {
        //未连接上蓝牙之前，deviceName传为空，toolBar会显示相应的默认名称
        viewModel.setTitle(deviceInfo == null ? getString(R.string.device_connect_device_connect_device) : deviceInfo.getDeviceName());
        // A relative image path gets imageBaseUrl prepended, while a value starting with "http" is
        // used unchanged; an empty or null path becomes "" and is still handed to the loader.
        if (deviceInfo != null && deviceInfo.getDeviceName() != null) {
            String url = deviceInfo.getDeviceImgV3();
            if (!TextUtils.isEmpty(url)) {
                String imgpath = url.startsWith("http") ? url : ((CheckDeviceModel) viewModel.model).imageBaseUrl + url;
                url = imgpath;
            } else {
                url = "";
            }

            // Device user type 3 is loaded through ImageLoader.loadSecondary, and every other type
            // through ImageLoader.load.
            if (deviceInfo.getDeviceUserType() == 3) {
                ImageLoader.loadSecondary(binding.imageDevice, url);
            } else {
                ImageLoader.load(binding.imageDevice, url);
            }
        } else {
            // With no device, or a device without a name, a fixed placeholder icon is shown
            // instead of a loaded image.
            binding.imageDevice.setImageResource(R.mipmap.icon_bind_device_x);
        }


    }

    /**
     * 连接设备
     */
    public void onConnectDevice(View view) {
        if (deviceInfo == null) {
            showDataErrorDialog();
            return;
        }

        String deviceMac = deviceInfo.getDeviceMac();
        // Any live connection to this MAC is dropped first, so the connect screen starts from a
        // disconnected device.
        if (viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac)) {
            viewModel.bleManager.disConnectDevice(deviceMac);
        }

        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("mac", deviceInfo.getDeviceMac());
        intent.putExtra("deviceType", deviceInfo.getDeviceType());
        // The change-device flag is forwarded by ConnectDeviceActivity in its "RefreshChildId"
        // event; the bind flag is not set, so there it takes its default of true.
        intent.putExtra(ConnectDeviceActivity.CHANGE_DEVICE_TYPE, true);
        // Request code 73 is matched in onActivityResult below.
        startActivityForResult(intent, 73);

    }

    public void onUnBindDevice(View view) {
        if (deviceInfo == null) {
            showDataErrorDialog();
            return;
        }

        // A new dialog is created on each tap; the field keeps the latest one so onDestroy can
        // dismiss it.
        twoButtonTipDialog = new TwoButtonTipDialog(this);
        twoButtonTipDialog.setContent(getString(R.string.device_info_text_unbind_data),
                getString(R.string.device_info_text_cancel),
                getString(R.string.device_info_text_ok));
        twoButtonTipDialog.listener = new UnbindClickListener(this);
        twoButtonTipDialog.show();



    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 73 && resultCode == Activity.RESULT_OK) {
            String deviceMac = deviceInfo.getDeviceMac();
            boolean isConnected = viewModel.bleManager.isBluetoothOpened() && viewModel.bleManager.isConnected(deviceMac);

            // The result is accepted only when Bluetooth is on and the device reports connected;
            // otherwise this screen stays open.
            if (isConnected) {
                //存储当前的deviceId
                CheckDeviceModel checkDeviceModel = (CheckDeviceModel) viewModel.model;
                // Preferences are scoped to the user id cached by CheckDeviceModel, so each user
                // keeps their own stored deviceId.
                PrefsEditor prefsEditor = PrefsEditor.of(checkDeviceModel.userId);
                if (deviceInfo == null) {
                    prefsEditor.editor.putString("deviceId", "");
                } else {
                    prefsEditor.editor.putString("deviceId", deviceInfo.getCId());
                }
                //通知。。。
                EventPoster.post("RefreshDeviceList", Boolean.TRUE);
                // RESULT_OK tells whichever screen opened this one that the device is now
                // connected.
                setResult(RESULT_OK);
                finish();
            }
        }


    }
    /**
     * Builds the error dialog; its only button finishes the activity, because no action can
     * proceed without device data.
     */
    public final void showDataErrorDialog() {
        oneButtonDialog = new OneButtonTipDialog(this);
        String okText = getString(R.string.device_info_text_ok);
        oneButtonDialog.message = "\u6570\u636e\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5";
        oneButtonDialog.buttonText = okText;
        oneButtonDialog.listener = new OneButtonTipDialog.OnButtonClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                finish();
            }
        };
        oneButtonDialog.show();
    }

}
