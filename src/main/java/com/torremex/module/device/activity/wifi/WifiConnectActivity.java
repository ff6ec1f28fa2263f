/*
 * Wi-Fi step for binding a device. It reads the mac, name, protocol type and bind flag, fills the
 * SSID from the phone's current Wi-Fi with any saved password, and lets the user pick a network
 * that the device scans over BLE. onNext or a "next_click" bus event opens ConnectBindActivity
 * with the credentials under request 1685. A RESULT_OK result is handed back to the caller and
 * this screen closes.
 */
package com.torremex.module.device.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R;
import com.torremex.module.device.activity.bind.ConnectBindActivity;
import com.torremex.module.device.databinding.WifiConnectPage;
import com.torremex.module.device.dialog.ChooseWifiDialog;

import java.util.List;

import resource.ColorResolver;
import router.ArouterNavigator;
import wificonfig.ScanWifiCallback;
import wificonfig.WifiConnectViewModel;

/**
 * WIFI 绑定页面
 */
@Route(path = "/module_ble/WIFI")
public class WifiConnectActivity extends BaseMvvmAc<WifiConnectPage, WifiConnectViewModel> {

    public String mac;
    public String deviceName;
    /**
     * Defaults to true when the extra is absent; when false the toolbar shows a skip text, and the
     * flag is passed on to ConnectBindActivity.
     */
    public boolean isBindDevice = true;
    public TwoButtonTipDialog twoButtonDialog;
    /**
     * Created in onChooseWifi; the "refresh_wifi_list" observer pushes scan results into it.
     */
    public ChooseWifiDialog chooseWifiDialog;

    public String protocolType;

    @Override
    public final void parseIntent(Bundle savedInstanceState) {
        // A restored bundle is read with the same keys as the intent, and the bind flag defaults
        // to true in both cases.
        if (savedInstanceState != null) {
            mac = savedInstanceState.getString("mac");
            deviceName = savedInstanceState.getString("name");
            protocolType = savedInstanceState.getString("protocolType");
            isBindDevice = savedInstanceState.getBoolean("isBindDevice", true);
        } else {
            Intent intent = getIntent();
            mac = intent.getStringExtra("mac");
            deviceName = intent.getStringExtra("name");
            protocolType = intent.getStringExtra("protocolType");
            isBindDevice = intent.getBooleanExtra("isBindDevice", true);
        }
    }

    @Override
    public final void initView() {
        viewModel.setTitleText("选择Wi-Fi");
        if (!isBindDevice) viewModel.setRightText("跳过");

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The SSID is only used while Wi-Fi is enabled, and Android reports "<unknown ssid>" when
        // it cannot give the name.
        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            // strip the surrounding quotes of the SSID
            String ssid = wifiInfo.getSSID();
            if (!"<unknown ssid>".equals(ssid)) {
                // For example "\"Home\"" becomes Home; the length check stops a lone quote, which
                // both starts and ends with a quote, from reaching substring(1, 0) and throwing.
                if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
                binding.editWifiName.setText(ssid);
                // The password is looked up by the unquoted SSID and is empty when none was saved.
                binding.editWifiPwd.setText(WifiConnectModel.getSavedWifiPwd(ssid));
            }
        }

        binding.toolbar.tvNext.setTextColor(ColorResolver.getColor(this, com.torremex.library.base.R.color.base_text_4_color));

        // Switches between visible and hidden password input, keeping TYPE_CLASS_TEXT because a
        // variation flag needs a class.
        binding.xbCloseOpenPwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            int textType;
            if (isChecked) {
                textType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT;
            } else {
                textType = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
            }
            binding.editWifiPwd.setInputType(textType);
        });
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_page_wifi;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void initData() {
        super.initData();
        // Sends the fields exactly as they are, without the empty checks that onNext makes.
        LiveEventBus.get("next_click", Boolean.class).observe(this, aBoolean -> startConnectBind(binding.editWifiName.getText().toString(), binding.editWifiPwd.getText().toString()));
        LiveEventBus.get("refresh_wifi_list", List.class)
                .observe(this, list -> {
                    chooseWifiDialog.notifyDataSetChanged(list);
                    // A null or empty scan list shows the empty state; any other list shows the
                    // content.
                    if (list == null || list.size() == 0) {
                        binding.refreshWifiLayout.showEmpty();
                    } else {
                        binding.refreshWifiLayout.showContent();
                    }
                });
        LiveEventBus.get("wifi_search_fail", Boolean.class).observe(this, aBoolean -> {
            // Dismisses the refresh loading before the toast so the user can trigger another
            // search.
            dismissRefreshLoading();
            showToast("搜索失败，请重试");
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here, and the result data is forwarded unchanged to the screen
        // that opened this one.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * wifi列表选择wifi  点击事件
     *
     * @param view : View.
     */
    public void onChooseWifi(View view) {
        String mac = this.mac;
        // When the device is not connected, it opens the connect screen with isBindDevice false
        // and no request code, so no result comes back here and no scan starts.
        if (!viewModel.bleManager.isConnected(mac)) {
            String deviceType = this.deviceName;
            ArouterNavigator.getInstance()
                    .build("/module_ble/Connect")
                    .withString("mac", mac)
                    .withString("deviceType", deviceType)
                    .withBoolean("isBindDevice", false)
                    .navigation();
            return;
        }
        viewModel.showLoading("");
        // The scan results arrive later through the ScanWifiCallback, so the dialog is created and
        // shown right after the scan starts.
        viewModel.bleManager.startScanWifi(mac, new ScanWifiCallback(viewModel));
        chooseWifiDialog = new ChooseWifiDialog(this);
        chooseWifiDialog.refreshCallback = new ChooseWifiDialog.RefreshCallback() {

        };
        chooseWifiDialog.show();
    }

    /**
     * 输入框delete点击事件
     *
     * @param view : View.
     */
    public void onDeletePwd(View view) {
        binding.editWifiPwd.setText("");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public void onNext(View view) {
        String ssid = binding.editWifiName.getText().toString();
        String wifiPwd = binding.editWifiPwd.getText().toString();
        // Both fields must be non-empty; for example, an empty password stops here with a toast
        // and nothing is launched.
        if (TextUtils.isEmpty(ssid)) {
            showToast("请选择Wi-Fi");
            return;
        }
        if (TextUtils.isEmpty(wifiPwd)) {
            showToast("请输入Wi-Fi密码");
            return;
        }
        startConnectBind(ssid, wifiPwd);
    }

    public final void startConnectBind(String ssid, String wifiPwd) {
        Intent intent = new Intent(this, ConnectBindActivity.class);
        intent.putExtra("mac", mac);
        // deviceName is sent under the "deviceType" key.
        intent.putExtra("deviceType", deviceName);
        intent.putExtra("protocolType", protocolType);
        intent.putExtra("wifiName", ssid);
        intent.putExtra("isBindDevice", isBindDevice);
        intent.putExtra("wifiPwd", wifiPwd);
        // 1685 is the request whose RESULT_OK onActivityResult passes back to the caller.
        startActivityForResult(intent, 1685);
    }
}
