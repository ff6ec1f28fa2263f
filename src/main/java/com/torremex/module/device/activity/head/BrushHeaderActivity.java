/*
 * Shows a brush-head page for one device and lets the user reset the head. initView copies the
 * device MAC from the HeadModel into the view model and starts a connection. It then loads head
 * data along one of three paths chosen from the device's FunctionType: an HTTP request for type 7,
 * a Bluetooth read for functions that report a head, or a default HTTP request. toChange asks for
 * confirmation, then either clears head data over Bluetooth or resets it through the server;
 * results come back through callback objects that are handed the view model.
 */
package com.torremex.module.device.activity.head;

import brushhead.ClearHeadCallback;
import brushhead.DeviceHeadViewModel;
import brushhead.HeadDefaultApiCallback;
import brushhead.HeadDefaultViewCallback;
import brushhead.HeadType7ApiCallback;
import brushhead.HeadType7ViewCallback;
import brushhead.ReadHeadCallback;
import brushhead.ResetHeadApiCallback;
import brushhead.ResetHeadViewCallback;

import android.app.Dialog;
import android.view.View;

import com.torremex.library.base.dialog.TwoButtonTipDialog;
import com.torremex.library.base.mvvm.BaseMvvmAc;
import com.torremex.module.device.R;
import com.torremex.module.device.databinding.DeviceHeadPage;
import com.jalrito.lib.JalriToManager;

import function.FunctionType;
import request.ApiCall;
import router.ArouterNavigator;
import utils.Analytics;

import java.util.HashMap;

public class BrushHeaderActivity extends BaseMvvmAc<DeviceHeadPage,DeviceHeadViewModel> {

    /**
     * Recreated on each toChange call, so it holds only the most recently shown confirmation
     * dialog.
     */
    public TwoButtonTipDialog toChangeDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.device_head_activity;
    }

    @Override
    public final int getVariableId() {
        return 32;
    }

    @Override
    public final void initView() {
        viewModel.setTitle(R.string.device_brush_header_title);
        viewModel.setActionText(getString(R.string.device_brush_header_to_buy));
        // The MAC must be set before connect() and before the Bluetooth branch below, because both
        // use viewModel.mac.
        viewModel.mac = ((HeadModel)viewModel.model).getMac();
        viewModel.connect();

        FunctionType function = ((HeadModel)viewModel.model).getFunction();
        // Type 7 is checked first, so a type-7 function goes to the server even when isHasHead()
        // would also be true.
        if (function.getType() == 7) {
            HeadModel model = (HeadModel)viewModel.model;
            HeadType7ViewCallback viewCallback = new HeadType7ViewCallback(viewModel);
            HashMap<String, Object> map = new HashMap<>();
            map.put("cId", model.cId);
            // The request body holds only the device's cId; the same one-entry map is built for
            // the default request and for the reset request.
            ApiCall call = model.api.getHeadInfoForType7(Analytics.toRequestBody(map));
            model.httpManager.request(call, new HeadType7ApiCallback(model, viewCallback));
        } else if (function.isHasHead()) {
            JalriToManager bleManager = viewModel.bleManager;
            // If the manager is missing or this MAC is not connected, nothing is read here and the
            // page keeps what the view model already shows.
            if (bleManager != null && bleManager.isConnected(viewModel.mac)) {
                viewModel.bleManager.readDeviceInfo(viewModel.mac, new ReadHeadCallback(viewModel));
            }
        } else {
            HeadModel model = (HeadModel)viewModel.model;
            HeadDefaultViewCallback viewCallback = new HeadDefaultViewCallback(viewModel);
            HashMap<String, Object> map = new HashMap<>();
            map.put("cId", model.cId);
            ApiCall call = model.api.getHeadInfo(Analytics.toRequestBody(map));
            model.httpManager.request(call, new HeadDefaultApiCallback(model, viewCallback));
        }
        // The header is shown only for devices that are not bound.
        viewModel.headerVisible.set(!((HeadModel)viewModel.model).isBound());
    }

    @Override
    public final void onBackPressed() {

        // Set before super.onBackPressed() finishes the activity, so the caller receives RESULT_OK
        // whenever the user leaves with Back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public void toChange(View view){
        toChangeDialog = new TwoButtonTipDialog(this);
        // Unbound devices get the plain change prompt, and bound ones get the alternative text.
        toChangeDialog.setContent(
                !((HeadModel)viewModel.model).isBound()?getString(R.string.device_brush_header_ischange):(
                getString(R.string.device_brush_header_ischange_w1))
                ,getString(R.string.device_brush_header_dialog_cancel)
                ,getString(R.string.device_brush_header_dialog_ok));
        toChangeDialog.submitClickListener = new TwoButtonTipDialog.SubmitClickListener() {
            @Override
            public void onSubmit(Dialog dialog) {
                FunctionType function = ((HeadModel) viewModel.model).getFunction();
                if (function.isHasHead()) {
                    // The connection check uses the model's current MAC rather than viewModel.mac
                    // set in initView.
                    if (viewModel.bleManager != null && viewModel.bleManager.isConnected(((HeadModel) viewModel.model).getMac())) {
                        viewModel.bleManager.clearHeadData(((HeadModel) viewModel.model).getMac(), new ClearHeadCallback(viewModel));
                    } else {
                        // 设备未连接时跳转到连接页面
                        String mac = ((HeadModel) viewModel.model).getMac();
                        String deviceType = ((HeadModel) viewModel.model).getModel();
                        ArouterNavigator.getInstance().build("/module_ble/Connect")
                                .withString("mac", mac)
                                .withString("deviceType", deviceType)
                                .navigation();
                    }
                } else {
                    function.getType();
                    // The loading indicator is shown before the reset request, and hiding it is
                    // left to the reset callbacks.
                    viewModel.showLoading("");
                    HeadModel model = (HeadModel) viewModel.model;
                    ResetHeadViewCallback viewCallback = new ResetHeadViewCallback(viewModel);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("cId", model.cId);
                    ApiCall call = model.api.resetHead(Analytics.toRequestBody(map));
                    model.httpManager.request(call, new ResetHeadApiCallback(model, viewCallback));
                }
            }
            // Cancelling only closes the dialog, and no request is sent.
            @Override
            public void onCancel(Dialog dialog) {

            }
        };
        toChangeDialog.show();
    }

}
