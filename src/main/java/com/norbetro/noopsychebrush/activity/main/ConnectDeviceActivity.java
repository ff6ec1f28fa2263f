/*
 * Pairs one Bluetooth device whose MAC and type come from the intent or from saved state, swapping
 * views inside a single CardView container as each step finishes. The flow runs from an optional
 * tips view to requestBlePermissions, which picks the permission set by SDK level and then either
 * asks for it or goes on to checkBluetoothAndScan. That method either shows an open-Bluetooth
 * prompt or calls startScanning, which hands the MAC to the JalriToManager singleton with this
 * activity as the connection listener. The listener callbacks save device details and show a
 * success or failure view, and the main-looper handler then closes the screen. Permission and
 * settings results re-enter this chain through onActivityResult and the permission callbacks.
 */
package com.norbetro.noopsychebrush.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import base.BasePresenter;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.jalrito.lib.JalriToManager;
import com.jalrito.lib.callback.OnTorremexConnectionListener;
import com.jalrito.lib.device.ConnectionState;
import com.jalrito.lib.device.DeviceType;
import com.jalrito.lib.entity.ConnectedDeviceInfo;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;
import com.norbetro.noopsychebrush.utils.cache.TorremexCacheUtils;

import common.ConnectLoadingBinding;
import common.EventCenter;

import event.DeviceTypeMessage;

import java.util.List;

import listener.CloseButtonClickListener;
import listener.ConnectAnimationTask;
import listener.OpenButtonClickListener;

import permission.EasyPermissionsHelper;
import permission.PermissionRequestInfo;
import permission.PermissionRequestTarget;

import pub.devrel.easypermissions.AppSettingsDialog;

import util.ViewFinder;

public class ConnectDeviceActivity extends BaseActivity implements OnTorremexConnectionListener, EasyPermissionsHelper.PermissionResultCallbacks {
    public static final int defaultResultCode = 0;
    /**
     * MAC of the device to pair; it is passed to the scan and used to look up the per-MAC value
     * from TorremexCacheUtils.
     */
    public String mac;
    /**
     * Combined with the connected device's protocol type in onCompleteConnection to choose the
     * DeviceType that is broadcast.
     */
    public String deviceType;
    /**
     * Used on API 31 and above, where Bluetooth scan and connect are runtime permissions of their
     * own, alongside location.
     */
    public String[] bluetoothPermissions = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Used below API 31, where BLE scanning is gated by the location permissions alone.
     */
    public String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * When true, onCreate shows the tips view and waits for its button before asking for
     * permissions; it defaults to true when the extra or saved key is absent.
     */
    public boolean showTips = true;
    /**
     * Built by startScanning before the scan starts, so it already exists when
     * onConnectionStateChange reads its icon on CONNECT_START.
     */
    public ConnectLoadingBinding scanViewHolder;
    public CardView container;
    public JalriToManager bleManager;
    /**
     * Taken from the loading icon on CONNECT_START; stopConnectAnimation stops and clears it only
     * while it is running, so repeated calls do nothing.
     */
    public AnimationDrawable connectAnimation;
    // 117 shows the success view, 118 closes the screen with RESULT_OK
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Messages arrive with delays from showResultView, onCompleteConnection and onError;
            // handling them on the main looper keeps the view changes on the UI thread.
            switch (msg.what) {
                case 117:
                    showResultView(ConnectDeviceActivity.this, true);
                    break;
                case 118:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_device);
        // Saved state takes priority over the intent, so a recreated activity keeps its MAC, type
        // and tips choice.
        if (savedInstanceState != null) {
            mac = savedInstanceState.getString("mac");
            deviceType = savedInstanceState.getString("deviceType");
            showTips = savedInstanceState.getBoolean("isShowTips", true);
        } else {
            Intent intent = getIntent();
            mac = intent.getStringExtra("mac");
            deviceType = intent.getStringExtra("deviceType");
            showTips = intent.getBooleanExtra("isShowTips", true);
        }
        container = findViewById(R.id.container);
        bleManager = JalriToManager.getInstance();
        if (showTips) {
            View view = LayoutInflater.from(this).inflate(R.layout.connect_tips, null, false);
            Button btConnectSecond = ViewFinder.findChildViewById(view, R.id.btConnectSecond);
            // Each required child is checked right after inflation, so a layout missing the ID
            // fails at once with its resource name.
            if (btConnectSecond == null) {
                throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.btConnectSecond)));
            }
            LinearLayout tipsTwoLayout = (LinearLayout) view;
            // Every step clears the container first, so only one step's view is shown at a time.
            container.removeAllViewsInLayout();
            container.addView(tipsTwoLayout);
            // With tips shown, the permission request waits for this button; without tips it
            // starts straight away.
            btConnectSecond.setOnClickListener(v -> {
                requestBlePermissions();
            });
        } else {
            requestBlePermissions();
        }
    }

    /**
     * Carries code 55, the same request code given to the builder below and handled in
     * onActivityResult.
     */
    @PermissionRequestTarget(55)
    public void requestBlePermissions() {
        // For example, on API 30 only the two location permissions are checked, so a device that
        // grants them goes on without any Bluetooth runtime permission.
        String[] permissions = Build.VERSION.SDK_INT >= 31
            ? bluetoothPermissions
            : locationPermissions;
        if (EasyPermissionsHelper.hasPermissions(this, permissions)) {
            checkBluetoothAndScan();
        } else {
            PermissionRequestInfo.PermissionRequestBuilder builder = new PermissionRequestInfo.PermissionRequestBuilder(this
                , 55, permissions);
            builder.setRationale(R.string.string_permission_explain_ble_location_3);
            builder.setDefaultPositiveButtonText();
            builder.setDefaultNegativeButtonText();
            builder.theme = R.style.PermissionDialogTheme;
            EasyPermissionsHelper.requestPermissions(builder.build());
        }
    }

    /**
     * If Bluetooth is off, shows a prompt whose open and close buttons get listeners holding this
     * activity, and returns without scanning; a later result with code 54 and RESULT_OK starts the
     * scan.
     */
    public final void checkBluetoothAndScan() {
        if (!bleManager.isBluetoothOpened()) {
            View view = LayoutInflater.from(this).inflate(R.layout.connect_request_open_ble, null, false);
            Button btOpen = ViewFinder.findChildViewById(view, R.id.btOpen);
            if (btOpen == null) {
                throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.btOpen)));
            }
            Button mtClose = ViewFinder.findChildViewById(view, R.id.mtClose);
            if (mtClose == null) {
                throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.mtClose)));
            }
            LinearLayout mtMessage = (LinearLayout) view;
            container.removeAllViewsInLayout();
            container.addView(mtMessage);
            btOpen.setOnClickListener(new OpenButtonClickListener(this));
            mtClose.setOnClickListener(new CloseButtonClickListener(this));
            return;
        }
        startScanning(mac);
    }

    /**
     * Replaces the container with the loading view, keeps its icon in scanViewHolder, and then
     * starts the manager's scan-and-connect with this activity receiving the callbacks.
     */
    public final void startScanning(String mac) {
        container.removeAllViewsInLayout();
        View view = LayoutInflater.from(this).inflate(R.layout.connect_loading, null, false);
        ImageView ivConnect = ViewFinder.findChildViewById(view, R.id.imageView);
        if (ivConnect == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.imageView)));
        }
        LinearLayout loadingLayout = (LinearLayout) view;
        scanViewHolder = new ConnectLoadingBinding(loadingLayout, ivConnect);
        container.addView(loadingLayout);
        TorremexCacheUtils torremexCacheUtils = TorremexCacheUtils.getInstance();
        bleManager.scanConnectionDevice(mac, torremexCacheUtils.getBluetoothAcceleration(mac), this);
    }

    /**
     * Static and given the activity explicitly; the image and title follow the result flag, and
     * message 118 is posted after 700 ms in both cases, so a failure also ends with RESULT_OK.
     */
    public static void showResultView(ConnectDeviceActivity activity, boolean result) {
        activity.container.removeAllViewsInLayout();
        View view = LayoutInflater.from(activity).inflate(R.layout.connect_result, null, false);
        ImageView imageView = ViewFinder.findChildViewById(view, R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.imageView)));
        }
        TextView tvTitle = ViewFinder.findChildViewById(view, R.id.tvTitle);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.tvTitle)));
        }
        LinearLayout mtMessage = (LinearLayout) view;
        imageView.setImageResource(result ? R.mipmap.ic_pair_successful : R.mipmap.ic_pair_failed);
        tvTitle.setText(result ? R.string.str_connect_success : R.string.str_connect_fail);
        activity.container.addView(mtMessage);
        activity.handler.sendEmptyMessageDelayed(118, 700);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 54: RESULT_OK starts the scan directly, and any other result closes the screen.
        if (requestCode == 54) {
            if (resultCode == RESULT_OK) {
                startScanning(mac);
            } else {
                finish();
            }
        } else if (requestCode == 55) {
            String[] permissions = Build.VERSION.SDK_INT >= 31
                ? bluetoothPermissions
                : locationPermissions;
            if (!EasyPermissionsHelper.hasPermissions(this, permissions)) {
                finish();
            } else {
                checkBluetoothAndScan();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mac", mac);
        outState.putString("deviceType", deviceType);
        outState.putBoolean("isShowTips", showTips);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes this as the callbacks object, so the flow continues in onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopConnectAnimation();
    }

    public final void stopConnectAnimation() {
        if (connectAnimation != null && connectAnimation.isRunning()) {
            connectAnimation.stop();
            connectAnimation = null;
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent refusal shows an AppSettingsDialog with the location explanation; any other
        // refusal closes the screen.
        if (EasyPermissionsHelper.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.c();
            builder.b(R.string.string_permission_explain_ble_location_7);
            builder.g = 55;
            builder.a().c();
        } else {
            finish();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        checkBluetoothAndScan();
    }

    /**
     * Stores each reported field keyed by the device's BLE MAC, with the MAC itself also stored as
     * a value, then broadcasts a DeviceTypeMessage. Message 117 after 500 ms shows success, and
     * that view posts 118 after 700 ms, so the screen closes about 1.2 s after the connection.
     */
    @Override
    public final void onCompleteConnection(ConnectedDeviceInfo deviceInfo) {
        BasePresenter.log("----------------");
        stopConnectAnimation();
        BindDeviceStatus bindDeviceStatus = BindDeviceStatus.getInstance();
        bindDeviceStatus.putBindDeviceMac(deviceInfo.getDeviceBleMac(), deviceInfo.getDeviceBleMac());
        bindDeviceStatus.putBindDeviceType(deviceInfo.getDeviceBleMac(), deviceInfo.getDeviceIdModelNumber());
        bindDeviceStatus.putBindDeviceVersion(deviceInfo.getDeviceBleMac(), deviceInfo.getDeviceIdFirmwareRevision());
        bindDeviceStatus.putFirmwareVersion(deviceInfo.getDeviceBleMac(), deviceInfo.getDeviceIdSoftwareRevision());
        bindDeviceStatus.putDeviceProtocolType(deviceInfo.getDeviceBleMac(), deviceInfo.getProtocolType());
        bindDeviceStatus.putDeviceOtaType(deviceInfo.getDeviceBleMac(), deviceInfo.getOtaType().getName());
        String protocolType = deviceInfo.getProtocolType();
        DeviceTypeMessage event = new DeviceTypeMessage();
        // The type comes from the requested deviceType together with the protocol type the device
        // reported.
        event.setDeviceType(
            DeviceType.getDeviceType(deviceType, protocolType),
            false);
        android.support.v4.media.b_2.j(300, event.payload, EventCenter.getInstance());
        handler.sendEmptyMessageDelayed(117, 500);
    }

    @Override
    public final void onConnectionStateChange(String mac, ConnectionState state) {
        // Only CONNECT_START is handled; the icon's drawable must be an AnimationDrawable or the
        // cast throws.
        if (state == ConnectionState.CONNECT_START) {
            ImageView ivConnect = (ImageView) scanViewHolder.icon;
            connectAnimation = (AnimationDrawable) ivConnect.getDrawable();
            new Thread(new ConnectAnimationTask(this)).start();
        }
    }

    @Override
    public final void onTimeOut(String mac, int timeOutCode, String msg) {
        BasePresenter.log("----------------");
        // runOnUiThread keeps the view changes on the main thread, whichever thread delivers the
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopConnectAnimation();
                showResultView(ConnectDeviceActivity.this, false);
            }
        });
    }

    @Override
    public final void onError(String mac, int errorCode, String msg) {
        BasePresenter.log("----------------");
        runOnUiThread(() -> {
            // The failure view is shown only when the manager is neither scanning nor connecting
            // and the code is not 5 or 6. For example, code 5 while idle takes the else branch,
            // which closes the screen with RESULT_OK after 700 ms and shows no result view.
            if (!bleManager.isScanning() && !bleManager.isConnecting()
                && errorCode != 5
                && errorCode != 6) {
                stopConnectAnimation();
                showResultView(ConnectDeviceActivity.this, false);
            } else {
                handler.sendEmptyMessageDelayed(118, 700);
            }
        });
    }
}
