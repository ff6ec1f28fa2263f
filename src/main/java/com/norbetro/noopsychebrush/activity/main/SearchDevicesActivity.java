/*
 * Searches for devices to bind, showing a radar animation above a list of scanned devices.
 * onCreate inflates and checks the layout, creates SearchDevicesPresenter, and wires the
 * RecyclerView to the presenter's adapter, scroll listener and item-click handling. It then calls
 * showPermissionDialog, which starts the presenter's scan once the SDK-dependent permission set is
 * held. Denials, returns from settings and results from other screens come back through
 * onPermissionsDenied and onActivityResult, which rescan, scan, finish, or finish with RESULT_OK.
 * onDestroy stops any scan, empties the presenter's lists and halts the radar.
 */
package com.norbetro.noopsychebrush.activity.main;

import adapter.DeviceListAdapter;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BasePresenter;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.cyrivo.baselibrary.widget.gradient.RadarScanView;
import com.norbetro.noopsychebrush.R;
import com.norbetro.noopsychebrush.utils.cache.LoginInfoConfig;

import contract.SearchDevicesView;

import databinding.ActivitySearchDevicesBinding;

import decoration.SpacingItemDecoration;

import java.util.List;
import java.util.Objects;

import permission.EasyPermissionsHelper;
import permission.PermissionRequestInfo;
import permission.PermissionRequestTarget;

import pub.devrel.easypermissions.AppSettingsDialog;

import support.SearchDevicesPresenter;
import util.ViewFinder;

public class SearchDevicesActivity extends BaseActivity implements SearchDevicesView, EasyPermissionsHelper.PermissionResultCallbacks {
    public ActivitySearchDevicesBinding binding;
    /**
     * Used on API 31 and above, where Bluetooth scan and connect need their own runtime
     * permissions alongside location.
     */
    public String[] bluetoothPermissions = {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public SearchDevicesPresenter presenter;
    /**
     * Set by showPermissionDialog and checked again in the code-53 branch of onActivityResult;
     * onCreate always calls showPermissionDialog, so it is set before any result arrives.
     */
    public String[] requestedPermissions;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_search_devices, null, false);
        RadarScanView viewRadar = ViewFinder.findChildViewById(view, R.id.viewRadar);
        if (viewRadar == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.viewRadar)));
        }
        RelativeLayout rlCenterLocation = ViewFinder.findChildViewById(view, R.id.rlCenterLocation);
        if (rlCenterLocation == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.rlCenterLocation)));
        }
        RecyclerView recyclerView = ViewFinder.findChildViewById(view, R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.recyclerView)));
        }
        TorremexToolbar torremexToolbar = ViewFinder.findChildViewById(view, R.id.torremexToolbar);
        if (torremexToolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(R.id.torremexToolbar)));
        }
        RelativeLayout rootView = (RelativeLayout) view;
        binding = new ActivitySearchDevicesBinding(rootView, viewRadar, rlCenterLocation, recyclerView, torremexToolbar);
        presenter = new SearchDevicesPresenter(this, this);
        setContentView(binding.getRoot());
        // Throws at once if the presenter was built without a model.
        Objects.requireNonNull(presenter.model);
        LoginInfoConfig.getInstance().getLoginUserId();
        RecyclerView deviceRecyclerView = (RecyclerView) ((SearchDevicesActivity) presenter.view).binding.recyclerView;
        deviceRecyclerView.setLayoutManager(new LinearLayoutManager(presenter.context, LinearLayoutManager.VERTICAL, false));
        deviceRecyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, 1));
        // The presenter serves as both scroll listener and item-click listener, so list events go
        // straight to it.
        deviceRecyclerView.addOnScrollListener(presenter);
        presenter.adapter = new DeviceListAdapter(presenter.context, presenter.deviceList);
        presenter.adapter.setOnItemClickListener(presenter);
        deviceRecyclerView.setAdapter(presenter.adapter);

        // Called through presenter.view, which is this activity, so permission handling starts
        // during onCreate.
        presenter.view.showPermissionDialog();

        ((TorremexToolbar) binding.toolbar).setLeftButtonDrawable(R.mipmap.ic_back);
        ((TorremexToolbar) binding.toolbar).setMainTitle(getString(R.string.str_bind_device));
        ((TorremexToolbar) binding.toolbar).setLeftButtonClickListener(v -> {
            finish();
        });
    }

    /**
     * Carries code 54, the same request code given to the builder below.
     */
    @PermissionRequestTarget(54)
    @Override
    public void showPermissionDialog() {
        // For example, on API 30 only the two location permissions are requested.
        requestedPermissions = Build.VERSION.SDK_INT >= 31
            ? bluetoothPermissions
            : locationPermissions;
        if (EasyPermissionsHelper.hasPermissions(this, requestedPermissions)) {
            presenter.startScan();
        } else {
            PermissionRequestInfo.PermissionRequestBuilder builder = new PermissionRequestInfo.PermissionRequestBuilder(this
                , 54, requestedPermissions);
            builder.setRationale(R.string.string_permission_explain_ble_location);
            builder.setDefaultPositiveButtonText();
            builder.setDefaultNegativeButtonText();
            builder.theme = R.style.PermissionDialogTheme;
            EasyPermissionsHelper.requestPermissions(builder.build());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On every pause, reports the inherited stayTime and className to the presenter's page
        // tracker.
        presenter.pageTracker.track(stayTime, className);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // A permanent refusal shows an AppSettingsDialog; any other refusal shows a toast and
        // closes the screen.
        if (EasyPermissionsHelper.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.c();
            builder.b(R.string.string_permission_explain_ble_location_7);
            builder.g = 53;
            builder.a().c();
        } else {
            showToast(R.string.str_not_location_permission);
            finish();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode) {
        presenter.startScan();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 55: RESULT_OK rescans, and any other result closes the screen.
        if (requestCode == 55) {
            if (resultCode == RESULT_OK) {
                presenter.rescan();
            } else {
                finish();
            }
        } else if (requestCode == 56) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 53) {
            if (EasyPermissionsHelper.hasPermissions(this, requestedPermissions)) {
                presenter.startScan();
            } else {
                showToast(R.string.str_not_location_permission);
                finish();
            }
        } else if (requestCode == 65) {
            presenter.rescan();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Objects.requireNonNull(presenter.model);
        // The scan is stopped only if one is running, and the lists are cleared afterwards so
        // nothing is left over.
        if (presenter.bleManager.isScanning()) {
            presenter.bleManager.onStopScan();
        }
        presenter.deviceList.clear();
        presenter.scannedList.clear();
        ((SearchDevicesActivity) presenter.view).stopRadarScan();
    }

    /**
     * Returns early when the radar is not rotating; otherwise it clears the flag, then cancels and
     * drops refreshTask, so a second call does nothing.
     */
    public final void stopRadarScan() {
        RadarScanView scanView = (RadarScanView) binding.radarScanView;
        if (!scanView.rotating) {
            return;
        }
        scanView.rotating = false;
        if(scanView.refreshTask == null) {
            return;
        }
        scanView.refreshTask.cancel();
        scanView.refreshTask = null;
    }
}
