/*
 * Runs the firmware upgrade screen on route "/module_ble/OtaUpgrade". onCreate copies the "path"
 * and "version" extras plus the model's MAC and device type into the view model, then starts the
 * device connection. Event-bus channels drive the UI. "OtaTips" shows a one-button message,
 * "OtaCancel" and the back key show the cancel prompt, and "OtaAnimationState" starts or stops the
 * frame animation. Cancelling calls cancelUpgrade for the MAC and finishes, and the finish button
 * returns OK. Dialogs still showing are dismissed in onDestroy.
 */
package com.torremex.module.device.activity.ota.upload;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.torremex.library.base.dialog.OneButtonTipDialog;
import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R$drawable;
import com.torremex.module.device.R$layout;
import com.torremex.module.device.R$string;
import com.torremex.module.device.databinding.OtaUploadPage;

import otaupload.OtaUploadViewModel;
import otaupload.TipDismissListener;

@Route(path = "/module_ble/OtaUpgrade")
public class OtaUploadActivity extends BaseMvvmAc<OtaUploadPage, OtaUploadViewModel> {
    public static final int NONE;
    public String firmwarePath;
    public TwoButtonTipDialog cancelDialog;
    public OneButtonTipDialog tipDialog;

    static {
        NONE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four values are copied onto the view model before connectDevice is called, so the
        // connection starts with the MAC, type, path and version already set.
        firmwarePath = getIntent().getStringExtra("path");
        String version = getIntent().getStringExtra("version");
        viewModel.version = version;
        viewModel.firmwarePath = firmwarePath;
        viewModel.mac = ((OtaUploadModel) viewModel.model).getMac();
        viewModel.deviceType = ((OtaUploadModel) viewModel.model).getDeviceType();
        viewModel.connectDevice(); // 连接设备
    }

    @Override
    public final void initViewObservable() {
        super.initViewObservable();
        LiveEventBus.get("OtaTips", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // Tips posted while the screen is in the background are dropped, not queued.
                if (!isForeground) {
                    return;
                }
                // Each tip creates a new dialog and overwrites tipDialog, so onDestroy can dismiss
                // only the latest one.
                tipDialog = new OneButtonTipDialog(OtaUploadActivity.this);
                String option = getString(R$string.device_dfu_text_ok);
                tipDialog.message = msg;
                tipDialog.buttonText = option;
                tipDialog.setOnDismissListener(new TipDismissListener(OtaUploadActivity.this));
                tipDialog.show();
            }
        });
        LiveEventBus.get("OtaCancel", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isCancel) {
                // The posted Boolean is ignored. Any event, true or false, shows the cancel
                // prompt.
                showCancelDialog();
            }
        });

        LiveEventBus.get("OtaAnimationState", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isStarted) {
                if (isStarted) {
                    // The cast relies on initView having set device_ota_animation as the image
                    // drawable.
                    AnimationDrawable animation = (AnimationDrawable) binding.imageOta.getDrawable();
                    // The animation starts only when idle and stops only when running, so repeated
                    // events with the same state leave it as it is.
                    if (animation.isRunning()) {
                        return;
                    }
                    animation.start();
                } else {
                    AnimationDrawable animation = (AnimationDrawable) binding.imageOta.getDrawable();
                    if (animation.isRunning()) {
                        animation.stop();
                    }
                }
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // Back never closes the screen directly. super.onBackPressed is not called, so leaving
        // goes through the cancel prompt.
        showCancelDialog();
    }

    public final void showCancelDialog() {
        // A new dialog is built on every call and replaces the previous reference in cancelDialog.
        cancelDialog = new TwoButtonTipDialog(OtaUploadActivity.this);
        cancelDialog.setContent(getString(R$string.device_dfu_text_ota_content),
                getString(R$string.device_dfu_text_ota_cancel),
                getString(R$string.device_dfu_text_ota_continue));
        cancelDialog.listener = new TwoButtonTipDialog.OnTipClickListener() {
            @Override
            public void onLeftClick(Dialog dialog) {
                // The left button carries the cancel text: it stops the upgrade for this MAC and
                // closes the screen. The right, continue button does nothing here.
                viewModel.bleManager.cancelUpgrade(viewModel.mac);
                finish();
            }

            @Override
            public void onRightClick(Dialog dialog) {
            }
        };
        cancelDialog.show();
    }

    @Override
    public final int getLayoutId() {
        return R$layout.device_page_ota_upload;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dialogs are dismissed here so none stays attached to a window whose activity is gone.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    public void onOtaFinish(View view) {
        // Reports RESULT_OK to whichever screen started this one for a result.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void initView() {
        viewModel.setTitleText(R$string.device_dfu_text_title);
        viewModel.setRightText(getString(R$string.device_dfu_text_cancel)); // 取消
        // Sets the animation drawable that the "OtaAnimationState" observer casts to
        // AnimationDrawable.
        binding.imageOta.setImageResource(R$drawable.device_ota_animation);
    }

    @Override
    public final int initVariableId() {
        return 32;
    }
}
