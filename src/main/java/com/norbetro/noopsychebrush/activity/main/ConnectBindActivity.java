/*
 * Connects to and binds one Bluetooth device identified by MAC and name. onCreate binds the
 * layout, creates a ConnectBindPresenter, restores the MAC and name from saved state or the
 * intent, sets the device icon and requests runtime permissions. Once the permissions are held,
 * connectDevice either connects through the presenter or, when Bluetooth is off, shows a
 * ConnectBindTipDialog. Request code 54 in onActivityResult either resumes connecting or finishes
 * the screen. Permission code 55 links the request, its @AfterPermissionGranted method and the
 * settings dialog. Bind progress reaches the views through updateBindStateOnUi, which posts to the
 * UI thread, and updateBindState, which handles modes 1, 2 and 3.
 */
package com.norbetro.noopsychebrush.activity.main;

import util.ViewFinder;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.widget.dialog.ConnectBindTipDialog;

import bindpresenter.ConnectBindPresenter;

import java.util.List;

import permissions.AfterPermissionGranted;
import permissions.EasyPermissionsHelper;
import permissions.PermissionRequest;

import bindview.ConnectBindView;

import presenter.BasePresenter;

import pub.devrel.easypermissions.AppSettingsDialog;

import mainactions.BindStateUpdater;
import mainactions.ConnectBindBackListener;
import mainactions.ConnectBindTipListener;

import databinding.ActivityConnectBindBinding;

public class ConnectBindActivity extends BaseActivity implements ConnectBindView, EasyPermissionsHelper.PermissionCallbacks {

    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Android 12 (VERSION_CODES.S) and later also need the scan and connect permissions;
     * requestBlePermissions picks this array or locationPermissions by SDK level.
     */
    public String[] blePermissions = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public ConnectBindPresenter presenter;
    public ActivityConnectBindBinding binding;
    /**
     * This is kept so that onDestroy can dismiss it, and it is replaced each time connectDevice
     * finds Bluetooth off.
     */
    public ConnectBindTipDialog bindTipDialog;

    /**
     * The device name is restored in onCreate and saved under "name"; initView uses its ending to
     * choose the device icon.
     */
    public String deviceName;

    /**
     * The MAC is restored in onCreate and saved under "mac", and it is the address passed to every
     * connect call.
     */
    public String macAddress;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(2131492906, null, false);
        // missingId holds the ID about to be looked up, so the exception names the first view that
        // was null.
        int missingId = 2131296384;
        ProgressBar bindProgress = (ProgressBar) ViewFinder.findChildViewById(view, 2131296384);
        if (bindProgress != null) {
            missingId = 2131296416;
            Button connectAgainButton = (Button) ViewFinder.findChildViewById(view, 2131296416);
            if (connectAgainButton != null) {
                missingId = 2131296536;
                ProgressBar connectProgress = (ProgressBar) ViewFinder.findChildViewById(view, 2131296536);
                if (connectProgress != null) {
                    missingId = 2131296725;
                    ImageView connectButton = (ImageView) ViewFinder.findChildViewById(view, 2131296725);
                    if (connectButton != null) {
                        missingId = 2131296739;
                        // This view is only checked for presence and is not passed into the
                        // binding.
                        if ((ImageView) ViewFinder.findChildViewById(view, 2131296739) != null) {
                            missingId = 2131296740;
                            ImageView brushIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296740);
                            if (brushIcon != null) {
                                missingId = 2131296742;
                                ImageView deviceIcon = (ImageView) ViewFinder.findChildViewById(view, 2131296742);
                                if (deviceIcon != null) {
                                    missingId = 2131296924;
                                    RelativeLayout resultLayout =
                                            (RelativeLayout) ViewFinder.findChildViewById(view, 2131296924);
                                    if (resultLayout != null) {
                                        missingId = 2131296925;
                                        RelativeLayout connectingLayout =
                                                (RelativeLayout) ViewFinder.findChildViewById(view, 2131296925);
                                        if (connectingLayout != null) {
                                            missingId = 2131297572;
                                            TorremexToolbar toolbar =
                                                    (TorremexToolbar) ViewFinder.findChildViewById(view, 2131297572);
                                            if (toolbar != null) {
                                                missingId = 2131297615;
                                                TextView statusText =
                                                        (TextView) ViewFinder.findChildViewById(view, 2131297615);
                                                if (statusText != null) {
                                                    missingId = 2131297654;
                                                    TextView resultText =
                                                            (TextView) ViewFinder.findChildViewById(view, 2131297654);
                                                    if (resultText != null) {
                                                        missingId = 2131297655;
                                                        TextView tipText =
                                                                (TextView) ViewFinder.findChildViewById(view, 2131297655);
                                                        if (tipText != null) {
                                                            missingId = 2131297847;
                                                            TextView successIcon =
                                                                    (TextView) ViewFinder.findChildViewById(view, 2131297847);
                                                            if (successIcon != null) {
                                                                // The inflated root must be a LinearLayout for this
                                                                // cast, and it serves as both the binding root and
                                                                // the content view.
                                                                LinearLayout root = (LinearLayout) view;
                                                                binding = new ActivityConnectBindBinding(root,
                                                                        bindProgress, connectAgainButton,
                                                                        connectProgress, connectButton, brushIcon,
                                                                        deviceIcon, resultLayout, connectingLayout,
                                                                        toolbar, statusText, resultText, tipText,
                                                                        successIcon);
                                                                setContentView(root);

                                                                // The presenter is created before anything reads
                                                                // presenter.bleManager, which happens as soon as the
                                                                // permission check below succeeds.
                                                                presenter = new ConnectBindPresenter(this, this);

                                                                binding.toolbar.setLeftButtonDrawable(2131624060);
                                                                binding.toolbar.setMainTitle(getString(2131886248));
                                                                binding.toolbar.setLeftButtonClickListener(
                                                                        new ConnectBindBackListener(this));
                                                                // The saved bundle takes precedence over the intent,
                                                                // so a recreated screen keeps its device; either
                                                                // source may give null, which initView and the
                                                                // connect calls then receive.
                                                                if (savedInstanceState != null) {
                                                                    macAddress = savedInstanceState.getString("mac");
                                                                    deviceName = savedInstanceState.getString("name");
                                                                } else {
                                                                    Intent intent = getIntent();
                                                                    macAddress = intent.getStringExtra("mac");
                                                                    deviceName = intent.getStringExtra("name");
                                                                }
                                                                initView();
                                                                // If the permissions are already held, this connects
                                                                // at once; otherwise the request flow takes over and
                                                                // returns through onRequestPermissionsResult.
                                                                requestBlePermissions();
                                                                initView();
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 54 is the only request code handled here: RESULT_OK retries with the stored MAC, and any
        // other result closes the screen.
        if (requestCode == 54) {
            if (resultCode == RESULT_OK) {
                presenter.connect(macAddress);
            } else {
                finish();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it was created and is still showing.
        if (bindTipDialog != null
                && bindTipDialog.isShowing()) {
            bindTipDialog.dismiss();
        }
    }

    @Override
    public final void retryConnect(int mode) {
        // Every retry goes through connectDevice, the same Bluetooth check used by the
        // connect-again button.
        connectDevice();
    }

    /**
     * | binds tighter than &&, so the empty check guards both endsWith calls. For example, "X-W1"
     * gets the first icon, while null, empty or "X-w2" get the second.
     */
    public final void initView() {
        if (!TextUtils.isEmpty(deviceName)
                && deviceName.endsWith("w1") | deviceName.endsWith("W1")) {
            binding.deviceIcon.setImageResource(2131624063);
        } else {
            binding.deviceIcon.setImageResource(2131624065);
        }
    }

    public final void connectDevice() {
        // The Bluetooth state is checked on every call, so a retry after Bluetooth is enabled
        // connects without showing the dialog again.
        if (presenter.bleManager.isBluetoothOpened()) {
            presenter.connect(macAddress);
        } else {
            bindTipDialog = new ConnectBindTipDialog(this);
            // The submit listener holds this activity; with Bluetooth off, this method does not
            // connect.
            bindTipDialog.setOnSubmitClickListener(new ConnectBindTipListener(this));
            bindTipDialog.show();
        }
    }

    /**
     * This has a public View-parameter signature for use as a click handler, and it follows the
     * same path as retryConnect.
     */
    public void onConnectAgain(View v) {
        connectDevice();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys are read back by onCreate.
        outState.putString("mac", macAddress);
        outState.putString("name", deviceName);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result is forwarded to the helper with this activity as the PermissionCallbacks
        // receiver.
        EasyPermissionsHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Uses the same code 55 as the request below and the settings dialog, which ties them to this
     * method.
     */
    @AfterPermissionGranted(55)
    public void requestBlePermissions() {
        String[] ps;
        // For example, on Android 12 and later four permissions are checked; below that, only the
        // two location permissions are.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            ps = blePermissions;
        } else {
            ps = locationPermissions;
        }
        // If all are already held, this connects immediately and shows no permission prompt.
        if (EasyPermissionsHelper.hasPermissions(this, ps)) {
            connectDevice();
        } else {
            // The builder gets this activity, request code 55 and the permission array chosen
            // above.
            PermissionRequest.Builder builder =
                    new PermissionRequest.Builder(this, 55, ps);
            builder.d(2131886923);
            builder.c();
            builder.b();
            builder.g = 2131951904;
            EasyPermissionsHelper.requestPermissions(builder.a());
        }
    }

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial leaves the
        // screen without a connection attempt.
        if (EasyPermissionsHelper.isPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
            builder.c();
            builder.b(2131886907);
            // The settings dialog also uses code 55, matching the permission request.
            builder.g = 55;
            builder.a().c();
        }
    }


    public final void updateBindStateOnUi(int mode) {
        // This lets callers off the main thread change the views; BindStateUpdater receives this
        // activity and the mode.
        runOnUiThread(new BindStateUpdater(this, mode));
    }

    /**
     * Each mode is checked separately, and a mode other than 1, 2 or 3 changes nothing; only mode
     * 3 uses errMsg.
     */
    public final void updateBindState(int mode, String errMsg) {
        if (mode == 1) {
            // Mode 1 shows the progress and status text and hides the connect button.
            binding.bindProgress.setVisibility(View.VISIBLE);
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText("\u7ed1\u5b9a\u4e2d");
            binding.connectButton.setVisibility(View.GONE);
        }

        if (mode == 2) {
            // Mode 2 hides the progress and shows the connect button with a new background, and
            // the success icon appears 400 ms later.
            binding.bindProgress.setVisibility(View.GONE);
            binding.statusText.setText("\u7ed1\u5b9a\u6210\u529f");
            binding.connectButton.setBackgroundResource(2131624066);
            binding.connectButton.setVisibility(View.VISIBLE);
            // new Handler() binds to the calling thread's looper, which is the main thread when
            // the call arrives through updateBindStateOnUi.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    binding.successIcon.setVisibility(View.VISIBLE);
                }
            }, 400);
        }

        if (mode == 3) {
            // Mode 3 swaps the connecting layout for the result layout, shows errMsg and reveals
            // the connect-again button.
            binding.connectingLayout.setVisibility(View.GONE);
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.resultText.setText(errMsg);
            binding.connectAgainButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean isAlive() {
        // alive is inherited from BaseActivity.
        return alive;
    }
}
