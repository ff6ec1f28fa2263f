/*
 * Runs a device firmware upgrade screen. After every required view is found and bound, it creates
 * an OtaPresenter with this activity as its view, sets up the toolbar, and copies the path and
 * version extras into the presenter. It then looks up the bound device's mac and type by the
 * model's deviceKey and starts the presenter. showStep swaps among the progress, done and failed
 * panels or finishes. showTipDialog shows a one-button notice that ends the screen.
 * openConnectDevice launches a reconnect whose OK result restarts the presenter. onDestroy
 * dismisses dialogs and cancels an upgrade still running for the mac.
 */
package com.norbetro.noopsychebrush.activity.mine;

import common.OtaPresenter;
import util.ViewFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrivo.baselibrary.activity.BaseActivity;
import com.cyrivo.baselibrary.dialog.OneButtonTipDialog;
import com.cyrivo.baselibrary.dialog.TwoButtonTipDialog;
import com.cyrivo.baselibrary.widget.TorremexToolbar;
import com.norbetro.noopsychebrush.activity.main.ConnectDeviceActivity;
import com.norbetro.noopsychebrush.utils.cache.BindDeviceStatus;

import base.BasePresenter;

import contract.OtaView;

import databinding.ActivityEditAddressBinding;

import listener.OtaLeftButtonClickListener;
import listener.OtaRightTitleClickListener;

public class OtaActivity extends BaseActivity implements OtaView {

    public ActivityEditAddressBinding binding;

    public OtaPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = LayoutInflater.from(this).inflate(2131492939, null, false);
        // id of the required view that is looked up next, reported if it is missing
        int missingId = 2131296443;
        // Ten views are looked up in sequence, and missingId is advanced before each one. A null
        // at any step falls through to the exception naming that step's id.
        Button button = (Button) ViewFinder.findChildViewById(rootView, 2131296443);
        if (button != null) {
            missingId = 2131296765;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131296765);
            if (imageView != null) {
                missingId = 2131296766;
                ImageView statusImageView = (ImageView) ViewFinder.findChildViewById(rootView, 2131296766);
                if (statusImageView != null) {
                    missingId = 2131296991;
                    LinearLayout failedLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131296991);
                    if (failedLayout != null) {
                        missingId = 2131296992;
                        LinearLayout doneLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131296992);
                        if (doneLayout != null) {
                            missingId = 2131297051;
                            LinearLayout progressLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, 2131297051);
                            if (progressLayout != null) {
                                missingId = 2131297328;
                                ProgressBar upgradeProgressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, 2131297328);
                                if (upgradeProgressBar != null) {
                                    missingId = 2131297329;
                                    ProgressBar secondaryProgressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, 2131297329);
                                    if (secondaryProgressBar != null) {
                                        missingId = 2131297572;
                                        TorremexToolbar toolbar = (TorremexToolbar) ViewFinder.findChildViewById(rootView, 2131297572);
                                        if (toolbar != null) {
                                            missingId = 2131297824;
                                            TextView percentText = (TextView) ViewFinder.findChildViewById(rootView, 2131297824);
                                            if (percentText != null) {
                                                missingId = 2131297825;
                                                TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, 2131297825);
                                                if (statusText != null) {
                                                    binding = new ActivityEditAddressBinding((RelativeLayout) rootView, button,
                                                            imageView, statusImageView, failedLayout, doneLayout,
                                                            progressLayout, upgradeProgressBar, secondaryProgressBar,
                                                            toolbar, percentText, statusText);
                                                    setContentView(binding.getRoot());

                                                    // The presenter is built only after the binding
                                                    // exists, and its fields are filled before start, so
                                                    // start sees version, path, mac and deviceType
                                                    // already set.
                                                    presenter = new OtaPresenter(this, this);

                                                    binding.toolbar.setMainTitle(getString(2131886344));
                                                    binding.toolbar.setRightTitleText(getString(2131886320));
                                                    binding.toolbar.setLeftButtonDrawable(2131624060);
                                                    binding.toolbar.setRightTitleClickListener(new OtaRightTitleClickListener(this));
                                                    binding.toolbar.setLeftButtonClickListener(new OtaLeftButtonClickListener(this));

                                                    ((ImageView) binding.illustration).setImageResource(2131231253);

                                                    String path = getIntent().getStringExtra("path");
                                                    // getStringExtra returns null for an absent extra,
                                                    // and either value is handed to the presenter
                                                    // unchanged.
                                                    String version = getIntent().getStringExtra("version");

                                                    presenter.version = version;
                                                    presenter.path = path;
                                                    // The bound-device cache is queried with
                                                    // presenter.model.deviceKey, so the model must
                                                    // already be set by the OtaPresenter constructor.
                                                    presenter.mac = BindDeviceStatus.getInstance()
                                                            .getBindDeviceMac(presenter.model.deviceKey);
                                                    presenter.deviceType = BindDeviceStatus.getInstance()
                                                            .getBindDeviceType(presenter.model.deviceKey);

                                                    // start is called last so it runs with every field
                                                    // above in place.
                                                    presenter.start();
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
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Kept so onDestroy can dismiss it; each showTipDialog call replaces it with a new dialog.
     */
    public OneButtonTipDialog oneButtonDialog;

    public final void showTipDialog(String tipMessage) {
        // Returns without building a dialog when the inherited isAlive flag is false.
        if (!isAlive) {
            return;
        }

        oneButtonDialog = new OneButtonTipDialog(this);
        oneButtonDialog.tipMessage = tipMessage;
        oneButtonDialog.tipButton = getString(2131886331);
        // However the notice is dismissed, the device is disconnected if still connected for
        // presenter.mac, and then otaFinish ends the screen with RESULT_OK.
        oneButtonDialog.setOnDismissListener(dialog -> {
            if (presenter.bleManager.isConnected(presenter.mac)) {
                presenter.bleManager.disConnectDevice(presenter.mac);
            }
            otaFinish(null);
        });
        oneButtonDialog.show();
    }

    /**
     * Checked in onDestroy and dismissed there only when set and showing.
     */
    public TwoButtonTipDialog twoButtonDialog;

    @Override
    public final BasePresenter createLoadingDialogHelper() {
        return new BasePresenter();
    }

    public final void showStep(int index) {
        // Index 1 shows the progress panel with the toolbar's right title visible. Indexes 2 and 3
        // show the done or failed panel with the right title hidden. Index 4 hides it and finishes
        // without setting a result, and any other index changes nothing.
        if (index == 1) {
            binding.toolbar.setRightTitleVisibility(true);
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.doneLayout.setVisibility(View.GONE);
            binding.failedLayout.setVisibility(View.GONE);
        } else if (index == 2) {
            binding.toolbar.setRightTitleVisibility(false);
            binding.progressLayout.setVisibility(View.GONE);
            binding.doneLayout.setVisibility(View.VISIBLE);
            binding.failedLayout.setVisibility(View.GONE);
        } else if (index == 3) {
            binding.toolbar.setRightTitleVisibility(false);
            binding.progressLayout.setVisibility(View.GONE);
            binding.doneLayout.setVisibility(View.GONE);
            binding.failedLayout.setVisibility(View.VISIBLE);
        } else if (index == 4) {
            binding.toolbar.setRightTitleVisibility(false);
            finish();
        }
    }

    public final void openConnectDevice(String mac, String deviceType) {
        Intent intent = new Intent(this, ConnectDeviceActivity.class);
        intent.putExtra("mac", mac);
        intent.putExtra("deviceType", deviceType);
        // Request code 0x11 (17) is matched in onActivityResult. The mac and deviceType extras
        // tell the connect screen which device to reach.
        startActivityForResult(intent, 0x11);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 0x11 restarts the presenter. A cancelled reconnect leaves
        // the current panel as it was.
        if (requestCode == 0x11) {
            if (resultCode == RESULT_OK) {
                presenter.start();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Open dialogs are dismissed before the window goes away.
        if (oneButtonDialog != null) {
            oneButtonDialog.dismiss();
        }
        if (twoButtonDialog != null && twoButtonDialog.isShowing()) {
            twoButtonDialog.dismiss();
        }
        if (oneButtonDialog != null && oneButtonDialog.isShowing()) {
            oneButtonDialog.dismiss();
        }
        // An upgrade still running for this mac is cancelled so it does not carry on after the
        // screen is destroyed.
        if (presenter.bleManager.isOtaUpgrading(presenter.mac)) {
            presenter.bleManager.cancelUpgrade(presenter.mac);
        }
        super.onDestroy();
    }

    /**
     * Restores the progress panel and resets the text to 0% and the bar to 0 before restarting, so
     * a retry does not show the failed run's figures.
     */
    public void toOtaAgain(View view) {
        binding.failedLayout.setVisibility(View.GONE);
        binding.doneLayout.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.VISIBLE);
        binding.percentText.setText("0%");
        ((ProgressBar) binding.upgradeProgress).setProgress(0);

        presenter.start();
    }

    /**
     * Ends with RESULT_OK whatever the upgrade outcome. The View argument is not read and may be
     * null, as showTipDialog passes.
     */
    public void otaFinish(View view) {
        setResult(RESULT_OK);
        finish();
    }
}
