/*
 * Runs the Bluetooth device search screen. It requests the permissions the running Android version
 * needs, makes sure Bluetooth is on, starts a scan through the view model and lists the devices it
 * finds. Devices arrive through the "search_device" event and collect in foundDevices. A
 * main-thread Handler copies them, sorted, into the adapter once a second while the list is idle.
 * Connection-state changes from both the event bus and the BLE listener end the adapter's
 * connecting mode. stopScanAnimation halts the radar animation and the refresh loop, and onDestroy
 * also stops the scan and drops the listener.
 */
package com.torremex.module.device.activity.search;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseAc;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.library.widget.gradient.RadarScanView;
import com.torremex.module.device.R;
import com.torremex.module.device.adapter.ConnectAdapter;
import com.torremex.module.device.databinding.SearchPage;
import com.jalrito.lib.callback.OnTorremexConnectionStateListener;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.jalrito.lib.entity.TorremexBluetoothDevice;

import blescan.BleScanHelper;
import devicesearch.PermissionRationaleListener;
import devicesearch.SearchViewModel;
import util.AccountUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.TimerTask;

@Route(path = "/module_ble/Search")
public class SearchDevicesActivity extends BaseMvvmAc<SearchPage, SearchViewModel>
        implements ConnectAdapter.OnItemClickListener, OnTorremexConnectionStateListener {
    /**
     * Request code given to openBluetooth: in onActivityResult an OK result starts the search and
     * any other result closes the screen.
     */
    private static final int RESULT_OPEN_BLUETOOTH = 55;
    /**
     * Request code for the runtime permission request; onActivityResult re-checks the permissions
     * themselves instead of reading resultCode.
     */
    private static final int RESULT_REQUEST_PERMISSION = 54;
    /**
     * Used from API 31 on, when scanning and connecting need their own permissions; location
     * permissions are requested too.
     */
    public String[] scanPermissions = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    /**
     * Set in initView by SDK level and reused in onActivityResult; it stays unassigned below API
     * 23, where no request is made.
     */
    public String[] permissions;

    public static final int defaultRequestCode = 0;
    public ConnectAdapter adapter;
    /**
     * True only while the list is idle; the refresh loop leaves the adapter untouched while this
     * is false, so the rows stay put during a scroll.
     */
    public boolean autoRefresh = true;
    /**
     * Every "search_device" event appends here without a duplicate check, and each refresh
     * rebuilds the adapter from this list.
     */
    public ArrayList<TorremexBluetoothDevice> foundDevices = new ArrayList<>();
    public HashMap<String, TorremexBluetoothDevice> deviceMap = new HashMap<>();

    @Override
    public final void onDestroy() {
        // Removing message 200 ends the one-second refresh loop so it no longer posts to this
        // destroyed activity.
        super.onDestroy();
        foundDevices.clear();
        deviceMap.clear();
        BleScanHelper.stopScan(viewModel);
        refreshHandler.removeMessages(200);
        stopScanAnimation();
        viewModel.bleManager.removeConnectionStateListener(this);
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.device_layout_search;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.device_connect_device_title);
        viewModel.activity = this;

        binding.listDevices.addOnScrollListener(scrollListener);
        adapter = new ConnectAdapter(this);
        adapter.setOnItemClickListener(this);
        binding.listDevices.setAdapter(adapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 31
            permissions = scanPermissions;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 23
            permissions = locationPermissions;
        } else {
            checkBluetoothAndSearch();
            return;
        }
        requestPermissions(RESULT_REQUEST_PERMISSION, permissions);
    }

    @Override
    public final void showPermissionRationale(int requestCode) {
        AccountUtils.logPermissionRationale();
        TwoButtonTipDialog dialog = new TwoButtonTipDialog(this);
        dialog.setContent(getString(com.torremex.library.base.R.string.base_permissions_msg_rationale),
                getString(R.string.device_connect_device_dialog_cancel_info),
                getString(com.torremex.library.base.R.string.base_permissions_to_request));
        dialog.onButtonClickListener = new PermissionRationaleListener(this);
        dialog.show();
    }

    @Override
    public final void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        // Granted permissions are not enough on their own; Bluetooth must still be on before
        // scanning.
        checkBluetoothAndSearch();
    }

    @Override
    public final void observeLiveData() {
        super.observeLiveData();
        LiveEventBus.get("search_state", Integer.class).observe(this, integer -> stopScanAnimation());
        LiveEventBus.get("search_device", TorremexBluetoothDevice.class)
                .observe(this, device -> foundDevices.add(device));
        LiveEventBus.get("connect_state", Integer.class).observe(this, state -> {
            if (state != 0 && adapter != null) {
                adapter.connecting = false;
                adapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("connect_device_info", ConnectedDeviceInfo.class)
                .observe(this, deviceInfo -> stopScanAnimation());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 开启蓝牙
            case RESULT_OPEN_BLUETOOTH:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.startSearch(viewModel);
                } else {
                    finish();
                }
                break;
            case 56:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case 65:
                viewModel.startSearch(viewModel);
                break;
            case RESULT_REQUEST_PERMISSION:
                // If hasPermissions reports false for the requested set, the screen closes instead
                // of scanning.
                if (BaseAc.hasPermissions(this, permissions)) {
                    checkBluetoothAndSearch();
                } else {
                    finish();
                }
                break;
            case 66:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case 67:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    public final void onStateChange(String deviceMac, String deviceType, int state) {
        if (state != 0 && adapter != null) {
            adapter.connecting = false;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Scans at once when Bluetooth is on. Otherwise it asks the user, and the search resumes in
     * onActivityResult under RESULT_OPEN_BLUETOOTH.
     */
    public final void checkBluetoothAndSearch() {
        if (viewModel.bleManager.isBluetoothOpened()) {
            viewModel.startSearch(viewModel);
        } else {
            showBluetoothOpenDialog();
        }
    }

    /**
     * Can be called repeatedly: the timer task is cancelled only while the radar view reports
     * searching, and its reference is then cleared. The refresh message is removed on every call,
     * which ends the list loop.
     */
    public final void stopScanAnimation() {
        RadarScanView imageConnect = binding.imageConnect;
        if (imageConnect.isSearching) {
            imageConnect.isSearching = false;
            TimerTask timerTask = imageConnect.timerTask;
            if (timerTask != null) {
                timerTask.cancel();
                imageConnect.timerTask = null;
            }
        }
        refreshHandler.removeMessages(200);
    }

    /**
     * Cancel closes the screen, since no scan can run with Bluetooth off. Confirm asks the BLE
     * manager to open Bluetooth, and the answer comes back to onActivityResult.
     */
    public final void showBluetoothOpenDialog() {
        TwoButtonTipDialog dialog = new TwoButtonTipDialog(SearchDevicesActivity.this);
        dialog.setContent(
                getString(R.string.device_connect_device_dialog_msg_info),
                getString(R.string.device_connect_device_dialog_cancel_info),
                getString(R.string.device_connect_device_dialog_open_info)
        );
        dialog.onButtonClickListener = new TwoButtonTipDialog.OnButtonClickListener() {
            @Override
            public final void onCancel(Dialog dialog) {
                finish();
            }

            @Override
            public final void onConfirm(Dialog dialog) {
                viewModel.getBleManager().openBluetooth(SearchDevicesActivity.this, RESULT_OPEN_BLUETOOTH);
            }
        };
        dialog.show();
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Dragging or settling pauses the list refresh until the list is idle again.
            autoRefresh = newState == RecyclerView.SCROLL_STATE_IDLE;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };

    /**
     * Bound to the main looper, so adapter changes happen on the UI thread. Each message 200 may
     * rebuild the list, then reposts itself after 1000 ms, so the loop runs until message 200 is
     * removed.
     */
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                if (autoRefresh) {
                    // Replaces the adapter's contents wholesale and sorts by the devices' natural
                    // order. Example: with three devices in foundDevices, the list shows exactly
                    // those three, sorted, whatever it showed before.
                    adapter.devices.clear();
                    adapter.devices.addAll(foundDevices);
                    Collections.sort(adapter.devices);
                    adapter.notifyDataSetChanged();
                }
                // Reposted even when autoRefresh is false, so a scroll skips ticks but never stops
                // the loop.
                SearchDevicesActivity.this.refreshHandler.sendEmptyMessageDelayed(200, 1000L);
            }
        }
    };
}
