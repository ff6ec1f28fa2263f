/*
 * Drives the screen that connects a device to Wi-Fi or binds it. It reads the device's mac, type,
 * protocol and Wi-Fi credentials, then starts either a Wi-Fi connection or a bind through the view
 * model. It redraws the page from integer states received on the "connect_bind_state" event bus
 * channel. The last state is kept so the retry button knows whether to bind again, reconnect Wi-Fi
 * or close. A "bind_device_success" event opens a result dialog built from the view model's device
 * info, and both of its buttons set RESULT_OK and close the page.
 */
package com.torremex.module.device.activity.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.db.entity.user.DeviceInfoEntity;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.ConnectBindPage;
import com.torremex.module.device.dialog.TitleButtonTipDialog;
import com.jalrito.lib.device.DeviceType;
import devicebind.ConnectBindViewModel;
import devicebind.SkipWifiListener;
import function.FunctionType;
import router.ArouterNavigator;

@Route(path = "/module_ble/Bind")
public class ConnectBindActivity extends BaseMvvmAc<ConnectBindPage, ConnectBindViewModel> {

    public static final int DEFAULT_STATE = 0;
    public String mac;
    public String deviceType;
    public String protocolType;

    public String wifiName;
    public String wifiPassword;
    /**
     * Last state passed to updateBindState. onConnectAgain branches on it, so a state that shows
     * the retry button must pass through updateBindState to be stored here.
     */
    public int bindState;
    /**
     * Defaults to true when neither the intent nor the saved state holds the flag. True starts
     * with connectWifi, false starts with bindDevice.
     */
    public boolean isBindDevice = true;
    /**
     * Set in initData from deviceType and protocolType, and selects the "_w" image set.
     */
    public boolean isWashDevice = false;
    /**
     * Kept so that a repeated success event dismisses the previous dialog before a new one is
     * shown.
     */
    public TitleButtonTipDialog bindDialog;

    @Override
    public int getPermissionType() {
        return 32;
    }

    @Override
    public int getLayoutId() {
        return R.layout.device_connect_bind;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        // Saved state takes priority over the intent so the values survive recreation. The keys
        // match those written in onSaveInstanceState, including "wifiPwd" for the password.
        if (savedInstanceState != null) {
            mac = savedInstanceState.getString("mac");
            deviceType = savedInstanceState.getString("deviceType");
            protocolType = savedInstanceState.getString("protocolType");
            wifiName = savedInstanceState.getString("wifiName");
            wifiPassword = savedInstanceState.getString("wifiPwd");
            isBindDevice = savedInstanceState.getBoolean("isBindDevice", true);
        } else {
            Intent intent = getIntent();
            mac = intent.getStringExtra("mac");
            deviceType = intent.getStringExtra("deviceType");
            protocolType = intent.getStringExtra("protocolType");
            wifiName = intent.getStringExtra("wifiName");
            wifiPassword = intent.getStringExtra("wifiPwd");
            isBindDevice = intent.getBooleanExtra("isBindDevice", true);
        }
    }

    @Override
    public void initData() {
        viewModel.setTitle(R.string.device_connect_device_title);
        // Set before the connect or bind call at the end of this method.
        viewModel.controller = this;
        // Resolves the device type from the type and protocol strings, then looks up the function
        // entry for that protocol.
        isWashDevice = FunctionType.getFunction(DeviceType.getDeviceType(deviceType, protocolType).getProtocol()).isWashDevice();
        // The wash image set also requires a non-empty deviceType. Otherwise the default set is
        // used, even when isWashDevice is true.
        if (isWashDevice && !TextUtils.isEmpty(deviceType)) {
            Glide.with(binding.deviceImage).load(isBindDevice ? R.drawable.device_wifi_connecting_w
                    : R.drawable.device_ble_connecting_w).into(binding.deviceImage);
        } else {
            Glide.with(binding.deviceImage).load(isBindDevice ? R.drawable.device_wifi_connecting
                    : R.drawable.device_ble_connecting).into(binding.deviceImage);
        }
        // State 1 sets the binding flag. On the Wi-Fi path the lines below clear that flag again
        // before connectWifi runs.
        updateBindState(1);
        binding.setBindConnectFail(false);
        if (isBindDevice) {
            binding.setBindingDevice(false);
            viewModel.connectWifi(mac, wifiName, wifiPassword);
        } else {
            viewModel.bindDevice(mac, protocolType, wifiName, wifiPassword);
        }
    }

    @Override
    public void onPermissionGranted(int openCode) {
        super.onPermissionGranted(openCode);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        // Each integer on this channel goes straight to updateBindState.
        LiveEventBus
                .get("connect_bind_state", Integer.class)
                .observe(this, this::updateBindState);
        // The event's payload is ignored, and the dialog reads viewModel.deviceInfo instead.
        LiveEventBus
                .get("bind_device_success", DeviceInfoEntity.class)
                .observe(this, deviceInfo -> showBindResultDialog());
    }

    @Override
    public void onPermissionRefused(int refuseCode) {
        super.onPermissionRefused(refuseCode);
        // The page closes after the toast instead of going on.
        showToast(com.torremex.library.base.R.string.base_permissions_msg_location_refuse);
        finish();
    }

    /**
     * Maps a state code onto the page's views. 1 means bind in progress, 2 bind success, 3 and 31
     * bind failure showing viewModel.failMessage, 4 and 5 Wi-Fi progress with different texts, 6
     * Wi-Fi success, and 7, 8 and 9 Wi-Fi failure with a retry button. Any other code only updates
     * bindState and leaves the views as they were.
     */
    public void updateBindState(int bindState) {
        this.bindState = bindState;
        if (bindState == 1) {
            binding.setBindingDevice(true);
            binding.setConnectWifi(false);
            binding.setBindConnectFail(false);
            binding.tvBindState.setText(R.string.device_connect_device_binding);
            binding.bindProgressBar.setVisibility(View.VISIBLE);
            binding.imageBindState.setVisibility(View.INVISIBLE);
        } else if (bindState == 2) {
            binding.tvBindState.setText(R.string.device_connect_device_bind_success);
            binding.bindProgressBar.setVisibility(View.INVISIBLE);
            binding.imageBindState.setVisibility(View.VISIBLE);
            binding.deviceImage.setImageDrawable(getDrawable(isWashDevice ? R.drawable.device_ble_connected_w : R.drawable.device_ble_connected));
        } else if (bindState == 3) {
            binding.setBindingDevice(false);
            binding.setBindConnectFail(true);
            binding.tvFailTitle.setText(R.string.device_connect_device_bind_fail);
            binding.tvConnectFailMsg.setText(viewModel.failMessage);
            binding.deviceImage.setImageDrawable(getDrawable(isWashDevice ? R.drawable.device_ble_connect_fail_w : R.drawable.device_ble_connect_fail));
        } else if (bindState == 4) {
            binding.setConnectWifi(true);
            binding.setBindConnectFail(false);
            binding.wifiConnectProgressBar.setVisibility(View.VISIBLE);
            binding.tvWifiConnectState.setText(R.string.device_connect_device_synchronous_data);
            binding.imageWifiConnectState.setVisibility(View.INVISIBLE);
            // State 4 switches to the Wi-Fi connecting image whatever the value of isWashDevice.
            Glide.with(binding.deviceImage).load(R.drawable.device_wifi_connecting).into(binding.deviceImage);
        } else if (bindState == 5) {
            binding.setConnectWifi(true);
            binding.wifiConnectProgressBar.setVisibility(View.VISIBLE);
            binding.tvWifiConnectState.setText(R.string.device_connect_device_connect_wifi);
            binding.imageWifiConnectState.setVisibility(View.INVISIBLE);
        } else if (bindState == 6) {
            binding.setBindingDevice(false);
            binding.setConnectWifi(true);
            binding.tvBindConnectTip.setText("请将设备靠近路由器");
            binding.wifiConnectProgressBar.setVisibility(View.GONE);
            binding.tvWifiConnectState.setText("连接网络成功");
            binding.imageWifiConnectState.setVisibility(View.VISIBLE);
            binding.deviceImage.setImageDrawable(getDrawable(R.drawable.device_wifi_connected));
        } else if (bindState == 9) {
            binding.setConnectWifi(false);
            binding.setBindingDevice(false);
            binding.setBindConnectFail(true);
            binding.tvFailTitle.setText("Wi-Fi连接超时");
            binding.tvConnectFailMsg.setText("1.保持手机蓝牙开启，并将设备靠近手机；\n 2.请检查路由器或网络是否正常；" +
                    " \n3.返回“选择wi-fi”页面检查密码是否正确。");
            binding.btnConnectAgain.setVisibility(View.VISIBLE);
            binding.deviceImage.setImageDrawable(getDrawable(R.drawable.device_wifi_connect_fail));
        } else if (bindState == 7 || bindState == 8) {
            binding.setConnectWifi(false);
            binding.setBindingDevice(false);
            binding.setBindConnectFail(true);
            binding.tvFailTitle.setText("Wi-Fi连接失败");
            binding.tvConnectFailMsg.setText("1.保持手机蓝牙开启，并将设备靠近手机；\n 2.请检查路由器或网络是否正常；\n 3.返回“选择wi-fi”页面检查密码是否正确。");
            binding.btnConnectAgain.setVisibility(View.VISIBLE);
            binding.deviceImage.setImageDrawable(getDrawable(R.drawable.device_wifi_connect_fail));
        } else if (bindState == 31) {
            binding.setBindingDevice(false);
            binding.setBindConnectFail(true);
            binding.tvFailTitle.setText(R.string.device_connect_device_bind_fail);
            binding.tvConnectFailMsg.setText(viewModel.failMessage);
            binding.deviceImage.setImageDrawable(getDrawable(isWashDevice ? R.drawable.device_ble_connect_fail_w : R.drawable.device_ble_connect_fail));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 792 is the request code used when the dialog opens the "/module_ble/tooth_info" page. A
        // successful result there is passed on to this page's caller.
        if (requestCode == 792 &&
                resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Asks for confirmation before skipping Wi-Fi. The choice is handled by SkipWifiListener,
     * which receives this activity.
     */
    public void onSkipWifi(View view) {
        TwoButtonTipDialog twoButtonTipDialog = new TwoButtonTipDialog(this);
        twoButtonTipDialog.setTipText("跳过Wi-Fi联网将只能通过连接蓝牙传输数据，是否跳过？", getString(R.string.device_info_text_ok)
                , getString(R.string.device_info_text_cancel));
        twoButtonTipDialog.listener = new SkipWifiListener(this);
        twoButtonTipDialog.show();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mac", mac);
        outState.putString("deviceType", deviceType);
        outState.putString("protocolType", protocolType);
        outState.putString("wifiName", wifiName);
        outState.putString("wifiPwd", wifiPassword);
        outState.putBoolean("isBindDevice", isBindDevice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending message, including a 537 close request, so finish is not called after
        // the page is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    // 收到 537 消息时关闭页面
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 537) {
                finish();
            }
        }
    };


    //蓝牙绑定成功弹窗
    public void showBindResultDialog() {
        // A success event that arrives while the page is not resumed is dropped, and the dialog is
        // not shown later.
        if (!isResumed) {
            return;
        }
        if (viewModel.deviceInfo == null) {
            return;
        }
        String content = getString(R.string.device_connect_device_bind_info_toast);
        String cancel = getString(R.string.device_connect_device_button_tip0);
        String submit = getString(R.string.device_connect_device_button_tip2);
        // When the device already has user info, the content and submit texts switch to the reset
        // variants. The cancel text stays the same.
        if (viewModel.deviceInfo.getHasUserInfo() == 1) {
            content = getString(R.string.device_connect_device_bind_info_reset);
            cancel = getString(R.string.device_connect_device_button_tip0);
            submit = getString(R.string.device_connect_device_button_tip1);
        }
        if (bindDialog != null && bindDialog.isShowing()) {
            bindDialog.dismiss();
        }
        bindDialog = new TitleButtonTipDialog(this);
        bindDialog.cancelText = cancel;
        bindDialog.submitText = submit;
        bindDialog.content = content;
        // This local shadows the deviceType field. It uses the type reported in the bound device's
        // info, combined with this page's protocolType.
        DeviceType deviceType = DeviceType.getDeviceType(viewModel.deviceInfo.getDeviceType(), protocolType);
        bindDialog.title = deviceType.getProtocol() == 45 ? "连接设备成功" : getString(R.string.device_connect_device_bind_finish);
        bindDialog.setOnSubmitClickListener(new TitleButtonTipDialog.SubmitClickListener() {
            @Override
            public void onOpen() {
                ConnectBindActivity activity = ConnectBindActivity.this;
                final DeviceInfoEntity deviceInfo = viewModel.deviceInfo;
                // Opens the info page for a result with request code 792, then sets RESULT_OK and
                // closes this page straight away.
                ArouterNavigator.getInstance().build("/module_ble/tooth_info").withSerializable("deviceInfo", deviceInfo)
                        .withBoolean("isBind", true).navigation(activity, 792);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onCancel() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        bindDialog.show();

    }

    /**
     * Retry action chosen by the last state. 31 binds again with the same arguments, 7 or 8
     * reconnect Wi-Fi, and 3 or 9 close the page. Any other state does nothing.
     */
    public void onConnectAgain(View view) {
        if (bindState == 31) {
            viewModel.bindDevice(mac, protocolType, wifiName, wifiPassword);
        } else if (bindState == 3) {
            finish();
        } else if (bindState == 7 ||
                bindState == 8) {
            viewModel.connectWifi(mac, wifiName, wifiPassword);
        } else if (bindState == 9) {
            finish();
        }
    }


}
