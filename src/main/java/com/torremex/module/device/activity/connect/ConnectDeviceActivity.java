/*
 * Dialog-styled screen that connects to one BLE device identified by a MAC. The MAC, device type
 * and the change and bind flags are read from saved state or the intent, then written back on
 * save. On open, and again on the connect button, Android 12+ first requests BLUETOOTH_CONNECT
 * (code 55); the flow then checks Bluetooth and either connects or shows the Bluetooth-off state.
 * From that state, the open button turns Bluetooth on (code 54). Connection progress is exchanged
 * on a "connect_state"+MAC LiveEventBus channel, and handler message 118 closes the screen with
 * RESULT_OK.
 */
package com.torremex.module.device.activity.connect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseAc;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.base.mvvm.EventPoster;
import com.torremex.library.base.mvvm.LiveDataObserver;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ConnectPage;

import analytics.Analytics;

import utils.DensityUtils;

import connectdevice.ConnectDeviceViewModel;

import connectdevice.ConnectionCallback;

import connectdevice.RationaleCancelListener;

/**
 * <p>description：设备连接应用界面 </p>
 */
@Route(path = "/module_ble/Connect")
public class ConnectDeviceActivity extends BaseMvvmAc<ConnectPage, ConnectDeviceViewModel> {

    /**
     * From Android 12 (API 31), BLUETOOTH_CONNECT is a runtime permission, so it is requested
     * before any Bluetooth use.
     */
    public String[] permissions = {Manifest.permission.BLUETOOTH_CONNECT};
    /**
     * Records the set just requested so that showPermissionRationale can recheck exactly those
     * permissions.
     */
    public String[] pendingPermissions;

    public static final String KEY_BIND_DEVICE = "isBindDevice";
    public static final String CHANGE_DEVICE_TYPE = "isChangeDevice";
    /**
     * ToCheckDeviceActivity passes the literal keys "mac" and "deviceType", so these constants
     * must keep those values.
     */
    public static final String KEY_MAC = "mac";
    public static final String KEY_DEVICE_TYPE = "deviceType";

    public String deviceMac;
    public String deviceType;
    public boolean changingDevice = false;
    /**
     * Defaults to true when the caller omits the extra; it selects the branch taken in
     * connectToDevice.
     */
    public boolean bindDevice = true;

    public AnimationDrawable loadingAnimation;

    private TwoButtonTipDialog rationaleDialog;



    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may call finish and
     * showToast.
     */
    public ConnectHandler messageHandler = new ConnectHandler(Looper.getMainLooper());

    public static final int NO_RESULT = 0;
    /**
     * 声明一个内部类
     */
    private class ConnectHandler extends Handler {

        public ConnectHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 118 finishes with RESULT_OK, which is the result ToCheckDeviceActivity
                // waits for under request 73.
                case 118:
                    //连接成功，把这个X给退出

                    setResult(Activity.RESULT_OK);

                    finish();
                    break;
                case 119:
                    showToast(getString(R.string.device_connect_device_connect_tip_v1));
                    break;
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_connect_page;
    }

    @Override
    public final int getBindingVariableId() {
        return 32;
    }

    @Override
    public final void initParams(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent, so a recreated activity keeps the values
        // stored in onSaveInstanceState.
        if (savedInstanceState != null) {
            deviceMac = savedInstanceState.getString(KEY_MAC);
            deviceType = savedInstanceState.getString(KEY_DEVICE_TYPE);
            changingDevice = savedInstanceState.getBoolean(CHANGE_DEVICE_TYPE, false);
            bindDevice = savedInstanceState.getBoolean(KEY_BIND_DEVICE, true);

        } else {
            Intent intent = getIntent();
            deviceMac = intent.getStringExtra(KEY_MAC);
            deviceType = intent.getStringExtra(KEY_DEVICE_TYPE);
            changingDevice = intent.getBooleanExtra(CHANGE_DEVICE_TYPE, false);
            bindDevice = intent.getBooleanExtra(KEY_BIND_DEVICE, true);
        }

    }



    @Override
    public final void initView() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window is fixed at 410 dp wide with wrapped height and centred, so the activity
        // appears as a dialog-sized box.
        layoutParams.width = DensityUtils.dp2px(this, 410);
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        window.setAttributes(layoutParams);


        binding. btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeats the start-up check below, so a tap retries after a denied permission or
                // Bluetooth turned off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingPermissions = permissions;
                    requestPermissions(55, permissions);
                } else {
                    checkBluetoothState();
                }
            }
        });
        binding.    btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.    btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Request code 54 is handled in onActivityResult: on success it connects,
                // otherwise the screen closes.
                viewModel.getBleManager().openBluetooth(ConnectDeviceActivity.this, 54);
            }
        });
        // 检测蓝牙开关
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingPermissions = permissions;
            requestPermissions(55, permissions);
        } else {
            checkBluetoothState();
        }
    }

    /**
     * 退出Activity动画
     */
    @Override
    public final void finish() {
        super.finish();
        // Zero enter and exit animations, so the screen closes without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void showPermissionRationale(int requestCode) {


        Analytics.trackPermissionDenied();
        // The rationale dialog appears only while a permission from pendingPermissions is still
        // missing; the dialog is kept in rationaleDialog so onDestroy can dismiss it.
        if (!BaseAc.hasPermissions(this, pendingPermissions)) {
            TwoButtonTipDialog twoButtonTipDialog = new TwoButtonTipDialog(ConnectDeviceActivity.this);
            rationaleDialog = twoButtonTipDialog;
            twoButtonTipDialog.setContent(getString(com.torremex.library.base.R.string.base_permissions_msg_rationale2), getString(R.string.device_connect_device_dialog_cancel_info), getString(com.torremex.library.base.R.string.base_permissions_to_request));
            twoButtonTipDialog.listener = new RationaleCancelListener( this);

            twoButtonTipDialog.show();
        }
    }


    @Override
    public final void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);

        // Even without the permission, the flow continues to the Bluetooth check, so the screen
        // still reaches either the connecting state or the Bluetooth-off state.
        checkBluetoothState();
    }

    @Override
    public final void initData() {
        super.initData();
        // The channel name carries the MAC, so it observes only this device's state; deviceMac
        // must already be set by initParams, and connectToDevice posts to the same channel.
        LiveEventBus.get("connect_state"
                + deviceMac, Integer.class).observe(this, new LiveDataObserver(this, 3));


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 54:
                // A Bluetooth-enable request the user declined closes the screen, since there is
                // nothing to connect over.
                if (resultCode == RESULT_OK) {


                    connectToDevice();
                } else {
                    finish();
                }
                break;
        }
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        View view = getWindow().getDecorView();
        // Once attached, the decor view is re-centred, and the window background is replaced with
        // transparent plus base_dialog_background on the decor view.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        getWindowManager().updateViewLayout(view, lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.setBackgroundResource(com.torremex.library.base.R.drawable.base_dialog_background);
    }

    @Override
    public final void onDestroy() {
        // The rationale dialog is dismissed before super.onDestroy so its window is not left
        // attached to the finishing activity.
        if (rationaleDialog != null && rationaleDialog.isShowing()) {
            rationaleDialog.dismiss();
        }
        super.onDestroy();
        // Clearing every queued message stops a late 118 or 119 from calling setResult, finish or
        // showToast after destruction.
        messageHandler.removeCallbacksAndMessages(null);

    }

    // 配置导致destroy并再次初始化 show
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys that initParams reads back after recreation.
        outState.putString(KEY_MAC, deviceMac);
        outState.putString(KEY_DEVICE_TYPE, deviceType);
        outState.putBoolean(CHANGE_DEVICE_TYPE, changingDevice);
        outState.putBoolean(KEY_BIND_DEVICE, bindDevice);
    }

    /**
     * 检测蓝牙状态
     */
    public final void checkBluetoothState() {
        if (viewModel.getBleManager().isBluetoothOpened()) {
            connectToDevice();
        } else {
            // State 1 marks Bluetooth as off; connectToDevice moves the binding to state 2.
            binding.setState(1);
        }
    }

    public final void connectToDevice() {
        binding.setState(2);

        // Value 1 is posted after 200 ms on the channel observed in initData.
        LiveEventBus.get("connect_state" + deviceMac).postDelay(1, 200L);
        // When not binding, any existing link is dropped and a fresh connection is started with
        // ConnectionCallback. When binding, "RefreshChildId" carrying changingDevice is posted
        // only if no connection to this MAC is already in progress; otherwise nothing further
        // happens here.
        if (!bindDevice) {
            viewModel.bleManager.disConnectDevice(deviceMac);
            viewModel.bleManager.connectionDevice(deviceMac, false, new ConnectionCallback(viewModel, deviceMac));
        } else if (!viewModel.bleManager.isConnecting(deviceMac)) {
            EventPoster.post("RefreshChildId", changingDevice);
        }
    }



}
